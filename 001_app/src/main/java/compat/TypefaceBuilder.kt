package compat

import android.graphics.Typeface

object TypefaceBuilder {
    /**
     * Derives a typeface of the given weight and style from base.
     */
    fun synthesize(base: Typeface, weight: Int, italic: Boolean): Typeface = Typeface.create(base, weight, italic)
}
