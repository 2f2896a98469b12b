/*
 * Sets the single subauthClient field of a PurrCookiedWebActivity: the static setter assigns the
 * given SubauthRxJavaClient directly, with no null check, and replaces any earlier value.
 */
package com.peltador.crosswordlib.activity;

import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PurrCookiedWebActivity_MembersInjector implements MembersInjector<PurrCookiedWebActivity> {
    public static void setSubauthClient(PurrCookiedWebActivity purrCookiedWebActivity, SubauthRxJavaClient subauthRxJavaClient) {
        purrCookiedWebActivity.subauthClient = subauthRxJavaClient;
    }

    // Fields are set through the static setter above.
    @Override
    public void injectMembers(PurrCookiedWebActivity instance) {
    }
}
