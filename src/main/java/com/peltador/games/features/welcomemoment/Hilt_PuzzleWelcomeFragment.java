/*
 * Provides a DialogFragment base that lazily builds a dependency-injection component, wraps the
 * fragment's context and layout inflater so lookups resolve through that component, and injects
 * the subclass on first attach. Both onAttach overloads create the context wrapper before
 * injecting. The injected flag makes any later attach skip injection. generatedComponent creates
 * at most one manager, even when threads race, by checking a volatile field before and after
 * locking componentManagerLock.
 */
package com.peltador.games.features.welcomemoment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PuzzleWelcomeFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set when the wrapper is first built; while true, getContext keeps returning the wrapper even
     * after the base context becomes null.
     */
    public boolean contextWrapperFixed = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper context means views inflated through it see the
        // fragment-scoped wrapper instead of the bare context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking after the first creation; the inner check stops a second
        // manager when two threads pass the outer check together.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so null is returned unless the fix flag was set
        // by an earlier ensureContextWrapper call.
        if (super.getContext() == null && !this.contextWrapperFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Builds the wrapper only once, so the fix flag is computed from the base context present at
     * first attach and never recomputed.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextWrapperFixed = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        a0 = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // On first attach the wrapper is still null and the check passes; a later attach must come
        // from the same activity.
        Preconditions.b(fragmentContextWrapper == null || FragmentComponentManager.e(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Guards injection so it runs once even if both onAttach overloads are invoked.
        if (!this.injected) {
            this.injected = true;
            ((PuzzleWelcomeFragment_GeneratedInjector) generatedComponent()).injectPuzzleWelcomeFragment((PuzzleWelcomeFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PuzzleWelcomeFragment_GeneratedInjector) generatedComponent()).injectPuzzleWelcomeFragment((PuzzleWelcomeFragment) this);
        }
    }
}
