/*
 * Outcome of loading targeting data: Success carries the parsed TargetingData, and the Error
 * subtypes separate no connection, a parse failure, any other exception and empty saved data.
 */
package com.peltador.android.subauth.core.auth.network.response

import org.json.JSONException

sealed class TargetingDataResult {
    data class Success(val data: TargetingData): TargetingDataResult()
    sealed class Error: TargetingDataResult() {
        object NetworkNotConnected : Error()
        data class ParsingException(val throwable: JSONException, val message: String): Error()
        data class UnknownException(val message: String, val throwable: Exception) : Error()
        object EmptySavedTargetingData: Error()
    }
}
