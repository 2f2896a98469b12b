/*
 * Supplies the Hilt side of a Compose bottom sheet fragment: one lazily built
 * FragmentComponentManager backs c(), a cached context wrapper is returned from h, E returns a
 * clone of the inherited inflater bound to a context from FragmentComponentManager.d, and the
 * view-model factory goes through DefaultViewModelFactories. Injection into
 * WordleArchiveBottomSheet runs from x or y, whichever comes first.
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

public abstract class Hilt_WordleArchiveBottomSheet extends ComposeContentBottomSheet
    implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeContext from super.h() and this fragment, then returned unchanged by
   * h.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied = false;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_WordleArchiveBottomSheet() {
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
    // Example: before any attach, with super.h() null and the flag false, this returns null; after
    // an attach that recorded the flag as true, a null super.h() still yields the cached wrapper.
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
    // Checked against the previous wrapper, before initializeContext: no wrapper passes, and an
    // existing one passes only if FragmentComponentManager.e(wrapper) is this same activity
    // instance.
    Preconditions.b(wrapper == null || FragmentComponentManager.e(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      ((WordleArchiveBottomSheet_GeneratedInjector) c()).injectWordleArchiveBottomSheet((WordleArchiveBottomSheet) this);
    }
  }

  @Override
  public final void y(Context context) {
    super.y(context);
    initializeContext();
    // Same single-shot guard as in x, set before injecting.
    if (!injected) {
      injected = true;
      ((WordleArchiveBottomSheet_GeneratedInjector) c()).injectWordleArchiveBottomSheet((WordleArchiveBottomSheet) this);
    }
  }
}
