/*
 * Base class that gives the daily congrats fragment field injection and a component-aware context.
 * Each onAttach wraps the host context with FragmentComponentManager and then injects once,
 * through a DailyCongratsFragment_GeneratedInjector cast from a lazily built component manager.
 * getContext, the inflater from M1 and the default view-model factory all go through this
 * fragment's Hilt wrappers.
 */
package com.peltador.crosswordlib.victoryDialog.daily;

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

public abstract class Hilt_DailyCongratsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
   * returning the old wrapper after detach instead of null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DailyCongratsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The volatile field with double-checked locking creates a single manager even if several
   * threads ask at once. Subclasses can change what is created by overriding
   * createComponentManager.
   */
  public final FragmentComponentManager componentManager() {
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
   * Runs at most once per fragment, because once set, the wrapper is never replaced.
   */
  private void initializeContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The state check allows re-attaching only to the same activity the existing wrapper was built
   * for. A different activity fails with the given message.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Make sure we don't have multiple contexts for one fragment
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }

  /**
   * Shares the guarded steps with the Activity overload, so if both run during one attach, the
   * second call changes nothing.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    inject();
  }

  /**
   * The flag is flipped before the injector call, so a re-entrant or repeated call does not inject
   * twice. An injector that throws is not tried again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DailyCongratsFragment_GeneratedInjector) generatedComponent()).injectDailyCongratsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * With no attach yet, super context is null and the flag is false, so this returns null. After
   * detach with the fix disabled, the earlier wrapper comes back.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  /**
   * Clones whatever inflater super.M1 returns onto a wrapper built around that inflater, so views
   * inflated with it use this fragment's wrapper.
   */
  @Override
  public LayoutInflater M1(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.M1(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
