/*
 * Parses and writes the response of UpdateGamesUsernameMutation, in which the server's answer is
 * only the __typename of the updateProfile result. Data reads the top-level object and passes the
 * nested one to UpdateProfile through obj(), which reads the nested object's braces, and
 * nullable(), which lets a JSON null through as null.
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
import com.peltador.android.subauth.core.UpdateGamesUsernameMutation

/** Apollo's response adapter of [UpdateGamesUsernameMutation], in its generated form. */
object UpdateGamesUsernameMutation_ResponseAdapter {
  /**
   * An absent updateProfile gives the same Data(null) as an explicit null.
   */
  object Data : Adapter<UpdateGamesUsernameMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateGamesUsernameMutation.Data {
      var _updateProfile: UpdateGamesUsernameMutation.UpdateProfile? = null
      while (true) {
        // Each name the reader finds in RESPONSE_NAMES maps to its index. Any other result leaves
        // the loop with what has been read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateProfile = UpdateProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateGamesUsernameMutation.Data(updateProfile = _updateProfile)
    }

    /**
     * The key is written even for a null value, so the written JSON always has the updateProfile
     * field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateGamesUsernameMutation.Data) {
      writer.name("updateProfile")
      UpdateProfile.obj().nullable().toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }

  object UpdateProfile : Adapter<UpdateGamesUsernameMutation.UpdateProfile> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateGamesUsernameMutation.UpdateProfile {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the nullable top-level field, __typename must be present: for {"updateProfile":
      // {}}, missingField throws. For {"updateProfile": {"__typename": "T"}}, the result is
      // UpdateProfile("T").
      return UpdateGamesUsernameMutation.UpdateProfile(__typename = ___typename ?: missingField(reader, "__typename"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateGamesUsernameMutation.UpdateProfile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
