/*
 * Creates a Retrofit converter factory for application/json bodies that serializes and
 * deserializes through a string-based serializer over the given kotlinx Json instance.
 */
package com.peltador.games.core.di.module;

import dagger.internal.Provider;

import kotlin.text.Regex;

import kotlinx.serialization.json.Json;

import okhttp3.MediaType;

import retrofit2.converter.kotlinx.serialization.Factory;
import retrofit2.converter.kotlinx.serialization.Serializer;

public abstract class AppModule_ProvideKotlinSerializationJsonConverterFactoryFactory implements Provider {
    public static Factory provideKotlinSerializationJsonConverterFactory(AppModule module, Json json) {
        Regex pattern = MediaType.e;
        MediaType type = MediaType.Companion.a("application/json");
        // Serializer.FromString makes bodies go through the string form of the Json format,
        // labelled with the application/json media type built just above.
        return new Factory(type, new Serializer.FromString(json));
    }
}
