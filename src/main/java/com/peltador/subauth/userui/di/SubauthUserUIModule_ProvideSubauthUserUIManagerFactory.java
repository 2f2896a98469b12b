/*
 * Supplies a SubauthUserUIManager by delegating to a SubauthUserUIModule. get() takes one value
 * from each of five providers (the login-linking API, the user client API and three
 * MutableSharedFlow values) and passes them in field order to the static
 * provideSubauthUserUIManager. That static method calls the module's method of the same name and
 * can also be called directly with already-resolved arguments.
 */
package com.peltador.subauth.userui.di;

import com.peltador.android.subauth.common.providers.SubauthLoginLinkingAPI;
import com.peltador.android.subauth.user.SubauthUserClientAPI;
import com.peltador.subauth.userui.SubauthUserUIManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SubauthUserUIModule_ProvideSubauthUserUIManagerFactory implements Factory<SubauthUserUIManager> {
    private SubauthUserUIModule module;
    /**
     * Supplies the SubauthLoginLinkingAPI argument, the first one the module receives.
     */
    private Provider<SubauthLoginLinkingAPI> sharedFlowProvider;
    private Provider<SubauthUserClientAPI> sharedFlowProvider2;
    /**
     * The three flow providers are read in the order 3, 4, 5 and map by position to the module's
     * three MutableSharedFlow parameters; all share the raw type, so the compiler would accept a
     * swapped order.
     */
    private Provider<MutableSharedFlow> sharedFlowProvider3;
    private Provider<MutableSharedFlow> sharedFlowProvider4;
    private Provider<MutableSharedFlow> sharedFlowProvider5;

    @Override // javax.inject.Provider
    public SubauthUserUIManager get() {
        // Every get() call asks each provider again, so whether the manager and its flows are
        // shared is decided by the bound providers, not by this factory.
        return provideSubauthUserUIManager(this.module, this.sharedFlowProvider.get(), this.sharedFlowProvider2.get(), this.sharedFlowProvider3.get(), this.sharedFlowProvider4.get(), this.sharedFlowProvider5.get());
    }

    public static SubauthUserUIManager provideSubauthUserUIManager(SubauthUserUIModule instance, SubauthLoginLinkingAPI subauthLoginLinkingAPI, SubauthUserClientAPI subauthUserClientAPI, MutableSharedFlow mutableSharedFlow, MutableSharedFlow mutableSharedFlow2, MutableSharedFlow mutableSharedFlow3) {
        return (SubauthUserUIManager) Preconditions.d(instance.provideSubauthUserUIManager(subauthLoginLinkingAPI, subauthUserClientAPI, mutableSharedFlow, mutableSharedFlow2, mutableSharedFlow3));
    }
}
