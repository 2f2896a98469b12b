/*
 * Connects PacksHostFragment to a Hilt fragment component. On attach it builds a context wrapper
 * around the fragment and then injects the fragment once through the component. The component
 * manager is created lazily and reused by every call that needs the component. Both getContext and
 * onGetLayoutInflater hand out contexts that wrap this fragment, so lookups through them reach the
 * component. onAttach must run first, since ensureContext is what creates the wrapper that
 * getContext returns.
 */
package com.peltador.crossword.features.packs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects {@link PacksHostFragment} when it is attached.
 */
public abstract class Hilt_PacksHostFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked read in getComponentManager sees a fully built manager from
   * any thread.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object lock = new Object();
  /**
   * Both onAttach overloads call inject, so this flag keeps injection to a single pass.
   */
  private boolean injected = false;
  /**
   * Set in ensureContext from FragmentGetContextFix and false until then, so getContext returns
   * null while the base context is null and ensureContext has not yet run.
   */
  private boolean contextFixed;
  private ContextWrapper componentContext;

  Hilt_PacksHostFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context that wraps this fragment, so views inflated through it
    // can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // The unsynchronized read skips the lock once the manager exists; the second check inside the
    // lock stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void ensureContext() {
    // Runs only once: later calls keep the first wrapper and the flag read with it, even if the
    // base context changes.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private void inject() {
    // The flag is set before the injector call, so a re-entrant call during injection does
    // nothing.
    if (!injected) {
      injected = true;
      ((PacksHostFragment_GeneratedInjector) generatedComponent()).injectPacksHostFragment(((PacksHostFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Without a base context, return null unless the FragmentGetContextFix flag is set;
    // otherwise build the component context on demand and return it.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }

    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContext;
    // A wrapper left from an earlier attach must belong to the same activity; attaching to a
    // different one fails this check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");

    ensureContext();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }
}
