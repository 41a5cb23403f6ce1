package reflect

import android.util.Log
import logging.SdkLogger

object ClassAvailability {
    /** True when [className] can be loaded; otherwise logs why and returns false. */
    fun isAvailable(className: String, logger: SdkLogger): Boolean = try {
        Class.forName(className)
        true
    } catch (e: ClassNotFoundException) {
        logger.log(Log.DEBUG, { "Class $className is not available" }, e)
        false
    } catch (e: LinkageError) {
        logger.log(Log.DEBUG, { "Class $className could not be loaded" }, e)
        false
    }
}
