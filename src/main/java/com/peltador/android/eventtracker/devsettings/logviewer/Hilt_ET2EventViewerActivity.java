/*
 * Base activity for the event log viewer that owns a lazily created ActivityComponentManager and
 * ties it to the activity lifecycle. The constructor registers a listener that injects the
 * subclass once a context exists, using the component object that c() takes from the manager.
 * onCreate and onDestroy each call the manager after the superclass step.
 */
package com.peltador.android.eventtracker.devsettings.logviewer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ET2EventViewerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ET2EventViewerActivity() {
        // The cast requires every concrete subclass to be ET2EventViewerActivity; any other
        // subclass fails here with ClassCastException.
        addOnContextAvailableListener(new Hilt_ET2EventViewerActivity$1((ET2EventViewerActivity) this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object c() {
        return componentManager().c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // The volatile field lets the unlocked read see a fully built manager, and the second
        // check inside the lock keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().d();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }
}
