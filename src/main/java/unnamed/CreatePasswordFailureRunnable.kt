/*
 * Runnable that reports one of two fixed failures to the controller's callback as a
 * CreateCredentialUnknownException. Selector 0 reports missing provider data, and any other value
 * reports that the selector UI failed to launch.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController

class CreatePasswordFailureRunnable(
    @JvmField val controller: CreatePasswordCredentialController,
    @JvmField val selector: Int
) : Runnable {

    override fun run() {
        when (selector) {
            0 -> {
                val createPasswordCredentialController = controller
                // No exception is captured here, so a fresh one is built on every run.
                createPasswordCredentialController.callback.onError(CreateCredentialUnknownException("No provider data returned."))
                return
            }
            else -> {
                val createPasswordCredentialController = controller
                createPasswordCredentialController.callback.onError(CreateCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
                return
            }
        }
    }
}
