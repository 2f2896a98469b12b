/*
 * Base activity that holds a lazily created ActivityComponentManager and ties it to the activity
 * lifecycle. The constructor registers the listener that performs injection, generatedComponent
 * forwards to the manager, and the default view model factory is wrapped through
 * DefaultViewModelFactories.a. onCreate calls d on the manager after super.onCreate, and onDestroy
 * calls a after super.onDestroy.
 */
package com.peltador.games.features.comments;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ViewingCommentsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by the listener in Hilt_ViewingCommentsActivity$1 so that injection runs once.
     */
    public boolean injected = false;

    public Hilt_ViewingCommentsActivity() {
        addOnContextAvailableListener(new Hilt_ViewingCommentsActivity$1((ViewingCommentsActivity) this));
    }

	@Override // dagger.hilt.internal.GeneratedComponentManagerHolder
	public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the second null check under componentLock stops two threads from each creating one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        getComponentManager().d();
    }

	@Override
	public final void onDestroy() {
        super.onDestroy();
        getComponentManager().a();
    }
}
