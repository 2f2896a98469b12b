/*
 * Wires Hilt into a Compose bottom sheet, building ViewComponentManager.FragmentContextWrapper
 * instances directly both for the cached context and for the context the layout inflater is cloned
 * into. A FragmentComponentManager is created lazily in c(), and x and y each call
 * initializeContext and then inject into SpellingBeeArchiveBottomSheet through the component's
 * inject method, once per instance.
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

public abstract class Hilt_SpellingBeeArchiveBottomSheet extends ComposeContentBottomSheet
    implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied = false;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_SpellingBeeArchiveBottomSheet() {
    super(true, true);
  }

  @Override
  public final LayoutInflater E(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.E(savedInstanceState);
    // Each call creates a new wrapper around the inherited inflater, separate from contextWrapper,
    // and clones the inflater into it.
    return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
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
    // A null base context returns null unless the fix flag was recorded true earlier, in which
    // case the previously built wrapper is returned.
    if (super.h() == null && !contextFixApplied) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.h(), this);
      contextFixApplied = FragmentGetContextFix.a(super.h());
    }
  }

  @Override
  public final void x(Activity activity) {
    a0 = true;
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Passes on a first attach, when contextWrapper is still null; on a repeat attach it compares
    // FragmentComponentManager.e(wrapper) with the incoming activity by reference, using the
    // wrapper from the earlier attach since initializeContext runs after.
    Preconditions.b(wrapper == null || FragmentComponentManager.e(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeContext();
    // Shared with y: whichever runs first sets this before injecting, so the component's inject is
    // reached at most once.
    if (!injected) {
      injected = true;
      ((SpellingBeeArchiveBottomSheet_GeneratedInjector) c()).inject((SpellingBeeArchiveBottomSheet) this);
    }
  }

  @Override
  public final void y(Context context) {
    super.y(context);
    initializeContext();
    if (!injected) {
      injected = true;
      ((SpellingBeeArchiveBottomSheet_GeneratedInjector) c()).inject((SpellingBeeArchiveBottomSheet) this);
    }
  }
}
