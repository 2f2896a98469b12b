/*
 * Returns the Kotlin KClass of PackDetailsActivity, obtained from its Java class through Kotlin's
 * Reflection holder, with no inputs.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.core.activity.PackDetailsActivity;

import dagger.internal.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class PacksSingletonModule_Companion_ProvidePackBrowserActivityClassFactory implements Provider {
  public static KClass providePackBrowserActivityClass() {
    return Reflection.a.b(PackDetailsActivity.class);
  }
}
