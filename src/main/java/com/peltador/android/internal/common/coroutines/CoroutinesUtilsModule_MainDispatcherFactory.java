/*
 * Static provider that returns the MainCoroutineDispatcher from
 * CoroutinesUtilsModule.mainDispatcher(), after passing it through Preconditions.c.
 */
package com.peltador.android.internal.common.coroutines;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class CoroutinesUtilsModule_MainDispatcherFactory implements Provider {
   public static MainCoroutineDispatcher provideMainDispatcher() {
      MainCoroutineDispatcher dispatcher;
      Preconditions.c(dispatcher = CoroutinesUtilsModule.mainDispatcher());
      return dispatcher;
   }
}
