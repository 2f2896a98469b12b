/*
 * Builds the credential manager lifecycle observer for an activity, combining the credential
 * manager client and settings taken from the Subauth component with the per-version manager and
 * the event tracker.
 */
package com.peltador.games.core.di.module;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.subauth.core.auth.analytics.CredentialManagerEventTracker;
import com.peltador.android.subauth.core.auth.util.CredentialManagerLifecycleObserver;
import com.peltador.android.subauth.core.auth.util.PerVersionManager;
import com.peltador.android.subauth.core.di.SubauthComponent;

import dagger.internal.Provider;

public abstract class ActivityModule_ProvideCredentialManagerLifecycleObserverFactory implements Provider {
    public static CredentialManagerLifecycleObserver provideCredentialManagerLifecycleObserver(ActivityModule module,
            Activity activity, Subauth subauth, PerVersionManager perVersionManager,
            CredentialManagerEventTracker credentialManagerEventTracker) {
        // Declared separately so that subauth.component is read once and reused for both the
        // client call and the settings call.
        SubauthComponent component;
        // The activity is cast to FragmentActivity, so this throws ClassCastException when used
        // with any other kind of activity.
        return new CredentialManagerLifecycleObserver((FragmentActivity) activity,
                (component = subauth.component).credentialManagerClient(), component.credentialManagerSettings(),
                perVersionManager, credentialManagerEventTracker);
    }
}
