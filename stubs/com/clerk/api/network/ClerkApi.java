// Stand-in for the Clerk SDK's ClerkApi (sign-in is not rebuilt): its configuration lambda sets nothing.
package com.clerk.api.network;

import gd.f_2;
import kotlin.Unit;

public final class ClerkApi {
    public static Unit a(f_2 builder) {
        return Unit.INSTANCE;
    }
}
