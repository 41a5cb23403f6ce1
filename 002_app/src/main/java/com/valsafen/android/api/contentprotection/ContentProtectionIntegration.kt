package com.valsafen.android.api.contentprotection

// The DRM licence hook that an integrator implements.
interface ContentProtectionIntegration {
    fun onLicenseRequest(request: Any, callback: LicenseRequestCallback)

    fun onLicenseResponse(response: Response, callback: LicenseResponseCallback)
}
