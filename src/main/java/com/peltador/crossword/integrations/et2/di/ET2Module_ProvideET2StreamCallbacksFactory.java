/*
 * Provides the set of EventMilestoneStream.StreamCallback objects returned by
 * ET2Module.provideStreamCallbacks, which takes no dependencies, so the factory holds only the
 * module.
 */
package com.peltador.crossword.integrations.et2.di;

import com.peltador.android.eventtracker.reporting.EventMilestoneStream;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ET2Module_ProvideET2StreamCallbacksFactory implements Factory<Set<EventMilestoneStream.StreamCallback>> {
  private final ET2Module module;

  public ET2Module_ProvideET2StreamCallbacksFactory(ET2Module module) {
    this.module = module;
  }

  @Override
  public Set<EventMilestoneStream.StreamCallback> get() {
    // The module is asked again on every call; this factory keeps no copy of the set.
    return provideET2StreamCallbacks(module);
  }

  public static Factory<Set<EventMilestoneStream.StreamCallback>> create(ET2Module module) {
    return new ET2Module_ProvideET2StreamCallbacksFactory(module);
  }

  public static Set<EventMilestoneStream.StreamCallback> provideET2StreamCallbacks(ET2Module instance) {
    // The raw Set cast makes the null-checked value fit the generic return type.
    return (Set) Preconditions.checkNotNullFromProvides(instance.provideStreamCallbacks());
  }
}
