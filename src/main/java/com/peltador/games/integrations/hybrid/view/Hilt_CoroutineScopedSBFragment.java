/*
 * Base fragment that inflates R.layout.hybrid_view and connects it to Hilt. It wraps its context,
 * creates a FragmentComponentManager lazily, and routes ViewModel creation through Hilt's default
 * factories. onAttach sets up the context wrapper and then calls the abstract inject(), which
 * subclasses implement on top of generatedComponent(). Once attached, getContext() returns the
 * wrapper rather than the raw context.
 */
package com.peltador.games.integrations.hybrid.view;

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

public abstract class Hilt_CoroutineScopedSBFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextFixed = false;

  /**
   * Volatile so that the double-checked creation in generatedComponent() publishes a fully built
   * manager to other threads; componentLock guards the slow path.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_CoroutineScopedSBFragment() {
    // Passing the layout id to Fragment's constructor makes the default onCreateView inflate
    // hybrid_view.
    super(R.layout.hybrid_view);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  /**
   * Called on every attach, so implementations have to tolerate repeated calls.
   */
  public abstract void inject();

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // contextFixed stays false until this runs, so any getContext() call before attach yields
      // null whenever the base context is null.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is handed to Hilt as the delegate it wraps.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    // inject() comes after initializeContextWrapper(), so getContext() already returns the wrapper
    // while injection runs.
    inject();
  }
}
