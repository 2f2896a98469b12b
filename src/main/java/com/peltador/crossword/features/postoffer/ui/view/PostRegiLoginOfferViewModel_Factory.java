/*
 * Builds PostRegiLoginOfferViewModel instances from four providers. get() asks each provider for a
 * value in constructor order (client, automator, config, network status) and passes them to
 * newInstance, which calls the constructor. Nothing is cached, so every get() call makes fresh
 * provider lookups and returns a new ViewModel. newInstance is static, so code that already holds
 * the four dependencies can build a ViewModel without providers.
 */
package com.peltador.crossword.features.postoffer.ui.view;

import com.peltador.android.utils.NetworkStatus;
import com.peltador.crossword.features.postoffer.control.MessageAutomator;
import com.peltador.crossword.features.postoffer.ui.model.PostAuthOfferConfig;
import com.peltador.games.integrations.subauth.library.api.SubauthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostRegiLoginOfferViewModel_Factory implements Factory<PostRegiLoginOfferViewModel> {

  private Provider<SubauthClient> clientProvider;

  private Provider<MessageAutomator> automatorProvider;

  private Provider<PostAuthOfferConfig> configProvider;

  private Provider<NetworkStatus> statusProvider;

  public PostRegiLoginOfferViewModel_Factory(Provider<SubauthClient> clientProvider,
      Provider<MessageAutomator> automatorProvider, Provider<PostAuthOfferConfig> configProvider,
      Provider<NetworkStatus> statusProvider) {
    this.clientProvider = clientProvider;
    this.automatorProvider = automatorProvider;
    this.configProvider = configProvider;
    this.statusProvider = statusProvider;
  }

  @Override
  public PostRegiLoginOfferViewModel get() {
    // If any provider throws, no ViewModel is created, and providers later in the list are not
    // queried.
    return newInstance(clientProvider.get(), automatorProvider.get(), configProvider.get(), statusProvider.get());
  }

  public static PostRegiLoginOfferViewModel newInstance(SubauthClient client,
      MessageAutomator automator, PostAuthOfferConfig config, NetworkStatus status) {
    return new PostRegiLoginOfferViewModel(client, automator, config, status);
  }
}
