package platform

import java.util.concurrent.atomic.AtomicBoolean

/** Set when a global snapshot change has been offered; whoever drains the channel resets it. */
object GlobalSnapshotFlag {
    val pending = AtomicBoolean(false)
}
