/*
 * Base for AccountSettingsBottomSheet that links it to a Hilt fragment component. On attach,
 * through A1 or z1, it builds one ContextWrapper around the base context and then injects the
 * sheet's fields once. t0 hands out that wrapper, M1 clones the inflater onto a wrapper, and i0
 * wraps the view model factory. A single lazily created component manager serves every component
 * lookup.
 */
package com.peltador.crosswordlib.view;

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

public abstract class Hilt_AccountSettingsBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  Hilt_AccountSettingsBottomSheet() {
    injected = false;
  }

  /**
   * This reads super.t0() and not this.t0(), because the override below calls initContext and
   * would recurse. The null check keeps the first wrapper for later calls.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.t0(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.t0());
    }
  }

  @Override
  public void A1(Context context) {
    super.A1(context);
    initContext();
    inject();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field publishes a manager built inside the lock, and
    // the second null check stops two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // A1 and z1 both call this, so the flag stops a second injection. The flag is set before the
    // call, so an injection that throws is not retried.
    if (!injected) {
      injected = true;
      ((AccountSettingsBottomSheet_GeneratedInjector)generatedComponent()).injectAccountSettingsBottomSheet(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater M1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.M1(savedInstanceState);
    // Views inflated through the returned inflater see a context that FragmentComponentManager
    // wraps around this fragment, not the bare activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory i0() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.i0());
  }

  @Override
  public Context t0() {
    // Without a base context, only hand out the wrapper when the flag allows it
    if (super.t0() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public void z1(Activity activity) {
    super.z1(activity);
    final ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when an earlier attach built a wrapper for a different
    // activity, so a fragment reattached elsewhere fails here instead of keeping the old wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
