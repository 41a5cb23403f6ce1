/*
 * Turns one model object into another, both untyped and possibly null.
 */
package models

interface ModelParser {
    fun parse(model: Any?): Any?
}
