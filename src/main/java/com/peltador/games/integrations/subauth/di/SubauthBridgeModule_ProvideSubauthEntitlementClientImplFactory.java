/*
 * Builds a SubauthEntitlementClientImpl from an Android Context and a Subauth.
 */
package com.peltador.games.integrations.subauth.di;

import android.content.Context;

import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.games.integrations.subauth.library.SubauthEntitlementClientImpl;

import dagger.internal.Provider;

public abstract class SubauthBridgeModule_ProvideSubauthEntitlementClientImplFactory implements Provider {

    public static SubauthEntitlementClientImpl provideSubauthEntitlementClientImpl(Context context, Subauth subauth) {
        // Only subauth is null-checked; context passes through unchecked.
        subauth.getClass();
        return new SubauthEntitlementClientImpl(context, subauth);
    }
}
