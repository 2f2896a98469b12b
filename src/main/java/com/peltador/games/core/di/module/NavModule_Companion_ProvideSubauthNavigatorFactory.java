/*
 * Builds a SubauthNavigator around a CallbackDispatcher holding the null-checked client and
 * context, with the fixed argument 9 passed between them.
 */
package com.peltador.games.core.di.module;

import android.content.Context;

import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.games.navigation.SubauthNavigator;

import dagger.internal.Provider;

import unnamed.CallbackDispatcher;

public abstract class NavModule_Companion_ProvideSubauthNavigatorFactory implements Provider {
  public static SubauthNavigator provideSubauthNavigator(SubauthRxJavaClient client,
      Context context) {
    client.getClass();
    context.getClass();
    return new SubauthNavigator(new CallbackDispatcher(client, 9, context));
  }
}
