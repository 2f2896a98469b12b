/*
 * Base class that connects the bonus congratulations fragment to Dagger Hilt. It creates a
 * FragmentComponentManager only when first needed, wraps both the fragment's context and its
 * layout inflater in FragmentContextWrapper, and gets view models from Hilt's fragment factory,
 * which wraps the default factory. Injection runs once, in whichever of x(Activity) or y(Context)
 * comes first. Each of those calls initContextWrapper() before it casts generatedComponent() to
 * the generated injector, and the injected flag makes any later call skip injection. The
 * constructor passes a fixed layout resource to Fragment.
 */
package com.peltador.games.core.victoryDialog.bonus;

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

public abstract class Hilt_BonusCongratsFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so a thread that skips the lock in generatedComponent() still sees a fully
     * published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixEnabled = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BonusCongratsFragment() {
        super(R.layout.bonus_congrats_layout);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: only the first caller that finds null constructs the
            // manager, and later callers return it without locking.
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
        // The cloned inflater carries the wrapper context, so views inflated through it receive
        // the wrapper rather than the plain context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper even if the superclass context changes.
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
        // Returns null when the superclass context is null and the flag is false; in every other
        // case it creates the wrapper if needed and returns it.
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
        // A wrapper from an earlier attach must resolve to the same activity; if it does not,
        // false is passed to the check below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.b(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Setting the flag before the injector call means any later call to x or y skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((BonusCongratsFragment_GeneratedInjector) generatedComponent()).injectBonusCongratsFragment((BonusCongratsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void y(Context context) {
        super.y(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BonusCongratsFragment_GeneratedInjector) generatedComponent()).injectBonusCongratsFragment((BonusCongratsFragment) this);
        }
    }
}
