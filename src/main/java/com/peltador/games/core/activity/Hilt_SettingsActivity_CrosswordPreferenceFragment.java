/*
 * Base fragment that gives the crossword preference fragment Hilt injection. On attach it wraps
 * the host context in a FragmentContextWrapper, caches it in contextWrapper and returns it from
 * getContext. It then injects once through a FragmentComponentManager built lazily on first use.
 * Layout inflaters are cloned onto a fresh wrapper, and ViewModels from the default factory go
 * through Hilt's fragment factory.
 */
package com.peltador.games.core.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SettingsActivity_CrosswordPreferenceFragment extends PreferenceFragmentCompat implements GeneratedComponentManagerHolder {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Read from FragmentGetContextFix only when the wrapper is first built; until then it stays
    * false, so getContext returns null while there is no base context.
    */
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean injected = false;

   public Hilt_SettingsActivity_CrosswordPreferenceFragment() {
      this.disableGetContextFix = false;
      this.componentLock = new Object();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each call wraps a new FragmentContextWrapper around the inflater instead of reusing the
      // cached contextWrapper.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Lazily created with double-checked locking
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void ensureContextWrapper() {
      // Only the first call builds the wrapper and reads the flag; later calls, including ones
      // after a reattach, keep both as they are, since nothing here resets them.
      if (this.contextWrapper == null) {
         this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // With the flag false, a fragment with no base context gets null; with it true, the wrapper
      // is returned whether or not a base context exists.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // The condition holds when no wrapper exists yet or when the wrapper's activity is this very
      // activity, compared by identity.
      Preconditions.b(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // Both onAttach overloads share this flag, so whichever runs first injects and the other
      // skips; the fragment is injected at most once.
      if (!this.injected) {
         this.injected = true;
         ((SettingsActivity_CrosswordPreferenceFragment_GeneratedInjector)this.generatedComponent()).injectCrosswordPreferenceFragment((SettingsActivity.CrosswordPreferenceFragment)this);
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Unlike the Activity overload, this one makes no same-activity check before building the
      // wrapper.
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((SettingsActivity_CrosswordPreferenceFragment_GeneratedInjector)this.generatedComponent()).injectCrosswordPreferenceFragment((SettingsActivity.CrosswordPreferenceFragment)this);
      }

   }
}
