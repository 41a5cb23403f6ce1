// Stands in for Amplitude's Compose view target locator: holds the logger its bounds helper is built from.
package com.amplitude.android.internal.locators;

import logging.SdkLogger;

public final class ComposeViewTargetLocator {
    public final SdkLogger a;

    public ComposeViewTargetLocator(SdkLogger a) {
        this.a = a;
    }
}
