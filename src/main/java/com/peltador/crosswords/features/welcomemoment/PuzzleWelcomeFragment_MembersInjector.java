/*
 * Sets PuzzleWelcomeFragment's subauthClient field. injectMembers asks the provider for a value on
 * each call and assigns it through the static helper.
 */
package com.peltador.crosswords.features.welcomemoment;

import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PuzzleWelcomeFragment_MembersInjector implements MembersInjector<PuzzleWelcomeFragment> {
  private Provider<SubauthRxJavaClient> subauthClientProvider;

  public PuzzleWelcomeFragment_MembersInjector(
      Provider<SubauthRxJavaClient> subauthClientProvider) {
    this.subauthClientProvider = subauthClientProvider;
  }

  @Override
  public void injectMembers(PuzzleWelcomeFragment instance) {
    PuzzleWelcomeFragment_MembersInjector.injectSubauthClient(instance, subauthClientProvider.get());
  }

  // Writes the field directly, so the field must stay visible within this package. The helper can
  // also be called on its own with a ready value.
  public static void injectSubauthClient(PuzzleWelcomeFragment instance,
      SubauthRxJavaClient subauthClient) {
    instance.subauthClient = subauthClient;
  }
}
