/*
 * Static provider that returns the DefaultIoScheduler from CoroutinesUtilsModule.ioDispatcher(),
 * after passing it through Preconditions.c.
 */
package com.peltador.android.internal.common.coroutines;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public abstract class CoroutinesUtilsModule_IoDispatcherFactory implements Provider {
   public static DefaultIoScheduler provideIoDispatcher() {
      DefaultIoScheduler scheduler;
      Preconditions.c(scheduler = CoroutinesUtilsModule.ioDispatcher());
      return scheduler;
   }
}
