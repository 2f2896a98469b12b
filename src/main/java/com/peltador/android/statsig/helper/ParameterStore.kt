package com.peltador.android.statsig.helper

import com.statsig.androidsdk.ParameterStore

// Reads of a store parameter that give null when the store holds no value of that type. A boolean
// or double is present when two different defaults read back the same value.

fun ParameterStore.getStringIfPresent(name: String): String? = getString(name, null)

fun ParameterStore.getBooleanIfPresent(name: String): Boolean? =
    getBoolean(name, false).takeIf { it == getBoolean(name, true) }

fun ParameterStore.getDoubleIfPresent(name: String): Double? =
    getDouble(name, 0.0).takeIf { it == getDouble(name, 1.0) }

fun ParameterStore.getArrayIfPresent(name: String): Array<*>? = getArray(name, null)

fun ParameterStore.getDictionaryIfPresent(name: String): Map<String, Any>? = getDictionary(name, null)
