/*
 * Base fragment for LoggedOutFragment that creates its component manager lazily under a lock,
 * wraps the host context and injects the subclass when it is attached. Attaching sets up the
 * wrapper before calling inject. inject casts the component to
 * LoggedOutFragment_GeneratedInjector, and the injected flag stops a second injection. The wrapped
 * context is also returned by getContext and built into the layout inflater, so the fragment and
 * its views resolve one component.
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

public abstract class Hilt_LoggedOutFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path, so it is volatile to make the lock-built manager
   * visible to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second onAttach call does nothing even if the first one
   * failed partway.
   */
  private boolean injected = false;

  Hilt_LoggedOutFragment() {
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
   * Creates the wrapper from the first non-empty attach and never replaces it; the flag is read
   * from that same context.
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
    // With no wrapper yet, any activity is accepted. After that, the activity behind the stored
    // wrapper must match, or checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see the wrapper, and through it the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt's fragment factory, keeping the default factory as its fallback argument.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoggedOutFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public android.content.Context getContext() {
    // A null super context with the flag false means detached, and null is returned. Otherwise the
    // stored wrapper is returned, created here if still absent.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }
}
