// Stand-in for the Clerk SDK's PasskeyCreationService (sign-in is not rebuilt): its configuration lambda sets nothing.
package com.clerk.api.passkeys;

import gd.f_2;
import kotlin.Unit;

public final class PasskeyCreationService {
    public static Unit a(f_2 builder) {
        return Unit.INSTANCE;
    }
}
