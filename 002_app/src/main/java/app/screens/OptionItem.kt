/*
 * Wraps one option value, which may be null.
 */
package app.screens

class OptionItem(val value: Any?)
