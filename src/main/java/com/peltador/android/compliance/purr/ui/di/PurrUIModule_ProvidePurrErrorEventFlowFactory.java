/*
 * Exposes the MutableSharedFlow of PurrError that PurrUIModule produces as a Factory. get() hands
 * the stored module to the static providePurrErrorEventFlow, which calls the module method and
 * returns its result after passing it through Preconditions.d.
 */
package com.peltador.android.compliance.purr.ui.di;

import com.peltador.android.compliance.purr.ui.models.PurrError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurrUIModule_ProvidePurrErrorEventFlowFactory implements Factory<MutableSharedFlow<PurrError>> {
  private final PurrUIModule module;

  public PurrUIModule_ProvidePurrErrorEventFlowFactory(PurrUIModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<PurrError> get() {
    return providePurrErrorEventFlow(module);
  }

  public static MutableSharedFlow<PurrError> providePurrErrorEventFlow(PurrUIModule instance) {
    // This factory keeps no result, so the module method runs again on every get() and on every
    // direct call of this static method.
    return Preconditions.d(instance.providePurrErrorEventFlow());
  }
}
