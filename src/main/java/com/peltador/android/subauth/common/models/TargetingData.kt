package com.peltador.android.subauth.common.models

import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Wrapper around targeting data (text serialized json)
 */
data class TargetingData private constructor(
        val rawTargetingData: String
) {

    /**
     * Parsed eagerly in the constructor, so a malformed string throws JSONException during
     * construction and no TargetingData with invalid JSON ever exists.
     */
    private val json = JSONObject(rawTargetingData)

    /**
     * Formats this TargetingData object as a JSON blob.
     */
    fun formatJson(): Result<String> {
        return try {
            // Pretty-prints with a two-space indent; any exception from serialization is returned
            // as a failure rather than thrown.
            Result.success(json.toString(2))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    companion object {

        /**
         * Parses the targeting data JSON string into a TargetingData object.
         * Returns a failure only if an error occurred parsing the JSON data.
         */
        fun parse(rawTargetingData: String): Result<TargetingData> {
            // The private constructor forces callers through here, turning the constructor's
            // JSONException into a failure instead of a throw.
            return try {
                Result.success(TargetingData(rawTargetingData))
            } catch (e: JSONException) {
                Timber.i(e, "failed to parse $rawTargetingData")
                Result.failure(e)
            }
        }
    }
}
