/*
 * Builds a GmaRequestService around a new AdManagerFactory for the given context.
 */
package com.peltador.android.ads.core.data.di;

import android.content.Context;

import com.peltador.android.ads.core.data.AdManagerFactory;
import com.peltador.android.ads.core.data.network.GmaRequestService;

import dagger.internal.Provider;

public abstract class ServiceModule_ProvideGmaRequestServiceFactory implements Provider {
  public static GmaRequestService provideGmaRequestService(ServiceModule instance,
      Context context) {
    // Calling getClass on a null module instance throws NullPointerException, so a missing module
    // fails here.
    instance.getClass();
    return new GmaRequestService(new AdManagerFactory(context));
  }
}
