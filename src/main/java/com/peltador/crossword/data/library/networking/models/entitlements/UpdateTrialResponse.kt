/*
 * Reply to a trial update, holding a status string and a list of result strings.
 */
package com.peltador.crossword.data.library.networking.models.entitlements

data class UpdateTrialResponse(
    val status: String,
    val results: List<String>
)
