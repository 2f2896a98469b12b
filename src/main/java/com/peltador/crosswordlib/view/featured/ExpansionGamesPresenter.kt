/*
 * Handles a tap on an expansion game card. It looks up the game's URL by title, sends an analytics
 * event if the slug is recognised, and then launches the game. Hybrid games open
 * GamesHybridHostActivity for a result. Connections opens ConnectionsWebActivity when it is not
 * hybrid. Every other game opens its URL through LaunchUtil. isConnectionsHybrid is read on every
 * check, so the route for Connections follows the provider's current value.
 */
package com.peltador.crosswordlib.view.featured

import android.app.Activity
import android.content.Intent
import androidx.annotation.ColorInt
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.events.home.OnExpansionGameClickEvent
import com.peltador.analytics.base.events.home.OnHybridGameClickEvent
import com.peltador.crossword.data.library.networking.models.games.ExpansionGameDisplay
import com.peltador.crosswordlib.activity.ConnectionsWebActivity
import com.peltador.crosswordlib.activity.GamesHybridHostActivity
import com.peltador.crosswordlib.activity.MainActivity
import com.peltador.crosswordlib.util.LaunchUtil
import dagger.hilt.android.scopes.ActivityScoped
import java.util.Locale
import javax.inject.Provider

@ActivityScoped
open class ExpansionGamesPresenter constructor(
    private val context: Activity,
    private val analyticsEventObserver: AnalyticsEventSink,
    private val isConnectionsHybrid: Provider<Boolean>
) {
    fun onGameClick(
        game: ExpansionGameDisplay,
        @ColorInt color: Int,
        pageMeta: PageMeta
    ) {
        // The URL comes from GameType.fromTitle and is null when no type matches. Only the
        // non-hybrid branch of launchGame uses it.
        val urlOrIntent = resolveUrlOrIntent(game)

        trackGameClick(game, pageMeta)
        launchGame(urlOrIntent, color, game)
    }

    fun isHybridGame(game: ExpansionGameDisplay): Boolean {
        // Titles are compared lowercased, so "Wordle" and "WORDLE" both match. Connections counts
        // as hybrid only while the provider returns true.
        val title = game.title.lowercase()
        return title == "spelling bee" ||
            title == "wordle" ||
            title == "sudoku" ||
            (title == "connections" &&
                isConnectionsHybrid.get()) ||
            title == "tiles" ||
            title == "letter boxed"
    }

    private fun resolveUrlOrIntent(game: ExpansionGameDisplay): UrlOrIntent {
        val type = GameType.fromTitle(game.title)
        return UrlOrIntent(null, type?.url)
    }

    fun toSlug(game: ExpansionGameDisplay): String {
        // Locale.ENGLISH keeps the result independent of the device language. For example,
        // "Spelling Bee" becomes "spelling-bee", which is the form the analytics checks below
        // expect.
        return game.title.lowercase(Locale.ENGLISH).replace(" ", "-")
    }

    private fun trackGameClick(game: ExpansionGameDisplay, pageMeta: PageMeta) {
        val slug = toSlug(game)
        // Tiles and sudoku are compared against the ExpansionGame values. The others are compared
        // against literal slugs. Letter boxed and any unknown game fall to null, and no event is
        // sent.
        val event: AnalyticsEvent? = when {
            slug == OnExpansionGameClickEvent.Companion.ExpansionGame.TILES.value ->
                OnExpansionGameClickEvent.forTiles(pageMeta)

            slug == OnExpansionGameClickEvent.Companion.ExpansionGame.SUDOKU.value ->
                OnExpansionGameClickEvent.forSudoku(pageMeta)

            slug == "spelling-bee" ->
                OnHybridGameClickEvent.forSpellingBee(pageMeta)

            slug == "wordle" ->
                OnHybridGameClickEvent.forWordle(pageMeta)

            slug == "connections" ->
                OnExpansionGameClickEvent.forConnections(pageMeta)

            else -> null
        }
        // An event is sent only when one was chosen above.
        event?.let(analyticsEventObserver::send)
    }

    private fun launchGame(
        urlOrIntent: UrlOrIntent,
        @ColorInt color: Int,
        game: ExpansionGameDisplay
    ) {
        // The hybrid titles here are the same set handled by createHybridIntent, compared the same
        // way, so each hybrid game gets an intent.
        if (isHybridGame(game)) {
            val resultIntent = createHybridIntent(game.title)
            if (resultIntent != null) {
                // 7833 is the request code for hybrid game results
                (context as MainActivity).startActivityForResult(
                    resultIntent,
                    7833
                )
            }
        } else {
            // Connections reaches this branch only while the hybrid flag is off. The other
            // non-hybrid games open their URL, tinted with the card colour.
            when (game.title.lowercase()) {
                "connections" -> {
                    context.startActivity(
                        Intent(context, ConnectionsWebActivity::class.java)
                    )
                }

                else -> {
                    LaunchUtil.launchUrl(context, urlOrIntent.url, color)
                }
            }
        }
    }

    /**
     * Takes the lowercased title and returns the SupportedHybridGame it launches, or null for a
     * title outside the six listed.
     */
    private fun createHybridIntent(gameTitle: String): Intent? {
        return when (gameTitle.lowercase()) {
            "spelling bee" -> GamesHybridHostActivity.newIntent(
                context, GamesHybridHostActivity.SupportedHybridGame.SPELLING_BEE
            )

            "wordle" -> GamesHybridHostActivity.newIntent(
                context, GamesHybridHostActivity.SupportedHybridGame.WORDLE
            )

            "sudoku" -> GamesHybridHostActivity.newIntent(
                context, GamesHybridHostActivity.SupportedHybridGame.SUDOKU
            )

            "connections" -> GamesHybridHostActivity.newIntent(
                context, GamesHybridHostActivity.SupportedHybridGame.CONNECTIONS
            )

            "tiles" -> GamesHybridHostActivity.newIntent(
                context, GamesHybridHostActivity.SupportedHybridGame.TILES
            )

            "letter boxed" -> GamesHybridHostActivity.newIntent(
                context, GamesHybridHostActivity.SupportedHybridGame.LETTER_BOXED
            )

            else -> null
        }
    }

    companion object
}
