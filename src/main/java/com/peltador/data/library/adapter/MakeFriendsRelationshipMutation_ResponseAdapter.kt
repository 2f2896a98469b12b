/*
 * Converts MakeFriendsRelationshipMutation's JSON response to and from its nested model classes,
 * with one adapter object for each level. Reading starts at Data and descends through
 * MakeFriendsRelationship, NewRelationship and Node. From Node it branches into Profile and
 * Setting, and Setting leads through Games to Avatar. Each fromJson passes the same JsonReader to
 * the child adapter, wrapped in obj() and, for nullable fields, also in nullable(). Each toJson
 * walks the same path on a JsonWriter. The adapters hold no mutable state; each call keeps what it
 * reads in local variables.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.data.library.MakeFriendsRelationshipMutation

public object MakeFriendsRelationshipMutation_ResponseAdapter {
  public object Data : Adapter<MakeFriendsRelationshipMutation.Data> {
    /**
     * selectName returns a name's position in this list, and the when branches below match on
     * those positions. Reordering or inserting a name means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("makeFriendsRelationship")

    /**
     * Fields are taken in whatever order they arrive. If a name appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeFriendsRelationshipMutation.Data {
      var _makeFriendsRelationship: MakeFriendsRelationshipMutation.MakeFriendsRelationship? = null

      while (true) {
        // Each listed name yields its index, and any other result leaves the loop, so the loop
        // runs once per recognized field.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the child adapter open and close the nested JSON object around its own
          // field reads. There is no nullable() here, so this field is required.
          0 -> _makeFriendsRelationship = MakeFriendsRelationship.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // makeFriendsRelationship is non-null in the model, so if the key never appeared,
      // missingField throws instead of building Data.
      return MakeFriendsRelationshipMutation.Data(
        makeFriendsRelationship = _makeFriendsRelationship ?: missingField(reader, "makeFriendsRelationship")
      )
    }

    /**
     * Writes only the key and value. The caller must already have opened the enclosing JSON
     * object, as the obj() wrapper does when this adapter is nested.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeFriendsRelationshipMutation.Data) {
      writer.name("makeFriendsRelationship")
      MakeFriendsRelationship.obj().toJson(writer, customScalarAdapters, value.makeFriendsRelationship)
    }
  }

  public object MakeFriendsRelationship : Adapter<MakeFriendsRelationshipMutation.MakeFriendsRelationship> {
    public val RESPONSE_NAMES: List<String> = listOf("success", "newRelationship", "error")

    /**
     * Example: {"success": true, "error": "busy"} gives success = true, newRelationship = null and
     * error = "busy". {"error": "busy"} alone throws through missingField, because success never
     * arrived.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeFriendsRelationshipMutation.MakeFriendsRelationship {
      var _success: Boolean? = null
      var _newRelationship: MakeFriendsRelationshipMutation.NewRelationship? = null
      var _error: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null and otherwise hands off to the object adapter.
          // An explicit null and an absent key both leave newRelationship null.
          1 -> _newRelationship = NewRelationship.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only success is mandatory here; newRelationship and error stay null when they are not in
      // the input.
      return MakeFriendsRelationshipMutation.MakeFriendsRelationship(
        success = _success ?: missingField(reader, "success"),
        newRelationship = _newRelationship,
        error = _error
      )
    }

    /**
     * Emits all three keys in the same order as RESPONSE_NAMES and writes JSON null for null
     * values instead of omitting them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeFriendsRelationshipMutation.MakeFriendsRelationship) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("newRelationship")
      NewRelationship.obj().nullable().toJson(writer, customScalarAdapters, value.newRelationship)
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
    }
  }

  public object NewRelationship : Adapter<MakeFriendsRelationshipMutation.NewRelationship> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeFriendsRelationshipMutation.NewRelationship {
      var _node: MakeFriendsRelationshipMutation.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // node goes through nullable() as well, so a NewRelationship can exist with no node.
          0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MakeFriendsRelationshipMutation.NewRelationship(
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeFriendsRelationshipMutation.NewRelationship) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<MakeFriendsRelationshipMutation.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("regiId", "profile", "setting")

    /**
     * Every field here is nullable. An empty object {} yields a Node with regiId, profile and
     * setting all null. profile and setting each descend into their own adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeFriendsRelationshipMutation.Node {
      var _regiId: String? = null
      var _profile: MakeFriendsRelationshipMutation.Profile? = null
      var _setting: MakeFriendsRelationshipMutation.Setting? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regiId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _setting = Setting.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MakeFriendsRelationshipMutation.Node(
        regiId = _regiId,
        profile = _profile,
        setting = _setting
      )
    }

    /**
     * Writes regiId, profile and setting in list order, each key present even when its value is
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeFriendsRelationshipMutation.Node) {
      writer.name("regiId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.regiId)
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("setting")
      Setting.obj().nullable().toJson(writer, customScalarAdapters, value.setting)
    }
  }

  public object Profile : Adapter<MakeFriendsRelationshipMutation.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf("gamesUsername")

    /**
     * gamesUsername is the only field read. An object without it yields a Profile whose
     * gamesUsername is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeFriendsRelationshipMutation.Profile {
      var _gamesUsername: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gamesUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MakeFriendsRelationshipMutation.Profile(
        gamesUsername = _gamesUsername
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeFriendsRelationshipMutation.Profile) {
      writer.name("gamesUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gamesUsername)
    }
  }

  public object Setting : Adapter<MakeFriendsRelationshipMutation.Setting> {
    public val RESPONSE_NAMES: List<String> = listOf("games")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeFriendsRelationshipMutation.Setting {
      var _games: MakeFriendsRelationshipMutation.Games? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Setting reaches Avatar only through Games, and each level is nullable, so a null at
          // any step leaves everything below it unset.
          0 -> _games = Games.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MakeFriendsRelationshipMutation.Setting(
        games = _games
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeFriendsRelationshipMutation.Setting) {
      writer.name("games")
      Games.obj().nullable().toJson(writer, customScalarAdapters, value.games)
    }
  }

  public object Games : Adapter<MakeFriendsRelationshipMutation.Games> {
    public val RESPONSE_NAMES: List<String> = listOf("avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeFriendsRelationshipMutation.Games {
      var _avatar: MakeFriendsRelationshipMutation.Avatar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MakeFriendsRelationshipMutation.Games(
        avatar = _avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeFriendsRelationshipMutation.Games) {
      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  public object Avatar : Adapter<MakeFriendsRelationshipMutation.Avatar> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * Avatar ends the chain: its single value is a nullable string with no further nesting.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeFriendsRelationshipMutation.Avatar {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MakeFriendsRelationshipMutation.Avatar(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeFriendsRelationshipMutation.Avatar) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
