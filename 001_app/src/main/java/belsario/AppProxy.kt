package belsario

import android.content.Context

/**
 * A client that is also a message handler, as ProxyMediaSessionCallback needs of its owner.
 */
class AppProxy(context: Context?, handler: MessageHandler?) : BaseClient(context, handler), MessageHandler
