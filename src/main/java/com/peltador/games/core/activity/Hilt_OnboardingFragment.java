/*
 * Hilt base class for OnboardingFragment. It wraps the fragment's context in a
 * FragmentContextWrapper, builds a FragmentComponentManager on first use, and injects fields once
 * from whichever onAttach overload runs first. getContext and both onAttach methods go through
 * initContextWrapper, so they share one wrapper, and the ViewModel factory is routed through
 * Hilt's fragment factory.
 */
package com.peltador.games.core.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OnboardingFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by initContextWrapper and returned by getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the attached
     * context. When true, getContext returns the wrapper even when there is no base context.
     */
    public boolean contextFixEnabled = false;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so only the first of them calls the injector.
     */
    public boolean injected = false;

    public Hilt_OnboardingFragment() {
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.E(bundle);
        // The inflater is cloned with a FragmentContextWrapper around the superclass inflater, so
        // views inflated through it get this fragment's wrapped context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Builds the wrapper only on the first call. Later calls keep it, so the activity check in
        // onAttach compares against the first context seen.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the activity bases, but it builds a
        // FragmentComponentManager for this fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the fragment variant of Hilt's ViewModel factory, wrapping the superclass default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and contextFixEnabled is false.
        // Otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Stays true unless a wrapper already exists and FragmentComponentManager.findActivity
        // finds a different activity behind it than the one passed in.
        boolean sameActivity = true;
        this.a0 = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        // The message warns that attaching to a different context is not supported for a retained
        // Hilt fragment.
        Preconditions.b(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Injection happens on the first attach only. A later attach to the same activity skips
        // it.
        if (!this.injected) {
            this.injected = true;
            ((OnboardingFragment_GeneratedInjector) generatedComponent()).injectOnboardingFragment((OnboardingFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Mirrors the Activity overload, so a fragment attached through either path is injected
        // exactly once.
        if (!this.injected) {
            this.injected = true;
            ((OnboardingFragment_GeneratedInjector) generatedComponent()).injectOnboardingFragment((OnboardingFragment) this);
        }
    }
}
