/*
 * Supplies a Coil ImageLoader by handing the Context from its single provider to
 * ClueDataModule.Companion.provideCoilClueImageLoader. get resolves the Context on each call and
 * delegates to the static provideCoilClueImageLoader, which callers that already hold a Context
 * can also use.
 */
package com.peltador.games.data.library.di;

import android.content.Context;

import coil3.ImageLoader;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ClueDataModule_Companion_ProvideCoilClueImageLoaderFactory implements Provider<ImageLoader> {
  private final Provider<Context> contextProvider;

  private ClueDataModule_Companion_ProvideCoilClueImageLoaderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return provideCoilClueImageLoader(contextProvider.get());
  }

  public static ClueDataModule_Companion_ProvideCoilClueImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new ClueDataModule_Companion_ProvideCoilClueImageLoaderFactory(contextProvider);
  }

  public static ImageLoader provideCoilClueImageLoader(Context context) {
    ImageLoader loader = ClueDataModule.Companion.provideCoilClueImageLoader(context);
    // The loader passes through Preconditions.c before it is returned, as in the other module
    // factories shown.
    Preconditions.c(loader);
    return loader;
  }
}
