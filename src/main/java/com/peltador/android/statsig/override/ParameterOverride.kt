package com.peltador.android.statsig.override

/**
 * One local override; a null value marks an override that is kept in memory but dropped when
 * persisting.
 */
data class ParameterOverride(
    val value: String?,
    val type: OverrideType
)
