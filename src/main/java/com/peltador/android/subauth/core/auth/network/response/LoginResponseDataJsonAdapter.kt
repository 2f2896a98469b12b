/*
 * Reads and writes the "data" object of a successful login: the action string, the list of cookies
 * the server set and the user's info. Each key is optional and read into a nullable local, and the
 * LoginResponseData is built only after the whole object is consumed, so the order of keys in the
 * body does not matter. toJson writes the same three keys back in the order of options.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.peltador.android.subauth.common.network.response.NYTCookie
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi's adapter for [LoginResponseData], in the form of its code generator (which cannot run
 * here); Moshi finds it by name. The cookies and the user come as the server sends them; the
 * entitlements are read from the NYT-S cookie afterwards.
 */
class LoginResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "cookies", "userInfo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "action")

  /**
   * The list adapter is built from a parameterized type, so each element is read as an NYTCookie
   * through that type's own adapter; a JSON null gives a null list.
   */
  private val nullableListOfNYTCookieAdapter: JsonAdapter<List<NYTCookie>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NYTCookie::class.java), emptySet(),
      "cookies")

  private val nullableNYTUserInfoAdapter: JsonAdapter<NYTUserInfo?> =
      moshi.adapter(NYTUserInfo::class.java, emptySet(), "userInfo")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LoginResponseData").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginResponseData {
    var action: String? = null
    var cookies: List<NYTCookie>? = null
    var userInfo: NYTUserInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next name against options and consumes it on a match; for example
      // "cookies" gives 1 and "userInfo" gives 2.
      when (reader.selectName(options)) {
        0 -> action = nullableStringAdapter.fromJson(reader)
        1 -> cookies = nullableListOfNYTCookieAdapter.fromJson(reader)
        2 -> userInfo = nullableNYTUserInfoAdapter.fromJson(reader)
        -1 -> {
          // An unknown key gives -1 without being consumed, so skipName and then skipValue are
          // both needed before the loop can read the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves its field null, so {"action": "login"} gives cookies = null and
    // userInfo = null.
    return LoginResponseData(action = action, cookies = cookies, userInfo = userInfo)
  }

  override fun toJson(writer: JsonWriter, value_: LoginResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("cookies")
    nullableListOfNYTCookieAdapter.toJson(writer, value_.cookies)
    writer.name("userInfo")
    nullableNYTUserInfoAdapter.toJson(writer, value_.userInfo)
    writer.endObject()
  }
}
