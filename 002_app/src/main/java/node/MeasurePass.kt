/*
 * Holds one flag, childrenDirty, which stays false until a caller sets it.
 */
package node

class MeasurePass {
    var childrenDirty = false
}
