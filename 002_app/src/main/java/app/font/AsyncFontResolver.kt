package app.font

import app.coroutines.CoroutineScope

// The loaded-face cache and the scope that background loads run in.
class AsyncFontResolver(val cache: AsyncFontCache, val scope: CoroutineScope)
