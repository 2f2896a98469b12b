/*
 * Shows a crossword puzzle's details and notes, looked up by the game id that createIntent puts
 * into the launching Intent. onCreate inflates the layout, sets up the toolbar and loads the Game
 * synchronously from the database, finishing the activity if no row comes back. onResume then
 * binds the first result's PuzzleMeta into the views each time the screen comes back. Spoiler
 * notes start hidden behind a button, and a separate text view opens a Wordplay URL built from the
 * print date.
 */
package com.peltador.games.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.models.games.Note
import com.peltador.games.data.library.networking.models.games.PuzzleMeta
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepositoryImpl
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.games.core.DateTextHelper
import com.peltador.crossword.R
import com.peltador.games.core.databinding.ActivityPuzzleInfoBinding
import com.peltador.games.core.databinding.ContentPuzzleInfoBinding
import com.peltador.games.core.util.LaunchUtil
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Displays meta info about a crossword puzzle, including the puzzle author, date, etc plus any
 * puzzle notes to be displayed (i.e. hints--shown only if not marked as spoilers, or spoilers--shown
 * after clicking on a "spoiler" button).
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PuzzleInfoActivity : Hilt_PuzzleInfoActivity() {
    /**
     * Assigned only in loadGame; bindPuzzleInfo reads it, so loadGame must have run first.
     */
    private lateinit var game: Game

    @Inject
    lateinit var gameDatabaseDAO: GameDatabaseDao

    @Inject
    lateinit var et2PageLifecycleDelegate: ET2PageLifecycleDelegate

    @Inject
    lateinit var analyticsEventObserver: AnalyticsEventSink

    @Inject
    lateinit var crosswordPuzzleProgressRepository: CrosswordPuzzleProgressRepositoryImpl

    private val dateTextHelper = DateTextHelper()

    private lateinit var mainBinding: ActivityPuzzleInfoBinding

    private lateinit var puzzleInfoContentBinding: ContentPuzzleInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mainBinding = ActivityPuzzleInfoBinding.inflate(layoutInflater)
        // The content views sit inside the app bar layout, so their binding is reached through
        // mainBinding rather than inflated separately.
        puzzleInfoContentBinding = mainBinding.appBar.contentPuzzleInfo

        setContentView(mainBinding.root)

        setUpToolbar()
        loadGame()

        et2PageLifecycleDelegate.attach(this, "")
    }

    override fun onResume() {
        super.onResume()
        bindPuzzleInfo()
    }

    private fun loadGame() {
        // Falls back to id 0 when the extra is absent, so the database lookup still runs.
        val gameId = intent.getIntExtra(PARAM_GAME_ID, 0)
        // Room refuses queries on the main thread, so the lookup runs on IO while onCreate waits.
        val newGame = runBlocking(Dispatchers.IO) { gameDatabaseDAO.loadPuzzleById(gameId) }
        if (newGame != null) {
            game = newGame
        }
        if (!::game.isInitialized) {
            Toast.makeText(this, "Puzzle not on disk", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun setUpToolbar() {
        setSupportActionBar(mainBinding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun bindPuzzleInfo() {
        // Assumes results is non-null and has at least one entry; otherwise this line throws.
        val puzzleMeta = game.results!![0].puzzleMeta
        val puzzleEditor = puzzleMeta.editor
        val locale = Locale.US
        if (!puzzleEditor.isNullOrEmpty()) {
            // Formatted with Locale.US; for example, editor "Sam" gives "Edited By Sam".
            puzzleInfoContentBinding.textTertiary.text = String.format(locale, "Edited By %s", puzzleEditor)
        } else {
            puzzleInfoContentBinding.textTertiary.visibility = GONE
        }
        puzzleInfoContentBinding.textPrimary.text = String.format(locale, "By %s", puzzleMeta.author)
        puzzleInfoContentBinding.textSixth.text = String.format(locale, "%s Puzzle", puzzleMeta.publishType)

        val title = puzzleMeta.title
        if (!title.isNullOrEmpty()) {
            puzzleInfoContentBinding.layoutThird.visibility = View.VISIBLE
            puzzleInfoContentBinding.textFifth.text = title
        } else {
            puzzleInfoContentBinding.layoutThird.visibility = GONE
        }

        // Listeners are set again on every onResume, replacing the previous ones, and the lambda
        // captures this call's puzzleMeta.
        puzzleInfoContentBinding.textEighth.setOnClickListener { onWordplayClick(puzzleMeta, it) }
        puzzleInfoContentBinding.textFourth.text = dateTextHelper.longDateForm(puzzleMeta.printDate)
        puzzleInfoContentBinding.textSecondary.text = dateTextHelper.dateStringToNameDayOfWeek(puzzleMeta.printDate)

        // Checks every note, not only Android ones, and only ever switches the button to visible
        // here.
        if (hasSpoilerNotes(puzzleMeta)) {
            puzzleInfoContentBinding.textSeventh.visibility = View.VISIBLE
        }

        puzzleInfoContentBinding.textSeventh.setOnClickListener { onSpoilerButtonClick(it) }

        if (hasNoAndroidNotes(puzzleMeta.notes)) {
            // Just hide notes entirely
            puzzleInfoContentBinding.layoutFirst.visibility = View.GONE
        } else {
            showNotes(puzzleMeta)
        }
    }

    private fun isAndroidSupported(note: Note): Boolean {
        // Uses the sixth destructuring component of supportedPlatforms as the Android flag for
        // filtering.
        return note.supportedPlatforms.component6()
    }

    // A missing or empty notes list, or one without Android notes, counts as having no notes.
    private fun hasNoAndroidNotes(notes: List<Note>?): Boolean {
        return notes == null || notes.isEmpty() || notes.none { it.supportedPlatforms.android }
    }

    private fun hasSpoilerNotes(puzzleMeta: PuzzleMeta): Boolean {
        val notes: List<Note> = puzzleMeta.notes ?: emptyList()
        return notes.any { it.isSpoiler }
    }

    /**
     * Keeps only notes that pass isAndroidSupported and splits them by isSpoiler in their original
     * order. Each group is joined with newlines, so null note text appears as "null". Spoiler text
     * is set here but stays out of sight until layoutSecond is revealed.
     */
    private fun showNotes(metaInfo: PuzzleMeta) {
        val notes: List<Note> = metaInfo.notes ?: emptyList()
        val spoilerNotes: MutableList<String?> = ArrayList()
        val nonSpoilerNotes: MutableList<String?> = ArrayList()

        for (note in notes.filter(::isAndroidSupported)) {
            if (note.isSpoiler) {
                spoilerNotes.add(note.text)
            } else {
                nonSpoilerNotes.add(note.text)
            }
        }
        puzzleInfoContentBinding.textSecond.text = TextUtils.join("\n", nonSpoilerNotes)
        puzzleInfoContentBinding.textThird.text = TextUtils.join("\n", spoilerNotes)
    }

    /**
     * One-way reveal: shows the spoiler block and removes the button. Nothing in this class hides
     * the block again.
     */
    private fun onSpoilerButtonClick(view: View) {
        puzzleInfoContentBinding.layoutSecond.visibility = View.VISIBLE
        puzzleInfoContentBinding.textSeventh.visibility = View.GONE
    }

    private fun onWordplayClick(metaInfo: PuzzleMeta, view: View) {
        openWordplay(metaInfo.printDate)
    }

    private fun openWordplay(pubDate: String) {
        val url = getWordplayUrl(pubDate)
        // An unparseable date gives a null URL, so the error is logged and no browser is opened.
        url ?: run {
            NYTLogger.e("Wordplay URL for pub date %s couldn't be resolved", pubDate)
            return
        }
        LaunchUtil.openUrl(this, url)
    }

    /**
     * @param pubDate A 'YYYY-MM-DD' formatted publication date.
     * @return The Wordplay URL for the given puzzle publication date, or null if a date can't be parsed.
     */
    private fun getWordplayUrl(pubDate: String): String? {
        // Worked example: "2017-06-30" is before the cutover, so the legacy URL is returned.
        // "2017-07-01" is not before the cutover, so it uses the format string with "2017/06/30"
        // and "2017-07-01". A month boundary also works: "2018-03-01" gives the previous day as
        // "2018/02/28".
        val locale = Locale.US
        val ymdDateformatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd", locale)
        val pubLocalDate: LocalDate
        val wordpuzzleCutoverDate: LocalDate
        try {
            pubLocalDate =
                LocalDate.parse(pubDate, ymdDateformatter)
            // The cutover constant is parsed inside the same try, so a parse failure of either
            // date returns null.
            wordpuzzleCutoverDate =
                LocalDate.parse(
                    PuzzleInfoActivity.WORDPUZZLE_BACKEND_CUTOVER_DAY,
                    ymdDateformatter
                )
        } catch (e: DateTimeParseException) {
            NYTLogger.error(e, "Error parsing publish date %s", pubDate)
            return null
        }
        val isBeforeWordpuzzle = pubLocalDate.isBefore(wordpuzzleCutoverDate)
        return if (isBeforeWordpuzzle) {
            getString(R.string.wordplay_legacy_url)
        } else {
            val patternDateFormat =
                DateTimeFormatter.ofPattern("yyyy/MM/dd", locale)
            // The format string takes two arguments: the day before publication in slash form,
            // then the original dash-form pubDate.
            val pubDateMinusOneStr = pubLocalDate.minusDays(1).format(patternDateFormat)
            getString(R.string.wordplay_url_format, pubDateMinusOneStr, pubDate)
        }
    }

    companion object {
        /**
         * Private key shared only by createIntent and loadGame, so callers must go through
         * createIntent to pass the id.
         */
        private const val PARAM_GAME_ID = "EXTRA_GAME_ID_PuzzleInfoActivity"

        // Puzzles published before this day link to the legacy Wordplay URL.
        private const val WORDPUZZLE_BACKEND_CUTOVER_DAY = "2017-07-01"
        /**
         * Short alias for View.GONE, used alongside the fully qualified form elsewhere in the
         * class.
         */
        private const val GONE = View.GONE

        /**
         * Builds the only Intent shape loadGame understands: this activity class plus the game id
         * under PARAM_GAME_ID.
         */
        fun createIntent(context: Context, gameId: Int): Intent {
            val intent = Intent(context, PuzzleInfoActivity::class.java)
            intent.putExtra(PARAM_GAME_ID, gameId)
            return intent
        }
    }
}
