/*
 * Base class that connects a bottom sheet fragment to Hilt's fragment component. When the fragment
 * attaches, initContext builds a context wrapper once, and injectOnce then injects the subclass
 * once through PurrDataSaleOptedOutBottomSheet_GeneratedInjector. That injector comes from a
 * FragmentComponentManager that is created lazily. After attach, getContext and the layout
 * inflater both return Hilt context wrappers, and the default view model factory is wrapped by
 * Hilt's fragment factory.
 */
package com.peltador.crossword.integrations.purr.ui.ccpa;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PurrDataSaleOptedOutBottomSheet extends BottomSheetDialogFragment implements
    GeneratedComponentManagerHolder {

  /**
   * Created on first use by getComponentManager. It is volatile so that the double-checked lock
   * there publishes a fully built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Read from the host context in initContext. When true, getContext keeps returning the cached
   * wrapper even after the fragment's own context has gone null.
   */
  private boolean contextFixDisabled;

  /**
   * Guards injectOnce, because both onAttach overloads call it and both can run during the same
   * attach.
   */
  private boolean injected = false;

  Hilt_PurrDataSaleOptedOutBottomSheet() {
  }

  private void initContext() {
    // Built only on the first call, so later attaches reuse the same wrapper; the activity check
    // in onAttach(Activity) relies on this.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectOnce();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // Set before inject runs, so a nested call made during injection skips instead of injecting
      // twice.
      injected = true;
      ((PurrDataSaleOptedOutBottomSheet_GeneratedInjector) generatedComponent()).inject(
          UnsafeCasts.<PurrDataSaleOptedOutBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context that can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is tried for view models, and the fragment's usual factory is passed in as
    // the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // When the fragment is not attached, this returns null like a plain fragment unless the fix
    // flag is disabled, in which case the cached wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity, so a fragment
    // re-attached to a different activity fails here instead of keeping a stale injected context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectOnce();
  }
}
