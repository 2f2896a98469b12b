/*
 * Base fragment that gives MiniVictoryFragment its dependencies and a context wrapper bound to
 * this fragment. Attaching builds the wrapper once through ensureContextWrapper, then calls the
 * MiniVictoryFragment_GeneratedInjector method on the lazily created component, guarded by
 * injected so it runs at most once. getContext and onGetLayoutInflater hand that wrapper out, so
 * views inflated here carry the fragment-bound context.
 */
package com.peltador.games.core.victoryDialog.mini;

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

public abstract class Hilt_MiniVictoryFragment extends Fragment
    implements GeneratedComponentManagerHolder{

    /** The component manager for this fragment. */
    public volatile FragmentComponentManager componentManager;

    /** Context wrapper returned by {@link #getContext()}. */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Whether the get-context fix is disabled, in which case the wrapper is returned
     * even when there is no base context.
     */
    public boolean contextFixed = false;

    /** Lock used when setting {@link #componentManager} in {@link #generatedComponent}. */
    public final Object componentLock = new Object();

    /** Whether we've injected this. */
    public boolean injected = false;

    /**
     * Fragment(int) inflates mini_congrats_layout as the default view, so the subclass need not
     * override onCreateView.
     */
    public Hilt_MiniVictoryFragment() {
        super(R.layout.mini_congrats_layout);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context wraps the superclass inflater together with this fragment, so
        // inflated views see the fragment and not only the activity.
        return result.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(result, this));
    }

    public final void ensureContextWrapper() {
        // The body runs once per fragment, so later attaches keep the first wrapper; contextFixed
        // is also read only here, so until then getContext sees it as false.
        if (contextWrapper == null) {
            contextWrapper =
                    new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent(){
        // The unlocked volatile read skips the lock once the manager exists; the recheck under
        // componentLock keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock){
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context, as before attach or after detach, null comes back unless
        // contextFixed is true. contextFixed is only set alongside the wrapper, so in that case
        // the kept wrapper is returned.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        // super.onAttach(Activity) only marks the super call as done; the Context overload below
        // already forwards here.
        super.onAttach(activity);
        // Passes on the first attach, when contextWrapper is null, and on a re-attach only if the
        // wrapper's activity is this same activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();

        if (!injected){
            injected = true;
            ((MiniVictoryFragment_GeneratedInjector)generatedComponent()).injectMiniVictoryFragment((MiniVictoryFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // If super has already forwarded to onAttach(Activity), the wrapper exists and injected is
        // true, so these lines add nothing; with no host activity they do the work themselves.
        super.onAttach(context);
        ensureContextWrapper();

        if (!injected){
            injected = true;
            ((MiniVictoryFragment_GeneratedInjector)generatedComponent()).injectMiniVictoryFragment((MiniVictoryFragment) this);
        }
    }
}
