/*
 * Gives the Wordle hybrid fragment its Hilt dependencies and a context tied to its component.
 * Either onAttach overload builds the wrapped context once and then runs injection once.
 * getContext hands out that wrapper instead of the raw base context. The layout inflater is cloned
 * onto a similar wrapper so that inflated views can reach the fragment's component. The
 * componentContext, contextFixApplied and injected fields keep this state across repeated
 * attaches.
 */
package com.peltador.crossword.features.hybrid.games;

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

public abstract class Hilt_WordleWithWordlebotHybridFragment extends BaseHybridFragment {
  /**
   * Built lazily on the first attach or getContext call and then kept; onAttach(Activity) rejects
   * a later attach to a different activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the Hilt flag when the wrapper is built. When true, getContext keeps returning the
   * wrapper after the base context has gone null.
   */
  private boolean contextFixApplied;

  /**
   * Lets both onAttach overloads, and any base-class call, run injection only once.
   */
  private boolean injected = false;

  /**
   * Passes the layout resource id straight to BaseHybridFragment.
   */
  Hilt_WordleWithWordlebotHybridFragment(int resId) {
    super(resId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the fragment-bound wrapper as their context instead
    // of the plain activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // While detached, this returns null unless the flag is set; otherwise it builds the wrapper on
    // demand.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The check passes on the first attach, when no wrapper exists yet, and on re-attach to the
    // same activity; any other activity throws IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    injectIfNeeded();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is taken from the same base context the wrapper wraps, so both stay consistent
      // until the fragment is discarded.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // This class does not declare GeneratedComponentManagerHolder, so the cast relies on a
      // superclass providing it and throws ClassCastException otherwise.
      WordleWithWordlebotHybridFragment_GeneratedInjector injector = ((WordleWithWordlebotHybridFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.inject((WordleWithWordlebotHybridFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
