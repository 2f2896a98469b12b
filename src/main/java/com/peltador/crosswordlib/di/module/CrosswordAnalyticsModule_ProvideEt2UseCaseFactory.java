/*
 * Builds an ET2UserDataUseCase by passing a SubauthRxJavaClient and a CoroutineScope to
 * CrosswordAnalyticsModule.provideEt2UserDataUseCase. get() fetches the client first and then the
 * scope, and the static proxy makes the module call and rejects null.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crossword.integrations.et2.provider.ET2UserDataUseCase;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CrosswordAnalyticsModule_ProvideEt2UseCaseFactory implements Factory<ET2UserDataUseCase> {
  private CrosswordAnalyticsModule module;

  private Provider<SubauthRxJavaClient> clientProvider;

  /**
   * The scope handed to the use case together with the client.
   */
  private Provider<CoroutineScope> scopeProvider;

  @Override
  public ET2UserDataUseCase get() {
    return proxyProvideEt2UseCase(module, clientProvider.get(), scopeProvider.get());
  }

  public static ET2UserDataUseCase proxyProvideEt2UseCase(CrosswordAnalyticsModule instance,
      SubauthRxJavaClient client, CoroutineScope scope) {
    // Throws NullPointerException if the module returns null.
    return (ET2UserDataUseCase) Preconditions.checkNotNullFromProvides(instance.provideEt2UserDataUseCase(client, scope));
  }
}
