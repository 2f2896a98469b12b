/*
 * Single static setter that writes the given SubauthRxJavaClient into the activity's field as is,
 * with no check or copy.
 */
package com.peltador.games.core.activity;

import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

public abstract class PurrCookiedWebActivity_MembersInjector {
   public static void setSubauthClient(PurrCookiedWebActivity activity, SubauthRxJavaClient subauthClient) {
      activity.subauthClient = subauthClient;
   }
}
