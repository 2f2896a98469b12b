/*
 * Supplies the ImageProcessor binding by calling AppModule.provideImageProcessor, which needs no
 * inputs; get() only forwards to the static proxy.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crosswordlib.util.imageprocessor.ImageProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideToolkitImageProcessorFactory implements Factory<ImageProcessor> {
  private AppModule module;

  @Override
  public ImageProcessor get() {
    return proxyProvideToolkitImageProcessor(module);
  }

  public static ImageProcessor proxyProvideToolkitImageProcessor(AppModule instance) {
    // A null from provideImageProcessor throws NullPointerException, so each call either returns a
    // processor or fails.
    return (ImageProcessor) Preconditions.checkNotNullFromProvides(instance.provideImageProcessor());
  }
}
