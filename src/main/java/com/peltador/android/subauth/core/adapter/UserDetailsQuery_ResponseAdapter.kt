/*
 * Parses and writes the UserDetails response as a tree of adapters, one per level. Data holds
 * User, User holds Profile and Setting, Setting holds Games, and Games holds Avatar. Each parent
 * reads its child through obj(), which consumes the child's braces, and nullable(), which maps a
 * JSON null to null. No field is required here: leaves use NullableStringAdapter and nothing calls
 * missingField, so an absent or null field at any depth becomes null rather than an error.
 */
package com.peltador.android.subauth.core.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.android.subauth.core.UserDetailsQuery

/** Apollo's response adapter of [UserDetailsQuery], in its generated form. */
object UserDetailsQuery_ResponseAdapter {
  /**
   * The root is reached through UserDetailsQuery.adapter(), which wraps this object in obj().
   */
  object Data : Adapter<UserDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.Data {
      var _user: UserDetailsQuery.User? = null
      while (true) {
        // Any result of selectName outside RESPONSE_NAMES ends the loop. If "user" never appears,
        // user stays null, as it does for an explicit null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Data(user = _user)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDetailsQuery.Data) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Example: {"profile": {"gamesUsername": "ana"}, "setting": null} gives User(Profile("ana"),
   * null).
   */
  object User : Adapter<UserDetailsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("profile", "setting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.User {
      var _profile: UserDetailsQuery.Profile? = null
      var _setting: UserDetailsQuery.Setting? = null
      while (true) {
        // Names are matched by index, not position, so "setting" before "profile" in the JSON
        // parses the same way.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _setting = Setting.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.User(profile = _profile, setting = _setting)
    }

    /**
     * Always writes both keys, profile first, with null values written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDetailsQuery.User) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("setting")
      Setting.obj().nullable().toJson(writer, customScalarAdapters, value.setting)
    }
  }

  object Profile : Adapter<UserDetailsQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("gamesUsername")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.Profile {
      var _gamesUsername: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The username may be null in the response; the nullable adapter keeps that null instead
          // of failing.
          0 -> _gamesUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Profile(gamesUsername = _gamesUsername)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDetailsQuery.Profile) {
      writer.name("gamesUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gamesUsername)
    }
  }

  /**
   * Setting only carries the games branch. A response without "games" gives Setting(null), and a
   * caller then finds no avatar.
   */
  object Setting : Adapter<UserDetailsQuery.Setting> {
    val RESPONSE_NAMES: List<String> = listOf("games")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.Setting {
      var _games: UserDetailsQuery.Games? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _games = Games.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Setting(games = _games)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDetailsQuery.Setting) {
      writer.name("games")
      Games.obj().nullable().toJson(writer, customScalarAdapters, value.games)
    }
  }

  /**
   * One level below Setting: an absent or null avatar object becomes a null Avatar.
   */
  object Games : Adapter<UserDetailsQuery.Games> {
    val RESPONSE_NAMES: List<String> = listOf("avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.Games {
      var _avatar: UserDetailsQuery.Avatar? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Games(avatar = _avatar)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDetailsQuery.Games) {
      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  object Avatar : Adapter<UserDetailsQuery.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * The deepest level: {"value": null} and {} both give Avatar(null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.Avatar {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Avatar(value = _value)
    }

    /**
     * Writes "value" even when it is null, so a written Avatar always has the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDetailsQuery.Avatar) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
