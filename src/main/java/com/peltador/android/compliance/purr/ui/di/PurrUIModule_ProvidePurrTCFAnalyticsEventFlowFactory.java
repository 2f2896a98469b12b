/*
 * Wraps the analytics-event flow from PurrUIModule as a Factory. get() forwards the stored module
 * to the static providePurrTCFAnalyticsEventFlow, which invokes the module method and returns what
 * Preconditions.d yields for that result. The module instance is fixed at construction and never
 * replaced.
 */
package com.peltador.android.compliance.purr.ui.di;

import com.peltador.android.compliance.purr.ui.models.PurrTCFAnalyticEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurrUIModule_ProvidePurrTCFAnalyticsEventFlowFactory implements Factory<MutableSharedFlow<PurrTCFAnalyticEvent>> {
  private final PurrUIModule module;

  public PurrUIModule_ProvidePurrTCFAnalyticsEventFlowFactory(PurrUIModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<PurrTCFAnalyticEvent> get() {
    return providePurrTCFAnalyticsEventFlow(module);
  }

  public static MutableSharedFlow<PurrTCFAnalyticEvent> providePurrTCFAnalyticsEventFlow(
      PurrUIModule instance) {
    // Nothing is cached between calls, so each get() invokes the module method afresh.
    return Preconditions.d(instance.providePurrTCFAnalyticsEventFlow());
  }
}
