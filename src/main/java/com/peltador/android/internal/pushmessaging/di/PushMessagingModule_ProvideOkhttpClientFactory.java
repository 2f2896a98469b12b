/*
 * Builds the push-messaging OkHttp client from the builder of a fresh default client. It adds an
 * interceptor built with the agent id to the builder's list d, and sets field l to a Cache in the
 * application's cache directory, sized by settings.okHttpCacheSize. All three arguments are
 * null-checked with getClass() first.
 */
package com.peltador.android.internal.pushmessaging.di;

import android.app.Application;

import com.peltador.android.internal.pushmessaging.PushMessaging;

import dagger.internal.Provider;

import java.util.Objects;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public abstract class PushMessagingModule_ProvideOkhttpClientFactory implements Provider {
   public static OkHttpClient provideOkhttpClient(PushMessagingModule module, Application application, PushMessaging.Settings settings, String agentId) {
      application.getClass();
      settings.getClass();
      agentId.getClass();
      OkHttpClient.Builder builder = (new OkHttpClient()).a();
      PushMessagingModule$provideOkhttpClient$$inlined$_addNetworkInterceptor$1 interceptor = new PushMessagingModule$provideOkhttpClient$$inlined$_addNetworkInterceptor$1(agentId);
      builder.d.add(interceptor);
      builder.l = new Cache(Objects.requireNonNull(application.getCacheDir()), settings.okHttpCacheSize);
      return new OkHttpClient(builder);
   }
}
