/*
 * Adds a second fragment context wrapper and a one-time injection step on top of
 * CoroutineScopedSBFragment. Attaching builds the wrapper from the superclass context, records the
 * FragmentGetContextFix flag, and calls inject(). inject() casts the inherited
 * generatedComponent() to BaseHybridFragment_GeneratedInjector and injects this fragment once.
 * Afterwards getContext() hands out this class's wrapper instead of the raw context.
 */
package com.peltador.games.integrations.hybrid.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BaseHybridFragment extends CoroutineScopedSBFragment {
  public ViewComponentManager.FragmentContextWrapper hybridContextWrapper;
  public boolean hybridContextFixed;

  /**
   * Set before injecting, so repeated onAttach calls, including the two inside onAttach(Activity),
   * inject only once.
   */
  public boolean injected;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones whatever inflater the superclass returns into a fresh
    // FragmentContextWrapper bound to this fragment, so views inflated with it see that wrapper as
    // their context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((BaseHybridFragment_GeneratedInjector) generatedComponent()).inject((BaseHybridFragment) this);
    }
  }

  public final void initializeHybridContextWrapper() {
    // Only the first call, while the wrapper is null, builds it; the flag is computed at the same
    // moment and is never refreshed afterwards.
    if (hybridContextWrapper == null) {
      hybridContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      hybridContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null comes back only when the base context is gone and the stored flag is false; before the
    // first attach the flag is still at its default false, so that case also gives null.
    if (super.getContext() == null && !hybridContextFixed) {
      return null;
    }
    initializeHybridContextWrapper();
    return hybridContextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Checks of the superclass wrapper, then of this class's own wrapper
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.b(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The inherited wrapper is initialized and injection runs before this class's own wrapper is
    // checked; the second inject() below is then a no-op because of the injected flag.
    initializeContextWrapper();
    inject();
    wrapper = hybridContextWrapper;
    Preconditions.b(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeHybridContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // Both steps are guarded, so running after the Activity overload leaves the existing wrapper
    // and injection untouched.
    super.onAttach(context);
    initializeHybridContextWrapper();
    inject();
  }
}
