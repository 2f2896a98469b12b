/*
 * Routes ACTION_VIEW intents to screens by calling methods on a caller-supplied DeepLinkActivity,
 * returning true only when a route was taken. handleIntent picks a handler by URI scheme:
 * custom-scheme links dispatch on the URI host, while web links dispatch on path prefixes for one
 * fixed host. Puzzle-opening hosts build a PuzzleReference from URI query parameters or intent
 * extras through QueryParametersAndExtras. Malformed puzzle or survey links throw
 * IllegalArgumentException, which is not caught here and propagates out of handleIntent.
 */
package com.peltador.crosswordlib

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.PublishDate
import com.peltador.crossword.PuzzleReference
import com.peltador.games.common.toPuzzleReferenceId
import com.peltador.games.common.publishDateAndType
import com.peltador.crossword.data.library.networking.models.toCrosswordType
import com.peltador.crossword.navigation.iterate.IterateSurveyType
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.crossword.navigation.welcomemoment.getLaunchSource
import com.peltador.games.integrations.hybrid.utils.ArchivePath
import com.peltador.xwords.hybrid.utils.parseArchivePath
import java.time.LocalDate

class DeepLinkRouter {

  companion object {
    /**
     * Read by the iterate host; when present, it takes precedence over matching a survey route by
     * path.
     */
    private const val SURVEY_REFERRAL_GAME_URI_PATH = "surveyReferralGame"
    private const val PUZZLE_ID_QUERY_PARAMETER = "puzzleId"
    /**
     * The id uses the same key for the query parameter and the extra, while date and type use
     * different keys for each.
     */
    private const val PUZZLE_ID_EXTRA = "puzzleId"
    private const val PUZZLE_DATE_QUERY_PARAMETER = "date"
    private const val PUZZLE_DATE_EXTRA = "publishDate"
    private const val PUZZLE_TYPE_QUERY_PARAMETER = "type"
    private const val PUZZLE_TYPE_EXTRA = "puzzleType"
  }

  interface DeepLinkActivity {
    fun openArchive()
    fun openReferralGame(referralGame: String)
    fun openLeaderboard(date: LocalDate)
    fun showWelcomeMomentScreen(
        puzzle: PuzzleReference,
        puzzleWelcomeLaunchSource: PuzzleWelcomeLaunchSource,
        newFragment: Boolean = false
    )

    fun openArchivePath(archivePath: ArchivePath)
    fun openIterateSurvey(surveyType: IterateSurveyType.Navigable)
    fun openPacks()
    fun openCrossword(puzzle: PuzzleReference, puzzleWelcomeLaunchSource: PuzzleWelcomeLaunchSource)
    fun openSpellingBee(archivePath: ArchivePath)
    fun openAbra(uri: Uri)
    fun openSubscribe()
  }

  private fun getSurveyReferralGame(params: QueryParametersAndExtras) = params
      .getQueryParameter(SURVEY_REFERRAL_GAME_URI_PATH)

  /**
   * An integer puzzle id wins; without one, both date and type must parse, so a link with only a
   * date throws. For example, date and type present with no id give publishDateAndType(type,
   * date).
   */
  private fun parsePuzzleReference(params: QueryParametersAndExtras): PuzzleReference {
    return params.getIntParameter(PUZZLE_ID_QUERY_PARAMETER, PUZZLE_ID_EXTRA)?.let {
      it.toPuzzleReferenceId()
    } ?: run {
      val publishDate = params.getStringParameter(PUZZLE_DATE_QUERY_PARAMETER, PUZZLE_DATE_EXTRA)?.let {
        PublishDate.parse(it)
      }
      val puzzleType = params.getStringParameter(PUZZLE_TYPE_QUERY_PARAMETER, PUZZLE_TYPE_EXTRA)?.toCrosswordType()

      if (publishDate == null || puzzleType == null) {
        null
      } else {
        publishDateAndType(puzzleType, publishDate)
      }
    } ?: throw IllegalArgumentException("Either puzzleId parameter or both date and type should be set")
  }

  /**
   * Paths are matched by prefix, so any deeper path under the game route is routed too; another
   * host, a blank path or an unmatched prefix returns false.
   */
  private fun handleHttpsDeepLink(uri: Uri, deepLinkActivity: DeepLinkActivity): Boolean {
    return uri.path
        ?.takeIf { it.isNotBlank() && uri.host == "www.peltador.com" }
        ?.let { path ->
          when {
            path.startsWith("/games/wordle") -> {
              deepLinkActivity.openArchivePath(parseArchivePath(path))
              true
            }
            path.startsWith("/puzzles/spelling-bee") -> {
              deepLinkActivity.openSpellingBee(parseArchivePath(path))
              true
            }
            else -> false
          }
        } ?: false
  }

  /**
   * Dispatches on the URI host; a null host returns false, and an unknown host leaves the whole
   * function through the early return inside the when.
   */
  private fun handleNytxwdDeepLink(uri: Uri, extras: Bundle?, deepLinkActivity: DeepLinkActivity): Boolean {
    return uri.host?.run {
      when (this) {
        "subscribe" -> deepLinkActivity.openSubscribe()
        "archive" -> deepLinkActivity.openArchive()
        "leaderboard" -> {
          val queryParameter = uri.getQueryParameter("date")
          // A missing date makes LocalDate.parse throw just like a malformed one; both are logged
          // and fall back to today's date.
          val parseDate = runCatching {
            LocalDate.parse(queryParameter)
          }.onFailure { throwable ->
            NYTLogger.logErrorWithMessage(throwable, "Error when parsing deeplink date [$queryParameter]")
          }.getOrElse { LocalDate.now() }
          deepLinkActivity.openLeaderboard(parseDate)
        }
        "welcome-moment" -> {
          val puzzle = parsePuzzleReference(
              QueryParametersAndExtras(
                  uri,
                  extras
              )
          )
          // Links without extras open with the UNKNOWN launch source.
          val source = extras?.getLaunchSource() ?: PuzzleWelcomeLaunchSource.UNKNOWN
          deepLinkActivity.showWelcomeMomentScreen(puzzle, source)
        }
        "packs" -> deepLinkActivity.openPacks()
        "crossword" -> {
          val puzzle = parsePuzzleReference(
              QueryParametersAndExtras(
                  uri,
                  extras
              )
          )
          val source = extras?.getLaunchSource() ?: PuzzleWelcomeLaunchSource.UNKNOWN
          deepLinkActivity.openCrossword(puzzle, source)
        }
        "iterate" -> handleIterateDeepLink(uri, extras, deepLinkActivity)
        "abra" -> deepLinkActivity.openAbra(uri)
        else -> return false
      }
      // Reached after every recognized host, including iterate, so any survey link that does not
      // throw counts as handled.
      true
    } ?: false
  }

  /**
   * A referral game parameter wins; otherwise the URI path must equal "/" plus a navigable survey
   * route, e.g. route "abc" matches path "/abc", and no match throws.
   */
  private fun handleIterateDeepLink(uri: Uri, extras: Bundle?, deepLinkActivity: DeepLinkActivity) {
    val surveyReferralGame = getSurveyReferralGame(
        QueryParametersAndExtras(
            uri,
            extras
        )
    )
    if (surveyReferralGame == null) {
      val surveyType = IterateSurveyType.navigables()
          .firstOrNull { type -> "/${type.route}" == uri.path }
          ?: throw IllegalArgumentException("surveyReferralGame or IterateSurveyType path should be set")
      deepLinkActivity.openIterateSurvey(surveyType)
    } else {
      deepLinkActivity.openReferralGame(surveyReferralGame)
    }
  }

  /**
   * Plain http and https links are handled identically, both by the web-link handler.
   */
  private fun isWebScheme(uri: Uri) = uri.scheme == "https" || uri.scheme == "http"

  private fun isNytxwdScheme(uri: Uri) = uri.scheme == "nytxwd"

  /**
   * Non-VIEW actions and intents without data return false before any scheme check.
   */
  fun handleIntent(intent: Intent, deepLinkActivity: DeepLinkActivity): Boolean {
    return if (intent.action == Intent.ACTION_VIEW) {
      val uri = intent.data ?: return false
      when {
        isNytxwdScheme(uri) -> handleNytxwdDeepLink(uri, intent.extras, deepLinkActivity)
        isWebScheme(uri) -> handleHttpsDeepLink(uri, deepLinkActivity)
        else -> false
      }

    } else false
  }
}
