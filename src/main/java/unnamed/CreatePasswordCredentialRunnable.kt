/*
 * Runnable that reports a credential-creation failure to the controller's callback. Selector 0
 * substitutes a new unknown exception when none was captured, and any other selector forwards the
 * captured exception unchanged.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController

class CreatePasswordCredentialRunnable(
    @JvmField val controller: CreatePasswordCredentialController,
    @JvmField val exception: CreateCredentialException?,
    @JvmField val selector: Int
) : Runnable {

    override fun run() {
        var createCredentialException = exception
        when (selector) {
            0 -> {
                val createPasswordCredentialController = controller
                val credentialManagerCallback = createPasswordCredentialController.callback
                // A null exception is replaced with an unknown exception carrying a fixed message,
                // so onError always receives a non-null value on this path.
                if (createCredentialException == null) {
                    createCredentialException = CreateCredentialUnknownException("No provider data returned")
                }
                credentialManagerCallback.onError(createCredentialException)
                return
            }
            else -> {
                val createPasswordCredentialController = controller
                // This branch needs a non-null exception. A null one throws NullPointerException
                // at the !! and the callback is never called.
                createPasswordCredentialController.callback.onError(createCredentialException!!)
                return
            }
        }
    }
}
