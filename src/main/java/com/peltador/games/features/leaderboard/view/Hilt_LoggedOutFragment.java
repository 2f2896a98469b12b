/*
 * Gives LoggedOutFragment a fragment-scoped Hilt component and injects its fields when it
 * attaches. Attaching first builds a ContextWrapper around the host context and then injects
 * through LoggedOutFragment_GeneratedInjector. The same wrapper is returned by getContext and is
 * used to clone the layout inflater. The component manager is built on first use and reused
 * afterward.
 */
package com.peltador.games.features.leaderboard.view;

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

public abstract class Hilt_LoggedOutFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean usesGetContextFix;

  private volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager, together with the volatile read in
   * getComponentManager.
   */
  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_LoggedOutFragment() {
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectMembers();
  }

  /**
   * The cloned inflater carries a wrapper built from the inflater and this fragment, so the views
   * it inflates can reach the fragment's component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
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

  /**
   * Wraps the default factory with Hilt's fragment factory so that ViewModels obtained from this
   * fragment can be injected.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void injectMembers() {
    if (!injected) {
      injected = true;
      ((LoggedOutFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !usesGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * The check compares the activity found through any existing wrapper with the new activity.
   * Because initContextWrapper never rebuilds the wrapper, a fragment reattached to a different
   * activity would otherwise keep a wrapper tied to the old one.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.d(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectMembers();
  }
}
