package com.peltador.crossword.designsystem.components.navigation;

import com.peltador.crossword.designsystem.providers.SubauthSubNavigationProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SubNavigationView_MembersInjector implements MembersInjector<SubNavigationView> {
  /**
   * Assigns the field directly, so the view's field must be reachable from this package and must
   * not be private.
   */
  public static void injectSubauthSubNavigationProvider(SubNavigationView instance,
      SubauthSubNavigationProvider subauthSubNavigationProvider) {
    instance.subauthSubNavigationProvider = subauthSubNavigationProvider;
  }
}
