/*
 * Base fragment that builds a dependency component on demand, wraps the fragment's context so
 * lookups reach that component, and injects the subclass once it is attached. Both onAttach
 * overloads first set up the context wrapper and then call inject. inject casts the component to
 * AbstractDisplayNameFragment_GeneratedInjector and fills the fields. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated here resolve the same
 * component.
 */
package com.peltador.crossword.features.leaderboard.view;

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

public abstract class Hilt_AbstractDisplayNameFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject from running twice when both onAttach overloads fire or the fragment attaches
   * again.
   */
  private boolean injected = false;

  Hilt_AbstractDisplayNameFragment() {
    super();
  }

  /**
   * A factory method to build the {@link FragmentComponentManager} which manages the
   * components. Users can override this method to provide custom {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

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

  private ContextWrapper componentContextWrapper;

  private boolean needsContextFix;

  /**
   * Acts only while no wrapper exists, so the first attach fixes both the wrapper and the flag,
   * and later attaches keep them.
   */
  private void initContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Rejects reattaching to a different activity: once a wrapper exists, the activity found
    // inside it must be the one passed now.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a component-aware wrapper so that inflated views can reach the
    // fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels can be supplied through Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AbstractDisplayNameFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public android.content.Context getContext() {
    // After detach, super.getContext is null; with the flag false this returns null. Otherwise it
    // falls through and returns the wrapper.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }
}
