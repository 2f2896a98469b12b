/*
 * Gets the MutableSharedFlow of LireResult from the module and rejects null.
 */
package com.peltador.subauth.userui.di;

import com.peltador.subauth.userui.models.LireResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata
  @QualifierMetadata
  @DaggerGenerated
public final class SubauthUserUIModule_ProvideLireResultFlowFactory implements Factory<MutableSharedFlow<LireResult>> {
  private SubauthUserUIModule module;

  @Override
  public MutableSharedFlow<LireResult> get() {
    return provideLireResultFlow(module);
  }

  /**
   * Returns whatever the module returns on each call. The component's DoubleCheck around id 3 is
   * what makes one flow shared by the manager and the login view model.
   */
  public static MutableSharedFlow<LireResult> provideLireResultFlow(SubauthUserUIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLireResultFlow());
  }
}
