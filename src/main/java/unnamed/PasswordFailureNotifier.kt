/*
 * When run, hands a CreateCredentialException to whatever the given controller holds in f, by
 * calling its a method; every value of action takes that same path.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController

class PasswordFailureNotifier(
        val controller: CredentialProviderCreatePasswordController,
        val exception: CreateCredentialException,
        val action: Int,
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                // A null f throws UninitializedPropertyAccessException, so the exception is never
                // passed on.
                val callback = controller.f
                        ?: throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
                callback.a(exception)
            }
            else -> run {
                val callback2 = controller.f
                        ?: throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
                callback2.a(exception)
            }
        }
    }
}
