/*
 * Creates fresh builders for credential-manager create and get requests and for credential
 * options, with the creation builder fixed to the password credential type; callers fill in and
 * build them.
 */
package unnamed;

import android.credentials.CreateCredentialRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public abstract class CredentialBuilders {

    public static CreateCredentialRequest.Builder createPasswordCredentialBuilder(
            Bundle data, Bundle properties) {
        return new CreateCredentialRequest.Builder("android.credentials.TYPE_PASSWORD_CREDENTIAL",
                data, properties);
    }

    public static CredentialOption.Builder createCredentialOptionBuilder(
            String id, Bundle data, Bundle properties) {
        return new CredentialOption.Builder(id, data, properties);
    }

    public static GetCredentialRequest.Builder createGetCredentialRequestBuilder(Bundle params) {
        return new GetCredentialRequest.Builder(params);
    }

    /**
     * These three methods have empty bodies and return at once.
     */
    public static void noOpOne() {}

    public static void noOpTwo() {}

    public static void noOpThree() {}
}
