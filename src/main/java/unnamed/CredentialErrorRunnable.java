/*
 * Reports a stored GetCredentialException to a begin-sign-in controller when run. The controller
 * and the exception are fixed at construction. Running the same instance twice therefore reports
 * the same exception twice.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

public final class CredentialErrorRunnable implements Runnable {
    // Selects which of the lambda bodies below runs.
    public final int variant;
    public final CredentialProviderBeginSignInController controller;
    public final GetCredentialException exception;

    public CredentialErrorRunnable(CredentialProviderBeginSignInController credentialProviderBeginSignInController, GetCredentialException getCredentialException, int variant) {
        this.variant = variant;
        this.controller = credentialProviderBeginSignInController;
        this.exception = getCredentialException;
    }

    @Override
    public final void run() {
        // The variant does not change the outcome: all three branches make the identical call on
        // the stored controller with the stored exception.
        switch (this.variant) {
            case 0:
                CredentialProviderBeginSignInController credentialProviderBeginSignInController = this.controller;
                int i = CredentialProviderBeginSignInController.j;
                // The exception goes to a on the object returned by d(). If d() returns null, this
                // line throws NullPointerException.
                credentialProviderBeginSignInController.d().a(this.exception);
                return;
            case 1:
                CredentialProviderBeginSignInController credentialProviderBeginSignInController2 = this.controller;
                int i2 = CredentialProviderBeginSignInController.j;
                credentialProviderBeginSignInController2.d().a(this.exception);
                return;
            default:
                CredentialProviderBeginSignInController credentialProviderBeginSignInController3 = this.controller;
                int i3 = CredentialProviderBeginSignInController.j;
                credentialProviderBeginSignInController3.d().a(this.exception);
                return;
        }
    }
}
