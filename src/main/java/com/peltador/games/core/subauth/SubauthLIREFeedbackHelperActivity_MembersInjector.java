/*
 * Static setters that store a CrosswordEmail and a SubauthRxJavaClient into the activity's fields,
 * each overwriting any earlier value.
 */
package com.peltador.games.core.subauth;

import com.peltador.games.core.util.email.CrosswordEmail;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

public abstract class SubauthLIREFeedbackHelperActivity_MembersInjector {
    public static void injectCrosswordFeedback(SubauthLIREFeedbackHelperActivity activity, CrosswordEmail crosswordFeedback) {
        activity.crosswordFeedback = crosswordFeedback;
    }

    public static void injectSubauthClient(SubauthLIREFeedbackHelperActivity activity, SubauthRxJavaClient subauthClient) {
        activity.subauthClient = subauthClient;
    }
}
