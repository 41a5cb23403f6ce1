package app.font

// The resolver's collaborators; [fallback] makes the default typeface for a request.
class FontRequestHolder(
    val asyncResolver: AsyncFontResolver,
    val platformLoader: PlatformFontLoader,
    val fallback: (FontRequest) -> Any?,
    val typefaceHolder: TypefaceHolder
)
