/*
 * Builds WordleArchiveViewModel from a user-entitlements provider and an archive event sender
 * provider. get() resolves both providers on each call and hands the values to newInstance, so
 * each call yields a new view model. create() wraps the constructor.
 */
package com.peltador.crosswords.features.wordlearchive;

import com.peltador.crossword.integrations.et2.compose.WordleArchiveEventSender;
import com.peltador.games.integrations.subauth.UserEntitlements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WordleArchiveViewModel_Factory implements Factory<WordleArchiveViewModel> {
  private Provider<UserEntitlements> subauthClientProvider;

  private Provider<WordleArchiveEventSender> wordleArchiveEventSenderProvider;

  public WordleArchiveViewModel_Factory(Provider<UserEntitlements> subauthClientProvider,
      Provider<WordleArchiveEventSender> wordleArchiveEventSenderProvider) {
    this.subauthClientProvider = subauthClientProvider;
    this.wordleArchiveEventSenderProvider = wordleArchiveEventSenderProvider;
  }

  public static WordleArchiveViewModel_Factory create(
      Provider<UserEntitlements> subauthClientProvider,
      Provider<WordleArchiveEventSender> wordleArchiveEventSenderProvider) {
    return new WordleArchiveViewModel_Factory(subauthClientProvider, wordleArchiveEventSenderProvider);
  }

  @Override
  public WordleArchiveViewModel get() {
    // Order matters: entitlements first, event sender second, matching the view model constructor.
    return newInstance(subauthClientProvider.get(), wordleArchiveEventSenderProvider.get());
  }

  // Static entry point that takes resolved values, letting callers build the view model without
  // providers.
  public static WordleArchiveViewModel newInstance(UserEntitlements subauthClient,
      WordleArchiveEventSender wordleArchiveEventSender) {
    return new WordleArchiveViewModel(subauthClient, wordleArchiveEventSender);
  }
}
