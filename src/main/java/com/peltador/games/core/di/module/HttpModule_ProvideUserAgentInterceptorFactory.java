/*
 * Builds a user-agent string from the app version, the Android release and the build number, and
 * wraps it in an AuthHeaderInterceptor created with a leading 0.
 */
package com.peltador.games.core.di.module;

import android.os.Build;

import com.peltador.games.base.AppConfig;

import dagger.internal.Provider;

import unnamed.AuthHeaderInterceptor;

public abstract class HttpModule_ProvideUserAgentInterceptorFactory implements Provider {
  public static AuthHeaderInterceptor provideUserAgentInterceptor(HttpModule module,
      AppConfig appConfig) {
    module.getClass();
    appConfig.getClass();
    String appPart = "Crosswords/" + appConfig.appVersion + " (Android; ";
    String osPart = "Android " + Build.VERSION.RELEASE + "; ";
    String buildPart = "Build " + appConfig.buildNumber + "/";
    // With appVersion 9.1, release 14 and build 300 the string ends "(Android; Android 14; Build
    // 300/release)".
    String userAgent = appPart + osPart + buildPart + "release)";
    return new AuthHeaderInterceptor(0, userAgent);
  }
}
