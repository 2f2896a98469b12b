package com.peltador.games.featureflag

/**
 * Describes a feature flag source: its name and details such as its priority.
 */
data class SourceMetadata(val name: String, val description: String)
