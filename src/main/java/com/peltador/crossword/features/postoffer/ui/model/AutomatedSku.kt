/*
 * Pairs one SKU string with its start and end interval.
 */
package com.peltador.crossword.features.postoffer.ui.model

data class AutomatedSku(
    val sku: String,
    override val startTimeInterval: Int,
    override val endTimeInterval: Int,
) : Automatable
