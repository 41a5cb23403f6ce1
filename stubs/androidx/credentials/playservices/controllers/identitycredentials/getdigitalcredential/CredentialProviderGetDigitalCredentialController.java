// Stand-in for androidx.credentials' Play services controller (sign-in is not rebuilt): it keeps
// the result handed to it unless the call was cancelled.
package androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential;

import android.os.CancellationSignal;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import kotlin.Unit;

public class CredentialProviderGetDigitalCredentialController {
    public Object result;

    public static Unit c(CancellationSignal signal, CredentialProviderGetDigitalCredentialController controller, PendingGetCredentialHandle result) {
        if (signal == null || !signal.isCanceled()) controller.result = result;
        return Unit.INSTANCE;
    }
}
