/*
 * Provides a MessageAutomator by asking PostAuthOfferModule to build one from a
 * PostAuthOfferConfig. The config comes from its provider on each get call and is passed to the
 * module method, whose result is null-checked before being returned.
 */
package com.peltador.crossword.features.postoffer.di;

import com.peltador.crossword.features.postoffer.control.MessageAutomator;
import com.peltador.crossword.features.postoffer.ui.model.PostAuthOfferConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostAuthOfferModule_ProvideMessageAutomatorFactory implements Factory<MessageAutomator> {
  private PostAuthOfferModule module;

  /**
   * Read once per get call, so the config used follows the scoping of this provider's binding.
   */
  private Provider<PostAuthOfferConfig> configProvider;

  public PostAuthOfferModule_ProvideMessageAutomatorFactory(PostAuthOfferModule module,
      Provider<PostAuthOfferConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static PostAuthOfferModule_ProvideMessageAutomatorFactory create(
      PostAuthOfferModule module, Provider<PostAuthOfferConfig> configProvider) {
    return new PostAuthOfferModule_ProvideMessageAutomatorFactory(module, configProvider);
  }

  /**
   * Lets a caller holding a module instance and a config run the provision without constructing
   * this factory; a null return from the module method fails Dagger's provision check.
   */
  public static MessageAutomator provideMessageAutomator(PostAuthOfferModule instance,
      PostAuthOfferConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageAutomator(config));
  }

  @Override
  public MessageAutomator get() {
    // Resolves the config before invoking the module, so any failure in building the config
    // surfaces first.
    return provideMessageAutomator(module, configProvider.get());
  }
}
