// Stand-in for androidx.credentials' Play services controller (sign-in is not rebuilt): it keeps
// the result handed to it unless the call was cancelled.
package androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential;

import android.os.CancellationSignal;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import kotlin.Unit;

public class CreatePasswordCredentialController {
    public Object result;

    public static Unit e(CancellationSignal signal, CreatePasswordCredentialController controller, CreateCredentialHandle result) {
        if (signal == null || !signal.isCanceled()) controller.result = result;
        return Unit.INSTANCE;
    }
}
