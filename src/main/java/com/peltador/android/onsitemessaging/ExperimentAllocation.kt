/*
 * A serializable record of one experiment allocation: the experiment's name, a parameter
 * (defaulting to "variant") and its value.
 */
package com.peltador.android.onsitemessaging

import kotlinx.serialization.Serializable

@Serializable
data class ExperimentAllocation(
    val name: String,
    val parameter: String = "variant",
    val value: String,
)
