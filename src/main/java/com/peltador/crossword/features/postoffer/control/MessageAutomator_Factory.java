/*
 * Creates a MessageAutomator from a PostAuthOfferConfig, reading the config from its provider on
 * every get call and passing it to newInstance.
 */
package com.peltador.crossword.features.postoffer.control;

import com.peltador.crossword.features.postoffer.ui.model.PostAuthOfferConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageAutomator_Factory implements Factory<MessageAutomator> {
  private Provider<PostAuthOfferConfig> configProvider;

  public MessageAutomator_Factory(Provider<PostAuthOfferConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MessageAutomator_Factory create(Provider<PostAuthOfferConfig> configProvider) {
    return new MessageAutomator_Factory(configProvider);
  }

  /**
   * Calls the MessageAutomator constructor directly, so it can be used wherever a config is
   * already in hand.
   */
  public static MessageAutomator newInstance(PostAuthOfferConfig config) {
    return new MessageAutomator(config);
  }

  @Override
  public MessageAutomator get() {
    // Reading the provider per call means each MessageAutomator gets whatever config instance the
    // provider's scoping yields at that time.
    return newInstance(configProvider.get());
  }
}
