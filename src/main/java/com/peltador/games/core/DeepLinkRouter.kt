/*
 * Turns an incoming VIEW intent into in-app navigation and reports through its Boolean result
 * whether the link was taken. handleIntent filters on action and scheme. App-scheme and survey
 * links go to handleInternalDeepLink, which switches on the URI host. Web links on one host are
 * matched against substrings of the path in a fixed order. Both routes share
 * openCrosswordDeepLink, openBonusPath, resolvePuzzleReference and getReferringSourceData, and
 * most branches cast the DeepLinkActivity to MainActivity to reach its navigation controller and
 * launchers. The router keeps no state of its own, but its override branches write persisted
 * overrides and then restart the task.
 */
package com.peltador.games.core

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import com.peltador.android.logging.NYTLogger
import com.peltador.android.statsig.override.OverrideType
import com.peltador.android.statsig.override.ParameterOverride
import com.peltador.games.common.BadgesGameType
import com.peltador.games.common.BonusGameVariant
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.Game
import com.peltador.games.common.GameTypes
import com.peltador.games.common.GamesReferringSourceData
import com.peltador.games.common.PublishDate
import com.peltador.games.common.PuzzleReference
import com.peltador.games.common.ReferringSourceKey
import com.peltador.games.common.SupportedHybridGame
import com.peltador.games.common.publishDateAndType
import com.peltador.games.common.toPuzzleReferenceId
import com.peltador.games.core.activity.GameActivity
import com.peltador.games.core.activity.GamesHybridHostActivity
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.data.library.networking.toCrosswordType
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.hybrid.utils.toArchivePath
import com.peltador.games.integrations.iterate.IterateDeepLinks
import com.peltador.games.integrations.iterate.IterateSurveyReporterImpl
import com.peltador.games.integrations.statsig.parameters.DuolingoMessagingParameters
import com.peltador.games.integrations.statsig.parameters.GamesCollectionsParameters
import com.peltador.games.integrations.subauth.client.SubauthRxJavaClientImpl
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.iterate.IterateSurveyType
import com.peltador.games.navigation.restoreRoute
import com.peltador.games.navigation.restoreRouteState
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.games.navigation.welcomemoment.readCrosswordVariant
import com.peltador.games.navigation.welcomemoment.readLaunchSource
import javax.inject.Inject
import timber.log.Timber
import unnamed.SoftAssertions

/**
 * Routes Games app deep links (`nytxwd://`, the survey links `gamesxwd://iterate` and `http`/`https` web links) to the
 * appropriate navigation within the app.
 */
class DeepLinkRouter @Inject constructor() {

    /**
     * Returns false for anything it cannot route: a non-VIEW action, an intent without data, a
     * scheme other than the app scheme or http/https, another web host, or a web path that matches
     * no branch. Many branches return true even when nothing ends up on screen, for example when
     * navController is null.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod", "ReturnCount")
    fun handleIntent(intent: Intent, activity: DeepLinkActivity): Boolean {
        // Only ACTION_VIEW intents are links. Every other action is declined before the data is
        // read.
        if (intent.action != Intent.ACTION_VIEW) return false

        // A VIEW intent without a data URI has nothing to route, so it is declined.
        val uri = intent.data ?: return false

        // The app's own survey links (gamesxwd://iterate/...) are read as nytxwd://iterate ones.
        val isHybrid = uri.scheme == "nytxwd" || IterateDeepLinks.isIterateLink(uri)

        // The intent extras go along with the URI so that internal links can carry a launch
        // source, a referral payload and other values. The extras may be null.
        if (isHybrid) {
            return handleInternalDeepLink(uri, intent.extras, activity)
        } else if (uri.scheme == "https" || uri.scheme == "http") {
            val path = uri.path
            // The host is compared for exact equality, so any other host, including another
            // subdomain, returns false. A null or blank path is declined before any substring test
            // runs.
            if (path.isNullOrBlank() || uri.host != "www.puzzles.example") return false

            // Branches are tested in order with contains(), so a more specific pattern must come
            // before a more general one it shares text with. For example, /games/wordle/archive
            // stops at the archive branch before the games/wordle branch can see it, and
            // crosswords/game/mini stops before the plain crosswords branch.
            return when {
                path.contains("collection") -> {
                    // The whole URI string is handed to the parser. When no id comes back, the
                    // branch returns false and nothing is opened.
                    val collectionId = GamesCollectionsParameters.parseCollectionId(uri.toString())
                    if (collectionId != null) {
                        (activity as MainActivity).navController?.navigate(
                            Routes.Collection.route(collectionId)
                        )
                        // When navController is null, the safe call skips navigation, but the link
                        // still counts as handled.
                        true
                    } else {
                        false
                    }
                }

                path.contains("games/bonus") -> {
                    // Only the text after games/bonus is passed on. For example, /games/bonus/hub
                    // becomes /hub, which openBonusPath trims to hub and opens the games hub. The
                    // fallback argument cannot be used here because contains() already proved the
                    // delimiter is present.
                    openBonusPath(path.substringAfter("games/bonus", path), activity)
                    true
                }

                // Web bot links always pass false as the third argument. Internal bot links read
                // that value from the extra_from_carousel_bot extra instead.
                path.contains("interactive/2022/upshot/wordle-bot.html") -> {
                    (activity as MainActivity).openGameBot(
                        uri.archivePathFromUri(), GameTypes.WORDLE, false
                    )
                    true
                }

                path.contains("interactive/2024/upshot/connections-bot.html") -> {
                    (activity as MainActivity).openGameBot(
                        uri.archivePathFromUri(), GameTypes.CONNECTIONS, false
                    )
                    true
                }

                // This must stay above the games/wordle branch, which would also match an archive
                // path.
                path.contains("games/wordle/archive") -> {
                    (activity as MainActivity).openArchive(ArchiveType.WORDLE)
                    true
                }

                // The date handed to the hybrid host comes from the path through toArchivePath.
                // Web links carry no referral payload, so null is passed.
                path.contains("games/wordle") -> {
                    GamesHybridHostActivity.launchGame(
                        context = activity as MainActivity,
                        supportedHybridGame = SupportedHybridGame.WORDLE,
                        dataDate = path.toArchivePath(),
                        referringSourceData = null
                    )
                    true
                }

                // Unlike Wordle, Connections and Strands, the Pips link passes no date, whatever
                // the path holds.
                path.contains("games/pips") -> {
                    GamesHybridHostActivity.launchGame(
                        context = activity as MainActivity,
                        supportedHybridGame = SupportedHybridGame.PIPS,
                        referringSourceData = null
                    )
                    true
                }

                path.contains("games/connections") -> {
                    // /archive anywhere in the path opens the archive list. Any other Connections
                    // path launches the game with a date derived from the path.
                    if (path.contains("/archive")) {
                        (activity as MainActivity).openArchive(ArchiveType.CONNECTIONS)
                    } else {
                        GamesHybridHostActivity.launchGame(
                            context = activity as MainActivity,
                            supportedHybridGame = SupportedHybridGame.CONNECTIONS,
                            dataDate = path.toArchivePath(),
                            referringSourceData = null
                        )
                    }
                    true
                }

                path.contains("games/strands") -> {
                    // This follows the same rule as Connections: an /archive path opens the
                    // archive list, and any other path launches Strands with a date from the path.
                    if (path.contains("/archive")) {
                        (activity as MainActivity).openArchive(ArchiveType.STRANDS)
                    } else {
                        GamesHybridHostActivity.launchGame(
                            context = activity as MainActivity,
                            supportedHybridGame = SupportedHybridGame.STRANDS,
                            dataDate = path.toArchivePath(),
                            referringSourceData = null
                        )
                    }
                    true
                }

                // Unlike the other web game branches, referringSourceData is left out here, so
                // launchGame's own default applies instead of an explicit null.
                path.contains("puzzles/spelling-bee") -> {
                    GamesHybridHostActivity.launchGame(
                        context = activity as MainActivity,
                        supportedHybridGame = SupportedHybridGame.SPELLING_BEE,
                        dataDate = path.toArchivePath()
                    )
                    true
                }

                // No bundle is passed, so the launch source resolves to UNKNOWN and no collection
                // id is set.
                path.contains("crosswords/game/daily") -> {
                    openCrosswordDeepLink(uri, CrosswordType.DAILY, null, activity)
                    true
                }

                path.contains("crosswords/game/midi") -> {
                    openCrosswordDeepLink(uri, CrosswordType.MIDI, null, activity)
                    true
                }

                path.contains("crosswords/game/mini") -> {
                    openCrosswordDeepLink(uri, CrosswordType.MINI, null, activity)
                    true
                }

                // This catches every crosswords path not taken by the three game branches above.
                path.contains("crosswords") -> {
                    // The reader is built without extras, so only the URI's code query parameter
                    // can supply a value. When it is absent, nothing opens but the link still
                    // reports true.
                    val code = QueryParametersAndExtras(uri, null).getQueryParam("code")
                    if (code != null) {
                        (activity as MainActivity).openCrosswordCode(code)
                    }
                    true
                }

                path.contains("games/badges") -> {
                    // Matching uses endsWith, so a trailing slash such as /games/badges/wordle/
                    // yields null. In that case no trophy case opens, yet the branch returns true.
                    val gameType = when {
                        path.endsWith("spelling-bee") -> BadgesGameType.SPELLING_BEE
                        path.endsWith("wordle") -> BadgesGameType.WORDLE
                        path.endsWith("connections") -> BadgesGameType.CONNECTIONS
                        path.endsWith("strands") -> BadgesGameType.STRANDS
                        else -> null
                    }
                    if (gameType != null) {
                        (activity as MainActivity).openTrophyCase(gameType)
                    }
                    true
                }

                // The trailing slash in the pattern is required: /games/create with nothing after
                // it falls through to the final else and returns false.
                path.contains("games/create/") -> {
                    // Path form: games/create/<game>[/<data>]
                    val segments = path.substringAfter("games/create/", "").removePrefix("/")
                        .removeSuffix("/").split("/").filter { !it.isBlank() }
                    // Blank segments and surrounding slashes are dropped before indexing. For
                    // example, /games/create/Wordle/abc gives the segments [Wordle, abc], so the
                    // game is wordle (lowercased) and the source data is abc.
                    val externalGameType = segments.getOrNull(0)?.lowercase()
                    // The second segment is optional. Without it, specificData is null.
                    val externalSourceData = segments.getOrNull(1)

                    if (externalGameType == "wordle") {
                        GamesHybridHostActivity.launchGame(
                            context = activity as MainActivity,
                            supportedHybridGame = SupportedHybridGame.WORDLE_CREATE_AND_PLAY,
                            specificData = externalSourceData,
                            referringSourceData = null
                        )
                        true
                    } else {
                        // Every game other than wordle is logged and declined.
                        NYTLogger.warn("Unsupported external create-and-play game: [$externalGameType], uri=$uri")
                        false
                    }
                }

                else -> false
            }
        } else {
            // Schemes other than the app scheme, the survey links and http/https are declined.
            return false
        }
    }

    /**
     * Slashes are trimmed from both ends only for the hub comparison, so /hub, hub/ and /hub/ all
     * open the hub. Every other value, including null, reaches openBonusRoute untrimmed.
     */
    fun openBonusPath(path: String?, activity: DeepLinkActivity) {
        if (path?.trim('/') == "hub") {
            (activity as MainActivity).openGamesHub()
        } else {
            (activity as MainActivity).openBonusRoute(path)
        }
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod", "NestedBlockDepth", "ReturnCount")
    private fun handleInternalDeepLink(
        uri: Uri,
        bundle: Bundle?,
        activity: DeepLinkActivity
    ): Boolean {
        // Host matching is exact and case-sensitive. A null host or an unknown host falls through
        // to the final else and returns false.
        return when (uri.host) {
            "puzzle", "p" -> {
                val puzzleId = uri.lastPathSegment?.toIntOrNull()
                if (puzzleId != null) {
                    // The launch source comes from the extras and falls back to UNKNOWN when the
                    // bundle or the value is missing.
                    activity.showPuzzle(
                        puzzleReference = puzzleId.toPuzzleReferenceId(),
                        launchSource = bundle?.readLaunchSource() ?: PuzzleWelcomeLaunchSource.UNKNOWN
                    )
                    true
                } else {
                    NYTLogger.warn("Invalid puzzle deeplink: missing or invalid puzzle ID in path, uri=$uri")
                    false
                }
            }

            "welcome-moment" -> {
                // Unlike the crossword host, a null reference does not stop this branch.
                // showPuzzle is still called with null and the link reports true, after
                // resolvePuzzleReference has raised its soft assertion.
                val puzzleReference = resolvePuzzleReference(
                    QueryParametersAndExtras(uri, bundle)
                )
                val launchSource = bundle?.readLaunchSource() ?: PuzzleWelcomeLaunchSource.UNKNOWN
                val bonusVariant = bundle?.readCrosswordVariant()
                // The collection id is read only from the extras, never from the URI.
                val collectionId = bundle?.getString("collectionId")
                activity.showPuzzle(
                    puzzleReference = puzzleReference,
                    launchSource = launchSource,
                    bonusVariant = bonusVariant,
                    collectionId = collectionId
                )
                true
            }

            "crossword" -> {
                // Without a puzzle id, or a date and type, the link is not handled.
                val puzzleReference = resolvePuzzleReference(
                    QueryParametersAndExtras(uri, bundle)
                ) ?: return false
                val launchSource = bundle?.readLaunchSource() ?: PuzzleWelcomeLaunchSource.UNKNOWN
                val bonusVariant = bundle?.readCrosswordVariant()
                val collectionId = bundle?.getString("collectionId")
                val mainActivity = activity as MainActivity
                // With the advertising id disabled and a push or unknown launch source, the link
                // is reported as handled but no game activity is started.
                if (!mainActivity.subauthClient.isAdvertisingIdEnabled() &&
                    (launchSource == PuzzleWelcomeLaunchSource.PUSH_NOTIFICATION ||
                        launchSource == PuzzleWelcomeLaunchSource.UNKNOWN)
                ) {
                    return true
                }
                // Fade in when the welcome moment is currently shown
                val options = if (mainActivity.supportFragmentManager.findFragmentByTag("PUZZLE_WELCOME_MOMENT") != null) {
                    // The fade animation applies only while a fragment tagged
                    // PUZZLE_WELCOME_MOMENT is in the fragment manager. Otherwise the default
                    // transition is used.
                    ActivityOptions.makeCustomAnimation(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out)
                } else {
                    ActivityOptions.makeBasic()
                }
                val gameIntent = GameActivity.createIntent(mainActivity, puzzleReference, collectionId)
                if (bonusVariant != null) {
                    // The variant extra is written only when one was supplied, so GameActivity
                    // sees it as absent rather than null.
                    gameIntent.putExtra("EXTRA_BONUS_VARIANT_GameActivity", bonusVariant.value)
                }
                // This flag is always written. It is true only for the BONUS_STARTER launch
                // source.
                gameIntent.putExtra(
                    "EXTRA_BONUS_IS_STARTER_GameActivity",
                    launchSource == PuzzleWelcomeLaunchSource.BONUS_STARTER
                )
                // The request code depends on where the launch source sits in its enum
                // declaration, not on its name. For example, ordinal 2 gives 7834 and ordinal 3
                // gives 7832, so reordering PuzzleWelcomeLaunchSource changes which sources get
                // which code.
                val requestCode = when (launchSource.ordinal) {
                    0, 2, 8, 9 -> 7834
                    else -> 7832
                }
                // The game is started for a result, so MainActivity receives it under the request
                // code chosen above. The options bundle carries the chosen transition.
                mainActivity.startActivityForResult(gameIntent, requestCode, options.toBundle())
                true
            }

            "daily" -> {
                // These three hosts pass the extras on, so unlike the web crossword links they can
                // supply a launch source and a collection id.
                openCrosswordDeepLink(uri, CrosswordType.DAILY, bundle, activity)
                true
            }

            "mini" -> {
                openCrosswordDeepLink(uri, CrosswordType.MINI, bundle, activity)
                true
            }

            "midi" -> {
                openCrosswordDeepLink(uri, CrosswordType.MIDI, bundle, activity)
                true
            }

            "home" -> {
                val mainActivity = activity as MainActivity
                NYTLogger.info("Navigating to Games tab")
                // The home route is applied through restoreRoute. It is skipped when navController
                // is null, and the link still counts as handled.
                mainActivity.navController?.restoreRoute("home")
                true
            }

            "me" -> {
                (activity as MainActivity).openMe()
                true
            }

            "crosswords" -> {
                // This matches the web crosswords branch, except that the extras are available to
                // the reader as well as the URI.
                val code = QueryParametersAndExtras(uri, bundle).getQueryParam("code")
                if (code != null) {
                    (activity as MainActivity).openCrosswordCode(code)
                }
                true
            }

            "subscribe" -> {
                (activity as MainActivity).openSubscribe()
                true
            }

            "trophy-case" -> {
                val subpath = uri.lastPathSegment
                // An unknown or missing last segment yields null, which is still passed to
                // openTrophyCase. The web badges branch instead skips the call when it finds no
                // game type.
                val gameType = when (subpath) {
                    "wordle" -> BadgesGameType.WORDLE
                    "connections" -> BadgesGameType.CONNECTIONS
                    "spelling-bee" -> BadgesGameType.SPELLING_BEE
                    "strands" -> BadgesGameType.STRANDS
                    else -> null
                }
                (activity as MainActivity).openTrophyCase(gameType)
                true
            }

            // Settings' "Manage friends".
            "manage_friends" -> {
                (activity as MainActivity).navController?.navigate("friends_management") { launchSingleTop = true }
                true
            }

            "friends" -> {
                val game = uri.getQueryParameter("game")
                val date = uri.getQueryParameter("date")
                val activity = (activity as MainActivity)
                val hasAnyExtras = game != null || date != null
                // When navController is null, nothing is navigated but the link still returns
                // true.
                activity.navController?.let {
                    restoreRouteState(
                        navController = it,
                        route = Routes.Friends.route(game = game, date = date),
                        singleTop = hasAnyExtras
                    )
                }
                true
            }

            "packs" -> {
                // A missing type makes the !! throw, and an unknown name makes valueOf throw.
                // Catching Exception turns both into DAILY. For example, ?type=mini gives MINI and
                // ?type=foo gives DAILY.
                val packsType = try {
                    PacksType.valueOf(uri.getQueryParameter("type")!!.uppercase())
                } catch (e: Exception) {
                    NYTLogger.d(e)
                    PacksType.DAILY
                }

                val activity = (activity as MainActivity)
                // The when is exhaustive over PacksType, so adding a value to that enum requires a
                // route here.
                val route = when (packsType) {
                    PacksType.DAILY -> Routes.CrosswordFamilyPacks.route(CrosswordType.DAILY)
                    PacksType.MIDI -> Routes.CrosswordFamilyPacks.route(CrosswordType.MIDI)
                    PacksType.MINI -> Routes.CrosswordFamilyPacks.route(CrosswordType.MINI)
                }
                // popUpTo with inclusive false clears the entries above home but keeps home under
                // the packs screen.
                activity.navController?.navigate(route) {
                    popUpTo("home") { inclusive = false }
                }
                true
            }

            "archive" -> {
                val type = uri.getQueryParameter("type")
                // Two cases both end in the daily archive: a missing type gives null here, and an
                // unrecognised type is logged and mapped to DAILY.
                val archiveType = type?.let {
                    try {
                        ArchiveType.valueOf(it.uppercase())
                    } catch (e: IllegalArgumentException) {
                        NYTLogger.d(e)
                        ArchiveType.DAILY
                    }
                }
                (activity as MainActivity).openArchive(archiveType ?: ArchiveType.DAILY)
                true
            }

            "wordle" -> {
                // archive anywhere in the path opens the archive list. Otherwise the game launches
                // with a date taken from the path and a referral payload read from the extras
                // under the game's own key.
                if (uri.path?.contains("archive") == true) {
                    (activity as MainActivity).openArchive(ArchiveType.WORDLE)
                } else {
                    GamesHybridHostActivity.launchGame(
                        context = activity as MainActivity,
                        supportedHybridGame = SupportedHybridGame.WORDLE,
                        dataDate = uri.path?.toArchivePath(),
                        referringSourceData = getReferringSourceData(ReferringSourceKey.WORDLE.key, bundle)
                    )
                }
                true
            }

            "connections" -> {
                if (uri.path?.contains("archive") == true) {
                    (activity as MainActivity).openArchive(ArchiveType.CONNECTIONS)
                } else {
                    GamesHybridHostActivity.launchGame(
                        context = activity as MainActivity,
                        supportedHybridGame = SupportedHybridGame.CONNECTIONS,
                        dataDate = uri.path?.toArchivePath(),
                        referringSourceData = getReferringSourceData(ReferringSourceKey.CONNECTIONS.key, bundle)
                    )
                }
                true
            }

            "strands" -> {
                if (uri.path?.contains("archive") == true) {
                    (activity as MainActivity).openArchive(ArchiveType.STRANDS)
                } else {
                    GamesHybridHostActivity.launchGame(
                        context = activity as MainActivity,
                        supportedHybridGame = SupportedHybridGame.STRANDS,
                        dataDate = uri.path?.toArchivePath(),
                        referringSourceData = getReferringSourceData(ReferringSourceKey.STRANDS.key, bundle)
                    )
                }

                true
            }

            "create" -> {
                val gameType = uri.pathSegments.getOrNull(0)?.lowercase()
                val sourceData = uri.pathSegments.getOrNull(1)?.takeIf { it.isNotEmpty() }
                if (gameType == "wordle") {
                    GamesHybridHostActivity.launchGame(
                        context = activity as MainActivity,
                        supportedHybridGame = SupportedHybridGame.WORDLE_CREATE_AND_PLAY,
                        specificData = sourceData,
                        referringSourceData = getReferringSourceData(
                            ReferringSourceKey.WORDLE_CREATE_AND_PLAY.key,
                            bundle
                        )
                    )
                    true
                } else {
                    // Every internal create-and-play game other than wordle is logged and
                    // declined.
                    NYTLogger.warn("Unsupported internal create-and-play game: [$gameType], uri=$uri")
                    false
                }
            }

            "letter-boxed" -> {
                (activity as MainActivity).openHybridGame(
                    SupportedHybridGame.LETTER_BOXED,
                    getReferringSourceData(ReferringSourceKey.LETTER_BOXED.key, bundle)
                )
                true
            }

            "sudoku" -> {
                (activity as MainActivity).openHybridGame(
                    SupportedHybridGame.SUDOKU,
                    getReferringSourceData(ReferringSourceKey.SUDOKU.key, bundle)
                )
                true
            }

            "spelling-bee" -> {
                (activity as MainActivity).openHybridGame(
                    SupportedHybridGame.SPELLING_BEE,
                    getReferringSourceData(ReferringSourceKey.SPELLING_BEE.key, bundle)
                )
                true
            }

            "pips" -> {
                // Pips goes straight to GamesHybridHostActivity.launchGame, while Letter Boxed,
                // Sudoku, Spelling Bee and Tiles go through MainActivity.openHybridGame.
                GamesHybridHostActivity.launchGame(
                    context = activity as MainActivity,
                    supportedHybridGame = SupportedHybridGame.PIPS,
                    referringSourceData = getReferringSourceData(ReferringSourceKey.PIPS.key, bundle)
                )
                true
            }

            "tiles" -> {
                (activity as MainActivity).openHybridGame(
                    SupportedHybridGame.TILES,
                    getReferringSourceData(ReferringSourceKey.TILES.key, bundle)
                )
                true
            }

            "wordle-bot" -> {
                (activity as MainActivity).openGameBot(
                    uri.archivePathFromUri(), GameTypes.WORDLE, bundle?.getBoolean("extra_from_carousel_bot", false) ?: false
                )
                true
            }

            "connections-bot" -> {
                (activity as MainActivity).openGameBot(
                    uri.archivePathFromUri(), GameTypes.CONNECTIONS, bundle?.getBoolean("extra_from_carousel_bot", false) ?: false
                )
                true
            }

            "collection" -> {
                // This parses and navigates the same way as the web collection branch, including
                // declining when no id is found.
                val collectionId = GamesCollectionsParameters.parseCollectionId(uri.toString())
                if (collectionId != null) {
                    (activity as MainActivity).navController?.navigate(Routes.Collection.route(collectionId))
                    true
                } else {
                    false
                }
            }

            "bonus" -> {
                openBonusPath(uri.path, activity)
                true
            }

            "games" -> {
                val path = uri.path
                if (path != null && path.startsWith("/bonus")) {
                    openBonusPath(path.removePrefix("/bonus"), activity)
                    true
                } else {
                    false
                }
            }

            "statsigoverride" -> {
                val mainActivity = activity as MainActivity
                val overrides = mainActivity.statsigOverrideManager.localOverrides
                val allParameters = uri.queryParameterNames

                // A parameter named clear in any letter case triggers the clear, whatever its
                // value. When present, key, value and type are ignored.
                val clearOverrides = allParameters.any {
                    it.equals("clear", ignoreCase = true)
                }

                if (clearOverrides) {
                    // Every override whose key starts with a store's name is removed, store by
                    // store.
                    for (store in overrides.getStores()) {
                        val overridesToDelete = overrides.getOverridesByPrefix(store.storeName)
                        for (override in overridesToDelete) {
                            overrides.removeOverride(override.key)
                        }
                    }
                } else {
                    if (!uri.host.equals("statsigoverride", ignoreCase = true)) {
                        Timber.w("Not a valid link for overriding Statsig configuration")
                    } else {
                        val key = uri.getQueryParameter("key")
                        val value = uri.getQueryParameter("value")
                        // A missing type becomes an empty string, which valueOf rejects, so it
                        // resolves to UNKNOWN just like a misspelled type.
                        val type = uri.getQueryParameter("type")?.uppercase()
                        val overrideType = try {
                            OverrideType.valueOf(type?.uppercase().orEmpty())
                        } catch (e: IllegalArgumentException) {
                            Timber.e(e, "$type does not exist")
                            OverrideType.UNKNOWN
                        }
                        // The checks run in this order: a key without a value removes that
                        // override before the type is validated. After that, an unknown type is
                        // rejected before a missing key. A put happens only with a key, a value
                        // and a known type.
                        if (value == null && key != null) {
                            overrides.removeOverride(key)
                        } else if (overrideType == OverrideType.UNKNOWN) {
                            Timber.w("Uri does not not have a valid type")
                        } else if (key == null) {
                            Timber.w("Uri needs an key")
                        } else {
                            overrides.putOverride(
                                ParameterOverride(value.orEmpty(), overrideType),
                                key
                            )
                        }
                    }
                }

                // Whatever the outcome above, all of the app's activities in this task are
                // finished and MainActivity is started in a fresh task, so the app comes back up
                // after the overrides are written.
                mainActivity.finishAffinity()
                val intent = Intent(mainActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                mainActivity.startActivity(intent)
                true
            }

            "abra" -> {
                val mainActivity = activity as MainActivity
                val abraOverrideManager = mainActivity.abraOverrideManager

                val gson = abraOverrideManager.gson
                val preferences = abraOverrideManager.preferences
                val overrides = abraOverrideManager.overrides

                val allParameters = uri.queryParameterNames
                // Each query parameter is applied in iteration order. A parameter named clear
                // empties the map, persists it and ends the loop, so parameters not yet visited
                // are ignored.
                for (parameter in allParameters) {
                    if (parameter.equals("clear", true)) {
                        overrides.clear()
                        preferences.putString("ABRA_OVERRIDE", gson.toJson(overrides))
                        break
                    }
                    // getQueryParameter returns the first value for the name. A name without a
                    // value is skipped.
                    val value = uri.getQueryParameter(parameter)
                        ?: continue
                    // A value of clear, in any case, removes only that key. Any other value sets
                    // or replaces the key.
                    if (value.equals("clear", true)) {
                        overrides.remove(parameter)
                    } else {
                        overrides[parameter] = value
                    }
                    // After each change the whole map is serialized to JSON and stored under
                    // ABRA_OVERRIDE.
                    preferences.putString("ABRA_OVERRIDE", gson.toJson(overrides))
                }

                // The manager is initialized again before the task restarts, in the same way as
                // the other override branch.
                mainActivity.abraManager.initializeManager()
                mainActivity.finishAffinity()
                val intent = Intent(mainActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                mainActivity.startActivity(intent)
                true
            }

            "badge_details" -> {
                val badgeIdParam = uri.getQueryParameter("id")
                // The game type comes from the first two characters of the id. For example, wr123
                // maps to WORDLE, while a one-character id such as w maps to null.
                val gameType = badgeIdParam?.take(2)?.let { gameTypeAbbr ->
                    when(gameTypeAbbr) {
                        "cx" -> BadgesGameType.CONNECTIONS
                        "wr" -> BadgesGameType.WORDLE
                        "st" -> BadgesGameType.STRANDS
                        "sb" -> BadgesGameType.SPELLING_BEE
                        else -> null
                    }
                }
                val activity = (activity as MainActivity)

                // The checks run in this order: missing id, unknown prefix, logged out. Each of
                // these opens Me and still reports true. Only a logged-in user with a known prefix
                // reaches the badge screen.
                when {
                    badgeIdParam == null -> {
                        NYTLogger.warn("Badge detail deeplink missing 'id' parameter, uri=$uri")
                        activity.openMe()
                        true
                    }
                    gameType == null -> {
                        // The badge id prefix didn't match any known BadgesGameType.
                        // Fall back to the Me hub rather than navigating with null.
                        NYTLogger.warn("Badge detail deeplink has unrecognized badge id prefix: $badgeIdParam, uri=$uri")
                        activity.openMe()
                        true
                    }
                    !(activity.subauthClient as SubauthRxJavaClientImpl).isLoggedIn() -> {
                        activity.openMe()
                        true
                    }
                    else -> {
                        // Any trophy case entry is popped, itself included, and Me is restored
                        // before the badge route is pushed. This puts the badge screen on top of
                        // the Me route.
                        activity.navController?.popBackStack(
                            route = "trophyCase?gameType={gameType}&pendingBadgeId={pendingBadgeId}",
                            inclusive = true
                        )
                        activity.navController?.restoreRoute("me")
                        activity.navController?.navigate(Routes.Badges.route(gameType, badgeIdParam))
                        true
                    }
                }
            }

            "profile" -> {
                // Only the exact path /edit is accepted. The result is isEditPath whether or not
                // the user is logged in, so a logged-out edit link returns true without
                // navigating.
                val isEditPath = uri.path == "/edit"
                if (isEditPath) {
                    val mainActivity = activity as MainActivity
                    if ((mainActivity.subauthClient as SubauthRxJavaClientImpl).isLoggedIn()) {
                        // popUpTo me with inclusive false keeps Me under the edit screen and
                        // clears anything above it.
                        mainActivity.navController?.navigate("profile/edit") {
                            popUpTo("me") { inclusive = false }
                        }
                    }
                }
                isEditPath
            }

            "duolingo-lp" -> {
                val mainActivity = (activity as MainActivity)

                // Both branches return true. The landing page opens only for users without an
                // entitlement and while the messaging window is active.
                if (
                    !mainActivity.appEntitlements.isEntitled()
                    && DuolingoMessagingParameters.isWindowActive()
                ) {
                    val destinationIntent =
                        mainActivity.duolingoLandingPageActivityLaunchHelper.createIntent(mainActivity)
                    mainActivity.startActivity(destinationIntent)
                    true
                } else {
                    true
                }
            }

            "iterate" -> {
                // The path must equal / followed by a survey type's routeName exactly. The first
                // match in navigables wins.
                val navigable = IterateSurveyType.navigables.firstOrNull { type ->
                    "/${type.routeName}" == uri.path
                }
                val surveyReferralGamePath = QueryParametersAndExtras(uri, bundle)
                    .getQueryParam("surveyReferralGame")
                // The order matters: the return-from-bonus survey needs both a matching path and a
                // referral value, any other referral value opens the referral screen, and a path
                // match alone opens that survey. Each handled case clears surveyPending.
                when {
                    navigable == IterateSurveyType.ReturnFromBonusPuzzle && surveyReferralGamePath != null -> {
                        val mainActivity = activity as MainActivity
                        (mainActivity.iterateSurveyReporter as IterateSurveyReporterImpl)
                            .promptReturnFromBonusPuzzleSurvey(
                                mainActivity.supportFragmentManager,
                                surveyReferralGamePath
                            )
                        mainActivity.surveyPending = false
                        true
                    }

                    surveyReferralGamePath != null -> {
                        val mainActivity = activity as MainActivity
                        mainActivity.openSurveyReferral(
                            buttonContentPath = surveyReferralGamePath,
                            title = surveyReferralGamePath
                        )
                        mainActivity.surveyPending = false
                        true
                    }
                    navigable != null -> {
                        val mainActivity = activity as MainActivity
                        mainActivity.navigateToSurvey(navigable)
                        mainActivity.surveyPending = false
                        true
                    }
                    else -> {
                        // When neither a referral value nor a known survey path is present, a soft
                        // assertion is raised and the link is declined.
                        SoftAssertions.fail("surveyReferralGame or IterateSurveyType path should be set")
                        false
                    }
                }
            }

            else -> false
        }
    }

    // Opens the crossword of the given type for the date in the URI; without a date,
    // opens the latest available puzzle of that type.
    @Suppress("CyclomaticComplexMethod", "ReturnCount")
    fun openCrosswordDeepLink(
        uri: Uri,
        crosswordType: CrosswordType,
        bundle: Bundle?,
        activity: DeepLinkActivity
    ) {
        // Web callers pass a null bundle, so their launch source is always UNKNOWN.
        val launchSource = if (bundle != null) bundle.readLaunchSource() else PuzzleWelcomeLaunchSource.UNKNOWN
        val collectionId = bundle?.getString("collectionId")
        // A date found in the URI is paired with the requested crossword type.
        val extrasPublishDateAndType = uri.getPublishDateFromUri()?.let {
            publishDateAndType(crosswordType, it)
        }

        if (extrasPublishDateAndType != null) {
            // A dated link opens that puzzle directly and returns, skipping the advertising id and
            // feature flag check below.
            activity.showPuzzle(
                puzzleReference = extrasPublishDateAndType,
                launchSource = launchSource,
                collectionId = collectionId
            )
            return
        }

        val mainActivity = activity as MainActivity
        // An undated link with the advertising id disabled and the feature flag off opens nothing.
        // Callers still report the link as handled.
        if (!mainActivity.subauthClient.isAdvertisingIdEnabled() &&
            !FeatureFlagCheckpoint.isEnabled(GamesFeatures.CrosswordFamilyWeek)
        ) {
            return
        }

        // The when is exhaustive over CrosswordType, so a new type needs its Game mapping here.
        val game = when (crosswordType) {
            CrosswordType.DAILY -> Game.Crossword
            CrosswordType.MIDI -> Game.Midi
            CrosswordType.MINI -> Game.Mini
        }

        // The use case supplies the date for the mapped game. That date, paired with the requested
        // type, becomes the reference for showPuzzle.
        val latestAvailableDate = mainActivity.getLatestAvailablePuzzleDateUseCase
            .getLatestAvailableDate(game)

        activity.showPuzzle(
            puzzleReference = PuzzleReference.PublishDateAndType(
                publishDate = PublishDate(date = latestAvailableDate),
                crosswordType = crosswordType,
            ),
            launchSource = launchSource,
            collectionId = collectionId
        )
    }

    /**
     * Abstraction over the MainActivity capabilities used during deep link handling.
     * Default implementations delegate to the host MainActivity's concrete methods.
     */
    interface DeepLinkActivity {
        /**
         * The default implementation casts this to MainActivity, so it works only in
         * implementations that are MainActivity. allowBackNavigation is forwarded as the match
         * argument, and the remaining arguments keep their names.
         */
        fun showPuzzle(
            puzzleReference: PuzzleReference?,
            launchSource: PuzzleWelcomeLaunchSource,
            allowBackNavigation: Boolean = false,
            bonusVariant: BonusGameVariant.CrosswordVariant? = null,
            collectionId: String? = null
        ) = (this as MainActivity).openPuzzleWelcome(
            puzzle = puzzleReference,
            launchSource = launchSource,
            match = allowBackNavigation,
            collectionId = collectionId,
            bonusVariant = bonusVariant
        )
    }

    // Resolves the PuzzleReference from the query params/extras of a deep link.
    // Prefers a numeric puzzleId when present; otherwise falls back to date + type.
    // Returns null if neither is supplied.
    fun resolvePuzzleReference(queryParams: QueryParametersAndExtras): PuzzleReference? {
        // A puzzle id takes precedence. Date and type are consulted only when it is null.
        val puzzleId = queryParams.puzzleId
        val reference = if (puzzleId == null) {
            // Each value is looked up under two names, date or publishDate and type or puzzleType.
            // A value that does not parse gives null.
            val publishDate = queryParams.getStringOrExtra("date", "publishDate")?.let { PublishDate.parse(it) }
            val crosswordType = queryParams.getStringOrExtra("type", "puzzleType")?.toCrosswordType()
            // Both a date and a type are required. For example, a date with no type resolves to
            // null.
            if (publishDate != null && crosswordType != null) {
                publishDateAndType(crosswordType, publishDate)
            } else {
                null
            }
        } else {
            puzzleId.toPuzzleReferenceId()
        }

        if (reference != null) {
            return reference
        }
        // The soft assertion fires on every unresolved link, including the welcome-moment host,
        // which still goes on to show the puzzle.
        SoftAssertions.fail("Either puzzleId parameter or both date and type should be set")
        return null
    }

    // Reads the GamesReferringSourceData extra stored under the given key. Returns an
    // empty payload if the bundle is missing, the key is absent or the extra can't be read.
    fun getReferringSourceData(
        sourceDataKey: String,
        bundle: Bundle?
    ): GamesReferringSourceData {
        // On API 33 and above the typed getSerializable overload is used. Older releases use the
        // untyped call with a safe cast, so a value of another type becomes null.
        val serializedReferralSource = bundle?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(sourceDataKey, GamesReferringSourceData::class.java)
                } else {
                    bundle.getSerializable(sourceDataKey) as? GamesReferringSourceData
                }
            } catch (e: BadParcelableException) {
                null
            }
        }
        // Every missing or unreadable payload becomes a payload with all four fields set to empty
        // strings, so callers never receive null.
        return (serializedReferralSource as? GamesReferringSourceData) ?: GamesReferringSourceData(
            type = "",
            detail = "",
            messageId = "",
            campaignId = ""
        )
    }
}
