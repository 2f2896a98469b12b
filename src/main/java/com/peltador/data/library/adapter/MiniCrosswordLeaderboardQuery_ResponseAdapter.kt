/*
 * Converts MiniCrosswordLeaderboardQuery's JSON response to and from the query's model classes.
 * Data holds a nullable user. User reads the user's own regiId, profile, setting and gameScores
 * through Profile, Setting, GameScores and their children, and it also reads a friends connection.
 * Friends reads a required PageInfo and a required list of Edge. Each edge's node is read by Node
 * through the parallel Profile1, Setting1 and GameScores1 chain, which has the same fields but
 * separate model types. Each fromJson keeps its state in local variables and passes the same
 * JsonReader down to the child adapter; no adapter holds mutable state.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.data.library.MiniCrosswordLeaderboardQuery
import com.peltador.data.library.type.RelationshipStatus
import com.peltador.data.library.type.adapter.RelationshipStatus_ResponseAdapter

public object MiniCrosswordLeaderboardQuery_ResponseAdapter {
  public object Avatar : Adapter<MiniCrosswordLeaderboardQuery.Avatar> {
    /**
     * selectName returns a name's position in this list, which the when branch matches. The list
     * and the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * Reads until selectName gives an index with no branch. A missing value key leaves value null
     * rather than failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniCrosswordLeaderboardQuery.Avatar {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniCrosswordLeaderboardQuery.Avatar(
        value = _value
      )
    }

    /**
     * Writes the key and value only. Opening and closing the surrounding object is left to the
     * obj() wrapper that the parent adapter uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniCrosswordLeaderboardQuery.Avatar) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  public object Profile : Adapter<MiniCrosswordLeaderboardQuery.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf("gamesUsername")

    /**
     * Same shape as Avatar: one nullable string field, null when the key is absent or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniCrosswordLeaderboardQuery.Profile {
      var _gamesUsername: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gamesUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniCrosswordLeaderboardQuery.Profile(
        gamesUsername = _gamesUsername
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniCrosswordLeaderboardQuery.Profile) {
      writer.name("gamesUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gamesUsername)
    }
  }

  public object CrosswordMini : Adapter<MiniCrosswordLeaderboardQuery.CrosswordMini> {
    /**
     * Index 0 is solveTimeSeconds and index 1 is isGoldStar, matching the two branches in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("solveTimeSeconds", "isGoldStar")

    /**
     * Example: {"solveTimeSeconds": 42} gives solveTimeSeconds = 42 and isGoldStar = null. Both
     * fields use nullable scalar adapters, so neither is mandatory.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniCrosswordLeaderboardQuery.CrosswordMini {
      var _solveTimeSeconds: Int? = null
      var _isGoldStar: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _solveTimeSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isGoldStar = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniCrosswordLeaderboardQuery.CrosswordMini(
        solveTimeSeconds = _solveTimeSeconds,
        isGoldStar = _isGoldStar
      )
    }

    /**
     * Writes both keys each time, with JSON null for a null value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniCrosswordLeaderboardQuery.CrosswordMini) {
      writer.name("solveTimeSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.solveTimeSeconds)
      writer.name("isGoldStar")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isGoldStar)
    }
  }

  public object GameScores : Adapter<MiniCrosswordLeaderboardQuery.GameScores> {
    public val RESPONSE_NAMES: List<String> = listOf("crosswordMini")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniCrosswordLeaderboardQuery.GameScores {
      var _crosswordMini: MiniCrosswordLeaderboardQuery.CrosswordMini? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // crosswordMini is wrapped in obj() for the nested object and in nullable(), so a JSON
          // null or an absent key leaves it null.
          0 -> _crosswordMini = CrosswordMini.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniCrosswordLeaderboardQuery.GameScores(
        crosswordMini = _crosswordMini
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniCrosswordLeaderboardQuery.GameScores) {
      writer.name("crosswordMini")
      CrosswordMini.obj().nullable().toJson(writer, customScalarAdapters, value.crosswordMini)
    }
  }

  public object Games : Adapter<MiniCrosswordLeaderboardQuery.Games> {
    public val RESPONSE_NAMES: List<String> = listOf("avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniCrosswordLeaderboardQuery.Games {
      var _avatar: MiniCrosswordLeaderboardQuery.Avatar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Games holds only the avatar, read through Avatar with the same obj() and nullable()
          // wrapping as the other nested fields.
          0 -> _avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniCrosswordLeaderboardQuery.Games(
        avatar = _avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniCrosswordLeaderboardQuery.Games) {
      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  public object Setting : Adapter<MiniCrosswordLeaderboardQuery.Setting> {
    public val RESPONSE_NAMES: List<String> = listOf("games")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniCrosswordLeaderboardQuery.Setting {
      var _games: MiniCrosswordLeaderboardQuery.Games? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Setting reaches the avatar only through games. A null at either level leaves
          // everything below it unset.
          0 -> _games = Games.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniCrosswordLeaderboardQuery.Setting(
        games = _games
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniCrosswordLeaderboardQuery.Setting) {
      writer.name("games")
      Games.obj().nullable().toJson(writer, customScalarAdapters, value.games)
    }
  }

  /**
   * Avatar1 and the other adapters ending in 1 mirror the user-level adapters field for field but
   * build distinct model types for the edge node's branch. The two chains share no code, so a
   * change to one does not reach the other.
   */
  public object Avatar1 : Adapter<MiniCrosswordLeaderboardQuery.Avatar1> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniCrosswordLeaderboardQuery.Avatar1 {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniCrosswordLeaderboardQuery.Avatar1(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniCrosswordLeaderboardQuery.Avatar1) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  public object Profile1 : Adapter<MiniCrosswordLeaderboardQuery.Profile1> {
    public val RESPONSE_NAMES: List<String> = listOf("gamesUsername")

    /**
     * Reads gamesUsername into Profile1. Absence or JSON null leaves it null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniCrosswordLeaderboardQuery.Profile1 {
      var _gamesUsername: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gamesUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniCrosswordLeaderboardQuery.Profile1(
        gamesUsername = _gamesUsername
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniCrosswordLeaderboardQuery.Profile1) {
      writer.name("gamesUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gamesUsername)
    }
  }

  public object CrosswordMini1 : Adapter<MiniCrosswordLeaderboardQuery.CrosswordMini1> {
    public val RESPONSE_NAMES: List<String> = listOf("solveTimeSeconds", "isGoldStar")

    /**
     * Same fields and nullability as CrosswordMini, decoded into CrosswordMini1 for each edge
     * node's scores.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniCrosswordLeaderboardQuery.CrosswordMini1 {
      var _solveTimeSeconds: Int? = null
      var _isGoldStar: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _solveTimeSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isGoldStar = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniCrosswordLeaderboardQuery.CrosswordMini1(
        solveTimeSeconds = _solveTimeSeconds,
        isGoldStar = _isGoldStar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniCrosswordLeaderboardQuery.CrosswordMini1) {
      writer.name("solveTimeSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.solveTimeSeconds)
      writer.name("isGoldStar")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isGoldStar)
    }
  }

  public object GameScores1 : Adapter<MiniCrosswordLeaderboardQuery.GameScores1> {
    public val RESPONSE_NAMES: List<String> = listOf("crosswordMini")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniCrosswordLeaderboardQuery.GameScores1 {
      var _crosswordMini: MiniCrosswordLeaderboardQuery.CrosswordMini1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses CrosswordMini1, not CrosswordMini, because GameScores1 is declared with the
          // 1-suffixed model type.
          0 -> _crosswordMini = CrosswordMini1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniCrosswordLeaderboardQuery.GameScores1(
        crosswordMini = _crosswordMini
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniCrosswordLeaderboardQuery.GameScores1) {
      writer.name("crosswordMini")
      CrosswordMini1.obj().nullable().toJson(writer, customScalarAdapters, value.crosswordMini)
    }
  }

  public object Games1 : Adapter<MiniCrosswordLeaderboardQuery.Games1> {
    public val RESPONSE_NAMES: List<String> = listOf("avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniCrosswordLeaderboardQuery.Games1 {
      var _avatar: MiniCrosswordLeaderboardQuery.Avatar1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads the avatar through Avatar1 so the result matches Games1's declared field type.
          0 -> _avatar = Avatar1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniCrosswordLeaderboardQuery.Games1(
        avatar = _avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniCrosswordLeaderboardQuery.Games1) {
      writer.name("avatar")
      Avatar1.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  public object Setting1 : Adapter<MiniCrosswordLeaderboardQuery.Setting1> {
    public val RESPONSE_NAMES: List<String> = listOf("games")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniCrosswordLeaderboardQuery.Setting1 {
      var _games: MiniCrosswordLeaderboardQuery.Games1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Games1 is nullable, so a null here leaves both games and its avatar absent from
          // Setting1.
          0 -> _games = Games1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniCrosswordLeaderboardQuery.Setting1(
        games = _games
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniCrosswordLeaderboardQuery.Setting1) {
      writer.name("games")
      Games1.obj().nullable().toJson(writer, customScalarAdapters, value.games)
    }
  }

  public object Node : Adapter<MiniCrosswordLeaderboardQuery.Node> {
    /**
     * The four indices, 0 to 3, map to regiId, profile, setting and gameScores in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("regiId", "profile", "setting", "gameScores")

    /**
     * Builds one edge's node. Every field is nullable, so an empty object {} yields a Node with
     * all four fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniCrosswordLeaderboardQuery.Node {
      var _regiId: String? = null
      var _profile: MiniCrosswordLeaderboardQuery.Profile1? = null
      var _setting: MiniCrosswordLeaderboardQuery.Setting1? = null
      var _gameScores: MiniCrosswordLeaderboardQuery.GameScores1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regiId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _profile = Profile1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _setting = Setting1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _gameScores = GameScores1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniCrosswordLeaderboardQuery.Node(
        regiId = _regiId,
        profile = _profile,
        setting = _setting,
        gameScores = _gameScores
      )
    }

    /**
     * Writes the four keys in list order, each routed through the 1-suffixed adapter that matches
     * its model type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniCrosswordLeaderboardQuery.Node) {
      writer.name("regiId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.regiId)
      writer.name("profile")
      Profile1.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("setting")
      Setting1.obj().nullable().toJson(writer, customScalarAdapters, value.setting)
      writer.name("gameScores")
      GameScores1.obj().nullable().toJson(writer, customScalarAdapters, value.gameScores)
    }
  }

  public object PageInfo : Adapter<MiniCrosswordLeaderboardQuery.PageInfo> {
    /**
     * hasPreviousPage and hasNextPage are read with the non-null BooleanAdapter and checked by
     * missingField. The two cursors may be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasPreviousPage", "hasNextPage", "startCursor", "endCursor")

    /**
     * Example: {"hasPreviousPage": false, "hasNextPage": true, "endCursor": "c"} gives startCursor
     * = null and endCursor = "c". Dropping hasPreviousPage makes missingField throw when the
     * PageInfo is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniCrosswordLeaderboardQuery.PageInfo {
      var _hasPreviousPage: Boolean? = null
      var _hasNextPage: Boolean? = null
      var _startCursor: String? = null
      var _endCursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so PageInfo is never built with a default for either flag.
      return MiniCrosswordLeaderboardQuery.PageInfo(
        hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        startCursor = _startCursor,
        endCursor = _endCursor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniCrosswordLeaderboardQuery.PageInfo) {
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  public object Edge : Adapter<MiniCrosswordLeaderboardQuery.Edge> {
    /**
     * cursor is the only required field here; relationshipStatus and node may both be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cursor", "relationshipStatus", "node")

    /**
     * Example: {"cursor": "a", "node": null} gives Edge(cursor = "a", relationshipStatus = null,
     * node = null), while an edge without cursor throws through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniCrosswordLeaderboardQuery.Edge {
      var _cursor: String? = null
      var _relationshipStatus: RelationshipStatus? = null
      var _node: MiniCrosswordLeaderboardQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum is read by RelationshipStatus_ResponseAdapter wrapped in nullable(), so a
          // JSON null gives null without calling the enum adapter.
          1 -> _relationshipStatus = RelationshipStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniCrosswordLeaderboardQuery.Edge(
        cursor = _cursor ?: missingField(reader, "cursor"),
        relationshipStatus = _relationshipStatus,
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniCrosswordLeaderboardQuery.Edge) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("relationshipStatus")
      // The same nullable() wrapper on write emits JSON null when relationshipStatus is null.
      RelationshipStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.relationshipStatus)
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Friends : Adapter<MiniCrosswordLeaderboardQuery.Friends> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniCrosswordLeaderboardQuery.Friends {
      var _pageInfo: MiniCrosswordLeaderboardQuery.PageInfo? = null
      var _edges: ArrayList<MiniCrosswordLeaderboardQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // PageInfo has no nullable() wrapper, so pageInfo is required, and its absence ends in
          // missingField below.
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads the JSON array into a List with one Edge per element, and the ArrayList
          // constructor copies it to fit _edges' declared type. An empty array gives an empty
          // list, not a missing field.
          1 -> _edges = ArrayList(Edge.obj().list().fromJson(reader, customScalarAdapters))
          else -> break
        }
      }

      // Both fields are mandatory. A friends object that lacks pageInfo or edges throws instead of
      // being built partly empty.
      return MiniCrosswordLeaderboardQuery.Friends(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        edges = _edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniCrosswordLeaderboardQuery.Friends) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      // Writes edges as a JSON array, each element through Edge wrapped in obj().
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object User : Adapter<MiniCrosswordLeaderboardQuery.User> {
    /**
     * Five indices, 0 to 4. friends is the only field that leads into the connection adapters
     * rather than the user's own profile, setting and scores chain.
     */
    public val RESPONSE_NAMES: List<String> = listOf("regiId", "profile", "setting", "gameScores", "friends")

    /**
     * Every User field is nullable, so absent keys leave nulls. friends, when present, still
     * enforces its own required pageInfo and edges.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniCrosswordLeaderboardQuery.User {
      var _regiId: String? = null
      var _profile: MiniCrosswordLeaderboardQuery.Profile? = null
      var _setting: MiniCrosswordLeaderboardQuery.Setting? = null
      var _gameScores: MiniCrosswordLeaderboardQuery.GameScores? = null
      var _friends: MiniCrosswordLeaderboardQuery.Friends? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regiId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _setting = Setting.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _gameScores = GameScores.obj().nullable().fromJson(reader, customScalarAdapters)
          // friends goes through Friends wrapped in nullable(), so only a present, non-null
          // friends object triggers the required-field checks inside Friends.
          4 -> _friends = Friends.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniCrosswordLeaderboardQuery.User(
        regiId = _regiId,
        profile = _profile,
        setting = _setting,
        gameScores = _gameScores,
        friends = _friends
      )
    }

    /**
     * Writes all five keys in list order, using the same adapters and wrappers as fromJson so the
     * written shape can be read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniCrosswordLeaderboardQuery.User) {
      writer.name("regiId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.regiId)
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("setting")
      Setting.obj().nullable().toJson(writer, customScalarAdapters, value.setting)
      writer.name("gameScores")
      GameScores.obj().nullable().toJson(writer, customScalarAdapters, value.gameScores)
      writer.name("friends")
      Friends.obj().nullable().toJson(writer, customScalarAdapters, value.friends)
    }
  }

  public object Data : Adapter<MiniCrosswordLeaderboardQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    /**
     * The response body maps to Data with a single nullable user. A null or absent user produces
     * Data(user = null) rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniCrosswordLeaderboardQuery.Data {
      var _user: MiniCrosswordLeaderboardQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MiniCrosswordLeaderboardQuery.Data(
        user = _user
      )
    }

    /**
     * Writes the user key, with JSON null when value.user is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniCrosswordLeaderboardQuery.Data) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
