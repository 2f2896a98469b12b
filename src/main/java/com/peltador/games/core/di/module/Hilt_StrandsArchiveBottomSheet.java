/*
 * Gives a Compose bottom sheet fragment its Hilt component and context: c() builds a
 * FragmentComponentManager on first call, initializeContext caches a context wrapper from
 * FragmentComponentManager.b, and E clones the inherited inflater onto a context from
 * FragmentComponentManager.d. The attach overrides x and y each ensure the wrapper exists, then
 * inject into StrandsArchiveBottomSheet once, tracked by injected.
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

public abstract class Hilt_StrandsArchiveBottomSheet extends ComposeContentBottomSheet
    implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied = false;

  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor for the second null check in c(), so concurrent first calls create only one manager.
   */
  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_StrandsArchiveBottomSheet() {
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

  /**
   * Builds the wrapper only while none exists; later calls keep the first wrapper and the fix flag
   * recorded with it, even if super.h() has changed.
   */
  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.b(super.h(), this);
      contextFixApplied = FragmentGetContextFix.a(super.h());
    }
  }

  @Override
  public final void x(Activity activity) {
    a0 = true;
    // Null wrapper means first attach and the condition is true; otherwise the wrapper from the
    // earlier attach must map through FragmentComponentManager.e to this identical activity.
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.b(wrapper == null || FragmentComponentManager.e(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeContext();
    // Set before the inject call so the y override, or a second x, will not inject again.
    if (!injected) {
      injected = true;
      ((StrandsArchiveBottomSheet_GeneratedInjector) c()).inject((StrandsArchiveBottomSheet) this);
    }
  }

  @Override
  public final void y(Context context) {
    super.y(context);
    initializeContext();
    if (!injected) {
      injected = true;
      ((StrandsArchiveBottomSheet_GeneratedInjector) c()).inject((StrandsArchiveBottomSheet) this);
    }
  }
}
