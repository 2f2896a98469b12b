package com.peltador.android.statsig.override

import com.peltador.android.statsig.helper.jsonObjectToMap

/**
 * One local override; a null value marks an override that is kept in memory but dropped when
 * persisting.
 */
data class ParameterOverride(
    val value: String?,
    val type: OverrideType
)

/**
 * The override's value in the type it stands for (arrays and dictionaries are kept as JSON text),
 * or null when it has none; malformed JSON throws JSONException.
 */
fun ParameterOverride.toSerializable(): Any? = value?.let {
    when (type) {
        OverrideType.STRING -> it
        OverrideType.BOOLEAN -> it.toBoolean()
        OverrideType.DOUBLE -> it.toDouble()
        OverrideType.ARRAY -> org.json.JSONArray(it).let { array -> List(array.length()) { i -> array.get(i) } }
        OverrideType.DICTIONARY -> org.json.JSONObject(it).jsonObjectToMap()
        OverrideType.UNKNOWN -> null
    }
}
