package com.peltador.android.statsig

/**
 * Describes one parameter of a Statsig store: its remote name, what it is for and the type of its
 * value.
 */
data class ParameterMetadata(
    val name: String,
    val description: String?,
    val valueType: ValueType,
    val value: String? = null,
    val allocated: Boolean = false,
) {
    /** The current form: a parameter's value read from its store and whether the store holds it. */
    constructor(name: String, valueType: ValueType, value: String?, allocated: Boolean) :
        this(name, null, valueType, value, allocated)

    enum class ValueType { String, Boolean, Double, Number, Array, Dictionary, Object }

    companion object {
        /** The value types whose values read as a variant; objects are asked for apart. */
        val defaultValueTypes: Set<ValueType> = setOf(ValueType.String, ValueType.Boolean, ValueType.Double, ValueType.Number)
    }
}
