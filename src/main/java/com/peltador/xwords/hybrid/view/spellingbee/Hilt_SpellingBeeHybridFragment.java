/*
 * Connects a SpellingBeeHybridFragment to its fragment-level dependency component. On attach it
 * wraps the host context once, then runs field injection through
 * SpellingBeeHybridFragment_GeneratedInjector at most once. getContext and the layout inflater
 * both hand out that wrapper, which is never rebuilt.
 */
package com.peltador.xwords.hybrid.view.spellingbee;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.peltador.games.integrations.hybrid.view.BaseHybridFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SpellingBeeHybridFragment extends BaseHybridFragment {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  private boolean injected = false;

  Hilt_SpellingBeeHybridFragment(int layoutId) {
    super(layoutId);
  }

  private void setupComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so later calls from either onAttach overload do nothing. The casts
      // need this object to be a GeneratedComponentManagerHolder and a SpellingBeeHybridFragment.
      injected = true;
      ((SpellingBeeHybridFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SpellingBeeHybridFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach there is no base context; report null unless the fix is disabled.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    // Once built, the wrapper keeps being returned even after the base context becomes null.
    setupComponentManager();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails when a wrapper from an earlier attach belongs to another activity, since
    // componentContext is never rebuilt for a new host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupComponentManager();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    setupComponentManager();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of itself, so inflated views get a context linked to
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
