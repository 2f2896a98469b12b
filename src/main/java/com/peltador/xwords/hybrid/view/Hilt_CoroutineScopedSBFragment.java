/*
 * Base fragment that wraps its context and injects itself when attached, and that owns a lazily
 * created FragmentComponentManager. The attach callbacks n1 and m1 call super, then ensureContext,
 * then injectIfNecessary, and f0 hands out the wrapped componentContext rather than the raw one.
 * z1 clones the inflater with a context from FragmentComponentManager.c. injectIfNecessary casts
 * the result of z to its injector, and z builds the manager on first use.
 */
package com.peltador.xwords.hybrid.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CoroutineScopedSBFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  /**
   * volatile so the unlocked read in getComponentManager sees a manager fully built by another
   * thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_CoroutineScopedSBFragment(int contentLayoutId) {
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
    // With no underlying context, null is returned unless the fix flag was recorded; in that case
    // the wrapper already exists and is still returned.
    if (super.f0() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContext;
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
    final ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNecessary();
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.b(super.f0(), this);
      // Recorded only once, together with the wrapper, since ensureContext runs its body only
      // while componentContext is null.
      contextFixApplied = FragmentGetContextFix.a(super.f0());
    }
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // Set before the cast and the call, so a failed injection is not retried by later attach
      // callbacks.
      injected = true;
      ((CoroutineScopedSBFragment_GeneratedInjector) z()).injectCoroutineScopedSBFragment(UnsafeCasts.a(this));
    }
  }

  @Override
  public final Object z() {
    return getComponentManager().z();
  }

  /**
   * Overridable hook; under the locking in getComponentManager it runs at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    // The first null check skips the lock once a manager exists; the second, under componentLock,
    // stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is handed to DefaultViewModelFactories.b instead of being
    // returned directly.
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }
}
