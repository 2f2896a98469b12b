/*
 * Supplies PacksBottomSheetEventSender instances to the injector: the stored ET2Scope provider is
 * queried on every get, and that scope is handed to the sender's constructor.
 */
package com.peltador.crossword.integrations.et2.compose;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PacksBottomSheetEventSender_Factory implements Factory<PacksBottomSheetEventSender> {
  // Kept unresolved so no scope is obtained until the first get call.
  private final Provider<ET2Scope> scopeProvider;

  public PacksBottomSheetEventSender_Factory(Provider<ET2Scope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public PacksBottomSheetEventSender get() {
    return newInstance(scopeProvider.get());
  }

  public static PacksBottomSheetEventSender_Factory create(Provider<ET2Scope> scopeProvider) {
    return new PacksBottomSheetEventSender_Factory(scopeProvider);
  }

  // Static constructor call used by get; a caller that already holds a scope can use it directly.
  public static PacksBottomSheetEventSender newInstance(ET2Scope scope) {
    return new PacksBottomSheetEventSender(scope);
  }
}
