package com.peltador.crosswordlib.activity

import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.menu.MenuBuilder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.internal.common.screenshot.ScreenshotEventProvider
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.data.library.repositories.stats.StatsRepository
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.crossword.integrations.et2.models.PageMetaHolder
import com.peltador.crosswordlib.ActivityPerformanceTracer
import com.peltador.crosswordlib.ClearAlertDialog
import com.peltador.crosswordlib.MediaPlayerWrapper
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.ResetAlertDialog
import com.peltador.crosswordlib.StreakManager
import com.peltador.crosswordlib.WarnOrCheatAlertDialog
import com.peltador.crosswordlib.databinding.ActivityGameBinding
import com.peltador.crosswordlib.databinding.ContentGameBinding
import com.peltador.crosswordlib.databinding.CrosswordLayoutBinding
import com.peltador.crosswordlib.databinding.KeyboardLayoutBinding
import com.peltador.games.core.util.NewFeaturePromoter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GameActivity :
    Hilt_GameActivity(),
    WarnOrCheatAlertDialog.CheatDialogListener,
    ResetAlertDialog.ResetDialogListener,
    ClearAlertDialog.ClearDialogListener {
    companion object {
        private const val IS_VICTORY_UI_SHOWN_KEY = "was_victory_shown"
    }

    private val disposables = CompositeDisposable()

    private val secondaryDisposables = CompositeDisposable()

    private var wasVictoryShown = false
    private var startTime = 0L
    private var lastElapsedTime = 0L
    private var mediaPlayer: MediaPlayer? = null

    private lateinit var modeMenuItem: MenuItem
    private lateinit var clueBrowserMenuItem: MenuItem
    private lateinit var autoCheckMenuItem: MenuItem

    private var clueBrowserSelected = false
    private lateinit var mainBinding: ActivityGameBinding
    private lateinit var gameContentBinding: ContentGameBinding
    private lateinit var crosswordLayoutBinding: CrosswordLayoutBinding
    private lateinit var keyboardLayoutBinding: KeyboardLayoutBinding

    // Drawables
    private lateinit var normalModeDrawable: Drawable
    private lateinit var pencilModeDrawable: Drawable
    private lateinit var clueBrowserModeUnselected: Drawable
    private lateinit var clueBrowserModeSelected: Drawable
    private var gameId: Int = 0

    @Inject
    lateinit var mediaPlayerWrapper: MediaPlayerWrapper

    @Inject
    lateinit var networkStatus: NetworkStatus

    @Inject
    lateinit var performanceTracer: ActivityPerformanceTracer

    @Inject
    lateinit var prefs: CrosswordPuzzlePreferences

    @Inject
    lateinit var newFeaturePromoter: NewFeaturePromoter

    @Inject
    lateinit var pageMetaHolder: PageMetaHolder

    @Inject
    lateinit var screenshotEventProvider: ScreenshotEventProvider

    @Inject
    lateinit var streakManager: StreakManager

    @Inject
    lateinit var statsRepository: StatsRepository

    /**
     * The reset steps run in order on lifecycleScope: the overlay is hidden and play is made
     * inactive before the manager resets, then the board is cleared and the current game is
     * reloaded.
     */
    override fun onResetConfirmed() {
        lifecycleScope.launch {
            refreshClueViews()
            crosswordLayoutBinding.overlay.visibility = View.GONE
            setActive(false)
            crosswordManager.reset()
            N1()
            resetBoard()
            refreshForActivity()
            loadCurrentGame()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored state brings back whether the victory UI was already shown and the rebus mode,
        // so a recreated activity does not repeat either.
        if (savedInstanceState != null) {
            // A missing key reads as false, so the victory UI is treated as not yet shown.
            wasVictoryShown = savedInstanceState.getBoolean(IS_VICTORY_UI_SHOWN_KEY, false)
            val isEnabled = savedInstanceState.getBoolean("rebus_mode", false)
            crosswordManager.setRebusMode(isEnabled)
        }
        // Devices where this resource flag is true are held in portrait.
        if (resources.getBoolean(R.bool.d)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        imageProcessor.start()
        resetFontScale()
        mainBinding = ActivityGameBinding.inflate(layoutInflater)
        gameContentBinding = mainBinding.gameContent
        // The crossword and keyboard bindings both bind to the same content root; they are views
        // over one layout, not separate inflations.
        crosswordLayoutBinding = CrosswordLayoutBinding.bind(gameContentBinding.root)
        keyboardLayoutBinding = KeyboardLayoutBinding.bind(gameContentBinding.root)
        setContentView(mainBinding.root)
        initClueTiles()
        loadResources()
        alignClueBar()

        gameContentBinding.clueList?.apply {
            // By setting the clue list to have a fixed size,
            // every call to requestLayout() invalidates just the view and below,
            // not all parent view controls…
            setHasFixedSize(true)

            subscribeToListViewSelectionEvents()
        }
        setupToolbar()
        try {
            // Creation can return null or throw IOException; either way mediaPlayer stays null,
            // and later calls on it go through safe calls.
            mediaPlayer = mediaPlayerWrapper.createPlayer(this, R.raw.e)?.apply {
                setOnPreparedListener { player ->
                    onVictoryJingleCompleted(player)
                }
            }
        } catch (ex: IOException) {
            NYTLogger.error(ex, "Failed to create media player")
        }
        // Elapsed time is measured from SystemClock.elapsedRealtime, which keeps counting through
        // deep sleep and ignores wall-clock changes.
        startTime = SystemClock.elapsedRealtime()
        // Both marks start equal, so the first elapsed interval begins at zero.
        lastElapsedTime = startTime
        setUpClock()

        // Initialize alpha values for the clue key so that they can trigger animations later
        keyPreviewHelper.initialize()

        AppCompatDelegate
            .setCompatVectorFromResourcesEnabled(true)

        // When the new-setting promo is no longer wanted, any active promoter is dismissed before
        // the menu is built.
        if (!prefs.shouldPromoNewSetting()) {
            newFeaturePromoter.dismiss()
        }
        registerBackPressedHandler()
        // Collection restarts each time the activity reaches STARTED and is cancelled when it
        // drops below STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectOnCreate(this@GameActivity)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Icons in the overflow menu are only shown on MenuBuilder; any failure is logged and the
        // menu is still inflated.
        if (menu is MenuBuilder) {
            try {
                menu.setOptionalIconsVisible(true)
            } catch (e: Exception) {
                NYTLogger.logError("we tried our best", e)
            }
        }
        menuInflater.inflate(R.menu.b, menu)

        modeMenuItem = menu.findItem(R.id.n)
        autoCheckMenuItem = menu.findItem(R.id.A)
        clueBrowserMenuItem = menu.findItem(R.id.m)
        // The promo update is posted only when the promo is still wanted and the promoter is not
        // already showing.
        if (prefs.shouldPromoNewSetting() && !newFeaturePromoter.isActive()) {
            postActivityUpdate()
        }
        return true
    }

    override fun onDestroy() {
        // The media player is released before the disposables and preloaders, and super.onDestroy
        // runs last after all owned resources are freed.
        mediaPlayer?.release()
        gameContentBinding.clueList?.release()
        secondaryDisposables.dispose()
        disposables.dispose()
        gamePreloaderRx.destroy()
        imageProcessor.release()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, keyEvent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.n -> {
                // The icon is chosen from the mode the manager reports before sendSquareModeEvent
                // runs.
                item.icon = if (crosswordManager.isNormalMode()) normalModeDrawable else pencilModeDrawable
                sendSquareModeEvent()
                true
            }

            R.id.m -> {
                // The clue browser state is kept only in this field, so it resets to unselected
                // whenever the activity is recreated.
                clueBrowserSelected = !clueBrowserSelected
                item.icon =
                    if (clueBrowserSelected) {
                        clueBrowserModeSelected
                    } else {
                        clueBrowserModeUnselected
                    }
                updateCluePanelVisibility()
                true
            }

            R.id.l -> {
                // Puzzle info opens only once a game is loaded; the tap is still consumed if none
                // is loaded.
                if (crosswordManager.isGameLoaded()) {
                    startActivity(PuzzleInfoActivity.createIntent(this, gameId))
                }
                true
            }

            R.id.o -> {
                openSettings()
                true
            }

            R.id.Q -> {
                warnOrCheat(
                    false,
                    R.string.t,
                    R.string.q,
                    WarnOrCheatAlertDialog.CheatType.CHECK_SQUARE,
                )
                true
            }

            R.id.R -> {
                warnOrCheat(
                    false,
                    R.string.u,
                    R.string.q,
                    WarnOrCheatAlertDialog.CheatType.CHECK_WORD,
                )
                true
            }

            R.id.P -> {
                warnOrCheat(
                    false,
                    R.string.s,
                    R.string.q,
                    WarnOrCheatAlertDialog.CheatType.CHECK_PUZZLE,
                )
                true
            }

            R.id.H2 -> {
                warnOrCheat(
                    false,
                    R.string.y,
                    R.string.r,
                    WarnOrCheatAlertDialog.CheatType.REVEAL_SQUARE,
                )
                true
            }

            R.id.I2 -> {
                warnOrCheat(
                    false,
                    R.string.z,
                    R.string.w,
                    WarnOrCheatAlertDialog.CheatType.REVEAL_WORD,
                )
                true
            }

            // Only REVEAL_PUZZLE passes true as the first argument to warnOrCheat; all other cheat
            // types pass false.
            R.id.F2 -> {
                warnOrCheat(
                    true,
                    R.string.x,
                    R.string.w,
                    WarnOrCheatAlertDialog.CheatType.REVEAL_PUZZLE,
                )
                true
            }

            R.id.E0 -> {
                warnOrCheat(
                    false,
                    R.string.x,
                    R.string.w,
                    WarnOrCheatAlertDialog.CheatType.DEBUG_UNCOVER_ALL_BUT_ONE,
                )
                true
            }

            R.id.W -> {
                showClearDialog()
                true
            }

            R.id.C2 -> {
                showResetDialog()
                true
            }

            // N1 runs right after the auto-check dialog is requested, without waiting for the user
            // to answer it.
            R.id.A -> {
                warnOrCheat(
                    false,
                    R.string.t,
                    R.string.V,
                    WarnOrCheatAlertDialog.CheatType.AUTO_CHECK,
                )
                N1()
                true
            }

            android.R.id.home -> {
                // With no fragments on the back stack, the up button acts like back; otherwise it
                // pops one fragment.
                if (supportFragmentManager.backStackEntryCount == 0) {
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    supportFragmentManager.popBackStack()
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        // This work is launched on lifecycleScope while super.onPause runs at once, so the
        // coroutine body may finish after the base class has handled the pause.
        lifecycleScope.launch {
            // Subscriptions in disposables are cleared on every pause while the activity stays
            // alive; the disposables field is only disposed for good in onDestroy.
            disposables.clear()
            refreshGame()
            // The timer state is read before openSettingsForActivity runs, so the later check sees
            // whether the clock was going when the pause began.
            val wasTimerRunning = mChronometer.isRunning()
            openSettingsForActivity()

            // The current game is reloaded only when the clock was running at pause time; a
            // stopped or finished puzzle is left as it is.
            if (wasTimerRunning) {
                loadCurrentGame()
            }
            performanceTracer.stopTrace()
        }
        super.onPause()
    }

}
