/*
 * Base fragment for MidiVictoryFragment that inflates midi_congrats_layout, routes its context and
 * layout inflater through a FragmentContextWrapper bound to this fragment, and injects members
 * once. The attach overrides x and y each build the wrapper first and then call inject. inject
 * casts the component from a lazily created FragmentComponentManager to
 * MidiVictoryFragment_GeneratedInjector.
 */
package com.peltador.games.core.victoryDialog.midi;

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

public abstract class Hilt_MidiVictoryFragment extends Fragment implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully constructed
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set when the wrapper is built; if true, h() keeps returning the wrapper even after super.h()
     * becomes null.
     */
    public boolean needsContextFix = false;

    public final Object componentLock = new Object();
    /**
     * Both attach overrides call inject(); this flag limits injection to once per instance.
     */
    public boolean injected = false;

    public Hilt_MidiVictoryFragment() {
        super(R.layout.midi_congrats_layout);
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater inflater = super.E(bundle);
        // Views inflated through the clone get a wrapper bound to this fragment instead of the
        // plain inflater context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.h(), this);
            needsContextFix = FragmentGetContextFix.a(super.h());
        }
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    /** Returns the generated {@link FragmentComponentManager}. */
    private FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context h() {
        // Returns null only while super.h() is null and no fix flag is recorded; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.h() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void x(Activity activity) {
        this.a0 = true;
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Passes if no wrapper exists yet or FragmentComponentManager.e(wrapper) is this same
        // activity object; otherwise Preconditions.b gets a false condition with this message.
        Preconditions.b(wrapper == null || FragmentComponentManager.e(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        initContextWrapper();
        inject();
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ((MidiVictoryFragment_GeneratedInjector) c()).injectFragment((MidiVictoryFragment) this);
        }
    }
}
