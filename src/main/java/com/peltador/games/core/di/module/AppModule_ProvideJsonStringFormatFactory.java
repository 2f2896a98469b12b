/*
 * Builds a kotlinx.serialization Json through JsonKt.a, passing a new GroupedLambda(15), so each
 * call yields a new Json.
 */
package com.peltador.games.core.di.module;

import dagger.internal.Provider;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import unnamed.GroupedLambda;

public abstract class AppModule_ProvideJsonStringFormatFactory implements Provider {
    public static Json provideJsonStringFormat(AppModule module) {
        return JsonKt.a(new GroupedLambda(15));
    }
}
