/*
 * Reads and writes the response of UpdateGameAvatarIconMutation, whose only selected data is the
 * __typename of the setUserSettingGames result. Data handles the top level and hands the nested
 * object to SetUserSettingGames. The obj() wrapper supplies each nested object's braces, and
 * nullable() turns a JSON null into Kotlin null, so each adapter deals only with the fields inside
 * its own object.
 */
package com.peltador.android.subauth.core.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.android.subauth.core.UpdateGameAvatarIconMutation

/** Apollo's response adapter of [UpdateGameAvatarIconMutation], in its generated form. */
object UpdateGameAvatarIconMutation_ResponseAdapter {
  /**
   * A missing setUserSettingGames and a JSON null both leave the field null, so callers can't tell
   * the two apart.
   */
  object Data : Adapter<UpdateGameAvatarIconMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("setUserSettingGames")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateGameAvatarIconMutation.Data {
      var _setUserSettingGames: UpdateGameAvatarIconMutation.SetUserSettingGames? = null
      while (true) {
        // selectName gives the index of the next name in RESPONSE_NAMES. Any other result ends the
        // loop, and the value collected so far is used.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _setUserSettingGames = SetUserSettingGames.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"setUserSettingGames": {"__typename": "T"}} gives
      // Data(SetUserSettingGames("T")).
      return UpdateGameAvatarIconMutation.Data(setUserSettingGames = _setUserSettingGames)
    }

    /**
     * The name is always written, so a null result comes out as "setUserSettingGames": null rather
     * than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateGameAvatarIconMutation.Data) {
      writer.name("setUserSettingGames")
      SetUserSettingGames.obj().nullable().toJson(writer, customScalarAdapters, value.setUserSettingGames)
    }
  }

  object SetUserSettingGames : Adapter<UpdateGameAvatarIconMutation.SetUserSettingGames> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateGameAvatarIconMutation.SetUserSettingGames {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required here: when it is absent, missingField throws, so
      // {"setUserSettingGames": {}} fails to parse instead of giving an object.
      return UpdateGameAvatarIconMutation.SetUserSettingGames(__typename = ___typename ?: missingField(reader, "__typename"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateGameAvatarIconMutation.SetUserSettingGames) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
