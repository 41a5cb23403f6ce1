/*
 * Handed to the integration along with a licence response; it declares no members.
 */
package com.valsafen.android.api.contentprotection

interface LicenseResponseCallback
