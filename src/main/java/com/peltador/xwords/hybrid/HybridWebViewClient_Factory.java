/*
 * Builds a HybridWebViewClient from a LinkHandler, a coroutine context and a BaseHybridFragment
 * web view error listener. get reads the three raw providers in that order, casts each value and
 * passes them to newInstance, which calls the client constructor.
 */
package com.peltador.xwords.hybrid;

import com.peltador.android.hybrid.client.LinkHandler;
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HybridWebViewClient_Factory implements Factory<HybridWebViewClient> {
  private Provider linkHandlerProvider;

  private Provider contextProvider;

  private Provider listenerProvider;

  // The third parameter is named listenerProvider but takes the listener itself, not a provider.
  // get unwraps the provider before making this call.
  public static HybridWebViewClient newInstance(LinkHandler linkHandler,
      CoroutineContext coroutineContext, BaseHybridFragment.WebViewErrorListener listenerProvider) {
    return new HybridWebViewClient(linkHandler, coroutineContext, listenerProvider);
  }

  @Override
  public HybridWebViewClient get() {
    return newInstance(((LinkHandler)linkHandlerProvider.get()), ((CoroutineContext)contextProvider.get()), ((BaseHybridFragment.WebViewErrorListener)listenerProvider.get()));
  }
}
