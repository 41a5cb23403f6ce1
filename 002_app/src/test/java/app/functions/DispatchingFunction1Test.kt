/*
 * Checks DispatchingFunction1, a one-argument function whose behaviour is chosen by the integer
 * given to its constructor. Each test passes a typed argument to one kind through the helper f and
 * asserts the returned value or side effect. The cases cover focus and dialog state, link-style
 * spans, date-time character filters, number, sequence and null helpers, no-op kinds that still
 * cast their argument, and small value builders.
 */
package app.functions

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.*
import app.screens.*
import app.ui.*
import org.junit.Assert.*
import org.junit.Test
import java.io.File

class DispatchingFunction1Test {
    /**
     * Builds a new instance for every call, so no state carries over from one kind to the next.
     */
    private fun f(kind: Int, p1: Any?) = DispatchingFunction1(kind)(p1)

    @Test
    fun focusAndDialog() {
        val props = object : FocusProperties { override var canFocus = true }
        assertEquals(Unit, f(7, props))
        assertFalse(props.canFocus)
        assertEquals(ScreenState(true), f(11, ScreenState(false)))
        assertEquals(ScreenState(false), f(12, ScreenState(true)))
    }

    @Test
    fun linkStyleAddedAsSpan() {
        val style = SpanStyle(color = Color.Red)
        val styled = AnnotatedString.Range(LinkAnnotation.Url("u", TextLinkStyles(style = style)), 0, 4)
        // A link with a plain style gains a second range with that style over the same offsets. A
        // link with only a hovered style gets an empty SpanStyle range. A link without styles, or
        // an annotation that is not a link, comes back unchanged.
        assertEquals(listOf(styled, AnnotatedString.Range(style, 0, 4)), f(13, styled))
        val hovered = AnnotatedString.Range(LinkAnnotation.Url("u", TextLinkStyles(hoveredStyle = style)), 1, 3)
        assertEquals(listOf(hovered, AnnotatedString.Range(SpanStyle(), 1, 3)), f(13, hovered))
        for (r in listOf(AnnotatedString.Range(LinkAnnotation.Url("u"), 0, 4), AnnotatedString.Range("x", 0, 4)))
            assertEquals(listOf(r), f(13, r))
    }

    @Test
    fun dateTimeCharacters() {
        val accepted = listOf(22 to '-', 24 to 't', 24 to 'T', 25 to ':', 27 to '7').map { f(it.first, it.second) }
        // Kinds 22, 24, 25 and 27 accept the listed characters, kind 24 rejects a space and kind
        // 27 rejects a non-ASCII digit, so the expected list is five trues then two falses.
        assertEquals(List(5) { true } + false + false, accepted + f(24, ' ') + f(27, '٣'))
    }

    @Test
    fun numberSequenceNullAndOptionHelpers() {
        assertEquals(-1, f(6, 5))
        // Kind 15 maps 3 to -3, and kind 16 maps Int.MIN_VALUE to itself.
        assertEquals(listOf(-3, Int.MIN_VALUE), listOf(f(15, 3), f(16, Int.MIN_VALUE)))
        assertEquals("a", f(17, OptionItem("a")))
        assertEquals(listOf(1), (f(18, sequenceOf(1)) as Iterator<*>).asSequence().toList())
        // Kind 19 returns true only for null; zero gives false.
        assertEquals(listOf(true, false), listOf(f(19, null), f(19, 0)))
        assertEquals(emptyList<Any>(), f(5, 1))
        assertNull(f(1, 1))
    }

    @Test
    fun typedNoOps() {
        assertEquals(Unit, DispatchingFunction1(0, H.q_2())(J.Y_2()))
        assertEquals(listOf(Unit, Unit, Unit), listOf(f(8, ActionItem()), f(9, GroupItem()), f(10, true)))
        // Kind 8 casts its argument to ActionItem, so a GroupItem fails with ClassCastException
        // instead of being ignored.
        assertThrows(ClassCastException::class.java) { f(8, GroupItem()) }
    }

    @Test
    fun shrunkValueBuilders() {
        val y = f(2, listOf(2.9, 5)) as H.y_2
        val z = f(4, listOf(2.9, 5L)) as I.z_2
        // Kinds 2 and 4 truncate each number to an Int, so 2.9 becomes 2 and 5L becomes 5.
        assertEquals(listOf(2, 5, 2, 5), listOf(y.a, y.b, z.a, z.b))
        // Kind 20 stores a canonical path, so a/../b resolves to the same path as b.
        assertEquals(File("b").canonicalPath, (f(20, File("a/../b")) as P1.j0_2).a)
        val w = R0.w_2()
        f(14, w)
        // Kind 14 puts Unit into the values map under the key R0.s.z.
        assertEquals(Unit, w.values[R0.s.z])
        assertSame(x.P.b, f(99, x.r_2<Any>()))
        assertEquals(listOf(Unit, Unit), listOf(f(0, gd.f_2()), f(21, gd.f_2())))
    }
}
