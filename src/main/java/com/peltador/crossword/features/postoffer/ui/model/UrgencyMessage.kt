/*
 * Holds headline text and start and end interval values; the intervals override Automatable
 * properties, and all three fields stay mutable.
 */
package com.peltador.crossword.features.postoffer.ui.model

data class UrgencyMessage(
    var headline: String,
    override var startTimeInterval: Int,
    override var endTimeInterval: Int,
) : Automatable
