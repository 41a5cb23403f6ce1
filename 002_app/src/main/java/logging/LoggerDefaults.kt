package logging

import logger.InternalLogger
import logger.LogTarget

object LoggerDefaults {
    /**
     * flags marks the arguments left at their defaults: 8 throwable (null), 16 onlyOnce (false),
     * 32 the extra properties (none are passed on).
     */
    fun log(
        logger: InternalLogger,
        level: Int,
        target: LogTarget,
        message: String,
        throwable: Throwable?,
        onlyOnce: Boolean,
        flags: Int
    ) {
        logger.log(
            level,
            target,
            message,
            if (flags and 8 != 0) null else throwable,
            if (flags and 16 != 0) false else onlyOnce
        )
    }
}
