/*
 * Declares the Hilt modules tied to ProductLandingViewModel: an empty module installed in the
 * ViewModel component, and a module in the activity-retained component that exposes the
 * ViewModel's key string.
 */
package com.peltador.crosswordlib.landingpage.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProductLandingViewModel.class
)
public final class ProductLandingViewModel_HiltModules {
  /**
   * Holds no bindings. It only installs a module in ViewModelComponent.
   */
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    /**
     * Returns the fully qualified name of ProductLandingViewModel as a literal, so renaming or
     * moving that class without updating this string would break the match.
     */
    public static String key() {
      return "com.peltador.crosswordlib.landingpage.ui.ProductLandingViewModel";
    }
  }
}
