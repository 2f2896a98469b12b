/*
 * Picks the GraphQL endpoint from a saved environment preference and pairs it with the provider's
 * header function in a GraphQLConfig. The preference key comes from the string resource
 * subauth_graphql_env_pref and is read from the default SharedPreferences. The chosen environment
 * is logged under the SUBAUTH tag before its endpoint string resource is resolved.
 */
package com.peltador.android.subauth.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.peltador.android.internal.auth.graphql.GraphQlEnvironment;
import com.peltador.android.internal.graphql.config.GraphQLConfig;
import com.peltador.crossword.R;

import dagger.internal.Provider;

public abstract class SubauthNetworkModule_ProvideGraphQlConfig$subauth_coreFactory implements Provider {
  public static GraphQLConfig provideGraphQlConfig$subauth_core(SubauthNetworkModule instance,
      SubauthDependencyProvider deps) {
    SubauthDependencyProviderImpl impl = (SubauthDependencyProviderImpl) deps;
    Context context = impl.context;
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    String prefKey = context.getString(R.string.subauth_graphql_env_pref);
    String storedEnv = preferences.getString(prefKey, null);
    // Falls back to production when no environment has been chosen.
    String envValue = storedEnv == null ? String.valueOf(GraphQlEnvironment.PRODUCTION.getPrefValue()) : storedEnv;
    Resources resources = impl.resources;
    GraphQlEnvironment environment = GraphQlEnvironment.Companion.fromPrefValue(resources, envValue);
    Log.d("SUBAUTH", "Set Subauth GraphQL Env: " + environment);
    // The endpoint string is resolved once, when this config is built, so a later change to the
    // preference only affects configs built afterwards.
    return new GraphQLConfig(context.getString(environment.getEndpointResId()), impl.headerFunction);
  }
}
