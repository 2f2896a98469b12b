/*
 * Makes the create-and-play fragment injectable: both onAttach overloads build a
 * FragmentContextWrapper over the base context and this fragment, then inject once through the
 * component cast to WordleCreateAndPlayHybridFragment_GeneratedInjector. getContext hands out that
 * wrapper and builds it when missing. It returns null only when the base context is null and
 * needsContextFix is false. The cloned layout inflater carries a wrapper of its own.
 */
package com.peltador.games.features.hybrid.games.wordle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.peltador.games.integrations.hybrid.view.BaseHybridFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WordleCreateAndPlayHybridFragment extends BaseHybridFragment {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean injected;

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Flipped before injecting, so a second attach through either overload does not inject
      // again.
      injected = true;
      ((WordleCreateAndPlayHybridFragment_GeneratedInjector) generatedComponent()).inject((WordleCreateAndPlayHybridFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // Computed once, alongside the wrapper, from the same base context; getContext uses it when
      // that context is null.
      needsContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }

  public boolean needsContextFix;

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // Passes when no wrapper exists yet or FragmentComponentManager.e of it equals this activity;
    // otherwise the message names a reattach to another Context.
    Preconditions.b(wrapper == null || FragmentComponentManager.e(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
