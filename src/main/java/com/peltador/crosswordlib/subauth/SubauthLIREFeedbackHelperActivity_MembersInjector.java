package com.peltador.crosswordlib.subauth;

import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.crosswordlib.util.email.CrosswordEmail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Static setters write injected values straight into the activity's fields.
 */
@DaggerGenerated
@QualifierMetadata
public final class SubauthLIREFeedbackHelperActivity_MembersInjector implements MembersInjector<SubauthLIREFeedbackHelperActivity> {
  /**
   * Replaces any value already in the field; there is no null check.
   */
  public static void injectSubauthClient(SubauthLIREFeedbackHelperActivity instance,
      SubauthRxJavaClient subauthClient) {
    instance.subauthClient = subauthClient;
  }

  /**
   * The CrosswordEmail value is stored in the crosswordFeedback field.
   */
  public static void injectCrosswordFeedback(SubauthLIREFeedbackHelperActivity instance,
      CrosswordEmail crosswordFeedback) {
    instance.crosswordFeedback = crosswordFeedback;
  }
}
