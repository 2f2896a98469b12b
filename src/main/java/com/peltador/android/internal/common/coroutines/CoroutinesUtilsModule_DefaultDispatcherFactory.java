/*
 * Static provider that reads the DefaultScheduler held in Dispatchers.a, passes it through
 * Preconditions.c, and returns that same static field value on every call.
 */
package com.peltador.android.internal.common.coroutines;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public abstract class CoroutinesUtilsModule_DefaultDispatcherFactory implements Provider {
   public static DefaultScheduler provideDefaultDispatcher() {
      DefaultScheduler dispatcher;
      Preconditions.c(dispatcher = Dispatchers.a);
      return dispatcher;
   }
}
