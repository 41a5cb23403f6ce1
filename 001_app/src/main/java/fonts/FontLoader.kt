/*
 * Turns a font type and FontOptions, optionally with a Font, into a Typeface.
 */
package fonts

import android.graphics.Typeface

interface FontLoader {
    fun getTypeface(fontType: Int, spec: FontOptions): Typeface

    fun getTypefaceFor(font: Font, desc: FontOptions, fontType: Int): Typeface
}
