// Stand-in for androidx.credentials' Play services controller (sign-in is not rebuilt): it keeps
// the result handed to it unless the call was cancelled.
package androidx.credentials.playservices.controllers.identityauth.beginsignin;

import android.os.CancellationSignal;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import kotlin.Unit;

public class CredentialProviderBeginSignInController {
    public Object result;

    public static Unit c(CancellationSignal signal, CredentialProviderBeginSignInController controller, BeginSignInResult result) {
        if (signal == null || !signal.isCanceled()) controller.result = result;
        return Unit.INSTANCE;
    }
}
