package app.synthesis

import android.graphics.Typeface
import app.font.Font
import app.font.FontWeight

object FontSynthesis {
    /**
     * Fakes bold when [options] bit 1 allows it and a bold [weight] got a lighter [font], and italic
     * when bit 2 allows it and [style] is italic. Anything but a platform Typeface is returned as is.
     */
    fun synthesize(options: Int, typeface: Any?, font: Font, weight: FontWeight, style: Int): Any? {
        if (typeface !is Typeface) return typeface
        val bold = options and 1 != 0 && weight.value >= 600 && font.weight.value < 600
        val italic = options and 2 != 0 && style == 1
        if (!bold && !italic) return typeface
        return Typeface.create(typeface, (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0))
    }
}
