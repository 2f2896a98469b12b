package com.peltador.crossword.features.leaderboard.leaderboardScreen;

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

/**
 * Hilt base class that injects {@link LeaderboardFragment} when it is attached.
 */
public abstract class Hilt_LeaderboardFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once on first attach or first getContext and reused after that; it wraps the host
   * context so Hilt can resolve bindings through it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is created, and decides whether getContext may
   * return the wrapper while the fragment is detached.
   */
  private boolean hasContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LeaderboardFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectInternal();
  }

  /**
   * The null check makes this idempotent, which matters because it runs from both onAttach
   * overloads and from getContext.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Clones the inflater with a Hilt context wrapper around its context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Layouts inflated for this fragment get a Hilt-aware context, so views that need injection
    // can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component used in Hilt.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking; the field is volatile so a thread that skips the lock still sees a
    // fully built manager.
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
   * Returns a new {@link FragmentComponentManager} for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the member fields for this Fragment if it has not yet been injected.
   */
  protected void injectInternal() {
    // The flag is set before inject runs, so the second onAttach overload, or a reentrant call,
    // does not inject fields twice.
    if (!injected) {
      injected = true;
      ((LeaderboardFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns the Hilt context wrapper, or null while detached unless the context fix is disabled.
   */
  @Override
  public Context getContext() {
    // Gives null while detached, matching the plain Fragment contract, unless the fix flag is set,
    // in which case the cached wrapper is returned even after detach.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach is allowed only to the same activity; reattaching to a different one fails,
    // because the wrapper and injected fields belong to the first activity.
    Preconditions.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectInternal();
  }
}
