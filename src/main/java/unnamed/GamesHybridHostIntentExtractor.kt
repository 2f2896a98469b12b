/*
 * Reads one launch value for the hybrid game host from its current intent, with switchIndex
 * choosing which value: the hybrid game, a hybrid bonus route, a starter flag, an archive path, a
 * puzzle path, a game collection, or a parent-game flag. Most branches read intent.data and fall
 * back to activity.storedDataUri() when it is absent. Query reads are wrapped in runCatching, so
 * malformed input yields null, or false for the flag branches, instead of throwing. invoke returns
 * Any?, so each caller must know which type its index produces.
 */
package unnamed

import android.net.Uri
import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.SupportedHybridGame
import com.peltador.games.core.activity.GamesHybridHostActivity
import com.peltador.games.integrations.hybrid.utils.ArchivePath
import com.peltador.games.navigation.BonusRoute
import com.peltador.games.navigation.BonusRoutes
import java.time.LocalDate

public class GamesHybridHostIntentExtractor(
    val activity: GamesHybridHostActivity,
    val switchIndex: Int
) : Function0<Any?> {

    public override fun invoke(): Any? {
        return when (switchIndex) {
            0 -> {
                // When the intent carries no data, the warning records the saved preference value
                // and the referral name before the stored URI is used in its place.
                val data: Uri? = activity.intent.data ?: run {
                    NYTLogger.w(
                        "GamesHybridHostActivity intent data == null, " + mapOf(
                            "Saved data" to activity.appPreferences.getString("games_hybrid_host_data_uri", "null"),
                            "Referral name" to activity.sourceName
                        )
                    )
                    activity.storedDataUri()
                }
                // Scheme, host and path must all match. The path is then compared exactly against
                // each game's urlPath, so any path with no matching game is logged and yields
                // null.
                if (data != null && data.scheme == "nytxwd" && data.host == "games" && data.path != null) {
                    val game = SupportedHybridGame.values().firstOrNull { it.urlPath == data.path }
                    if (game == null) {
                        NYTLogger.e("No game found for deeplink $data")
                        null
                    } else {
                        game
                    }
                } else {
                    null
                }
            }
            1 -> {
                val overrideUrl = activity.intent.getStringExtra("override_url")
                // The empty-string fallback means an override_url without "games/bonus/" gives an
                // empty bonusPath and so no route. For example, a URL ending in games/bonus/abc
                // gives "abc", which is parsed as "games/bonus/abc".
                val bonusPath = overrideUrl?.substringAfter("games/bonus/", "")
                val route = if (bonusPath != null && bonusPath.isNotEmpty()) {
                    BonusRoutes.parseBonusRoute("games/bonus/$bonusPath")
                } else {
                    null
                }
                // A parsed route of any other kind is not a Hybrid route, so the safe cast turns
                // it into null.
                route as? BonusRoute.Hybrid
            }
            2 -> activity.intent.getBooleanExtra("bonus_is_starter", false)
            3 -> {
                val data = activity.intent.data ?: activity.storedDataUri()
                runCatching {
                    data?.getQueryParameter("date")?.let {
                        // LocalDate.parse expects an ISO year-month-day value. A bad value throws,
                        // and runCatching turns that into a null result.
                        val date = LocalDate.parse(it)
                        ArchivePath.create(date.year, date.monthValue, date.dayOfMonth)
                    }
                }.getOrNull()
            }
            4 -> {
                val data = activity.intent.data ?: activity.storedDataUri()
                runCatching { data?.getQueryParameter("puzzle-path") }.getOrNull()
            }
            5 -> {
                val data = activity.intent.data ?: activity.storedDataUri()
                val gameCollection = runCatching { data?.getQueryParameter("game_col") }.getOrNull()
                // The literal "null" can arrive as a query value and is treated as absent
                if (gameCollection != null && !gameCollection.isBlank() && gameCollection != "null") gameCollection else null
            }
            else -> {
                // Only the intent's own data is read here, without the saved fallback
                runCatching {
                    activity.intent.data?.getQueryParameter("hasParentGame")?.toBoolean()
                }.getOrNull() ?: false
            }
        }
    }
}
