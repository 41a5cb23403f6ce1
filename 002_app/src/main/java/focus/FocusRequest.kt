/*
 * Carries the direction of one focus request as a plain Int.
 */
package focus

class FocusRequest(val direction: Int)
