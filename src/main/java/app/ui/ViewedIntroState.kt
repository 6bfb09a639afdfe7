/*
 * Holds the viewed_intro JSON array as a list of strings that is declared non-null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ViewedIntroState(@SerializedName("viewed_intro") val viewedIntro: List<String>)
