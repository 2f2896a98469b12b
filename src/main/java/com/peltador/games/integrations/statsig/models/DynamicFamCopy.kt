/*
 * Serializable copy text for three user kinds, each defaulting to empty.
 */
package com.peltador.games.integrations.statsig.models

import kotlinx.serialization.Serializable

@Serializable
public data class DynamicFamCopy(val anonOrDefault: kotlin.String = "", val regi: kotlin.String = "", val subscriber: kotlin.String = "")
