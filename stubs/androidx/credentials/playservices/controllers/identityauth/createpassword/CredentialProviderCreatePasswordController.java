// Stand-in for androidx.credentials' Play services controller (sign-in is not rebuilt): it keeps
// the result handed to it unless the call was cancelled.
package androidx.credentials.playservices.controllers.identityauth.createpassword;

import android.os.CancellationSignal;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import kotlin.Unit;

public class CredentialProviderCreatePasswordController {
    public Object result;

    public static Unit l(CancellationSignal signal, CredentialProviderCreatePasswordController controller, SavePasswordResult result) {
        if (signal == null || !signal.isCanceled()) controller.result = result;
        return Unit.INSTANCE;
    }
}
