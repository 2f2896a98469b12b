/*
 * Passes the environment's tagMetadataUrl to builder.b, builds a Retrofit instance with c, and
 * gets the TagMetadataAPI from retrofit.b. It mirrors the push subscription factory, and the
 * component gives it its own fresh builder.
 */
package com.peltador.android.internal.pushmessaging.di;

import com.peltador.android.internal.pushmessaging.model.Environment;
import com.peltador.android.internal.pushmessaging.tagmanager.TagMetadataAPI;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class PushMessagingModule_ProvideTagMetadataAPIFactory implements Provider {
   public static TagMetadataAPI provideTagMetadataApi(PushMessagingModule module, Retrofit.Builder builder, Environment environment) {
      builder.b(environment.tagMetadataUrl);
      Retrofit retrofit = builder.c();
      Object api = retrofit.b(TagMetadataAPI.class);
      // getClass() throws NullPointerException if retrofit.b returned null, before the cast.
      api.getClass();
      return (TagMetadataAPI)api;
   }
}
