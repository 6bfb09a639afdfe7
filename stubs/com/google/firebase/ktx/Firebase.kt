/*
 * Stand-in for the Firebase Kotlin entry point (com.google.firebase.ktx.Firebase of firebase-common-ktx),
 * which the build does not carry: the object that the Firebase extensions (here remote config) hang on.
 */
package com.google.firebase.ktx

object Firebase
