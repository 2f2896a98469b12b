/*
 * Pairs a SKU with a start and an end time interval.
 */
package com.peltador.games.features.postoffer.ui.model

data class AutomatedSku(
    val sku: String,
    val startTimeInterval: Int,
    val endTimeInterval: Int
)
