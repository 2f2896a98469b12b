package com.peltador.crosswordlib.archive;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.games.common.CrosswordType;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that wires a mini archive fragment into its Hilt component, and injects it when it is
 * first attached.
 */
public abstract class Hilt_MiniArchiveFragment extends ArchiveFragment implements GeneratedComponentManagerHolder {
  /**
   * The ContextWrapper for the component manager.
   */
  private ContextWrapper componentContext;

  /**
   * Result of the FragmentGetContextFix check, taken when the wrapper is created.
   */
  private boolean programmaticContextApplied;

  /**
   * The component manager for the Hilt generated component.
   */
  private volatile FragmentComponentManager componentManager;
  
  /**
   * Guards the lazy creation of the component manager so that two threads cannot each build one.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Whether this fragment has been injected or not.
   */
  private boolean injected = false;

  /**
   * Hilt fragment that injects {@link MiniArchiveFragment}.
   */
  Hilt_MiniArchiveFragment(CrosswordType type) {
    super(type);
  }

  /**
   * The wrapper is created only once, and the context-fix flag is recorded at that same moment, so
   * later calls never change either value.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Wraps the host context so that lookups for the component go to this fragment's component.
      componentContext = FragmentComponentManager.b(super.t0(), this);
      programmaticContextApplied = FragmentGetContextFix.a(super.t0());
    }
  }

  @Override
  public void A1(Context context) {
    super.A1(context);
    ensureContextWrapper();
    // This runs after the wrapper exists, because injection reaches the component through generatedComponent().
    injectOnce();
  }

  @Override
  public LayoutInflater M1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.M1(savedInstanceState);
    // Views inflated by this fragment get a context tied to its component, which lets them be
    // injected as well.
    return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
  }

  /**
   * Double-checked locking works here because componentManager is volatile, so a reader never sees
   * a half-built manager.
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
   * Creates the component manager. This method can be overridden to return a different component manager if necessary.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment's members, only on the first call.
   */
  protected void injectOnce() {
    // The flag is set before injecting, so a repeated attach, or a re-entrant call during
    // injection, will not inject a second time.
    if (!injected) {
      injected = true;
      ((MiniArchiveFragment_GeneratedInjector) generatedComponent()).injectFragment((MiniArchiveFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory i0() {
    return DefaultViewModelFactories.b(this, super.i0());
  }

  @Override
  public Context t0() {
    // When the fragment is detached and the fix is off, this returns null instead of a wrapper
    // around a context that is gone.
    if (super.t0() == null && !programmaticContextApplied) {
      return null;
    } else {
      ensureContextWrapper();
      return componentContext;
    }
  }

  @Override
  public void z1(Activity activity) {
    super.z1(activity);
    ContextWrapper wrapper = componentContext;
    // Fails when the fragment is reattached to a different activity, since the cached wrapper
    // would still point to the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }
}
