/*
 * Wraps the Subauth core client in a new ProfileManagementFacadeImpl on each call. Unlike the
 * other factories here it takes no module argument, so only the client is dereferenced via
 * getClass, which makes a null client throw NullPointerException.
 */
package com.peltador.games.core.di.module;

import com.peltador.android.subauth.core.api.client.SubauthCoreClientAPI;
import com.peltador.games.core.profilemanagement.ProfileManagementFacadeImpl;

import dagger.internal.Provider;

public abstract class ProfileManagementModule_Companion_ProvideProfileManagementFacadeFactory implements Provider {
    public static ProfileManagementFacadeImpl provideProfileManagementFacade(SubauthCoreClientAPI subauthCoreClientAPI) {
        subauthCoreClientAPI.getClass();
        return new ProfileManagementFacadeImpl(subauthCoreClientAPI);
    }
}
