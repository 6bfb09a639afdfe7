/*
 * Enumerates the two schemes, HTTP and HTTPS, as constants.
 */
package app.ui

enum class Scheme {
    HTTP,
    HTTPS;

}
