/*
 * Decodes and encodes the WordleLeaderboardQuery response tree, with one Apollo Adapter object per
 * selected object. Data reads the nullable user, User reads profile, setting, gameScores and
 * friends, and Friends reads pageInfo plus a list of edges whose node repeats the profile, setting
 * and gameScores selections through numbered types such as Profile1 and Wordle1. Nested objects
 * pass through obj(), which supplies the braces, and nullable() where a JSON null is allowed. Each
 * toJson writes the same keys its fromJson accepts, so the two must change together.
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
import com.peltador.data.library.WordleLeaderboardQuery
import com.peltador.data.library.type.RelationshipStatus
import com.peltador.data.library.type.adapter.RelationshipStatus_ResponseAdapter

public object WordleLeaderboardQuery_ResponseAdapter {
  /**
   * Neither method opens or closes the JSON object itself, so it must run inside obj() or an
   * equivalent beginObject and endObject pair, like the nested adapters below.
   */
  public object Data : Adapter<WordleLeaderboardQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordleLeaderboardQuery.Data {
      var _user: WordleLeaderboardQuery.User? = null

      // selectName skips keys not in RESPONSE_NAMES and returns -1 at the end of the object, which
      // is the only exit through else.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing user key both leave Data.user null; nothing at this level is
          // required.
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WordleLeaderboardQuery.Data(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordleLeaderboardQuery.Data) {
      // nullable() writes an explicit JSON null when value.user is null, so the user key is
      // emitted in every case.
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<WordleLeaderboardQuery.User> {
    /**
     * Branch numbers in fromJson are positions in this list: "friends" is index 4 and fills
     * _friends. Reordering the list requires renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("regiId", "profile", "setting", "gameScores", "friends")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordleLeaderboardQuery.User {
      var _regiId: String? = null
      var _profile: WordleLeaderboardQuery.Profile? = null
      var _setting: WordleLeaderboardQuery.Setting? = null
      var _gameScores: WordleLeaderboardQuery.GameScores? = null
      var _friends: WordleLeaderboardQuery.Friends? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // regiId goes through NullableStringAdapter, so a JSON null and an absent key give the
          // same null result.
          0 -> _regiId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _setting = Setting.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _gameScores = GameScores.obj().nullable().fromJson(reader, customScalarAdapters)
          // friends itself may be null, but when present Friends.fromJson requires both pageInfo
          // and edges.
          4 -> _friends = Friends.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All five fields are optional, so this step never calls missingField.
      return WordleLeaderboardQuery.User(
        regiId = _regiId,
        profile = _profile,
        setting = _setting,
        gameScores = _gameScores,
        friends = _friends
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order with explicit nulls for absent sections.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordleLeaderboardQuery.User) {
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

  /**
   * Profile is used under User; Profile1 selects the same gamesUsername for each friend node as a
   * separate type.
   */
  public object Profile : Adapter<WordleLeaderboardQuery.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf("gamesUsername")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordleLeaderboardQuery.Profile {
      var _gamesUsername: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gamesUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WordleLeaderboardQuery.Profile(
        gamesUsername = _gamesUsername
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordleLeaderboardQuery.Profile) {
      writer.name("gamesUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gamesUsername)
    }
  }

  /**
   * Setting, Games and Avatar form a chain of nullable single-key objects; a null setting means
   * games and avatar stay null and are never read.
   */
  public object Setting : Adapter<WordleLeaderboardQuery.Setting> {
    public val RESPONSE_NAMES: List<String> = listOf("games")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordleLeaderboardQuery.Setting {
      var _games: WordleLeaderboardQuery.Games? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _games = Games.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WordleLeaderboardQuery.Setting(
        games = _games
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordleLeaderboardQuery.Setting) {
      writer.name("games")
      Games.obj().nullable().toJson(writer, customScalarAdapters, value.games)
    }
  }

  public object Games : Adapter<WordleLeaderboardQuery.Games> {
    public val RESPONSE_NAMES: List<String> = listOf("avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordleLeaderboardQuery.Games {
      var _avatar: WordleLeaderboardQuery.Avatar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WordleLeaderboardQuery.Games(
        avatar = _avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordleLeaderboardQuery.Games) {
      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  public object Avatar : Adapter<WordleLeaderboardQuery.Avatar> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordleLeaderboardQuery.Avatar {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing value key and a JSON null both give Avatar(value = null).
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WordleLeaderboardQuery.Avatar(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordleLeaderboardQuery.Avatar) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Holds only the wordle section, decoded by the Wordle adapter; a null or absent wordle leaves
   * it null.
   */
  public object GameScores : Adapter<WordleLeaderboardQuery.GameScores> {
    public val RESPONSE_NAMES: List<String> = listOf("wordle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordleLeaderboardQuery.GameScores {
      var _wordle: WordleLeaderboardQuery.Wordle? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _wordle = Wordle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WordleLeaderboardQuery.GameScores(
        wordle = _wordle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordleLeaderboardQuery.GameScores) {
      writer.name("wordle")
      Wordle.obj().nullable().toJson(writer, customScalarAdapters, value.wordle)
    }
  }

  public object Wordle : Adapter<WordleLeaderboardQuery.Wordle> {
    /**
     * Both keys are optional: numGuesses goes through NullableIntAdapter and win through
     * NullableBooleanAdapter, so {"win": true} parses to numGuesses null and win true.
     */
    public val RESPONSE_NAMES: List<String> = listOf("numGuesses", "win")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordleLeaderboardQuery.Wordle {
      var _numGuesses: Int? = null
      var _win: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _numGuesses = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _win = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WordleLeaderboardQuery.Wordle(
        numGuesses = _numGuesses,
        win = _win
      )
    }

    /**
     * Writes numGuesses then win, emitting JSON nulls where the values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordleLeaderboardQuery.Wordle) {
      writer.name("numGuesses")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numGuesses)
      writer.name("win")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.win)
    }
  }

  /**
   * pageInfo and edges are read without nullable(), so a JSON null for either fails inside obj()
   * or list() instead of giving a null field.
   */
  public object Friends : Adapter<WordleLeaderboardQuery.Friends> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordleLeaderboardQuery.Friends {
      var _pageInfo: WordleLeaderboardQuery.PageInfo? = null
      var _edges: ArrayList<WordleLeaderboardQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads the JSON array and applies Edge.obj() to each element; the result is
          // copied into an ArrayList to fit _edges. An empty array gives an empty list, which
          // still passes the missingField check below.
          1 -> _edges = ArrayList(Edge.obj().list().fromJson(reader, customScalarAdapters))
          else -> break
        }
      }

      // missingField throws, so a friends object missing either key aborts the parse rather than
      // building a partial Friends.
      return WordleLeaderboardQuery.Friends(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        edges = _edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordleLeaderboardQuery.Friends) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object PageInfo : Adapter<WordleLeaderboardQuery.PageInfo> {
    /**
     * Here startCursor is index 0 and hasNextPage index 3, the reverse grouping of
     * SpellingBeeLeaderboardQuery's PageInfo; the when branches below follow this list only.
     */
    public val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasPreviousPage", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordleLeaderboardQuery.PageInfo {
      var _startCursor: String? = null
      var _endCursor: String? = null
      var _hasPreviousPage: Boolean? = null
      var _hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The page flags use the non-null BooleanAdapter, so a JSON null throws during reading
          // and an absent flag throws at missingField below.
          2 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The cursors are optional and stay null when absent; only hasPreviousPage and hasNextPage
      // are enforced.
      return WordleLeaderboardQuery.PageInfo(
        startCursor = _startCursor,
        endCursor = _endCursor,
        hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage")
      )
    }

    /**
     * Writes the cursors before the flags, matching this adapter's RESPONSE_NAMES order; the
     * reader matches by name, so order only affects the output layout.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordleLeaderboardQuery.PageInfo) {
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  public object Edge : Adapter<WordleLeaderboardQuery.Edge> {
    /**
     * cursor is required and read with the non-null StringAdapter; relationshipStatus and node may
     * be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cursor", "relationshipStatus", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordleLeaderboardQuery.Edge {
      var _cursor: String? = null
      var _relationshipStatus: RelationshipStatus? = null
      var _node: WordleLeaderboardQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // The RelationshipStatus enum adapter is wrapped in nullable(), so a JSON null gives a
          // null status without reaching the enum decoding.
          1 -> _relationshipStatus = RelationshipStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing cursor throws through missingField, and since edges are read as one list this
      // fails the whole friends section.
      return WordleLeaderboardQuery.Edge(
        cursor = _cursor ?: missingField(reader, "cursor"),
        relationshipStatus = _relationshipStatus,
        node = _node
      )
    }

    /**
     * Writes cursor, relationshipStatus and node in that order with explicit nulls, mirroring
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordleLeaderboardQuery.Edge) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("relationshipStatus")
      RelationshipStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.relationshipStatus)
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Node selects the same fields as User except friends, through its own numbered types Profile1,
   * Setting1 and GameScores1, so changes to User's nested adapters reach friend nodes only if they
   * are repeated here.
   */
  public object Node : Adapter<WordleLeaderboardQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("regiId", "profile", "setting", "gameScores")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordleLeaderboardQuery.Node {
      var _regiId: String? = null
      var _profile: WordleLeaderboardQuery.Profile1? = null
      var _setting: WordleLeaderboardQuery.Setting1? = null
      var _gameScores: WordleLeaderboardQuery.GameScores1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regiId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _profile = Profile1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _setting = Setting1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _gameScores = GameScores1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is optional, so a node object with no known keys becomes a Node with four
      // nulls.
      return WordleLeaderboardQuery.Node(
        regiId = _regiId,
        profile = _profile,
        setting = _setting,
        gameScores = _gameScores
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordleLeaderboardQuery.Node) {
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

  public object Profile1 : Adapter<WordleLeaderboardQuery.Profile1> {
    public val RESPONSE_NAMES: List<String> = listOf("gamesUsername")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordleLeaderboardQuery.Profile1 {
      var _gamesUsername: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // gamesUsername for a friend node is optional, exactly as in Profile.
          0 -> _gamesUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WordleLeaderboardQuery.Profile1(
        gamesUsername = _gamesUsername
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordleLeaderboardQuery.Profile1) {
      writer.name("gamesUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gamesUsername)
    }
  }

  /**
   * Setting1, Games1 and Avatar1 repeat the nullable avatar chain for a friend node; a null at any
   * link stops reading below it.
   */
  public object Setting1 : Adapter<WordleLeaderboardQuery.Setting1> {
    public val RESPONSE_NAMES: List<String> = listOf("games")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordleLeaderboardQuery.Setting1 {
      var _games: WordleLeaderboardQuery.Games1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _games = Games1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WordleLeaderboardQuery.Setting1(
        games = _games
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordleLeaderboardQuery.Setting1) {
      writer.name("games")
      Games1.obj().nullable().toJson(writer, customScalarAdapters, value.games)
    }
  }

  /**
   * Games1 wraps only the avatar object, decoded by Avatar1 through obj() and nullable().
   */
  public object Games1 : Adapter<WordleLeaderboardQuery.Games1> {
    public val RESPONSE_NAMES: List<String> = listOf("avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordleLeaderboardQuery.Games1 {
      var _avatar: WordleLeaderboardQuery.Avatar1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatar = Avatar1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WordleLeaderboardQuery.Games1(
        avatar = _avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordleLeaderboardQuery.Games1) {
      writer.name("avatar")
      Avatar1.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  public object Avatar1 : Adapter<WordleLeaderboardQuery.Avatar1> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordleLeaderboardQuery.Avatar1 {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same shape as Avatar: a missing or null value key gives Avatar1(value = null).
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WordleLeaderboardQuery.Avatar1(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordleLeaderboardQuery.Avatar1) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads the friend's wordle section through Wordle1, which mirrors Wordle field for field.
   */
  public object GameScores1 : Adapter<WordleLeaderboardQuery.GameScores1> {
    public val RESPONSE_NAMES: List<String> = listOf("wordle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordleLeaderboardQuery.GameScores1 {
      var _wordle: WordleLeaderboardQuery.Wordle1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _wordle = Wordle1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WordleLeaderboardQuery.GameScores1(
        wordle = _wordle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordleLeaderboardQuery.GameScores1) {
      writer.name("wordle")
      Wordle1.obj().nullable().toJson(writer, customScalarAdapters, value.wordle)
    }
  }

  public object Wordle1 : Adapter<WordleLeaderboardQuery.Wordle1> {
    /**
     * numGuesses and win are both optional for a friend too; a change to Wordle's selection has to
     * be repeated here to keep the two types in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf("numGuesses", "win")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordleLeaderboardQuery.Wordle1 {
      var _numGuesses: Int? = null
      var _win: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _numGuesses = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _win = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WordleLeaderboardQuery.Wordle1(
        numGuesses = _numGuesses,
        win = _win
      )
    }

    /**
     * Writes numGuesses then win with JSON nulls for missing values, as Wordle.toJson does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordleLeaderboardQuery.Wordle1) {
      writer.name("numGuesses")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numGuesses)
      writer.name("win")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.win)
    }
  }
}
