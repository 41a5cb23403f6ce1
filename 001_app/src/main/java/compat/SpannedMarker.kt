package compat

/**
 * Text that carries spans counts as styled.
 */
typealias SpannedMarker = android.text.Spanned
