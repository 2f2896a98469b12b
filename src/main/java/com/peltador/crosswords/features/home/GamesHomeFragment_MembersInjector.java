/*
 * Writes dependencies straight into GamesHomeFragment's fields, with one static method per field,
 * so injection code can set each field without going through injectMembers.
 */
package com.peltador.crosswords.features.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import java.util.Set;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GamesHomeFragment_MembersInjector implements MembersInjector<GamesHomeFragment> {

  @Override
  public void injectMembers(GamesHomeFragment instance) {
    // Fields are injected through the static methods below.
  }

  // Assigns a raw Set, so the element type is not checked at this point.
  public static void injectRoutes(GamesHomeFragment instance, Set routes) {
    instance.routes = routes;
  }

  // Stores the Provider itself rather than a resolved value, so the fragment resolves it only when
  // it calls the provider.
  public static void injectSubauthNavigator(GamesHomeFragment instance,
      Provider subauthNavigator) {
    instance.subauthNavigator = subauthNavigator;
  }
}
