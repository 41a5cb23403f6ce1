/*
 * Pairs an SDK version string with device facts. DeviceInfo is open, so its Build-backed values
 * can be overridden.
 */
package http

import android.os.Build

class RequestFactory(val sdkVersion: String, val deviceInfo: DeviceInfo = DeviceInfo()) {
    /** Device facts from android.os.Build. */
    open class DeviceInfo {
        open fun osVersion(): String = Build.VERSION.RELEASE
        open fun deviceModel(): String = Build.MODEL
        open fun deviceBuildId(): String = Build.ID
    }
}
