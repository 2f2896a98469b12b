/*
 * DialogFragment base that injects GameNotCompleteDialog from a Hilt fragment component. a0()
 * returns the component held by a FragmentComponentManager, which is created lazily under a lock.
 * injectIfNeeded casts that component to GameNotCompleteDialog_GeneratedInjector and injects once.
 * The A1 and z1 overrides both build the ContextWrapper from super.t0() and then inject, and t0
 * returns that wrapper.
 */
package com.peltador.crosswordlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GameNotCompleteDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Set together with contextWrapper, so it stays false until the wrapper exists; while false, t0
   * returns null whenever super.t0() is null.
   */
  private boolean fragmentGetContextFix;

  /**
   * volatile so that the unlocked read in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Shared by A1 and z1: whichever calls injectIfNeeded first injects. It is set before injecting,
   * so a failed injection is not retried.
   */
  private boolean injected = false;

  Hilt_GameNotCompleteDialog() {
  }

  private void initializeContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.b(super.t0(), this);
      fragmentGetContextFix = FragmentGetContextFix.a(super.t0());
    }
  }

  /**
   * z1 repeats these same steps; the wrapper null check and the injected flag mean whichever of
   * the two runs second does no further work here.
   */
  @Override
  public void A1(Context context) {
    super.A1(context);
    initializeContextWrapper();
    injectIfNeeded();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((GameNotCompleteDialog_GeneratedInjector) a0()).injectGameNotCompleteDialog((GameNotCompleteDialog) UnsafeCasts.a(this));
    }
  }

  @Override
  public LayoutInflater M1(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.M1(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.c(localInflater, this));
  }

  @Override
  public final Object a0() {
    return getComponentManager().a0();
  }

  @Override
  public ViewModelProvider.Factory i0() {
    return DefaultViewModelFactories.b(this, super.i0());
  }

  @Override
  public Context t0() {
    // Without the context fix, a detached fragment still reports no context.
    if (super.t0() == null && !fragmentGetContextFix) {
      return null;
    }
    // The fix flag only becomes true once the wrapper is built, so a null super.t0() with the flag
    // set returns the wrapper already built.
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public void z1(Activity activity) {
    super.z1(activity);
    // Enforce the invariant: if the ContextWrapper exists, then it wraps the passed in activity.
    ContextWrapper wrapper = contextWrapper;
    // initializeContextWrapper never replaces an existing wrapper, so a later z1 call with a
    // different activity fails this check instead of injecting.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    injectIfNeeded();
  }

  /**
   * Returns the component manager for this fragment, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
