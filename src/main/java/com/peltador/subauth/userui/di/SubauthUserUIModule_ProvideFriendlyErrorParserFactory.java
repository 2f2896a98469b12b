/*
 * Builds a FriendlyErrorParser from the module, giving it Resources taken from a provider.
 */
package com.peltador.subauth.userui.di;

import android.content.res.Resources;

import com.peltador.subauth.userui.login.helpers.FriendlyErrorParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
  @QualifierMetadata
  @DaggerGenerated
public final class SubauthUserUIModule_ProvideFriendlyErrorParserFactory implements Factory<FriendlyErrorParser> {
  private SubauthUserUIModule module;

  private Provider<Resources> resourcesProvider;

  @Override
  public FriendlyErrorParser get() {
    // Fetches Resources and calls the module again on every get(), so this class caches nothing.
    return provideFriendlyErrorParser(module, resourcesProvider.get());
  }

  public static FriendlyErrorParser provideFriendlyErrorParser(SubauthUserUIModule instance,
      Resources resources) {
    // A null parser from the module raises NullPointerException here; the component passes in its
    // cached Resources.
    return Preconditions.checkNotNullFromProvides(instance.provideFriendlyErrorParser(resources));
  }
}
