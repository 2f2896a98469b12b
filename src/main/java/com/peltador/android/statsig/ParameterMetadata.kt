package com.peltador.android.statsig

/**
 * Describes one parameter of a Statsig store: its remote name, what it is for and the type of its
 * value.
 */
data class ParameterMetadata(
    val name: String,
    val description: String?,
    val valueType: ValueType,
) {
    enum class ValueType { String, Boolean, Double, Array, Dictionary }
}
