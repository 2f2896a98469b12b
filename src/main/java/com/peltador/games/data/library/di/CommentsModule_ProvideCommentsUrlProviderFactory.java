/*
 * Supplies a URLProvider by delegating to CommentsModule. Each get() call takes Resources and
 * AppPreferences from their providers at that moment and hands them, with the module instance, to
 * the static provideCommentsUrlProvider. That method calls the module's own
 * provideCommentsUrlProvider and returns the result after passing it through Preconditions.e. The
 * constructor and create only store the module and the two providers.
 */
package com.peltador.games.data.library.di;

import android.content.res.Resources;

import com.peltador.android.comments.data.module.URLProvider;
import com.peltador.android.utils.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommentsModule_ProvideCommentsUrlProviderFactory implements Factory<URLProvider> {
  private final CommentsModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public CommentsModule_ProvideCommentsUrlProviderFactory(CommentsModule module,
      Provider<Resources> resourcesProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public URLProvider get() {
    // Resources and AppPreferences are fetched here rather than in the constructor, so neither
    // dependency is resolved until a URLProvider is actually requested.
    return provideCommentsUrlProvider(module, resourcesProvider.get(), appPreferencesProvider.get());
  }

  public static CommentsModule_ProvideCommentsUrlProviderFactory create(CommentsModule module,
      Provider<Resources> resourcesProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new CommentsModule_ProvideCommentsUrlProviderFactory(module, resourcesProvider, appPreferencesProvider);
  }

  public static URLProvider provideCommentsUrlProvider(CommentsModule instance,
      Resources resources, AppPreferences appPreferences) {
    return Preconditions.e(instance.provideCommentsUrlProvider(resources, appPreferences));
  }
}
