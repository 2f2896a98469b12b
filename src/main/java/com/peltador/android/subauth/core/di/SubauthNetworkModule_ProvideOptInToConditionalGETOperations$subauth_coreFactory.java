/*
 * Supplies the fixed set of GraphQL operation names that opt into conditional GET requests,
 * holding just PrivacyDirectivesV2.
 */
package com.peltador.android.subauth.core.di;

import dagger.internal.Provider;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class SubauthNetworkModule_ProvideOptInToConditionalGETOperations$subauth_coreFactory implements Provider {
    public static Set<String> provideOptInToConditionalGETOperations$subauth_core(
        final SubauthNetworkModule instance) {
        return SetsKt.setOf("PrivacyDirectivesV2");
    }
}
