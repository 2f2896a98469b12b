/*
 * Function object applied to an OkHttp Request.Builder that adds the agent-id header to each
 * request. It takes the value from the factory's agentId field, and only when that field is null
 * does it compute the value with ApolloClientFactory$getAgentId$1 through BuildersKt.e.
 */
package com.peltador.android.internal.graphql.apollo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import okhttp3.Request;

public final class AgentIdHeaderSetter implements Function1 {
   public final ApolloClientFactory clientFactory;

   public AgentIdHeaderSetter(ApolloClientFactory clientFactory) {
      this.clientFactory = clientFactory;
   }

   @Override
   public final Object invoke(Object o) {
      Request.Builder builder = (Request.Builder)o;
      // getClass() makes a null builder fail here with NullPointerException.
      builder.getClass();
      Object agentId = this.clientFactory.agentId;
      if (agentId == null) {
         // No cached agent id yet, fetch it blocking
         agentId = BuildersKt.e(new ApolloClientFactory$getAgentId$1(this.clientFactory, null));
      }

      builder.a("NYT-Agent-Id", (String)agentId);
      return Unit.a;
   }
}
