/*
 * Supplies the KClass of an Activity subclass returned by providePackBrowserActivityClass on the
 * companion object of PacksSingletonModule.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.reflect.KClass;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PacksSingletonModule_Companion_ProvidePackBrowserActivityClassFactory implements Factory<KClass<? extends Activity>> {

  @Override
  public KClass<? extends Activity> get() {
    // No dependencies are needed, so get delegates straight to the static method.
    return providePackBrowserActivityClass();
  }

  public static KClass<? extends Activity> providePackBrowserActivityClass() {
    // A null class reference from the companion raises NullPointerException here. The type bound
    // limits the value to Activity or one of its subclasses.
    return Preconditions.checkNotNullFromProvides(PacksSingletonModule.Companion.providePackBrowserActivityClass());
  }

  private static final class InstanceHolder {

    private static final PacksSingletonModule_Companion_ProvidePackBrowserActivityClassFactory INSTANCE = new PacksSingletonModule_Companion_ProvidePackBrowserActivityClassFactory();
  }
}
