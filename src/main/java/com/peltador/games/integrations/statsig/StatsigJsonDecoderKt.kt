/*
 * Shared Json instance that skips unknown keys when decoding Statsig payloads.
 */
@file:JvmName("StatsigJsonDecoderKt")

package com.peltador.games.integrations.statsig

import kotlinx.serialization.json.Json

val jsonDecoder = Json { ignoreUnknownKeys = true }
