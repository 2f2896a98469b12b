/*
 * Builds a SubauthRouteFactory around a SubauthNavigator. get() resolves the navigator from its
 * provider and passes it to the constructor through newInstance.
 */
package com.peltador.crosswordlib.navigation;

import com.peltador.crossword.navigation.SubauthNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthRouteFactory_Factory implements Factory<SubauthRouteFactory> {
  private Provider<SubauthNavigator> subauthNavigatorProvider;

  public SubauthRouteFactory_Factory(Provider<SubauthNavigator> subauthNavigatorProvider) {
    this.subauthNavigatorProvider = subauthNavigatorProvider;
  }

  /**
   * Forwards the navigator unchanged to the SubauthRouteFactory constructor.
   */
  public static SubauthRouteFactory newInstance(SubauthNavigator subauthNavigator) {
    return new SubauthRouteFactory(subauthNavigator);
  }

  @Override
  public SubauthRouteFactory get() {
    // Resolves the navigator on every call. Whether calls share one navigator depends on how that
    // provider is scoped.
    return newInstance(subauthNavigatorProvider.get());
  }
}
