/*
 * Supplies an IidStore bound to one FirebaseApp through Firebase's Provider interface, building it
 * only when get is called.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.IidStore;

public final class FirebaseIidStoreProvider implements Provider {
    public final FirebaseApp app;

    public FirebaseIidStoreProvider(FirebaseApp firebaseApp) {
        this.app = firebaseApp;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // Static field read; makes sure FirebaseInstallations is initialized.
        Object installationsField = FirebaseInstallations.m;
        // Every get call returns a new IidStore for the held app, and nothing is cached here.
        return new IidStore(this.app);
    }
}
