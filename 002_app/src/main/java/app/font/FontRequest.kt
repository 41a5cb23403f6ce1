package app.font

/**
 * What to resolve: [family] is null, a [FontFamilyResult], [FontResourceSource] or [FontFileSource];
 * [style] 0 is upright and 1 italic; [options] holds the synthesis flags of FontSynthesis.
 */
data class FontRequest(val family: Any?, val weight: FontWeight, val style: Int, val options: Int)
