/*
 * Base activity that injects its members once a context exists and uses Hilt's activity factory as
 * its default ViewModel factory. onCreate, generatedComponent and onDestroy share one
 * ActivityComponentManager, which componentManager() creates on first use and caches in a volatile
 * field.
 */
package com.peltador.android.growthui.postfreemonthoffer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PostFreeMonthInterstitialActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Registering here, in the constructor, means the listener is already attached when the
     * activity's context arrives.
     */
    public Hilt_PostFreeMonthInterstitialActivity() {
        addOnContextAvailableListener(new Hilt_PostFreeMonthInterstitialActivity$1((PostFreeMonthInterstitialActivity) this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().d();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from each
     * creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }
}
