/*
 * Produces XwdViewModelFactory instances by resolving a single Map from its provider and handing
 * it to newInstance.
 */
package com.peltador.crossword.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class XwdViewModelFactory_Factory implements Factory<XwdViewModelFactory> {
  private Provider<Map> mapProvider;

  @Override
  public XwdViewModelFactory get() {
    // A new XwdViewModelFactory is built on every call, wrapping whatever Map the provider
    // returns.
    return newInstance(mapProvider.get());
  }

  public static XwdViewModelFactory newInstance(Map map) {
    return new XwdViewModelFactory(map);
  }
}
