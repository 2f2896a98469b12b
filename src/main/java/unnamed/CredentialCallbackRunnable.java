/*
 * Defers delivery of a credential result. invoke passes the stored executor and callback to one of
 * three static helpers on CredentialProviderPlayServicesImpl, picked by kind: 0, 1, or any other
 * value. It returns that helper's result as is.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class CredentialCallbackRunnable implements Function0 {
    public final int kind;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    /**
     * The executor and callback are kept exactly as given, because every kind needs both. Any kind
     * above 1, and any negative kind, shares the last helper.
     */
    public CredentialCallbackRunnable(Executor executor, CredentialManagerCallback credentialManagerCallback, int i) {
        this.kind = i;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CredentialProviderPlayServicesImpl.$r8$lambda$deaEx7cFJz8WB4dww9fPUSax2YE(this.executor, this.callback);
            case 1:
                return CredentialProviderPlayServicesImpl.$r8$lambda$VsxIaY9CMEklHrOXk5cdkiRsqcE(this.executor, this.callback);
            default:
                return CredentialProviderPlayServicesImpl.$r8$lambda$mCecmz7sSDa7vQZdPoDQHAX0H3U(this.executor, this.callback);
        }
    }
}
