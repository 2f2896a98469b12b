/*
 * Builds CoilImagePreloadingService instances for dependency injection. get pulls an image loader,
 * a coroutine dispatcher and an Android Context from three stored providers, then hands them to
 * newInstance, which calls the service constructor with the arguments in that same order. The
 * constructor is private, so create is the only way to obtain a factory.
 */
package com.peltador.games.data.library.imagepreloading;

import android.content.Context;

import coil3.ImageLoader;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoilImagePreloadingService_Factory implements Provider<CoilImagePreloadingService> {
  private final Provider<ImageLoader> coilImageLoaderProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  private CoilImagePreloadingService_Factory(Provider<ImageLoader> coilImageLoaderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    this.coilImageLoaderProvider = coilImageLoaderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks every provider afresh and builds a new service, so whether the dependencies are
   * shared depends on the providers passed in, not on this factory.
   */
  @Override
  public CoilImagePreloadingService get() {
    return newInstance(coilImageLoaderProvider.get(), ioDispatcherProvider.get(), contextProvider.get());
  }

  public static CoilImagePreloadingService_Factory create(
      Provider<ImageLoader> coilImageLoaderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    return new CoilImagePreloadingService_Factory(coilImageLoaderProvider, ioDispatcherProvider, contextProvider);
  }

  public static CoilImagePreloadingService newInstance(ImageLoader coilImageLoader,
      CoroutineDispatcher ioDispatcher, Context context) {
    return new CoilImagePreloadingService(coilImageLoader, ioDispatcher, context);
  }
}
