/*
 * Connects this bottom sheet to Hilt's fragment component. Attaching wraps the host context and
 * injects WordleArchiveBottomSheet once through its generated injector. getComponentManager lazily
 * creates the manager under a lock, and generatedComponent reads from it. getContext, the layout
 * inflater and the ViewModel factory are overridden so lookups go through that component.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.games.core.compose.ComposeContentBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WordleArchiveBottomSheet extends ComposeContentBottomSheet implements GeneratedComponentManagerHolder {

  /**
   * Created once from the base context and kept, so getContext returns one shared wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set only with the wrapper. When true, getContext returns the wrapper even if the base context
   * is null.
   */
  private boolean contextFixApplied;

  /**
   * Volatile so the unlocked check in getComponentManager sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Injection runs once even though both onAttach overloads call inject.
   */
  private boolean injected = false;

  /**
   * Package-private constructor forwarding both flags to the bottom sheet base.
   */
  Hilt_WordleArchiveBottomSheet(boolean zAllowNotificationBack,
      boolean zConstrainNotificationBack) {
    super(zAllowNotificationBack, zConstrainNotificationBack);
  }

  /**
   * After the first build, calls leave the wrapper untouched.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // super.onAttach must come first so the wrapper has a base context, and the wrapper before
    // inject, which needs the component.
    inject();
  }

  /**
   * Double-checked locking: only the first callers contend for the lock, and the inner check
   * yields a single manager.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager if necessary.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Flipping the flag before injecting turns any re-entrant call into a no-op.
      injected = true;
      ((WordleArchiveBottomSheet_GeneratedInjector) generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater clone carries a wrapper context so inflated views resolve through this
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Goes through getComponentManager, which creates the manager if needed.
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory gets the superclass factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Before attachment, return null unless contextFixApplied is set.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    // The flag is only true after initContextWrapper built the wrapper, so a null base context
    // reaching here still yields a non-null result.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A first attach has no wrapper and passes. A later attach must match the wrapper's activity,
    // or checkState throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // This overload may be called from the framework's onAttach(Context), so both can run for one
    // attach. The existing guards stop duplicate work.
    initContextWrapper();
    inject();
  }
}
