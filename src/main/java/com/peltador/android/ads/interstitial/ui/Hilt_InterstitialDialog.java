/*
 * Base DialogFragment that ties InterstitialDialog into Hilt. It creates a
 * FragmentComponentManager on first use and exposes its component, wraps the fragment's context
 * and layout inflater in FragmentContextWrapper, and sends default ViewModel factories through
 * DefaultViewModelFactories. Either onAttach overload sets up the context wrapper and, only on the
 * first attach, fetches the component as the injector. getContext returns the wrapper after setup,
 * and null before attach unless contextFixEnabled is set.
 */
package com.peltador.android.ads.interstitial.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InterstitialDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by initContextWrapper and then reused; while null, onAttach accepts any activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled; when true, getContext builds and returns
   * the wrapper even with no base context.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so that a manager written under the lock is seen by threads reading it outside the
   * lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes injection run once, even if both onAttach overloads are called.
   */
  public boolean injected;

  public Hilt_InterstitialDialog() {
    contextFixEnabled = false;
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    // Checking again inside the lock means that, when threads race, only one manager is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Before attach the base context is null, so this returns null unless the flag is set.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The check holds when no wrapper exists yet, or when the wrapper's activity is the one now
    // attaching.
    Preconditions.b(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members, so only the casts and the null check remain
      InterstitialDialog_GeneratedInjector injector = (InterstitialDialog_GeneratedInjector) generatedComponent();
      InterstitialDialog dialog = (InterstitialDialog) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members, so only the casts and the null check remain
      InterstitialDialog_GeneratedInjector injector = (InterstitialDialog_GeneratedInjector) generatedComponent();
      InterstitialDialog dialog = (InterstitialDialog) this;
      injector.getClass();
    }
  }
}
