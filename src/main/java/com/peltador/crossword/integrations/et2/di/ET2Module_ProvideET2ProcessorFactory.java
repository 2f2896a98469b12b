/*
 * Supplies an ET2Processor by delegating to ET2Module.provideEt2Processor, feeding it an ET2Proxy
 * and an ET2UserDataUseCase resolved from their providers at request time. The module instance is
 * fixed at construction and shared by every get, while both dependencies are fetched again on each
 * call.
 */
package com.peltador.crossword.integrations.et2.di;

import com.peltador.crossword.integrations.et2.analyticslib.ET2Processor;
import com.peltador.crossword.integrations.et2.client.ET2Proxy;
import com.peltador.crossword.integrations.et2.provider.ET2UserDataUseCase;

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
public final class ET2Module_ProvideET2ProcessorFactory implements Factory<ET2Processor> {
  private final ET2Module module;

  private final Provider<ET2Proxy> proxyProvider;

  private final Provider<ET2UserDataUseCase> userDataUseCaseProvider;

  public ET2Module_ProvideET2ProcessorFactory(ET2Module module, Provider<ET2Proxy> proxyProvider,
      Provider<ET2UserDataUseCase> userDataUseCaseProvider) {
    this.module = module;
    this.proxyProvider = proxyProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public ET2Processor get() {
    // Arguments are evaluated left to right: the proxy is resolved first, then the user data use
    // case.
    return provideET2Processor(module, proxyProvider.get(), userDataUseCaseProvider.get());
  }

  public static Factory<ET2Processor> create(ET2Module module, Provider<ET2Proxy> proxyProvider,
      Provider<ET2UserDataUseCase> userDataUseCaseProvider) {
    return new ET2Module_ProvideET2ProcessorFactory(module, proxyProvider, userDataUseCaseProvider);
  }

  public static ET2Processor provideET2Processor(ET2Module instance, ET2Proxy proxy,
      ET2UserDataUseCase userDataUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null processor never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideEt2Processor(proxy, userDataUseCase));
  }
}
