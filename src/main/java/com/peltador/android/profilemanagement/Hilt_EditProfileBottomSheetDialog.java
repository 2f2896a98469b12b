/*
 * Wires EditProfileBottomSheetDialog into Hilt. On attach it wraps the fragment's context in a
 * component-aware ContextWrapper, then injects the dialog once through the component from a lazily
 * created FragmentComponentManager. f0 returns that wrapper, z1 clones the layout inflater into a
 * wrapper of its own, and the default ViewModel factory goes through Hilt's fragment factories.
 */
package com.peltador.android.profilemanagement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditProfileBottomSheetDialog extends BottomSheetDialogFragment implements
    GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Holds isFragmentGetContextFixDisabled as read when the wrapper was built; f0 consults it when
   * the base context is null.
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injection runs, so a later onAttach, or a retry after a failed injection, never
   * injects again.
   */
  private boolean injected = false;

  Hilt_EditProfileBottomSheetDialog() {
  }

  private void initContextIfNeeded() {
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.f0(), this);
      this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.f0());
    }
  }

  @Override
  public Context f0() {
    // With a null super.f0() this returns null unless contextFixApplied is true; that flag is only
    // set inside initContextIfNeeded, so in that case the already built wrapper is returned.
    if (super.f0() == null && !this.contextFixApplied) {
      return null;
    }
    initContextIfNeeded();
    return this.contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The condition holds only on first attach or when the existing wrapper resolves to this same
    // activity, so reattaching to a different activity fails it.
    Preconditions.d(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextIfNeeded();
    injectIfNeeded();
  }

  public final FragmentComponentManager componentManager() {
    if (this.componentManager == null) {
      // Double-checked locking on the volatile field lets createComponentManager run at most once
      // per instance even if threads race.
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((EditProfileBottomSheetDialog_GeneratedInjector) z()).injectDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object z() {
    return componentManager().z();
  }

  @Override
  public LayoutInflater z1(Bundle bundle) {
    LayoutInflater inflater = super.z1(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
