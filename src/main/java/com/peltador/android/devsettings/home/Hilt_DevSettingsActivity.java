/*
 * Hilt base for DevSettingsActivity. It lazily creates one ActivityComponentManager per instance
 * and calls into it from the lifecycle. The constructor registers a context-available listener
 * that injects members once, using the object from c(), which delegates to the manager. onCreate
 * and onDestroy each call the manager after the superclass call. The default view-model factory is
 * passed through DefaultViewModelFactories together with the superclass factory.
 */
package com.peltador.android.devsettings.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DevSettingsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread reading it outside the lock sees either null or a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by the context-available listener before injecting, to stop a second injection.
     */
    public boolean injected = false;

    public Hilt_DevSettingsActivity() {
        // The cast means any subclass other than DevSettingsActivity throws ClassCastException
        // during construction.
        addOnContextAvailableListener(new Hilt_DevSettingsActivity$1((DevSettingsActivity) this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object c() {
        return componentManager().c();
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the unlocked check skips the lock once the manager exists, and
        // the check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called after super.onCreate, so the manager runs once the superclass has finished its
        // own creation steps.
        componentManager().d();
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy; it reuses the same lazily created manager, which is built
        // here if it does not exist yet.
        componentManager().a();
    }
}
