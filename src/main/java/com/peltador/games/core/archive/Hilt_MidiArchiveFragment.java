/*
 * Binds ArchiveFragment to the midi crossword type and wires Hilt injection into it. A component
 * manager is made on the first call to c(), and whichever of x and y runs first casts that result
 * to the midi injector and injects the fragment. h() returns a wrapper built once from super.h(),
 * and E() clones the inflater into a new wrapper.
 */
package com.peltador.games.core.archive;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.games.common.CrosswordType;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MidiArchiveFragment extends ArchiveFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixNeeded = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MidiArchiveFragment() {
        super(CrosswordType.MIDI);
    }

    public final void initContextWrapper() {
        // Only the first call builds anything; after that the wrapper and the flag stay as they
        // were, whatever super.h() later returns.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.h(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.h());
        }
    }

    @Override
    public final void x(Activity activity) {
        a0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // The condition passes on the first call, when contextWrapper is null, or when the wrapper
        // resolves to the same activity; a different activity on a later call fails it.
        Preconditions.b(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MidiArchiveFragment_GeneratedInjector) c()).inject((MidiArchiveFragment) this);
        }
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MidiArchiveFragment_GeneratedInjector) c()).inject((MidiArchiveFragment) this);
        }
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater inflater = super.E(bundle);
        // The clone inflates views whose context is a wrapper tied to this fragment, not the bare
        // inflater context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object c() {
        // The first null test avoids locking after creation; the second, under componentLock,
        // keeps two racing threads from building separate managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context h() {
        // Since contextFixNeeded is set only after the wrapper exists, a null super.h() yields
        // null unless a wrapper was already made, in which case that wrapper is returned.
        if (super.h() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
