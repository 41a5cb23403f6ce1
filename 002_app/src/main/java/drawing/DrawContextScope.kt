/*
 * Gives drawing code access to one DrawContext through drawContext().
 */
package drawing

class DrawContextScope(private val context: DrawContext) {
    fun drawContext(): DrawContext = context
}
