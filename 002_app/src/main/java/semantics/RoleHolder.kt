/*
 * Holds a fixed role, an Int set once at construction.
 */
package semantics

class RoleHolder(val role: Int)
