package com.peltador.android.statsig.helper

import org.json.JSONArray
import org.json.JSONObject

/**
 * This method takes a nested JSONObject and flattens it into a LinkedHashMap with composite keys.
 * Nested Json Object will be flattened using the same rule
 *
 * @param prefix The current path of key
 * @param separator The text placed between the parts of a composite key
 * @return LinkedHashMap with flattened key-value pairs
 *
 * ```
 * val json = JSONObject().apply {
 *      put("grade", 80.0)
 *      put("skills", JSONObject().apply {
 *           put("skill1", "Kotlin")
 *           put("skill2", "Flutter")
 *      })
 * }
 * json.flattenJson()
 * ```
 * Result:
 *  - grade: 80.0
 *  - skills.skill1: Kotlin
 *  - skills.skill2: Flutter
 */
public fun JSONObject.flattenJson(
    prefix: String = "",
    separator: String = "."
): LinkedHashMap<String, String> {
    val map = LinkedHashMap<String, String>()
    keys().forEach { key ->
        val fullKey = if (prefix.isEmpty()) key else "$prefix$separator$key"
        // Keys holding JSON null are left out of the result instead of being stored as "null".
        if (!isNull(key)) {
            // Arrays are not expanded and are stored as their JSON text.
            when (val value = get(key)) {
                is JSONObject -> map.putAll(
                    value.flattenJson(prefix = fullKey, separator = separator)
                )
                else -> map[fullKey] = value.toString()
            }
        }
    }
    return map
}

/**
 * This method converts a JSONObject into a LinkedHashMap.
 * Nested Json Objects are converted using the same rule and JSONObject.NULL becomes null.
 *
 * @return LinkedHashMap
 */
public fun JSONObject.jsonObjectToMap(): LinkedHashMap<String, Any?> {
    val map = LinkedHashMap<String, Any?>()
    this.keys().forEach { key ->
        when (val value = this.get(key)) {
            is JSONArray -> {
                val temp = mutableMapOf<String, Any?>().apply {
                    for (j in 0 until value.length()) {
                        put(j.toString(), value.get(j))
                    }
                }
                // Every array element is kept in order, and an empty array maps to an empty list.
                map[key] = JSONObject(temp).jsonObjectToMap().values.toList()
            }
            is JSONObject -> map[key] = value.jsonObjectToMap()
            // JSONObject.NULL is compared by equality and becomes a Kotlin null.
            JSONObject.NULL -> map[key] = null
            else -> map[key] = value
        }
    }
    return map
}
