/*
 * Supplies a PublishSubject of SendEmail from HybridComponentModule.providePublishSubject; the
 * factory needs no other dependency.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.games.integrations.hybrid.SendEmail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HybridComponentModule_ProvideEmailPublishSubjectFactory implements Factory<PublishSubject<SendEmail>> {
  private HybridComponentModule module;

  public HybridComponentModule_ProvideEmailPublishSubjectFactory(HybridComponentModule module) {
    this.module = module;
  }

  /**
   * Returns a raw PublishSubject; checkNotNullFromProvides throws NullPointerException if the
   * module returns null.
   */
  public static PublishSubject proxyProvideEmailPublishSubject(HybridComponentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePublishSubject());
  }

  @Override
  public PublishSubject get() {
    // Calls the module on every get, so whether callers share one subject depends on
    // providePublishSubject or on scoping outside this class.
    return proxyProvideEmailPublishSubject(module);
  }
}
