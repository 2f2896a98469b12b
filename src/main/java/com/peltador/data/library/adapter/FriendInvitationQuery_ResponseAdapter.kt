/*
 * Converts the JSON response of FriendInvitationQuery to and from its model classes, with one
 * adapter object for each nested selection. Reading starts at Data, which passes the
 * relationshipFromInviteCode object to RelationshipFromInviteCode. That adapter passes node to
 * Node, and the chain continues through Profile, Setting and Games down to Avatar. Each fromJson
 * collects its fields in local variables and builds the model only after the key loop ends. Each
 * toJson walks the same tree, writing a field name and then handing the value to the same child
 * adapter. The adapters hold no mutable state, only constant name lists.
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
import com.peltador.data.library.FriendInvitationQuery
import com.peltador.data.library.type.RelationshipStatus
import com.peltador.data.library.type.adapter.RelationshipStatus_ResponseAdapter

/**
 * Groups this query's adapters. Inside this object, a simple name such as Node or Profile resolves
 * to the member declared here, not to the same-named adapters in FriendsListQuery_ResponseAdapter.
 */
public object FriendInvitationQuery_ResponseAdapter {
  public object Data : Adapter<FriendInvitationQuery.Data> {
    /**
     * A key's position in this list is the index that the when branches test. Reordering the list
     * without renumbering the branches would store values in the wrong locals.
     */
    public val RESPONSE_NAMES: List<String> = listOf("relationshipFromInviteCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendInvitationQuery.Data {
      var _relationshipFromInviteCode: FriendInvitationQuery.RelationshipFromInviteCode? = null

      // Reads keys until selectName returns something other than a listed index, and the else
      // branch then ends the loop. If a key appears twice, the later value overwrites the earlier
      // one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object through RelationshipFromInviteCode, and nullable()
          // turns a JSON null into a Kotlin null.
          0 -> _relationshipFromInviteCode = RelationshipFromInviteCode.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No check runs for a missing relationshipFromInviteCode, so a response without it still
      // builds Data, with the field left null.
      return FriendInvitationQuery.Data(
        relationshipFromInviteCode = _relationshipFromInviteCode
      )
    }

    /**
     * Writes only the name and value. This method does not open or close the enclosing JSON object
     * itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendInvitationQuery.Data) {
      writer.name("relationshipFromInviteCode")
      RelationshipFromInviteCode.obj().nullable().toJson(writer, customScalarAdapters, value.relationshipFromInviteCode)
    }
  }

  public object RelationshipFromInviteCode : Adapter<FriendInvitationQuery.RelationshipFromInviteCode> {
    /**
     * Index 0 is blocked, 1 is relationshipStatus and 2 is node, matching the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("blocked", "relationshipStatus", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendInvitationQuery.RelationshipFromInviteCode {
      // blocked is the only required field here: it is read with BooleanAdapter, which has no
      // nullable() wrapper, and its absence is checked at construction.
      var _blocked: Boolean? = null
      var _relationshipStatus: RelationshipStatus? = null
      var _node: FriendInvitationQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _blocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The enum value is read through RelationshipStatus_ResponseAdapter, and nullable() lets
          // a JSON null through as null.
          1 -> _relationshipStatus = RelationshipStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField returns Nothing, so it never supplies a value. For input
      // {"relationshipStatus":null,"node":null} with no blocked key, construction ends by throwing
      // rather than defaulting blocked to false.
      return FriendInvitationQuery.RelationshipFromInviteCode(
        blocked = _blocked ?: missingField(reader, "blocked"),
        relationshipStatus = _relationshipStatus,
        node = _node
      )
    }

    /**
     * A null relationshipStatus or node is written as JSON null, not omitted, because the
     * nullable() wrappers also handle output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendInvitationQuery.RelationshipFromInviteCode) {
      writer.name("blocked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.blocked)
      writer.name("relationshipStatus")
      RelationshipStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.relationshipStatus)
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<FriendInvitationQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("regiId", "profile", "setting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendInvitationQuery.Node {
      // All three Node fields are optional, so the empty object {} yields Node(regiId = null,
      // profile = null, setting = null).
      var _regiId: String? = null
      var _profile: FriendInvitationQuery.Profile? = null
      var _setting: FriendInvitationQuery.Setting? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regiId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _setting = Setting.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FriendInvitationQuery.Node(
        regiId = _regiId,
        profile = _profile,
        setting = _setting
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendInvitationQuery.Node) {
      writer.name("regiId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.regiId)
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("setting")
      Setting.obj().nullable().toJson(writer, customScalarAdapters, value.setting)
    }
  }

  public object Profile : Adapter<FriendInvitationQuery.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf("gamesUsername")

    /**
     * Reads a single optional string. A missing key and a JSON null both leave gamesUsername null,
     * and nothing distinguishes the two.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendInvitationQuery.Profile {
      var _gamesUsername: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gamesUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FriendInvitationQuery.Profile(
        gamesUsername = _gamesUsername
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendInvitationQuery.Profile) {
      writer.name("gamesUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gamesUsername)
    }
  }

  public object Setting : Adapter<FriendInvitationQuery.Setting> {
    public val RESPONSE_NAMES: List<String> = listOf("games")

    /**
     * Setting, Games and Avatar form the path setting.games.avatar.value. Each level is nullable,
     * so a null at any level leaves everything beneath it absent from the model.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendInvitationQuery.Setting {
      var _games: FriendInvitationQuery.Games? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _games = Games.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FriendInvitationQuery.Setting(
        games = _games
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendInvitationQuery.Setting) {
      writer.name("games")
      Games.obj().nullable().toJson(writer, customScalarAdapters, value.games)
    }
  }

  public object Games : Adapter<FriendInvitationQuery.Games> {
    public val RESPONSE_NAMES: List<String> = listOf("avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendInvitationQuery.Games {
      var _avatar: FriendInvitationQuery.Avatar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FriendInvitationQuery.Games(
        avatar = _avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendInvitationQuery.Games) {
      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  public object Avatar : Adapter<FriendInvitationQuery.Avatar> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * Avatar is the deepest level of the chain; its one field is read as an optional string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendInvitationQuery.Avatar {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FriendInvitationQuery.Avatar(
        value = _value
      )
    }

    /**
     * The parameter is also named value, so value.value is the Avatar's string field, not the
     * parameter itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendInvitationQuery.Avatar) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
