/*
 * Returns TimeZone.getDefault().getID(), read at each call, so a later change of the default zone
 * affects only values produced afterwards. The module argument is unused.
 */
package com.peltador.android.internal.pushmessaging.di;

import dagger.internal.Provider;

import java.util.TimeZone;

public abstract class PushMessagingModule_ProvideNamedTimeZoneFactory implements Provider {
   public static String provideNamedTimeZone(PushMessagingModule module) {
      String timeZoneId = TimeZone.getDefault().getID();
      timeZoneId.getClass();
      return timeZoneId;
   }
}
