/*
 * Base bottom sheet that gives AccountSettingsBottomSheet its dependencies and a context wrapper
 * tied to this fragment. On attach, ensureContextWrapper creates the wrapper through
 * FragmentComponentManager.createContextWrapper, and then the
 * AccountSettingsBottomSheet_GeneratedInjector method runs once on a component created lazily
 * under componentLock. getContext returns the wrapper, and onGetLayoutInflater clones its inflater
 * onto a wrapper, so the dialog's views inflate with a context that knows this fragment.
 */
package com.peltador.games.core.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AccountSettingsBottomSheet extends BottomSheetDialogFragment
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
     * No layout id is passed, so the sheet's content comes from whatever the subclass supplies.
     */
    public Hilt_AccountSettingsBottomSheet() {
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the freshly obtained superclass inflater; the clone carries this
        // fragment so views inflated from it can reach its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent(){
        // Double-checked creation: the volatile field lets readers skip the lock after the first
        // call, and the inner check under componentLock stops a second manager being made.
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
        // The superclass factory is passed in as the fallback that Hilt's fragment factory is
        // built over.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless contextFixed was set true when the wrapper was made;
        // in that case the same wrapper is handed back even with no base context.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Creates the wrapper only once from the base context of the first attach, and samples
     * contextFixed from that same context at the same time.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Calls super so the framework's super-call tracking is satisfied when onAttach(Context)
        // forwards into this overload.
        super.onAttach(activity);
        // A retained sheet re-attached to a different activity fails this check, because the
        // wrapper still points at the first activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();

        // Setting the flag before injecting means the other onAttach overload, reached during the
        // same attach, skips injection.
        if (!injected){
            injected = true;
            ((AccountSettingsBottomSheet_GeneratedInjector)generatedComponent()).injectAccountSettingsBottomSheet((AccountSettingsBottomSheet) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Covers hosts without an activity, where super does not reach onAttach(Activity);
        // otherwise wrapper and injection are already done.
        super.onAttach(context);
        ensureContextWrapper();

        if (!injected){
            injected = true;
            ((AccountSettingsBottomSheet_GeneratedInjector)generatedComponent()).injectAccountSettingsBottomSheet((AccountSettingsBottomSheet) this);
        }
    }
}
