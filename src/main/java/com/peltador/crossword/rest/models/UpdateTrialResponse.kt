/*
 * Response pairing a status string with a list of result strings.
 */
package com.peltador.crossword.rest.models

data class UpdateTrialResponse(
    val status: String,
    val results: List<String>
)
