/*
 * Populates the injected fields of SubauthLIREFeedbackHelperActivity. It holds providers for the
 * Subauth client and the CrosswordEmail helper. injectMembers resolves each provider and assigns
 * the value through a static helper that writes the field directly.
 */
package com.peltador.crosswordlib.subauth;

import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.crosswordlib.util.email.CrosswordEmail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SubauthLIREFeedbackHelperActivity_MembersInjector implements MembersInjector<SubauthLIREFeedbackHelperActivity> {
  /**
   * Source for the activity's subauthClient field, read once per injectMembers call.
   */
  private final Provider<SubauthRxJavaClient> subauthClientProvider;

  /**
   * Source for the activity's crosswordFeedback field, which holds a CrosswordEmail.
   */
  private final Provider<CrosswordEmail> crosswordFeedbackProvider;

  public SubauthLIREFeedbackHelperActivity_MembersInjector(
      Provider<SubauthRxJavaClient> subauthClientProvider,
      Provider<CrosswordEmail> crosswordFeedbackProvider) {
    this.subauthClientProvider = subauthClientProvider;
    this.crosswordFeedbackProvider = crosswordFeedbackProvider;
  }

  public static MembersInjector<SubauthLIREFeedbackHelperActivity> create(
      Provider<SubauthRxJavaClient> subauthClientProvider,
      Provider<CrosswordEmail> crosswordFeedbackProvider) {
    return new SubauthLIREFeedbackHelperActivity_MembersInjector(subauthClientProvider, crosswordFeedbackProvider);
  }

  /**
   * Assigns subauthClient first and crosswordFeedback second. If the first provider throws,
   * neither field is set.
   */
  @Override
  public void injectMembers(SubauthLIREFeedbackHelperActivity instance) {
    injectSubauthClient(instance, subauthClientProvider.get());
    injectCrosswordFeedback(instance, crosswordFeedbackProvider.get());
  }
  /**
   * Writes the field directly, which works only while subauthClient is not private and this class
   * stays in the same package.
   */
  public static void injectSubauthClient(SubauthLIREFeedbackHelperActivity instance,
      SubauthRxJavaClient subauthClient) {
    instance.subauthClient = subauthClient;
  }

  /**
   * Direct field assignment, so crosswordFeedback must remain accessible from this package, just
   * like subauthClient.
   */
  public static void injectCrosswordFeedback(SubauthLIREFeedbackHelperActivity instance,
      CrosswordEmail crosswordFeedback) {
    instance.crosswordFeedback = crosswordFeedback;
  }
}
