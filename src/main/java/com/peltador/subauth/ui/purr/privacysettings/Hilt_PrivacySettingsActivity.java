/*
 * Base activity that lazily creates one ActivityComponentManager per instance and calls it in
 * onCreate and onDestroy. Its constructor registers the listener that reads and sets the shared
 * injected flag, so the listener is in place before the activity's context becomes available.
 * View-model creation goes through Hilt's DefaultViewModelFactories, wrapped around the superclass
 * factory rather than replacing it.
 */
package com.peltador.subauth.ui.purr.privacysettings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_PrivacySettingsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager sees a manager fully built by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_PrivacySettingsActivity() {
        addOnContextAvailableListener(new Hilt_PrivacySettingsActivity$1((PrivacySettingsActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                // Checked again under the lock because another thread may have created the manager
                // between the first check and entering the synchronized block.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate returns, so the superclass setup is complete before the
        // manager is touched.
        componentManager().d();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }
}
