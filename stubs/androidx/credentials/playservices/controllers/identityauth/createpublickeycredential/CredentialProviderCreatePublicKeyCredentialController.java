// Stand-in for androidx.credentials' Play services controller (sign-in is not rebuilt): it keeps
// the result handed to it unless the call was cancelled.
package androidx.credentials.playservices.controllers.identityauth.createpublickeycredential;

import android.os.CancellationSignal;
import android.app.PendingIntent;
import kotlin.Unit;

public class CredentialProviderCreatePublicKeyCredentialController {
    public Object result;

    public static Unit k(CancellationSignal signal, CredentialProviderCreatePublicKeyCredentialController controller, PendingIntent result) {
        if (signal == null || !signal.isCanceled()) controller.result = result;
        return Unit.INSTANCE;
    }
}
