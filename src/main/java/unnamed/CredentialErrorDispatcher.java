/*
 * Runnable that reports a stored GetCredentialException to a CredentialManagerCallback through
 * onError; variant decides whether a null exception is replaced.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;

public final class CredentialErrorDispatcher implements Runnable {
    public final int variant;
    public final CredentialManagerCallback callback;
    public final GetCredentialException exception;

    public CredentialErrorDispatcher(CredentialManagerCallback callback, GetCredentialException exception, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.exception = exception;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 forwards the exception as is, even when it is null. Any other variant replaces
        // a null exception with GetCredentialUnknownException carrying "No provider data
        // returned", so onError always gets a non-null error there.
        switch (this.variant) {
            case 0:
                this.callback.onError(this.exception);
                break;
            default:
                this.callback.onError(this.exception == null ? new GetCredentialUnknownException("No provider data returned") : this.exception);
                break;
        }
    }
}
