/*
 * Wraps raw targeting text and parses it into a JSONObject on construction. parse turns that
 * construction into a TargetingDataResult, logging a JSONException and returning it as
 * ParsingException instead of throwing.
 */
package com.peltador.android.subauth.core.auth.network.response

import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

data class TargetingData(val rawTargetingData: String) {

    /**
     * This property is declared in the body, so equals, hashCode and copy use only
     * rawTargetingData. Text that is not a JSON object, including an empty string, throws
     * JSONException here.
     */
    val json = JSONObject(rawTargetingData)

    companion object {
        fun parse(rawTargetingData: String): TargetingDataResult {
               return try {
                   TargetingDataResult.Success(TargetingData((rawTargetingData)))
                } catch(e: JSONException) {
                   with("failed to parse $rawTargetingData") {
                       Timber.e(e, this)
                       TargetingDataResult.Error.ParsingException(
                           e,
                           this
                       )
                   }
            }
        }
    }
}
