/*
 * Holds a context provider of any type, which may be null.
 */
package sdk

class CoreFeature(val contextProvider: Any?)
