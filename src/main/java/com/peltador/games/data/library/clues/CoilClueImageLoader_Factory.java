/*
 * Builds CoilClueImageLoader objects for dependency injection from an image loader, a coroutine
 * dispatcher and a Context, each taken from its own injected provider. Callers get the factory
 * through create. Each get call resolves all three providers and passes the values to newInstance,
 * which runs the constructor. Code that already holds the three values can call newInstance
 * directly.
 */
package com.peltador.games.data.library.clues;

import android.content.Context;

import coil3.ImageLoader;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoilClueImageLoader_Factory implements Provider<CoilClueImageLoader> {
  private final Provider<ImageLoader> coilImageLoaderProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  private CoilClueImageLoader_Factory(Provider<ImageLoader> coilImageLoaderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    this.coilImageLoaderProvider = coilImageLoaderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoilClueImageLoader get() {
    // Nothing is cached, so every get resolves the providers again, in constructor argument order,
    // and returns a new CoilClueImageLoader.
    return newInstance(coilImageLoaderProvider.get(), ioDispatcherProvider.get(), contextProvider.get());
  }

  public static CoilClueImageLoader_Factory create(
      Provider<ImageLoader> coilImageLoaderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    return new CoilClueImageLoader_Factory(coilImageLoaderProvider, ioDispatcherProvider, contextProvider);
  }

  public static CoilClueImageLoader newInstance(ImageLoader coilImageLoader,
      CoroutineDispatcher ioDispatcher, Context context) {
    return new CoilClueImageLoader(coilImageLoader, ioDispatcher, context);
  }
}
