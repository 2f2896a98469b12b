/*
 * Fills the abraManager field of a PostRegiLoginOfferActivity. injectMembers pulls a value from
 * the provider and hands it to the static setter, which writes the field directly, so that field
 * cannot be private.
 */
package com.peltador.crossword.features.postoffer.ui.view;

import com.peltador.android.abra.AbraManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PostRegiLoginOfferActivity_MembersInjector implements MembersInjector<PostRegiLoginOfferActivity> {
  private final Provider<AbraManager> abraManagerProvider;

  public PostRegiLoginOfferActivity_MembersInjector(Provider<AbraManager> abraManagerProvider) {
    this.abraManagerProvider = abraManagerProvider;
  }

  public static MembersInjector<PostRegiLoginOfferActivity> create(
      Provider<AbraManager> abraManagerProvider) {
    return new PostRegiLoginOfferActivity_MembersInjector(abraManagerProvider);
  }

  @Override
  public void injectMembers(PostRegiLoginOfferActivity instance) {
    // The provider is queried when an activity is injected, not when this injector is built.
    injectAbraManager(instance, abraManagerProvider.get());
  }

  public static void injectAbraManager(PostRegiLoginOfferActivity instance,
      AbraManager abraManager) {
    instance.abraManager = abraManager;
  }
}
