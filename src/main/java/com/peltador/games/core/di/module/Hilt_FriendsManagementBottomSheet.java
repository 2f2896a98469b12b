/*
 * Injects FriendsManagementBottomSheet through Hilt and takes its context, inflater and default
 * ViewModel factory from Hilt helpers. c() creates the instance's FragmentComponentManager lazily
 * under a lock. y and x both build the cached context wrapper, and only the first of them to run
 * performs injection through the generated injector cast from c(). The casts need this to be a
 * FriendsManagementBottomSheet.
 */
package com.peltador.games.core.di.module;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.games.core.compose.ComposeContentBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FriendsManagementBottomSheet extends ComposeContentBottomSheet implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the two injection paths in y and x, so the sheet is injected on whichever path runs
     * first.
     */
    public boolean injected = false;

    public Hilt_FriendsManagementBottomSheet() {
        super(true, true);
    }

    // Generated component manager methods
    @Override
    public final Object c() {
        // The lock is entered only while no manager exists; the second null check inside it stops
        // a racing thread from replacing the first manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.c();
    }

    // Lifecycle methods overridden to inject this fragment
    @Override
    public final void y(Context context) {
        super.y(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FriendsManagementBottomSheet_GeneratedInjector) c()).injectFriendsManagementBottomSheet((FriendsManagementBottomSheet) this);
        }
    }

    @Override
    public final void x(Activity activity) {
        // Sets a0 directly rather than delegating to super.x, then validates the activity before
        // the wrapper is built.
        a0 = true;
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.b(wrapper == null || FragmentComponentManager.e(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FriendsManagementBottomSheet_GeneratedInjector) c()).injectFriendsManagementBottomSheet((FriendsManagementBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater inflater = super.E(bundle);
        // The clone takes the context from FragmentComponentManager.d, and the inflater from
        // super.E is left unchanged.
        return inflater.cloneInContext(FragmentComponentManager.d(inflater, this));
    }

    @Override
    public final Context h() {
        // Null is returned only while both super.h() is null and contextReady is false; otherwise
        // the cached wrapper is built if needed and returned.
        if (super.h() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.b(super.h(), this);
            // Only the call that finds contextWrapper null sets it, and contextReady comes from
            // the same super.h() value.
            contextReady = FragmentGetContextFix.a(super.h());
        }
    }


}
