/*
 * Supplies a DateTextHelper by calling the module's getDateTextHelper() with no other inputs and
 * rejecting a null result.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crosswordlib.DateTextHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_GetDateTextHelperFactory implements Factory<DateTextHelper> {
  private AppModule module;

  @Override
  public DateTextHelper get() {
    return getDateTextHelper(module);
  }


  @SuppressWarnings("unchecked")
  public static DateTextHelper getDateTextHelper(AppModule module) {
    // A null from the module raises NullPointerException instead of being returned to the caller.
    return (DateTextHelper) Preconditions.checkNotNullFromProvides(
        module.getDateTextHelper()
    );
  }

}
