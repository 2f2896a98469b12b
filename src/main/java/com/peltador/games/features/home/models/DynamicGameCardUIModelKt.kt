/*
 * Builds a home-screen game card model from a hybrid game config, returning null when the config
 * is inactive, has a blank required field or has an unparsable color.
 */
@file:JvmName("DynamicGameCardUIModelKt")

package com.peltador.games.features.home.models

import android.graphics.Color

import com.peltador.games.integrations.statsig.models.HybridGameConfig

internal fun HybridGameConfig.fromConfig(): DynamicGameCardUIModel? {
    if (!active) {
        return null
    }
    val requiredFieldsList = listOf(name, iconPath, colorHex, subtitle, hybridPath)
    if (requiredFieldsList.any { it.isBlank() }) {
        return null
    }
    return try {
        // The color is parsed only to check colorHex, and any throw drops the card.
        Color.parseColor(colorHex)
        DynamicGameCardUIModel(name, iconPath, colorHex, subtitle, hybridPath)
    } catch (exception: Throwable) {
        null
    }
}
