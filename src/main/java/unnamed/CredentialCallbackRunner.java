/*
 * Delivers a credential-manager result by running one of nine branches chosen by the captured
 * kind. Kinds 0 to 6 each pass the callback to a different synthetic lambda in
 * CredentialProviderPlayServicesImpl. Kind 7 and every other value instead fail the callback with
 * a GetCredentialUnknownException carrying a fixed message.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

public final class CredentialCallbackRunner implements Runnable {
    public final int kind;
    public final CredentialManagerCallback callback;

    /**
     * The ordinal is stored as kind and fixed for the life of the runner, so each instance always
     * takes the same branch.
     */
    public CredentialCallbackRunner(CredentialManagerCallback callback, int ordinal) {
        this.kind = ordinal;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CredentialManagerCallback callback = this.callback;
        switch (kind) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$hCjUIdJpkFZZ_R4jPEVDfW9xTXk(callback);
                break;
            case 1:
                CredentialProviderPlayServicesImpl.$r8$lambda$eKxW_gs1lUPICybr1syVFaQsVp0(callback);
                break;
            case 2:
                CredentialProviderPlayServicesImpl.$r8$lambda$v5kLi_w59Ybz8Cu6DmJc3hm3YW4(callback);
                break;
            case 3:
                CredentialProviderPlayServicesImpl.$r8$lambda$ZmeORH0b9a1FJ17DY04w0WU6DDE(callback);
                break;
            case 4:
                CredentialProviderPlayServicesImpl.$r8$lambda$27hAKj8hhFiHQnNA1lTKsiG_Oxw(callback);
                break;
            case 5:
                CredentialProviderPlayServicesImpl.$r8$lambda$e26_TJ45BetGQtJZIcAQ5s9rm3c(callback);
                break;
            case 6:
                CredentialProviderPlayServicesImpl.$r8$lambda$v2_cK85gsZZQw32xnN1qU13GbKQ(callback);
                break;
            case 7:
                int kind2 = GetCredentialController.j;
                // Kind 7 reports that the selector UI could not be launched and hints that the
                // context must come from an Activity.
                callback.a(new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                break;
            // Any kind outside 0 to 7, including negative values, reports that no provider data
            // was returned.
            default:
                callback.a(new GetCredentialUnknownException("No provider data returned."));
                break;
        }
    }
}
