/*
 * Base dialog fragment that connects the fragment to Hilt's dependency graph. When attached, it
 * wraps the host context and then injects the fragment's members, once, through the fragment
 * component. getContext hands out the wrapped context, and onGetLayoutInflater clones the inflater
 * with a wrapper, so views resolve through the same component. The component manager is created
 * lazily under double-checked locking. The default ViewModel factory is routed through Hilt's
 * fragment factory.
 */
package com.peltador.crosswords.features.welcomemoment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PuzzleWelcomeFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContextWrapper;

  private boolean hasContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_PuzzleWelcomeFragment() {
  }

  /**
   * Builds the wrapper only on the first call, so later attaches reuse it. The flag records
   * whether the context fix is disabled, and getContext reads it.
   */
  private void initContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Both onAttach overloads call this, and the injected flag makes the injector run only once.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((PuzzleWelcomeFragment_GeneratedInjector) generatedComponent()).injectPuzzleWelcomeFragment((PuzzleWelcomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper built for this fragment, so inflated views see its component
    // rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, this returns null. Otherwise it builds the wrapper
    // if needed and returns it.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Rejects a second attach to a different activity: an existing wrapper must resolve to the
    // same activity that is being attached now.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  public final FragmentComponentManager getComponentManager() {
    // The volatile field lets this unlocked read see a fully built manager. The second check
    // inside the lock ensures only one manager is created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
