/*
 * Builds a fake friends leaderboard for one game from a fixed table of fourteen mock players, so
 * the Friends tab can be shown without real data. The class is generic over the progress type. A
 * caller passes a selector that pulls that game's progress out of each MockLeaderboardPlayer, and
 * MockConnectionsLeaderboardDataSource reuses this logic through Kotlin delegation. The number of
 * players returned comes from a SharedPreferences string stored under
 * FriendsTabDevSettingsModule.mockLeaderboardListPrefKey, the same key the dev settings choice
 * item uses, and it holds a MockLeaderboardList constant name. Every read of mockLeaderboard reads
 * that entry again and rebuilds the list.
 */
package com.peltador.games.data.library.repositories.friends.devsettings

import android.content.SharedPreferences
import com.peltador.games.data.library.repositories.friends.models.FriendsListSpellingBeeRank.AMAZING
import com.peltador.games.data.library.repositories.friends.models.FriendsListSpellingBeeRank.GENIUS
import com.peltador.games.data.library.repositories.friends.models.FriendsListSpellingBeeRank.GOOD
import com.peltador.games.data.library.repositories.friends.models.FriendsListSpellingBeeRank.GOOD_START
import com.peltador.games.data.library.repositories.friends.models.FriendsListSpellingBeeRank.GREAT
import com.peltador.games.data.library.repositories.friends.models.FriendsListSpellingBeeRank.MOVING_UP
import com.peltador.games.data.library.repositories.friends.models.FriendsListSpellingBeeRank.NICE
import com.peltador.games.data.library.repositories.friends.models.FriendsListSpellingBeeRank.QUEEN_BEE
import com.peltador.games.data.library.repositories.friends.models.FriendsListSpellingBeeRank.SOLID
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayer
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress.MidiLeaderboardProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress.MiniLeaderboardProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress.SpellingBeeLeaderboardProgress
import java.time.Duration

/**
 * The selector chooses which game's progress each mock player contributes. A null result is passed
 * through unchanged as that player's progress, as happens for the last three table rows whatever
 * the game.
 */
internal class DefaultMockLeaderboardDataSource<T : LeaderboardProgress>(
    val sharedPreferences: SharedPreferences,
    val getLeaderboardProgress: (MockLeaderboardPlayer) -> T?,
) : MockLeaderboardDataSource<T> {

    /**
     * Always false here; mockLeaderboard is still computed on any read regardless of this flag.
     */
    override val shouldGetMockLeaderboard: Boolean = false

    /**
     * The first item is the current user and appears in every non-empty mock leaderboard
     */
    private val mockLeaderboardPlayersData = listOf(
        MockLeaderboardPlayer(
            name = "Fuchsia",
            miniProgress = null,
            sbProgress = SpellingBeeLeaderboardProgress(
                score = 80,
                rank = AMAZING
            ),
            wordleProgress = LeaderboardProgress.WordleLeaderboardProgress(1, true),
            connectionsProgress = null,
            midiProgress = null,
            isCurrentUser = true
        ),
        MockLeaderboardPlayer(
            name = "Emily Brown",
            miniProgress = MiniLeaderboardProgress(Duration.ofSeconds(40), true),
            sbProgress = SpellingBeeLeaderboardProgress(34, MOVING_UP),
            wordleProgress = LeaderboardProgress.WordleLeaderboardProgress(6, true),
            connectionsProgress = LeaderboardProgress.ConnectionsLeaderboardProgress(3),
            midiProgress = MidiLeaderboardProgress(Duration.ofSeconds(40), true)
        ),
        MockLeaderboardPlayer(
            name = "Matthew Miller",
            miniProgress = MiniLeaderboardProgress(Duration.ofSeconds(30)),
            sbProgress = SpellingBeeLeaderboardProgress(40, GOOD),
            wordleProgress = LeaderboardProgress.WordleLeaderboardProgress(6, false),
            connectionsProgress = LeaderboardProgress.ConnectionsLeaderboardProgress(0),
            midiProgress = MidiLeaderboardProgress(Duration.ofSeconds(30))
        ),
        MockLeaderboardPlayer(
            name = "Sarah Davis",
            miniProgress = MiniLeaderboardProgress(Duration.ofSeconds(95), true),
            sbProgress = SpellingBeeLeaderboardProgress(90, GENIUS),
            wordleProgress = LeaderboardProgress.WordleLeaderboardProgress(3, true),
            connectionsProgress = LeaderboardProgress.ConnectionsLeaderboardProgress(0),
            midiProgress = MidiLeaderboardProgress(Duration.ofSeconds(95), true)
        ),
        MockLeaderboardPlayer(
            name = "Michael Lee",
            miniProgress = MiniLeaderboardProgress(Duration.ofSeconds(50)),
            sbProgress = SpellingBeeLeaderboardProgress(20, GOOD_START),
            wordleProgress = LeaderboardProgress.WordleLeaderboardProgress(4, true),
            connectionsProgress = LeaderboardProgress.ConnectionsLeaderboardProgress(2),
            midiProgress = MidiLeaderboardProgress(Duration.ofSeconds(50))
        ),
        MockLeaderboardPlayer(
            name = "James Smith",
            miniProgress = MiniLeaderboardProgress(Duration.ofSeconds(50)),
            sbProgress = SpellingBeeLeaderboardProgress(25, GOOD_START),
            wordleProgress = LeaderboardProgress.WordleLeaderboardProgress(4, true),
            connectionsProgress = LeaderboardProgress.ConnectionsLeaderboardProgress(2),
            midiProgress = MidiLeaderboardProgress(Duration.ofSeconds(50))
        ),
        MockLeaderboardPlayer(
            name = "Jessica Wilson",
            miniProgress = MiniLeaderboardProgress(Duration.ofSeconds(90)),
            sbProgress = SpellingBeeLeaderboardProgress(50, SOLID),
            wordleProgress = LeaderboardProgress.WordleLeaderboardProgress(2, true),
            connectionsProgress = LeaderboardProgress.ConnectionsLeaderboardProgress(3),
            midiProgress = MidiLeaderboardProgress(Duration.ofSeconds(90))
        ),
        MockLeaderboardPlayer(
            name = "Christopher Anderson",
            miniProgress = MiniLeaderboardProgress(Duration.ofSeconds(44)),
            sbProgress = SpellingBeeLeaderboardProgress(60, NICE),
            wordleProgress = LeaderboardProgress.WordleLeaderboardProgress(2, true),
            connectionsProgress = LeaderboardProgress.ConnectionsLeaderboardProgress(4),
            midiProgress = MidiLeaderboardProgress(Duration.ofSeconds(44))
        ),
        MockLeaderboardPlayer(
            name = "Ashley Martinez",
            miniProgress = MiniLeaderboardProgress(Duration.ofSeconds(52)),
            sbProgress = SpellingBeeLeaderboardProgress(60, NICE),
            wordleProgress = LeaderboardProgress.WordleLeaderboardProgress(3, true),
            connectionsProgress = LeaderboardProgress.ConnectionsLeaderboardProgress(0),
            midiProgress = MidiLeaderboardProgress(Duration.ofSeconds(52))
        ),
        MockLeaderboardPlayer(
            name = "Daniel Thompson",
            miniProgress = MiniLeaderboardProgress(Duration.ofSeconds(100)),
            sbProgress = SpellingBeeLeaderboardProgress(70, GREAT),
            wordleProgress = LeaderboardProgress.WordleLeaderboardProgress(4, true),
            connectionsProgress = LeaderboardProgress.ConnectionsLeaderboardProgress(1),
            midiProgress = MidiLeaderboardProgress(Duration.ofSeconds(100))
        ),
        MockLeaderboardPlayer(
            name = "Amanda Garcia",
            miniProgress = MiniLeaderboardProgress(Duration.ofSeconds(63)),
            sbProgress = SpellingBeeLeaderboardProgress(110, QUEEN_BEE),
            wordleProgress = LeaderboardProgress.WordleLeaderboardProgress(5, true),
            connectionsProgress = LeaderboardProgress.ConnectionsLeaderboardProgress(2),
            midiProgress = MidiLeaderboardProgress(Duration.ofSeconds(63))
        ),
        MockLeaderboardPlayer(
            name = "Oliver Grant",
            miniProgress = null,
            sbProgress = null,
            wordleProgress = null,
            connectionsProgress = null,
            midiProgress = null
        ),
        MockLeaderboardPlayer(
            name = "Sarah Davis",
            miniProgress = null,
            sbProgress = null,
            wordleProgress = null,
            connectionsProgress = null,
            midiProgress = null
        ),
        MockLeaderboardPlayer(
            name = "Matthew Miller",
            miniProgress = null,
            sbProgress = null,
            wordleProgress = null,
            connectionsProgress = null,
            midiProgress = null
        ),
    )

    /**
     * Computed on each access rather than cached, so a new dev setting choice shows up on the next
     * read. Player ids are the row positions as strings, which keeps them distinct even though two
     * display names appear twice in the table; the avatar path is empty and no player is blocked.
     */
    override val mockLeaderboard: List<LeaderboardPlayerWithProgress<T>>
        get() {
            // When nothing is stored under the key, getString returns the NoFriends name, so the
            // default is a one-player list holding only the first table row.
            val leaderboardPlayersCount =
                sharedPreferences.getString(FriendsTabDevSettingsModule.mockLeaderboardListPrefKey, MockLeaderboardList.NoFriends.name)
                    .let { selectedMockLeaderboardListStr ->
                        if (selectedMockLeaderboardListStr != null) {
                            // The stored string must be the exact name of a MockLeaderboardList
                            // constant, because valueOf throws IllegalArgumentException for any
                            // other value; for example "FewFriends" maps to a count of 4.
                            MockLeaderboardList.valueOf(selectedMockLeaderboardListStr).leaderboardPlayersCount
                        } else {
                            // Covers the nullable String? that getString returns; a null gives a
                            // count of zero and an empty leaderboard.
                            0
                        }
                    }
            // Takes the first leaderboardPlayersCount rows, so the current user is row 0 whenever
            // the count is at least one. A count above the table's fourteen rows would make
            // subList throw IndexOutOfBoundsException. For example FewFriends yields rows 0 to 3
            // with ids "0" to "3", and ManyFriends (14) uses every row, including the last three
            // whose progress is null for every game. mapIndexed copies into a new list, so the
            // result does not share the subList view.
            return mockLeaderboardPlayersData.subList(0, leaderboardPlayersCount)
                .mapIndexed { index, mockLeaderboardPlayer ->

                    LeaderboardPlayerWithProgress(
                        player = LeaderboardPlayer(
                            regiId = index.toString(),
                            name = mockLeaderboardPlayer.name,
                            avatarIconPath = "",
                            isBlocked = false,
                            isCurrentUser = mockLeaderboardPlayer.isCurrentUser
                        ),
                        progress = getLeaderboardProgress(mockLeaderboardPlayer)
                    )
                }
        }
}
