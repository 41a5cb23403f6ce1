// Stand-in for androidx.credentials' Play services controller (sign-in is not rebuilt): it keeps
// the result handed to it unless the call was cancelled.
package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential;

import android.os.CancellationSignal;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import kotlin.Unit;

public class CreateDigitalCredentialController {
    public Object result;

    public static Unit m(CancellationSignal signal, CreateDigitalCredentialController controller, CreateCredentialHandle result) {
        if (signal == null || !signal.isCanceled()) controller.result = result;
        return Unit.INSTANCE;
    }
}
