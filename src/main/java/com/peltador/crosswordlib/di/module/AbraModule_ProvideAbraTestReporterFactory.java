/*
 * Dagger factory for TestReporter: get() resolves an ET2Proxy and passes it, with the stored
 * AbraModule, to the static proxy, which calls provideAbraTestReporter.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.abra.utilities.TestReporter;
import com.peltador.crossword.integrations.et2.client.ET2Proxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbraModule_ProvideAbraTestReporterFactory implements Factory<TestReporter> {
  private Provider<ET2Proxy> et2ProxyProvider;

  private AbraModule module;

  @Override
  public TestReporter get() {
    // Because the ET2Proxy is resolved first, a failure in that provider surfaces here before the
    // module method runs.
    return proxyProvideAbraTestReporter(this.module, et2ProxyProvider.get());
  }

  /** Proxies {@link AbraModule#provideAbraTestReporter(ET2Proxy)}. */
  public static TestReporter proxyProvideAbraTestReporter(AbraModule instance,
      ET2Proxy et2Proxy) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAbraTestReporter(et2Proxy));
  }
}
