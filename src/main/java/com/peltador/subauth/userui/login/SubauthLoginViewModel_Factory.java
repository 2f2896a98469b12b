/*
 * Creates SubauthLoginViewModel instances from seven providers. get() reads each provider once and
 * passes the values to newInstance, which forwards them unchanged to the constructor in this
 * order: user client API, login-linking API, network status, error parser, two MutableSharedFlow
 * values, then config. Which argument a field feeds follows the type it provides, not its name.
 */
package com.peltador.subauth.userui.login;

import com.peltador.android.internal.common.network.BasicNetworkStatus;
import com.peltador.android.subauth.common.providers.SubauthLoginLinkingAPI;
import com.peltador.android.subauth.user.SubauthUserClientAPI;
import com.peltador.subauth.userui.login.helpers.FriendlyErrorParser;
import com.peltador.subauth.userui.models.SubauthConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SubauthLoginViewModel_Factory implements Factory<SubauthLoginViewModel> {
    /**
     * Feeds the second MutableSharedFlow argument; friendlyErrorParserProvider feeds the first.
     */
    private Provider<MutableSharedFlow> configProvider;
    private Provider<MutableSharedFlow> friendlyErrorParserProvider;
    /**
     * Supplies the SubauthConfig, the last constructor argument.
     */
    private Provider<SubauthConfig> loginLinkingAPIProvider;
    private Provider<FriendlyErrorParser> networkStatusProvider;
    private Provider<BasicNetworkStatus> sharedFlowProvider;
    private Provider<SubauthLoginLinkingAPI> sharedFlowProvider2;
    private Provider<SubauthUserClientAPI> sharedFlowProvider3;

    @Override // javax.inject.Provider
    public SubauthLoginViewModel get() {
        // Both flow arguments have the raw MutableSharedFlow type, so only their position in this
        // call fixes which flow lands in which parameter.
        return newInstance(this.sharedFlowProvider3.get(), this.sharedFlowProvider2.get(), this.sharedFlowProvider.get(), this.networkStatusProvider.get(), this.friendlyErrorParserProvider.get(), this.configProvider.get(), this.loginLinkingAPIProvider.get());
    }

    public static SubauthLoginViewModel newInstance(SubauthUserClientAPI subauthUserClientAPI, SubauthLoginLinkingAPI subauthLoginLinkingAPI, BasicNetworkStatus basicNetworkStatus, FriendlyErrorParser friendlyErrorParser, MutableSharedFlow mutableSharedFlow, MutableSharedFlow mutableSharedFlow2, SubauthConfig subauthConfig) {
        return new SubauthLoginViewModel(subauthUserClientAPI, subauthLoginLinkingAPI, basicNetworkStatus, friendlyErrorParser, mutableSharedFlow, mutableSharedFlow2, subauthConfig);
    }
}
