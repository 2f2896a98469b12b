/*
 * Supplies an OkHttpClient built by CommentsModule's provideOkHTTPClientWithNYTSCookie from a base
 * client and a SubauthDataProvider. get() resolves the SubauthDataProvider at once with get(), but
 * passes clientProvider through DoubleCheck.a to obtain the Lazy<OkHttpClient> that the module
 * method's signature requires. The static method then calls the module and returns its result
 * after Preconditions.e.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommentsModule_ProvideOkHTTPClientWithNYTSCookieFactory implements Factory<OkHttpClient> {
  private final CommentsModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<SubauthDataProvider> subAuthProvider;

  public CommentsModule_ProvideOkHTTPClientWithNYTSCookieFactory(CommentsModule module,
      Provider<OkHttpClient> clientProvider, Provider<SubauthDataProvider> subAuthProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.subAuthProvider = subAuthProvider;
  }

  @Override
  public OkHttpClient get() {
    // The base client is never fetched with get() here; it reaches the module only as a Lazy, so
    // the module method decides when, or whether, that client is obtained.
    return provideOkHTTPClientWithNYTSCookie(module, DoubleCheck.a(clientProvider), subAuthProvider.get());
  }

  public static CommentsModule_ProvideOkHTTPClientWithNYTSCookieFactory create(
      CommentsModule module, Provider<OkHttpClient> clientProvider,
      Provider<SubauthDataProvider> subAuthProvider) {
    return new CommentsModule_ProvideOkHTTPClientWithNYTSCookieFactory(module, clientProvider, subAuthProvider);
  }

  public static OkHttpClient provideOkHTTPClientWithNYTSCookie(CommentsModule instance,
      Lazy<OkHttpClient> client, SubauthDataProvider subAuth) {
    return Preconditions.e(instance.provideOkHTTPClientWithNYTSCookie(client, subAuth));
  }
}
