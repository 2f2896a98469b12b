/*
 * Builds SubauthUserUIManager from a user client, a login-linking API and three flows: one mutable
 * shared flow and two plain flows. get() reads each provider once per call and passes the values
 * to newInstance in field order, creating a new manager each time.
 */
package com.peltador.subauth.userui;

import com.peltador.android.subauth.common.providers.SubauthLoginLinkingAPI;
import com.peltador.android.subauth.user.SubauthUserClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubauthUserUIManager_Factory implements Factory<SubauthUserUIManager> {
  private Provider<SubauthUserClientAPI> userClientProvider;

  private Provider<SubauthLoginLinkingAPI> loginLinkingAPIProvider;

  private Provider<MutableSharedFlow> userFlowProvider;

  private Provider<Flow> eventsFlowProvider;

  private Provider<Flow> userFlowProvider2;

  @Override
  public SubauthUserUIManager get() {
    // eventsFlowProvider and userFlowProvider2 are both raw Flow providers. Swapping them would
    // still compile but would pass the flows in the wrong positions.
    return newInstance(userClientProvider.get(), loginLinkingAPIProvider.get(), userFlowProvider.get(), eventsFlowProvider.get(), userFlowProvider2.get());
  }

  public static SubauthUserUIManager newInstance(SubauthUserClientAPI userClient,
      SubauthLoginLinkingAPI loginLinkingAPI, MutableSharedFlow userFlow,
      Flow eventsFlow, Flow userFlow2) {
    return new SubauthUserUIManager(userClient, loginLinkingAPI, userFlow, eventsFlow, userFlow2);
  }
}
