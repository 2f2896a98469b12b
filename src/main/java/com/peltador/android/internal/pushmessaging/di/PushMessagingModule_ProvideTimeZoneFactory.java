/*
 * Returns the default time zone's raw offset as a decimal string, ignoring daylight saving. For
 * example, an offset of -18000000 ms divided by 1000 gives "-18000"; integer division drops any
 * sub-second remainder.
 */
package com.peltador.android.internal.pushmessaging.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.TimeZone;

public abstract class PushMessagingModule_ProvideTimeZoneFactory implements Provider {
   public static String provideTimeZone(PushMessagingModule module) {
      // Raw UTC offset in seconds
      String offsetSeconds = String.valueOf(TimeZone.getDefault().getRawOffset() / 1000);
      Preconditions.c(offsetSeconds);
      return offsetSeconds;
   }
}
