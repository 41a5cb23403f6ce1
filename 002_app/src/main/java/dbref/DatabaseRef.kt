/*
 * Holds an integer type code and nothing else.
 */
package dbref

class DatabaseRef(val type: Int)
