/*
 * Passes the application to WorkManagerImpl.c and wraps the result in the module's proxy object,
 * which the subscription manager receives. A null application fails at getClass() with
 * NullPointerException.
 */
package com.peltador.android.internal.pushmessaging.di;

import android.app.Application;

import androidx.work.impl.WorkManagerImpl;

import dagger.internal.Provider;

public abstract class PushMessagingModule_ProvideWorkManageProxyFactory implements Provider {
   public static PushMessagingModule$provideWorkManageProxy$1 provideWorkManageProxy(PushMessagingModule module, Application application) {
      application.getClass();
      WorkManagerImpl workManager = WorkManagerImpl.c(application);
      // getClass() makes a null result from WorkManagerImpl.c throw NullPointerException here
      // instead of inside the proxy.
      workManager.getClass();
      return new PushMessagingModule$provideWorkManageProxy$1(workManager);
   }
}
