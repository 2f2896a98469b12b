/*
 * Supplies an Observable<Boolean> from the module's archiveDataRefreshObservable(), with no inputs
 * besides the module; the static method rejects a null result.
 */
package com.peltador.crosswordlib.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ArchiveDataRefreshObservableFactory implements Factory<Observable<Boolean>> {
  private AppModule module;

  @Override
  public Observable<Boolean> get() {
    return archiveDataRefreshObservable(module);
  }


  @SuppressWarnings("unchecked")
  public static Observable<Boolean> archiveDataRefreshObservable(AppModule module) {
    // Throws NullPointerException if the module returns null, so get() never hands out null.
    return (Observable<Boolean>) Preconditions.checkNotNullFromProvides(
        module.archiveDataRefreshObservable()
    );
  }

}
