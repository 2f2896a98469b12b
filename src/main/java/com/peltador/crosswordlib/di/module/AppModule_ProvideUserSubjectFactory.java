/*
 * Supplies the BehaviorSubject<AppUser> binding from AppModule.provideBehaviorSubject.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.common.AppUser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.BehaviorSubject;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideUserSubjectFactory implements Factory<BehaviorSubject<AppUser>> {
  private AppModule module;

  @Override
  public BehaviorSubject<AppUser> get() {
    // No subject is cached here, so whether injection sites share one subject depends on what the
    // module method returns on each call.
    return proxyProvideUserSubject(module);
  }

  public static BehaviorSubject<AppUser> proxyProvideUserSubject(AppModule instance) {
    // A null subject from the module causes NullPointerException.
    return (BehaviorSubject<AppUser>) Preconditions.checkNotNullFromProvides(instance.provideBehaviorSubject());
  }
}
