/*
 * Assembles the PurrUIClientAPI binding. get() resolves a Set of PurrUIConfig and the error and
 * analytics MutableSharedFlows from three providers. The static providePurrUIClientAPI then passes
 * these to the module method and returns its result through Preconditions.d. The providers are
 * queried only when get() runs, not at construction, so building this factory creates none of its
 * dependencies.
 */
package com.peltador.android.compliance.purr.ui.di;

import com.peltador.android.compliance.purr.ui.PurrUIClientAPI;
import com.peltador.android.compliance.purr.ui.models.PurrError;
import com.peltador.android.compliance.purr.ui.models.PurrTCFAnalyticEvent;
import com.peltador.android.compliance.purr.ui.models.PurrUIConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurrUIModule_ProvidePurrUIClientAPIFactory implements Factory<PurrUIClientAPI> {
  private final PurrUIModule module;

  /**
   * Supplies a whole Set of configs rather than a single config, and the module method receives
   * that set unchanged.
   */
  private final Provider<Set<PurrUIConfig>> setProvider;

  private final Provider<MutableSharedFlow<PurrError>> flowProvider;

  private final Provider<MutableSharedFlow<PurrTCFAnalyticEvent>> flow1Provider;

  public PurrUIModule_ProvidePurrUIClientAPIFactory(PurrUIModule module,
      Provider<Set<PurrUIConfig>> setProvider,
      Provider<MutableSharedFlow<PurrError>> flowProvider,
      Provider<MutableSharedFlow<PurrTCFAnalyticEvent>> flow1Provider) {
    this.module = module;
    this.setProvider = setProvider;
    this.flowProvider = flowProvider;
    this.flow1Provider = flow1Provider;
  }

  @Override
  public PurrUIClientAPI get() {
    // flowProvider carries PurrError events and flow1Provider carries PurrTCFAnalyticEvent events.
    // Swapping them would fail to compile because their type parameters differ. Each get()
    // resolves all three providers again before calling the module.
    return providePurrUIClientAPI(module, setProvider.get(), flowProvider.get(), flow1Provider.get());
  }

  public static PurrUIClientAPI providePurrUIClientAPI(PurrUIModule instance, Set<PurrUIConfig> s,
      MutableSharedFlow<PurrError> errorEventFlow,
      MutableSharedFlow<PurrTCFAnalyticEvent> analyticEventFlow) {
    return Preconditions.d(instance.providePurrUIClientAPI(s, errorEventFlow, analyticEventFlow));
  }
}
