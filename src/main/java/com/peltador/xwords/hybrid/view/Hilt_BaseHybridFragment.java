/*
 * Adds a second layer of context wrapping and injection over CoroutineScopedSBFragment, tracked in
 * its own componentContext2, contextFixApplied2 and injected2 fields. Both attach callbacks, n1
 * and m1, call super first and then ensureContext and injectIfNecessary. Because injectIfNecessary
 * is overridden without calling super, the parent's callbacks also reach this version, and only
 * injectBaseHybridFragment runs for this class.
 */
package com.peltador.xwords.hybrid.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseHybridFragment extends CoroutineScopedSBFragment {
  private ContextWrapper componentContext2;

  private boolean contextFixApplied2;

  private boolean injected2 = false;

  Hilt_BaseHybridFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void n1(Context context) {
    super.n1(context);
    ensureContext();
    injectIfNecessary();
  }

  // The wrapped component context is created lazily on first access.
  @Override
  public Context f0() {
    if (super.f0() == null && !contextFixApplied2) {
      // Null is returned only while the parent reports no context and no fix flag was recorded
      // here.
      return null;
    }
    ensureContext();
    return componentContext2;
  }

  @Override
  public LayoutInflater z1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.z1(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
  }

  // Fails when the fragment is attached again to a different activity.
  @Override
  public void m1(Activity activity) {
    super.m1(activity);
    final ContextWrapper wrapper = componentContext2;
    // A null wrapper means no earlier attach built one, so the check passes; otherwise
    // FragmentComponentManager.d(wrapper) must be this exact activity by reference, or checkState
    // throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNecessary();
  }

  private void ensureContext() {
    if (componentContext2 == null) {
      // super.f0() is the parent's override, so the new wrapper is built from the parent's already
      // wrapped componentContext.
      componentContext2 = FragmentComponentManager.b(super.f0(), this);
      contextFixApplied2 = FragmentGetContextFix.a(super.f0());
    }
  }

  @Override
  protected void injectIfNecessary() {
    if (!injected2) {
      // The flag is set before injecting, so a later callback skips injection even if this attempt
      // threw.
      injected2 = true;
      ((BaseHybridFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.a(this)).z()).injectBaseHybridFragment(UnsafeCasts.a(this));
    }
  }
}
