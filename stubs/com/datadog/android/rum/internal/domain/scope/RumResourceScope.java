// Stands in for Datadog's RUM resource scope: c is the resource URL.
package com.datadog.android.rum.internal.domain.scope;

public final class RumResourceScope {
    public final String c;

    public RumResourceScope(String url) {
        this.c = url;
    }
}
