/*
 * Builds a CoilClueImageLoader from a Coil ImageLoader, a coroutine dispatcher and an Android
 * Context, each taken from its own provider. get resolves all three and forwards them to
 * newInstance, which calls the constructor, so every get yields a new loader. create wraps the
 * providers for the component.
 */
package com.peltador.crossword.data.library.images.clues;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoilClueImageLoader_Factory implements Factory<CoilClueImageLoader> {
  private final Provider<ImageLoader> coilImageLoaderProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  public CoilClueImageLoader_Factory(Provider<ImageLoader> coilImageLoaderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    this.coilImageLoaderProvider = coilImageLoaderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoilClueImageLoader get() {
    // The providers are asked in the constructor's parameter order: image loader, dispatcher,
    // context. No value is cached, so any single-instance behaviour must come from the providers
    // themselves.
    return newInstance(coilImageLoaderProvider.get(), ioDispatcherProvider.get(), contextProvider.get());
  }

  public static CoilClueImageLoader_Factory create(
      Provider<ImageLoader> coilImageLoaderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    return new CoilClueImageLoader_Factory(coilImageLoaderProvider, ioDispatcherProvider, contextProvider);
  }

  public static CoilClueImageLoader newInstance(ImageLoader coilImageLoader,
      CoroutineDispatcher ioDispatcher, Context context) {
    // Lets a caller that already holds the three values build the loader without going through
    // providers.
    return new CoilClueImageLoader(coilImageLoader, ioDispatcher, context);
  }
}
