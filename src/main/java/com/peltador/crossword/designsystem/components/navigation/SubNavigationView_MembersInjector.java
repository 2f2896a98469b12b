/*
 * Assigns the subauthSubNavigationProvider field on an existing SubNavigationView. injectMembers
 * resolves the provider's value on each call and delegates the direct field write to the static
 * setter.
 */
package com.peltador.crossword.designsystem.components.navigation;

import com.peltador.crossword.designsystem.providers.SubauthSubNavigationProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SubNavigationView_MembersInjector implements MembersInjector<SubNavigationView> {
  private final Provider<SubauthSubNavigationProvider> subauthSubNavigationProviderProvider;

  public SubNavigationView_MembersInjector(
      Provider<SubauthSubNavigationProvider> subauthSubNavigationProviderProvider) {
    this.subauthSubNavigationProviderProvider = subauthSubNavigationProviderProvider;
  }

  @Override
  public void injectMembers(SubNavigationView instance) {
    injectSubauthSubNavigationProvider(instance, subauthSubNavigationProviderProvider.get());
  }

  /**
   * Can also be called on its own with a provider that is already resolved. The field must be
   * non-private for this direct write to compile.
   */
  public static void injectSubauthSubNavigationProvider(SubNavigationView instance,
      SubauthSubNavigationProvider subauthSubNavigationProvider) {
    instance.subauthSubNavigationProvider = subauthSubNavigationProvider;
  }
}
