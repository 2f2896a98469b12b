/*
 * Adds Hilt wiring to a Compose bottom sheet fragment: a lazily built FragmentComponentManager, a
 * cached context wrapper, a cloned layout inflater and a view-model factory from
 * DefaultViewModelFactories. Both attach overrides, x and y, run initializeContext and then inject
 * through c() at most once, guarded by injected. The inject calls cast this to
 * HybridGamesPickerBottomSheet, so the runtime instance must be one.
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

public abstract class Hilt_HybridGamesPickerBottomSheet extends ComposeContentBottomSheet
    implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Only initializeContext sets this, right after creating contextWrapper, so true implies the
   * wrapper exists and h can keep returning it once super.h() is null.
   */
  public boolean contextFixApplied = false;

  /**
   * Volatile so the unlocked null check in c() sees either null or a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_HybridGamesPickerBottomSheet() {
    super(true, true);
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
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Holds on a first attach, when no wrapper exists yet; otherwise it compares
    // FragmentComponentManager.e of the old wrapper with this activity by identity, which is why
    // it runs before initializeContext.
    Preconditions.b(wrapper == null || FragmentComponentManager.e(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeContext();
    // Set before injecting, so the later of x and y skips injection and a throwing injection is
    // not retried.
    if (!injected) {
      injected = true;
      ((HybridGamesPickerBottomSheet_GeneratedInjector) c()).injectHybridGamesPickerBottomSheet((HybridGamesPickerBottomSheet) this);
    }
  }

  @Override
  public final void y(Context context) {
    super.y(context);
    initializeContext();
    if (!injected) {
      injected = true;
      ((HybridGamesPickerBottomSheet_GeneratedInjector) c()).injectHybridGamesPickerBottomSheet((HybridGamesPickerBottomSheet) this);
    }
  }
}
