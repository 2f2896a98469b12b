/*
 * Base fragment for SpellingBeeHybridFragment that injects its members on first attach and uses a
 * FragmentContextWrapper bound to this fragment as its context. Both onAttach overloads build the
 * wrapper and then inject, while getContext and onGetLayoutInflater return wrapped contexts rather
 * than the host's own.
 */
package com.peltador.games.features.hybrid.games.spellingbee;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.peltador.games.integrations.hybrid.view.BaseHybridFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SpellingBeeHybridFragment extends BaseHybridFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set together with the wrapper on first creation and never changed afterwards.
     */
    public boolean getContextFixDisabled;

    public boolean injected;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes inflated views receive a context bound to this fragment rather than only
        // the activity.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /** Injects this fragment's members the first time it is attached. */
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((SpellingBeeHybridFragment_GeneratedInjector) c()).injectSpellingBeeHybridFragment((SpellingBeeHybridFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; if the flag is false the result is
        // null, if true it is the wrapper built at attach.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        } else {
            initializeContextWrapper();
            return contextWrapper;
        }
    }

    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must resolve to the activity now attaching; attaching to another
        // activity fails this condition.
        Preconditions.b(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectIfNeeded();
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        // Repeat calls from either overload skip injection because injected is already true.
        injectIfNeeded();
    }
}
