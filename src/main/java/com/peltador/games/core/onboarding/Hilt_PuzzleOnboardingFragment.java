/*
 * Base class that ties the onboarding fragment into Dagger Hilt. It builds a
 * FragmentComponentManager only when first needed, wraps both the fragment's context and its
 * layout inflater in FragmentContextWrapper, and sends view-model creation through Hilt's fragment
 * factory. Injection happens once, in whichever of x(Activity) or y(Context) runs first. Each of
 * those calls initContextWrapper() before it casts generatedComponent() to the generated injector,
 * and the injected flag stops a later call from injecting again. The constructor hands a fixed
 * layout resource to Fragment.
 */
package com.peltador.games.core.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peltador.crossword.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PuzzleOnboardingFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so the unlocked null check in generatedComponent() sees a manager that another
     * thread has already published.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixEnabled = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_PuzzleOnboardingFragment() {
        super(R.layout.editor_onboarding_layout);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: only the first caller that finds null creates the manager,
            // and later calls never take the lock.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater E(Bundle savedInstanceState) {
        LayoutInflater inflater = super.E(savedInstanceState);
        // Clones the inflater so that views inflated from it see the wrapper context, not the
        // plain one.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper is built only once, so later calls keep the first wrapper even if the
        // superclass context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.h(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.h());
        }
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context h() {
        // If the superclass has no context and the flag is false, this returns null and builds no
        // wrapper; otherwise the wrapper is created on demand.
        if (super.h() == null && !this.contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void x(Activity activity) {
        boolean sameActivity = true;
        this.a0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must resolve to this same activity; if it does
        // not, the check below receives false.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.b(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, so any later call to x or y skips injection.
        if (!this.injected) {
            this.injected = true;
            ((PuzzleOnboardingFragment_GeneratedInjector) generatedComponent()).injectPuzzleOnboardingFragment((PuzzleOnboardingFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void y(Context context) {
        super.y(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PuzzleOnboardingFragment_GeneratedInjector) generatedComponent()).injectPuzzleOnboardingFragment((PuzzleOnboardingFragment) this);
        }
    }
}
