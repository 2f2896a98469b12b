/*
 * Converts the JSON response of the current-user query into its Kotlin data classes, and writes
 * them back. Data holds an optional community profile. The profile holds a required commenter and
 * two required flags, and the commenter holds an id, a reporter flag and four optional text
 * fields. None of these adapters rewinds, so every nested object goes through obj(false), and each
 * toJson writes only fields, leaving the braces to its wrapper or caller.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GetCurrentUserQuery_ResponseAdapter {
    object Data : Adapter<com.peltador.android.comments.data.GetCurrentUserQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("communityProfile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCurrentUserQuery.Data {
            var _communityProfile: com.peltador.android.comments.data.GetCurrentUserQuery.CommunityProfile? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing or null communityProfile gives a Data whose profile is null, with
                    // no error, so code reading Data must handle that case.
                    0 -> _communityProfile = CommunityProfile.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.peltador.android.comments.data.GetCurrentUserQuery.Data(
                communityProfile = _communityProfile
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCurrentUserQuery.Data) {
            writer.name("communityProfile")
            CommunityProfile.obj(false).nullable().toJson(writer, customScalarAdapters, value.communityProfile)
        }
    }

    object CommunityProfile : Adapter<com.peltador.android.comments.data.GetCurrentUserQuery.CommunityProfile> {
        /**
         * selectName returns indices 0 to 2 for these names in this order, and the when branches
         * below must stay aligned with them.
         */
        val RESPONSE_NAMES: List<String> = listOf("commenter", "isModerator", "optedInToNotification")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCurrentUserQuery.CommunityProfile {
            var _commenter: com.peltador.android.comments.data.GetCurrentUserQuery.Commenter? = null
            var _isModerator: Boolean? = null
            var _optedInToNotification: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) is enough because Commenter.fromJson reads each field once and
                    // never rewinds.
                    0 -> _commenter = Commenter.obj(false).fromJson(reader, customScalarAdapters)
                    1 -> _isModerator = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _optedInToNotification = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All three fields are required. For example, a profile that omits
            // optedInToNotification raises missingField rather than defaulting the flag to false.
            return com.peltador.android.comments.data.GetCurrentUserQuery.CommunityProfile(
                commenter = _commenter ?: missingField(reader, "commenter"),
                isModerator = _isModerator ?: missingField(reader, "isModerator"),
                optedInToNotification = _optedInToNotification ?: missingField(reader, "optedInToNotification")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCurrentUserQuery.CommunityProfile) {
            writer.name("commenter")
            Commenter.obj(false).toJson(writer, customScalarAdapters, value.commenter)
            writer.name("isModerator")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isModerator)
            writer.name("optedInToNotification")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.optedInToNotification)
        }
    }

    object Commenter : Adapter<com.peltador.android.comments.data.GetCurrentUserQuery.Commenter> {
        /**
         * Six names with indices 0 to 5, and each when branch below uses the matching index.
         */
        val RESPONSE_NAMES: List<String> = listOf("avatarURL", "id", "location", "name", "title", "isReporter")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCurrentUserQuery.Commenter {
            var _avatarURL: String? = null
            var _id: String? = null
            var _location: String? = null
            var _name: String? = null
            var _title: String? = null
            var _isReporter: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable lets a JSON null through. An absent avatarURL also ends up null,
                    // since its local starts as null and has no missingField check.
                    0 -> _avatarURL = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _location = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> _isReporter = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only id and isReporter are enforced. The four text fields are passed through as null
            // when they are absent or null.
            return com.peltador.android.comments.data.GetCurrentUserQuery.Commenter(
                avatarURL = _avatarURL,
                id = _id ?: missingField(reader, "id"),
                location = _location,
                name = _name,
                title = _title,
                isReporter = _isReporter ?: missingField(reader, "isReporter")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCurrentUserQuery.Commenter) {
            // Every field is written, including null ones, so a serialized Commenter always lists
            // all six names.
            writer.name("avatarURL")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.avatarURL)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("location")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.location)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("title")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
            writer.name("isReporter")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isReporter)
        }
    }
}
