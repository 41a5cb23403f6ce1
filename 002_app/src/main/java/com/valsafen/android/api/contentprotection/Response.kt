/*
 * A licence response passed to onLicenseResponse; it declares no members.
 */
package com.valsafen.android.api.contentprotection

interface Response
