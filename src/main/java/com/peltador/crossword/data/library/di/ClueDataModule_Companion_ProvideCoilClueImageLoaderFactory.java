/*
 * Supplies the Coil ImageLoader for clue images to Dagger by taking a Context from its provider
 * and passing it to the companion function of ClueDataModule. No module instance is held, because
 * the companion is reached statically.
 */
package com.peltador.crossword.data.library.di;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ClueDataModule_Companion_ProvideCoilClueImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  public ClueDataModule_Companion_ProvideCoilClueImageLoaderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    // The Context is resolved on every call and a new provision is made each time; this factory
    // caches no loader.
    return provideCoilClueImageLoader(contextProvider.get());
  }

  public static ClueDataModule_Companion_ProvideCoilClueImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new ClueDataModule_Companion_ProvideCoilClueImageLoaderFactory(contextProvider);
  }

  public static ImageLoader provideCoilClueImageLoader(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the companion function returns null.
    return Preconditions.checkNotNullFromProvides(ClueDataModule.Companion.provideCoilClueImageLoader(context));
  }
}
