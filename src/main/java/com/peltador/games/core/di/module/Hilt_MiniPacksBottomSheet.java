/*
 * Supplies the Hilt plumbing for a Compose bottom sheet: c() lazily creates one
 * FragmentComponentManager per instance, h and E hand out a context wrapper and an inflater cloned
 * onto one, and the default view-model factory is passed through DefaultViewModelFactories.
 * Injection into MiniPacksBottomSheet happens from whichever attach override, x or y, runs first,
 * after initializeContext has cached the wrapper.
 */
package com.peltador.games.core.di.module;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.games.core.compose.ComposeContentBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MiniPacksBottomSheet extends ComposeContentBottomSheet
    implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Captured once, when the wrapper is built; because it can only be true after that, h never
   * rebuilds the wrapper from a null base context.
   */
  public boolean contextFixApplied = false;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Prevents double injection when both x and y run for one instance; flipped before the inject
   * call, so an exception there leaves it true.
   */
  public boolean injected = false;

  public Hilt_MiniPacksBottomSheet() {
    super(true, false);
  }

  @Override
  public final LayoutInflater E(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.E(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.d(layoutInflater, this));
  }

  @Override
  public final Object c() {
    // Lazily creates the component manager with double-checked locking.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.c();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context h() {
    if (super.h() == null && !contextFixApplied) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.b(super.h(), this);
      contextFixApplied = FragmentGetContextFix.a(super.h());
    }
  }

  @Override
  public final void x(Activity activity) {
    a0 = true;
    // The wrapper read here predates this attach: null on the first one, so the condition holds,
    // and on a re-attach FragmentComponentManager.e of it must be this same activity object.
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.b(wrapper == null || FragmentComponentManager.e(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      ((MiniPacksBottomSheet_GeneratedInjector) c()).injectMiniPacksBottomSheet((MiniPacksBottomSheet) this);
    }
  }

  @Override
  public final void y(Context context) {
    super.y(context);
    initializeContext();
    if (!injected) {
      injected = true;
      ((MiniPacksBottomSheet_GeneratedInjector) c()).injectMiniPacksBottomSheet((MiniPacksBottomSheet) this);
    }
  }
}
