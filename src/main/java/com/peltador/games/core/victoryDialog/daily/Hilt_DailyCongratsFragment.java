/*
 * Fragment base using daily_congrats_layout that wires a DailyCongratsFragment into Hilt. It
 * creates its FragmentComponentManager lazily under a lock and wraps the host context in a
 * FragmentContextWrapper. The inflater it hands out is cloned around a new wrapper. Injection runs
 * once, from whichever attach method x or y is reached first.
 */
package com.peltador.games.core.victoryDialog.daily;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peltador.crossword.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DailyCongratsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper; from then on h returns it instead of the host context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Captured from FragmentGetContextFix.a when the wrapper is first built; it lets h return the
   * wrapper even when super.h() is null.
   */
  public boolean injectedContext = false;

  public final Object componentManagerLock = new Object();

  /**
   * Volatile so a thread that skips the lock sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Set before the injector is called, so a later x or y never injects a second time.
   */
  public boolean injected = false;

  public Hilt_DailyCongratsFragment() {
    super(R.layout.daily_congrats_layout);
  }

  @Override
  public final LayoutInflater E(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.E(savedInstanceState);
    return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }

  public final void initContextWrapper() {
    // The null check makes repeated calls keep the first wrapper and the first injectedContext
    // value.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.h(), this);
      injectedContext = FragmentGetContextFix.a(super.h());
    }
  }

  @Override
  public final Object c() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.c();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory providerFactory = super.getDefaultViewModelProviderFactory();
    // The default factory from super is passed through DefaultViewModelFactories.b together with
    // this fragment.
    return DefaultViewModelFactories.b(this, providerFactory);
  }

  @Override
  public final Context h() {
    // Null is returned only when super.h() is null and injectedContext is false; any other call
    // builds the wrapper if needed and returns it.
    if (super.h() == null && !injectedContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void x(Activity activity) {
    a0 = true;
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The check passes when no wrapper exists yet or FragmentComponentManager.e(wrapper) is the
    // given activity; otherwise Preconditions.b gets the message about differing Contexts.
    Preconditions.b(wrapper == null
            || FragmentComponentManager.e(wrapper) == activity, "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initContextWrapper();
    // The cast requires the instance to be a DailyCongratsFragment and throws ClassCastException
    // for any other subclass.
    if (!injected) {
      injected = true;
      ((DailyCongratsFragment_GeneratedInjector) c()).injectDailyCongratsFragment((DailyCongratsFragment) this);
    }
  }

  @Override
  public final void y(Context context) {
    // Runs super.y first, then the same wrapper setup and one-time injection as x.
    super.y(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((DailyCongratsFragment_GeneratedInjector) c()).injectDailyCongratsFragment((DailyCongratsFragment) this);
    }
  }
}
