/*
 * Base class for the web view activity that mirrors the bug-report base: one lazily created
 * ActivityComponentManager guarded by a lock, and c() delegated to it. The constructor registers
 * the one-shot injection listener. onCreate and onDestroy call the superclass before the manager.
 * View models use a factory wrapped by DefaultViewModelFactories, with the framework default as
 * fallback.
 */
package com.peltador.android.bugreporting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BugReportingWebViewActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile makes the reference written under the lock visible to later unlocked reads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BugReportingWebViewActivity() {
        // The cast to the concrete subclass throws if this base is extended by any other class.
        addOnContextAvailableListener(new Hilt_BugReportingWebViewActivity$1((BugReportingWebViewActivity) this));
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The inner null check ensures that concurrent first callers share a single manager
            // instance.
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
        // The manager call follows super.onCreate, so the superclass setup is complete first.
        getComponentManager().d();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The manager call follows super.onDestroy.
        getComponentManager().a();
    }
}
