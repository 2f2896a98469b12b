/*
 * Supplies PurrUIManager objects. get() resolves a PurrUIConfig, a Flow of PurrError and a Flow of
 * PurrTCFAnalyticEvent from its providers and hands them, in that order, to newInstance, which
 * forwards them to the constructor. No static create method is offered, so the factory is built
 * with its public constructor.
 */
package com.peltador.android.compliance.purr.ui;

import com.peltador.android.compliance.purr.ui.models.PurrError;
import com.peltador.android.compliance.purr.ui.models.PurrTCFAnalyticEvent;
import com.peltador.android.compliance.purr.ui.models.PurrUIConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurrUIManager_Factory implements Factory<PurrUIManager> {
  private final Provider<PurrUIConfig> configProvider;

  private final Provider<Flow<PurrError>> eventFlowProvider;

  private final Provider<Flow<PurrTCFAnalyticEvent>> analyticsFlowProvider;

  public PurrUIManager_Factory(Provider<PurrUIConfig> configProvider,
      Provider<Flow<PurrError>> eventFlowProvider,
      Provider<Flow<PurrTCFAnalyticEvent>> analyticsFlowProvider) {
    this.configProvider = configProvider;
    this.eventFlowProvider = eventFlowProvider;
    this.analyticsFlowProvider = analyticsFlowProvider;
  }

  @Override
  public PurrUIManager get() {
    // The arguments go in as config, then the error flow, then the analytics flow, matching
    // newInstance's parameters. No manager is cached, so each get() builds a new one.
    return newInstance(configProvider.get(), eventFlowProvider.get(), analyticsFlowProvider.get());
  }

  public static PurrUIManager newInstance(PurrUIConfig config, Flow<PurrError> eventFlow,
      Flow<PurrTCFAnalyticEvent> analyticsFlow) {
    return new PurrUIManager(config, eventFlow, analyticsFlow);
  }
}
