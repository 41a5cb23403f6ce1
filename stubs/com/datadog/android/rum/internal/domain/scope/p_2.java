// Stands in for a shrunk Datadog RUM scope class; z is the key the scope removes from a map.
package com.datadog.android.rum.internal.domain.scope;

public final class p_2 {
    public final Object z;

    public p_2(Object z) {
        this.z = z;
    }
}
