/*
 * Base for PurchasedPacksActivity that ties Hilt member injection to the activity lifecycle. The
 * constructor registers a context-available listener. When the activity dispatches that event,
 * inject() gets the activity component from an ActivityComponentManager built on first use and
 * hands the concrete activity to the entry point's inject method. That same manager backs
 * generatedComponent(), and the default view-model factory is wrapped so view models resolve
 * through Hilt.
 */
package com.peltador.crosswordlib.activity;

import com.peltador.games.core.activity.BaseAppCompatActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PurchasedPacksActivity extends BaseAppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * constructed manager.
     */
    private volatile ActivityComponentManager activityComponentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so any call to inject() after the first does nothing.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; inject() relies on this when
     * it casts this to PurchasedPacksActivity.
     */
    Hilt_PurchasedPacksActivity() {

        super();

        registerInjectionListener();
    }

    private void registerInjectionListener() {

        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {

        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {

        if (!injected) {
            injected = true;
            ((PurchasedPacksActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
