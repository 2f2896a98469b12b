package com.peltador.games.features.me

import android.net.Uri
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp
import com.peltador.games.common.BadgesGameType
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.features.hybrid.hybridView.HYBRID_BASE_URL
import com.peltador.games.features.hybrid.hybridView.badgeDetailsRouteFor
import com.peltador.games.features.hybrid.nativebridge.NativeBridgeWebViewParamUseCase
import com.peltador.games.features.me.badges.BadgeLayoutOrientation
import com.peltador.games.features.me.badges.details.badgeGameTypeOf
import com.peltador.games.features.me.badges.gridConfigurationFor
import com.peltador.games.navigation.UrlArgument
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules under the badges routes: the web trophy case's address for a game, the game a
 * badges page belongs to, which links of a hybrid page open a badge's details, and the grid's
 * columns.
 */
@RunWith(RobolectricTestRunner::class)
class BadgesWebContentTest {

    private fun contentUrl(gameType: BadgesGameType, pendingBadgeId: String? = null) =
        BadgesWebViewContentProvider(HYBRID_BASE_URL, gameType, pendingBadgeId, NativeBridgeWebViewParamUseCase()).contentUrl()

    @Test
    fun theTrophyCaseIsTheGamesBadgesPageWithThePendingBadgeAsItsId() {
        assertEquals("https://www.peltador.com/games/badges/spelling-bee", contentUrl(BadgesGameType.SPELLING_BEE))
        assertEquals("https://www.peltador.com/games/badges/wordle?id=wr_streak_10", contentUrl(BadgesGameType.WORDLE, "wr_streak_10"))
        // An empty pending id (a route without one) adds nothing.
        assertEquals("https://www.peltador.com/games/badges/strands", contentUrl(BadgesGameType.STRANDS, ""))
    }

    @Test
    fun eachGamesBadgesPageIsReadBackAsThatGame() {
        // The details page's link to a game's badges, and the app's https deep links, read the
        // same paths back.
        BadgesGameType.entries.forEach { game ->
            assertEquals(game, badgeGameTypeOf(contentUrl(game, "x")))
        }
        assertNull(badgeGameTypeOf("https://www.peltador.com/games/wordle"))
        assertNull(badgeGameTypeOf(""))
    }

    @Test
    fun onlyABadgeDetailsLinkOpensTheBadgeDetailsRoute() {
        val detail = "https://www.peltador.com/games/badges/detail?id=cx_perfect&earned=true"
        val route = badgeDetailsRouteFor(detail)!!
        assertEquals("badge_details?url=" + UrlArgument.encode(URL(detail)), route)
        // The route's argument reads back as the link.
        assertEquals(detail, Uri.parse("nytxwd://x/$route").getQueryParameter("url"))

        assertNull(badgeDetailsRouteFor("https://www.peltador.com/games/badges/connections"))
        assertNull(badgeDetailsRouteFor("https://www.peltador.com/games/wordle"))
        assertNull(badgeDetailsRouteFor("not a link"))
    }

    @Test
    fun largeFontsOnACompactScreenGetOneColumnOfHorizontalBadges() {
        val compactLarge = gridConfigurationFor(WindowSizeClass.COMPACT, 1.3f)
        assertEquals(GridCells.Fixed(1), compactLarge.columns)
        assertEquals(BadgeLayoutOrientation.HORIZONTAL, compactLarge.badgeLayoutOrientation)

        val compact = gridConfigurationFor(WindowSizeClass.COMPACT, 1f)
        assertEquals(GridCells.Fixed(3), compact.columns)
        assertEquals(BadgeLayoutOrientation.VERTICAL, compact.badgeLayoutOrientation)

        assertEquals(GridCells.Fixed(3), gridConfigurationFor(WindowSizeClass.MEDIUM, 1.5f).columns)
        assertEquals(GridCells.Adaptive(104.dp), gridConfigurationFor(WindowSizeClass.EXPANDED, 1f).columns)
        assertEquals(BadgeLayoutOrientation.VERTICAL, gridConfigurationFor(WindowSizeClass.EXPANDED, 2f).badgeLayoutOrientation)
    }
}
