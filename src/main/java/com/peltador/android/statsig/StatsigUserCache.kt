/*
 * Turns a StatsigUser into a JSON string and back, and holds a process-wide SharedPreferences
 * slot. toJson writes only the non-null userID, email, country and appVersion fields and the three
 * maps. fromJson sets only the keys present, so ip, userAgent and locale never survive a round
 * trip. Map values are read back with getString, so they return as strings.
 */
package com.peltador.android.statsig

import android.content.SharedPreferences
import com.statsig.androidsdk.StatsigUser
import org.json.JSONObject

internal object StatsigUserCache {

  /**
   * Volatile makes a write from one thread visible to readers on other threads.
   */
  @Volatile
  internal var prefs: SharedPreferences? = null

  /**
   * Malformed JSON makes the JSONObject constructor throw JSONException. Absent keys keep the
   * StatsigUser defaults.
   */
  internal fun fromJson(json: String): StatsigUser {
    val obj = JSONObject(json)
    return StatsigUser().apply {
      if (obj.has("userID")) userID = obj.getString("userID")
      if (obj.has("email")) email = obj.getString("email")
      if (obj.has("country")) country = obj.getString("country")
      if (obj.has("appVersion")) appVersion = obj.getString("appVersion")
      if (obj.has("customIDs")) {
        val ids = obj.getJSONObject("customIDs")
        customIDs = ids.keys().asSequence().associateWith { ids.getString(it) }
      }
      if (obj.has("custom")) {
        val cust = obj.getJSONObject("custom")
        custom = cust.keys().asSequence().associateWith { cust.getString(it) }
      }
      if (obj.has("privateAttributes")) {
        val priv = obj.getJSONObject("privateAttributes")
        privateAttributes = priv.keys().asSequence().associateWith { priv.getString(it) }
      }
    }
  }

  internal fun toJson(user: StatsigUser): String {
    val json = JSONObject()
    user.userID?.let { json.put("userID", it) }
    user.email?.let { json.put("email", it) }
    user.country?.let { json.put("country", it) }
    user.appVersion?.let { json.put("appVersion", it) }
    user.customIDs?.let { json.put("customIDs", JSONObject(it)) }
    user.custom?.let { json.put("custom", JSONObject(it)) }
    user.privateAttributes?.let { json.put("privateAttributes", JSONObject(it)) }
    return json.toString()
  }
}
