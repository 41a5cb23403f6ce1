/*
 * Both overloads of a call the integration directly and then return Unit typed as Any?. Any
 * exception from the integration passes straight through to the caller.
 */
package com.valsafen.android.internal.drm

import com.valsafen.android.api.contentprotection.ContentProtectionIntegration
import com.valsafen.android.api.contentprotection.LicenseRequestCallback
import com.valsafen.android.api.contentprotection.LicenseResponseCallback
import com.valsafen.android.api.contentprotection.Response
import kotlin.jvm.internal.w_2

// Hands a licence request or response, with its callback, to the integration.
object d_2 {
    /**
     * request is passed on unchanged, since onLicenseRequest accepts Any.
     */
    fun a(integration: ContentProtectionIntegration, request: w_2, callback: LicenseRequestCallback): Any? {
        integration.onLicenseRequest(request, callback)
        return Unit
    }

    fun a(integration: ContentProtectionIntegration, response: Response, callback: LicenseResponseCallback): Any? {
        integration.onLicenseResponse(response, callback)
        return Unit
    }
}
