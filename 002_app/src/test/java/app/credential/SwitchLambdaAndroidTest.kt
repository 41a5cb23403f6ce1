/*
 * Runs SwitchLambda cases under Robolectric for session closing and for handing credential results
 * to controllers. The close case needs Android because it adds suppressed exceptions. The
 * controller cases loop over tags 5 to 11, each with its own controller and result type. Each
 * check reads the stored result back from the controller's public result field by reflection.
 */
package app.credential

import android.app.PendingIntent
import android.content.Intent
import android.os.CancellationSignal
import androidx.credentials.playservices.controllers.identityauth.beginsignin.*
import androidx.credentials.playservices.controllers.identityauth.createpassword.*
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.*
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.*
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.*
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.*
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.*
import app.functions.DispatchingFunction1
import com.google.android.gms.auth.api.identity.*
import com.google.android.gms.identitycredentials.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.util.concurrent.CancellationException

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaAndroidTest {
    // Kotlin's addSuppressed reads android.os.Build, so this runs where Android is.
    @Test
    fun closingKeepsStateErrorWithResultErrorSuppressed() {
        val s = SessionState()
        val (e, b) = IllegalStateException() to IOException()
        // Case 1 keeps e as the close cause and adds the result error as a suppressed exception.
        SwitchLambda(1, s, e)(b)
        // A CancellationException is not added as suppressed, so e keeps only b.
        SwitchLambda(1, s, e)(CancellationException())
        assertSame(e, s.closeCause)
        assertEquals(listOf(b), e.suppressed.toList())
        assertEquals(ShutDown.ShutDown, s.stateFlow.flow.value)
        // A null cause clears the recorded close cause.
        SwitchLambda(1, s, null)(b)
        assertNull(s.closeCause)
    }

    @Test
    fun resultsHandedToControllers() {
        val context = RuntimeEnvironment.getApplication()
        val intent = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        val cases = listOf(
            Triple(5, CredentialProviderBeginSignInController(), BeginSignInResult()),
            Triple(6, CredentialProviderCreatePasswordController(), SavePasswordResult()),
            Triple(7, CredentialProviderCreatePublicKeyCredentialController(), intent),
            Triple(8, CredentialProviderGetSignInIntentController(), intent),
            Triple(9, CreateDigitalCredentialController(), CreateCredentialHandle()),
            Triple(10, CreatePasswordCredentialController(), CreateCredentialHandle()),
            Triple(11, CredentialProviderGetDigitalCredentialController(), PendingGetCredentialHandle()),
        )
        // Cases 5 to 11 each store the result on the controller and return Unit. The tag in the
        // assertion message shows which case failed.
        for ((tag, controller, result) in cases) {
            assertEquals(Unit, SwitchLambda(tag, CancellationSignal(), controller)(result))
            assertSame("$tag", result, controller.javaClass.getField("result").get(controller))
        }
        // Case 28 of DispatchingFunction1 gives an empty list for the application context.
        assertEquals(emptyList<Any>(), DispatchingFunction1(28)(context))
    }
}
