/*
 * Declares a class with no members or behavior.
 */
package sg.gov.brametro.entity

class Empty
