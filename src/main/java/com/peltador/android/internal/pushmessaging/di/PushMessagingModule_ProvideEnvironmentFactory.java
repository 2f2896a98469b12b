/*
 * Returns the Environment stored in settings, whose URL fields the API factories read. Calling
 * getClass() on settings makes a null settings throw NullPointerException, and the module argument
 * is unused.
 */
package com.peltador.android.internal.pushmessaging.di;

import com.peltador.android.internal.pushmessaging.PushMessaging;
import com.peltador.android.internal.pushmessaging.model.Environment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PushMessagingModule_ProvideEnvironmentFactory implements Provider {
   public static Environment provideEnvironment(PushMessagingModule module, PushMessaging.Settings settings) {
      settings.getClass();
      Environment environment;
      Preconditions.c(environment = settings.environment);
      return environment;
   }
}
