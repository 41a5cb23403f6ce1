/*
 * A one-argument function whose behaviour is fixed by the kind given at construction. Each call
 * casts the argument to the type that kind expects, then returns a value derived from it or a
 * fixed result. Because each branch except kind 19 casts first, an argument of the wrong type
 * throws instead of returning. Every kind not matched by an earlier branch, including negatives,
 * reaches the final branch.
 */
package app.functions

import H.q_2
import H.y_2
import I.z_2
import J.Y_2
import P1.j0_2
import R0.s
import R0.w_2
import android.content.Context
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import app.screens.OptionItem
import app.screens.ScreenState
import app.ui.ActionItem
import app.ui.GroupItem
import com.clerk.api.network.ClerkApi
import com.clerk.api.passkeys.PasskeyCreationService
import gd.f_2
import java.io.File
import x.P
import x.r_2

/**
 * The kind never changes after construction, so one instance always takes the same branch.
 */
class DispatchingFunction1(
    private val kind: Int
) : (Any?) -> Any? {

    // Always builds the kind 3 function; both arguments are ignored.
    @Suppress("UNUSED_PARAMETER")
    constructor(ignoredKind: Int, owner: q_2) : this(3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> ClerkApi.a(arg as f_2)

        1 -> {
            // The cast only checks the argument's type. A null or non-Int argument throws, and any
            // Int returns null.
            arg as Int
            null
        }

        2 -> {
            // The list needs at least two Numbers, or indexing throws. Extra elements are ignored,
            // and toInt truncates, so 2.7 becomes 2.
            val args = arg as List<Number>
            y_2(args[0].toInt(), args[1].toInt())
        }

        3 -> {
            arg as Y_2
            Unit
        }

        4 -> {
            val args = arg as List<Number>
            z_2(args[0].toInt(), args[1].toInt())
        }

        5 -> {
            arg as Int
            emptyList<Any>()
        }

        6 -> {
            arg as Int
            -1
        }

        7 -> {
            (arg as FocusProperties).canFocus = false
            Unit
        }

        8 -> {
            arg as ActionItem
            Unit
        }

        9 -> {
            arg as GroupItem
            Unit
        }

        10 -> {
            arg as Boolean
            Unit
        }

        // copy keeps every other ScreenState field, so kinds 11 and 12 differ only in the flag
        // they set.
        11 -> (arg as ScreenState).copy(showDialog = true)

        12 -> (arg as ScreenState).copy(showDialog = false)

        13 -> {
            // Adds the link's own style as an extra span when the link annotation defines any style.
            val range = arg as AnnotatedString.Range<*>
            val styles = (range.item as? LinkAnnotation)?.styles
            // Any one of the four styles is enough: a link with only hoveredStyle still gets the
            // extra span.
            if (styles != null && (styles.style != null || styles.focusedStyle != null ||
                        styles.hoveredStyle != null || styles.pressedStyle != null)
            ) {
                // With only pressedStyle set, the added span is an empty SpanStyle over the same
                // start and end.
                val linkStyle = styles.style ?: SpanStyle()
                listOf(range, AnnotatedString.Range(linkStyle, range.start, range.end))
            } else {
                listOf(range)
            }
        }

        14 -> {
            (arg as w_2).a(s.z, Unit)
            Unit
        }

        // For example, 5 gives -5, while Int.MIN_VALUE wraps back to itself.
        15 -> -(arg as Int)

        16 -> -(arg as Int)

        17 -> (arg as OptionItem).value

        18 -> (arg as Sequence<*>).iterator()

        // This is the only branch that accepts any argument, including null, without a cast.
        19 -> arg == null

        // canonicalFile resolves relative parts and links and can throw IOException.
        20 -> j0_2((arg as File).canonicalFile.absolutePath)

        21 -> PasskeyCreationService.a(arg as f_2)

        22 -> (arg as Char) == '-'

        23 -> (arg as Char) == '-'

        24 -> {
            val c = arg as Char
            c == 'T' || c == 't'
        }

        25 -> (arg as Char) == ':'

        26 -> (arg as Char) == ':'

        // Only ASCII digits match, so other Unicode digits return false.
        27 -> (arg as Char) in '0'..'9'

        28 -> {
            arg as Context
            emptyList<Any>()
        }

        else -> {
            arg as r_2<*>
            P.b
        }
    }
}
