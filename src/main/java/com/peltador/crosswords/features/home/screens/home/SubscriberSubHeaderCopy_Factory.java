/*
 * Supplies new SubscriberSubHeaderCopy objects for Dagger through the no-argument constructor,
 * with no dependencies and no cached instance.
 */
package com.peltador.crosswords.features.home.screens.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SubscriberSubHeaderCopy_Factory implements Factory<SubscriberSubHeaderCopy> {
  @Override
  public SubscriberSubHeaderCopy get() {
    return newInstance();
  }

  public static SubscriberSubHeaderCopy newInstance() {
    return new SubscriberSubHeaderCopy();
  }

  // Lazily built single factory: the JVM creates INSTANCE on first access to InstanceHolder and
  // runs that initialization only once, without explicit locking.
  @SuppressWarnings("ImmutableAnnotationChecker")
  private static final class InstanceHolder {
    private static final SubscriberSubHeaderCopy_Factory INSTANCE = new SubscriberSubHeaderCopy_Factory();
  }
}
