/*
 * Passes the environment's pushSubscriptionUrl to builder.b, builds a Retrofit instance with c,
 * and gets the PushSubscriptionAPI from retrofit.b. The component hands each call a fresh builder
 * from the Retrofit builder factory.
 */
package com.peltador.android.internal.pushmessaging.di;

import com.peltador.android.internal.pushmessaging.model.Environment;
import com.peltador.android.internal.pushmessaging.subscription.PushSubscriptionAPI;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class PushMessagingModule_ProvidePushSubscriptionAPIFactory implements Provider {
   public static PushSubscriptionAPI providePushSubscriptionApi(PushMessagingModule module, Retrofit.Builder builder, Environment environment) {
      builder.b(environment.pushSubscriptionUrl);
      Retrofit retrofit = builder.c();
      Object api = retrofit.b(PushSubscriptionAPI.class);
      // getClass() throws NullPointerException if retrofit.b returned null, before the cast.
      api.getClass();
      return (PushSubscriptionAPI)api;
   }
}
