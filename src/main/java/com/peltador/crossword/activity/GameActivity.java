/*
 * Runs one crossword session on top of the crosswordManager it inherits. onCreate binds views,
 * injects dependencies, prepares the victory sound and adds a chronometer to the toolbar. Each
 * onResume loads the game whose id is in the launch intent, downloading it through the preloader
 * when the local database lacks it, then links the manager to the grid, the clue lists and the
 * clue banners. Selections flow from the manager's selectedCell subject into Rx subscriptions that
 * refresh clue text, while completion, fill and time events flow back through subjects handed to
 * the manager and drive the dialogs and the clock. Per-resume subscriptions live in
 * compositeSubscription and are cleared in onPause, which also stops the timer, records elapsed
 * time as a commit and syncs progress off the main thread.
 */
package com.peltador.crossword.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindBool;
import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltador.android.utils.AppPreferences;
import com.peltador.crossword.CrosswordClueAdapter;
import com.peltador.crossword.DateTextHelper;
import com.peltador.crossword.EditGamePreferencesDialog;
import com.peltador.crossword.GameNotCompleteDialog;
import com.peltador.crossword.GameVictoryDialog;
import com.peltador.crossword.MediaPlayerWrapper;
import com.peltador.crossword.R;
import com.peltador.games.core.util.TextFitter;
import com.peltador.crossword.db.GameDatabaseDAO;
import com.peltador.crossword.db.GamePreloader;
import com.peltador.crossword.db.GameState;
import com.peltador.crossword.db.GameStateDao;
import com.peltador.crossword.di.ActivityComponentFactory;
import com.peltador.crossword.di.component.ActivityComponent;
import com.peltador.crossword.models.ClockFormatter;
import com.peltador.crossword.models.ClueList;
import com.peltador.crossword.models.ClueModel;
import com.peltador.crossword.models.CrosswordManager;
import com.peltador.crossword.models.CrosswordPuzzlePreferences;
import com.peltador.crossword.models.GameHelper;
import com.peltador.crossword.models.LocalyticsWrapper;
import com.peltador.crossword.models.Square;
import com.peltador.crossword.retrofit.Commit;
import com.peltador.crossword.retrofit.Game;
import com.peltador.crossword.retrofit.ImmutableCommit;
import com.peltador.crossword.retrofit.PuzzleMeta;
import com.peltador.crossword.view.CrosswordLayout;
import com.peltador.crossword.view.keyboard.KeyPreviewHelper;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.util.async.Async;

import timber.log.Timber;

/**
 * This is where the actual crossword game is played.
 */
public class GameActivity extends CrosswordManagerActivity {
    /**
     * Bundle keys that onSaveInstanceState writes and restoreState reads back.
     */
    private static final String CURRENT_DIRECTION = "CURRENT_DIRECTION";
    private static final String SELECTED_CELL_KEY = "SELECTED_CELL_KEY";
    /**
     * getLaunchIntent stores the game id under this key, and onResume reads it with 0 as the
     * default.
     */
    private static final String EXTRA_GAME_ID_GAME_ACTIVITY = "EXTRA_GAME_ID_GameActivity";

    /**
     * Injected by performInjection during onCreate, so nothing that runs earlier in onCreate may
     * touch these fields.
     */
    @Inject
    CrosswordPuzzlePreferences prefs;
    @Inject
    GameStateDao gameStateDao;
    @Inject
    MediaPlayerWrapper mediaPlayerWrapper;
    @Inject
    NYTFontHelper fontHelper;
    @Inject
    LocalyticsWrapper localyticsWrapper;
    @Inject
    GameDatabaseDAO gameDatabaseDAO;
    @Inject
    ClockFormatter clockFormatter;
    @Inject
    KeyPreviewHelper keyPreviewHelper;
    @Inject
    AppPreferences appPreferences;
    @Inject
    GamePreloader gamePreloader;


    /**
     * Bound by ButterKnife.bind in onCreate after setContentView, and nulled by the unbinder in
     * onDestroy.
     */
    @BindView(R.id.across_questions)
    RecyclerView acrossQuestions;
    @BindView(R.id.down_questions)
    RecyclerView downQuestions;
    @BindView(R.id.puzzle_grid)
    CrosswordLayout puzzleGrid;
    @BindView(R.id.clue_text)
    TextView clueText;
    /**
     * Bound optionally, so a layout without these views leaves them null.
     */
    @Nullable
    @BindView(R.id.clue_text_2)
    TextView clueText2;
    @Nullable
    @BindView(R.id.clue_text_container)
    LinearLayout clueTextContainer;
    @Nullable
    @BindView(R.id.clue_text_2_container)
    LinearLayout clueText2Container;
    @BindView(R.id.keyboard_skip_next)
    View keyboardSkipNext;
    @BindView(R.id.keyboard_skip_prev)
    View keyboardSkipPrev;
    @BindView(R.id.rebus_button)
    RelativeLayout rebusButton;
    @BindView(R.id.rebus_container)
    RelativeLayout rebusContainer;
    @BindView(R.id.rebus_field)
    EditText rebusField;
    @BindView(R.id.loading_container)
    View loadingContainer;

    /**
     * Resource flag that locks orientation in onResume and chooses the single-banner wiring over
     * the two-banner wiring in setupSelectedCellSubs.
     */
    @BindBool(R.bool.portrait_only)
    boolean portraitOnly;

    /**
     * The two text colors serve as backgrounds: primary marks the active clue container, and
     * secondary marks the other one.
     */
    @BindColor(R.color.text_primary)
    int primaryTextColor;

    @BindColor(R.color.text_secondary)
    int secondaryTextColor;

    /**
     * Starting pixel size for the shrink-to-fit loop in setClueText.
     */
    @BindDimen(R.dimen.game_clue_text_size)
    float clueTextSize;

    @BindDimen(R.dimen.game_clue_text_size_small)
    float clueTextSmallSize;

    /**
     * Icons that the pencil-mode menu item switches between.
     */
    @BindDrawable(R.drawable.ic_mode_normal)
    Drawable normalModeDrawable;

    @BindDrawable(R.drawable.ic_mode_pencil)
    Drawable pencilModeDrawable;

    @BindDrawable(R.drawable.ic_more)
    Drawable overflowIcon;

    /**
     * Created in performInjection and handed out through getActivityComponent.
     */
    private ActivityComponent activityComponent;

    /**
     * Both menu items are null until onCreateOptionsMenu runs; onPrepareOptionsMenu null-checks
     * only pencilMenuItem.
     */
    private MenuItem clearPuzzleItem;
    private MenuItem pencilMenuItem;
    private Unbinder unbinder;
    /**
     * Set to true by the prepared listener; performVictory plays the jingle only once this is
     * true.
     */
    private boolean mediaPlayerIsUsable;
    private MediaPlayer mediaPlayer;
    /**
     * Its base is kept as now minus total elapsed time, so the shown time is always
     * System.currentTimeMillis() minus base.
     */
    private Chronometer mChronometer;
    private View clockView;
    /**
     * Wall-clock start of the current timing segment; stopTimer subtracts it from now to get the
     * seconds recorded in a commit.
     */
    private long timeActivityStarted;
    /**
     * Stops stopTimer from saving and committing a segment when the chronometer is not running.
     */
    private boolean timerStarted;
    /**
     * Set by showKeyboard and hideKeyboard; onBackPressed uses it to close the rebus editor before
     * leaving.
     */
    private boolean keyboardShowing;
    /**
     * Handed to crosswordManager, which emits into it; setupDialogSubscriptions listens for true.
     */
    public PublishSubject<Boolean> puzzleCompleted = PublishSubject.create();

    /**
     * timeUpdated and puzzleFilled go to the manager. clueListItemClicked goes to both clue
     * adapters, and its Integer and String are passed on to setCellAndDirection.
     */
    PublishSubject<Long> timeUpdated = PublishSubject.create();
    PublishSubject<Boolean> puzzleFilled = PublishSubject.create();
    PublishSubject<Pair<Integer, String>> clueListItemClicked = PublishSubject.create();

    /**
     * -1 until loadPuzzle stores the intent's id; onPrepareOptionsMenu acts on the completion
     * state only when it is above 0.
     */
    private int gameId = -1;
    /**
     * -1 means no saved selection. The value comes from restoreState or onPause and is passed to
     * crosswordManager.init.
     */
    private int mCurrentCell = -1;
    private boolean mCurrentDirectionUp = false;
    /**
     * Each flag lets its dialog show once per play-through; ResetDialogSuccessCallback sets both
     * back to false.
     */
    private boolean hasShownPuzzleIncorrectModal = false;
    private boolean hasShownVictory = false;
    /**
     * clear() in onPause unsubscribes everything but keeps the set usable, so the next onResume
     * can add fresh subscriptions. longLivedSubscriptions holds only the onCreate clock
     * subscription and is unsubscribed in onDestroy.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private final CompositeSubscription longLivedSubscriptions = new CompositeSubscription();

    /**
     * Registered in onResume and unregistered in onPause, so preference changes are seen only
     * while the activity is in the foreground.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener changeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
            if ("SHOW_TIMER".equals(s)) {
                updateClockVisibility();
            }
        }
    };

    public static Intent getLaunchIntent(Context context, int gameId) {
        Intent intent = new Intent(context, GameActivity.class);
        intent.putExtra(EXTRA_GAME_ID_GAME_ACTIVITY, gameId);
        return intent;
    }

    /**
     * Saves the selection last set by onPause or restoreState, so a recreated activity reopens on
     * the same cell and direction.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(SELECTED_CELL_KEY, mCurrentCell);
        outState.putBoolean(CURRENT_DIRECTION, mCurrentDirectionUp);
        super.onSaveInstanceState(outState);
    }

    /**
     * The order matters. The font scale is fixed before any view is inflated, injection comes
     * before anything uses the injected helpers, and bind runs before setupToolbar because the
     * toolbar uses the bound overflowIcon.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreState(savedInstanceState);
        updateConfiguration();
        performInjection();
        setContentView(R.layout.activity_game);
        unbinder = ButterKnife.bind(this);
        Toolbar toolbar = setupToolbar();
        try {
            // If creation throws, mediaPlayer stays null and mediaPlayerIsUsable stays false, so
            // the victory jingle is skipped and onDestroy's null check avoids releasing it.
            mediaPlayer = mediaPlayerWrapper.create(this, R.raw.congrats);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayerIsUsable = true;
                }
            });
        } catch (IOException e) {
            Timber.e(e, "Failed to create media player");
        }
        // Provisional start time; setupTimer replaces it once the game state is loaded.
        timeActivityStarted = new Date().getTime();
        addClockToToolbar(toolbar);
        keyPreviewHelper.activityDidFinishInflating();
    }

    /**
     * A null bundle on first launch leaves the defaults of no cell and not up-down.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mCurrentDirectionUp = savedInstanceState.getBoolean(CURRENT_DIRECTION);
            mCurrentCell = savedInstanceState.getInt(SELECTED_CELL_KEY, -1);
        }
    }

    /**
     * The clock layout is inflated without a parent and appended to the toolbar. Its subscription
     * lives in longLivedSubscriptions so it survives the clear in onPause.
     */
    private void addClockToToolbar(Toolbar toolbar) {
        clockView = getLayoutInflater().inflate(R.layout.menu_clock, null);
        updateClockVisibility();
        mChronometer = (Chronometer) clockView.findViewById(R.id.clock);
        mChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                formatChronometerText();
            }
        });
        Subscription sub = timeUpdated.subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // A pushed value is treated as elapsed milliseconds. For example, with
                // timeActivityStarted 1,000,000 and a value of 90,000, the base becomes 910,000,
                // and formatChronometerText shows now minus that base.
                mChronometer.setBase(timeActivityStarted - aLong);
                formatChronometerText();
            }
        });
        longLivedSubscriptions.add(sub);
        toolbar.addView(clockView);
    }

    /**
     * The null check covers a preference change arriving before the clock exists. INVISIBLE keeps
     * the clock's toolbar space when hidden.
     */
    private void updateClockVisibility() {
        if(clockView != null) {
            clockView.setVisibility(prefs.shouldShowTimer() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private Toolbar setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setOverflowIcon(overflowIcon);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return toolbar;
    }

    private void performInjection() {
        activityComponent = ActivityComponentFactory.create(this);
        activityComponent.inject(this);
    }

    /**
     * Fixing fontScale to 1.0 makes text sizes ignore the system font-size setting, so the grid
     * and clue sizing in setClueText stay predictable.
     */
    private void updateConfiguration() {
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1.0;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    /**
     * The puzzle is reloaded on every resume because onPause cleared all per-resume subscriptions.
     * invalidateOptionsMenu then lets onPrepareOptionsMenu reflect the loaded game.
     */
    @Override
    protected void onResume() {
        super.onResume();
        appPreferences.registerPreferenceChangeListener(changeListener);
        if (portraitOnly) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setupFonts();
        int localGameId = getIntent().getIntExtra(EXTRA_GAME_ID_GAME_ACTIVITY, 0);
        loadPuzzle(localGameId);
        invalidateOptionsMenu();
    }

    /**
     * This version is keyed by id. If the game is not in the local database, a spinner is shown
     * while it is downloaded and saved, and then the same setup runs. When the download brings no
     * game, a short toast is shown and the activity finishes.
     */
    private void loadPuzzle(int gameId) {
        // The field is set first because loadPuzzle(Game) and the timer, analytics and menu code
        // read gameId rather than a parameter.
        this.gameId = gameId;
        Game game = gameDatabaseDAO.loadPuzzleById(gameId);
        if (game == null) {
            loadingContainer.setVisibility(View.VISIBLE);
            compositeSubscription.add(gamePreloader.downloadAndPersistGame(gameId)
                    .subscribe(new Action1<Game>() {
                        @Override
                        public void call(Game game) {
                            // The spinner is hidden only after setup succeeds, which is the signal
                            // the completion action below checks.
                            loadPuzzle(game);
                            loadingContainer.setVisibility(View.GONE);
                        }
                    }, new Action1<Throwable>() {
                        // Errors are only logged. Under the Rx contract the completion action does
                        // not run after an error.
                        @Override
                        public void call(Throwable throwable) {
                            Timber.e(throwable);
                        }
                    }, new Action0() {
                        @Override
                        public void call() {
                            // The preloader ends a failed download without a game, so the spinner
                            // is still up only when nothing was loaded.
                            if (loadingContainer.getVisibility() == View.VISIBLE) {
                                loadingContainer.setVisibility(View.GONE);
                                Toast.makeText(GameActivity.this, "Puzzle could not be downloaded", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    }));
        } else {
            loadPuzzle(game);
        }
    }

    /**
     * A missing game state means the puzzle is opened for the first time, and a new state is
     * created. setupTimer runs before the manager is set up, so the dialog subscriptions are in
     * place first. The manager must be loaded before the selection, adapter and button setup,
     * which all read from it.
     */
    private void loadPuzzle(Game game) {
        GameState gameStateForPuzzle = gameStateDao.getGameStateForPuzzle(gameId);
        boolean firstTimeOpening = gameStateForPuzzle == null;
        if (gameStateForPuzzle == null) {
            gameStateForPuzzle = gameStateDao.createNewGameState(gameId);
        }
        setupTimer(gameStateForPuzzle);
        setupCrosswordManager(firstTimeOpening, game);
        setupSelectedCellSubs();
        setupAdapters();
        setupButtonEvents();
    }

    private void setupButtonEvents() {
        setupListItemClickListeners();
        keyboardSkipNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The skip-filled preference is read on each tap, so changes in the settings
                // dialog apply at once.
                crosswordManager.nextClue(prefs.shouldSkipFilledSquares());
            }
        });
        keyboardSkipPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crosswordManager.previousClue(prefs.shouldSkipFilledSquares());
            }
        });
        rebusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the rebus editor prefilled with the selected cell's value. Focus,
                // cursor-at-end and the keyboard are requested 50 ms later, after the newly
                // visible container has had a chance to lay out.
                rebusContainer.setVisibility(View.VISIBLE);
                rebusField.setText(crosswordManager.getSelectedCellValue());
                rebusField.postDelayed(new Runnable() {
                    public void run() {
                        rebusField.requestFocus();
                        rebusField.setSelection(rebusField.getText().length());
                        showKeyboard();
                    }
                }, 50);
            }
        });

        // Any editor action stores the whole field text as the cell's value and closes the editor.
        // Returning false leaves the default action handling in place.
        rebusField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                rebusContainer.setVisibility(View.GONE);
                String s = rebusField.getText().toString();
                crosswordManager.setCellText(s);
                hideKeyboard();
                return false;
            }
        });
    }

    /**
     * Both adapters share clueListItemClicked, so taps in either list reach the single
     * subscription in setupListItemClickListeners. The "Across" and "Down" strings must match the
     * direction keys the manager uses.
     */
    private void setupAdapters() {
        acrossQuestions.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        ClueList acrossClues = crosswordManager.getDirectionClueModels("Across");
        CrosswordClueAdapter adapter = new CrosswordClueAdapter(this, acrossClues, clueListItemClicked);
        acrossQuestions.setAdapter(adapter);

        downQuestions.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        ClueList downClues = crosswordManager.getDirectionClueModels("Down");
        CrosswordClueAdapter down= new CrosswordClueAdapter(this, downClues, clueListItemClicked);
        downQuestions.setAdapter(down);
    }

    private void setupSelectedCellSubs() {
        final PublishSubject<Integer> selectedCell = crosswordManager.getSelectedCell();
        clueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCell.onNext(crosswordManager.getLastSelectedCellIndex());
            }
        });
        // Portrait-only devices show one banner for the current direction. Other devices show
        // Across and Down banners and keep both lists scrolled to the selection.
        if (portraitOnly) {
            initializeTextFieldForPhones(selectedCell);
            addTextUpdateForPhones(selectedCell);
        } else {
            initializeTextFieldListenersForTablets(selectedCell);
            addTextUpdateForTablets(selectedCell);
            addClueListListeners(selectedCell);
        }
    }

    /**
     * init receives the restored cell and direction (-1 and false when nothing was saved). The
     * grid and manager are then linked both ways: the grid gets the manager, and the manager gets
     * the grid's viewUpdated listener.
     */
    private void setupCrosswordManager(boolean firstTimeOpening, Game game) {
        crosswordManager.loadPuzzle(game);
        crosswordManager.setPuzzleCompleted(puzzleCompleted);
        crosswordManager.setTimeUpdated(timeUpdated);
        crosswordManager.setPuzzleFilled(puzzleFilled);
        crosswordManager.init(firstTimeOpening, mCurrentCell, mCurrentDirectionUp);
        puzzleGrid.setCrosswordManager(crosswordManager);
        crosswordManager.setViewUpdatedListener(puzzleGrid.getViewUpdated());
        setupLocalytics(crosswordManager);
    }

    /**
     * Sends nothing when the puzzle has no meta info. The event name is "game-page" for publish
     * type "Daily" and "mini-page" for any other type. puzzleID is gameId as text, so 42 becomes
     * "42".
     */
    private void setupLocalytics(CrosswordManager crosswordManager) {
        PuzzleMeta metaInfo = crosswordManager.getMetaInfo();
        if (crosswordManager.getMetaInfo() != null) {
            DateTextHelper helper = new DateTextHelper();
            Map<String, String> metaData = new HashMap<>();
            metaData.put("puzzleDate", metaInfo.getPrintDate());
            String dayOfWeek = helper.dateStringToDayOfWeek(metaInfo.getPrintDate());
            metaData.put("dayOfWeek", dayOfWeek);
            metaData.put("puzzleID", "" + gameId);
            String s = "Daily".equals(metaInfo.getPublishType())
                    ? "game-page"
                    : "mini-page";
            localyticsWrapper.loadEvent(s, metaData);
        }
    }

    /**
     * observeOn comes before map, so the selection change runs on the main thread. Both lists are
     * then refreshed so the highlighted clue moves, whichever list was tapped.
     */
    private void setupListItemClickListeners() {
        compositeSubscription.add(clueListItemClicked.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Pair<Integer, String>, String>() {
                    @Override
                    public String call(Pair<Integer, String> pair) {
                        crosswordManager.setCellAndDirection(pair.first, pair.second);
                        return pair.second;
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        acrossQuestions.getAdapter().notifyDataSetChanged();
                        downQuestions.getAdapter().notifyDataSetChanged();
                    }
                }));
    }

    /**
     * For each direction the selected square belongs to, sets that list's current direction and
     * selects the square's clue index, or 0 when the clue is null. Both lists are then scrolled to
     * the square's clues.
     */
    private void addClueListListeners(PublishSubject<Integer> selectedCell) {
        compositeSubscription.add(selectedCell.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        GameHelper gameHelper = crosswordManager.getGameHelper();
                        Square square = gameHelper.getSquares().get(integer);
                        Map<String, ClueModel> clues = square.getClues();
                        for (String key : clues.keySet()) {
                            ClueModel clueModel = clues.get(key);
                            ClueList clueList = gameHelper.getCluesForDirection(key);
                            String currentDirectionString = crosswordManager.getCurrentDirectionString();
                            clueList.setCurrentDirection(currentDirectionString);
                            if (clueModel == null) {
                                clueList.setSelected(0);
                            } else {
                                int index = clueModel.getIndex();
                                clueList.setSelected(index);
                            }
                        }
                        scrollToClueInList(square, "Across", acrossQuestions);
                        scrollToClueInList(square, "Down", downQuestions);
                    }
                }));
    }

    /**
     * A square with no clue in this direction leaves the list untouched. The refresh runs first,
     * and the smooth scroll is posted 50 ms later so it works on the refreshed items.
     */
    private void scrollToClueInList(Square square, String direction, final RecyclerView recyclerView) {
        ClueModel clueInDirection = square.getClueInDirection(direction);
        if (clueInDirection != null) {
            final int index = clueInDirection.getIndex();
            recyclerView.getAdapter().notifyDataSetChanged();
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    layoutManager.smoothScrollToPosition(recyclerView, null, index);
                }
            }, 50);
        }
    }

    /**
     * fillContainer puts Across clues in clueText and Down clues in clueText2. clueText re-sends
     * the last cell only while isCurrentDirectionUpDown is true, and clueText2 only while it is
     * false.
     */
    private void initializeTextFieldListenersForTablets(final PublishSubject<Integer> selectedCell) {
        clueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (crosswordManager.isCurrentDirectionUpDown()) {
                    selectedCell.onNext(crosswordManager.getLastSelectedCellIndex());
                }
            }
        });
        clueText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!crosswordManager.isCurrentDirectionUpDown()) {
                    selectedCell.onNext(crosswordManager.getLastSelectedCellIndex());
                }
            }
        });
    }

    /**
     * Runs on every resume, before the puzzle is loaded and clue text is set.
     */
    private void setupFonts() {
        fontHelper.setFontToFranklinMedium(getAssets(), clueText);
        fontHelper.setFontToFranklinMedium(getAssets(), clueText2);
    }

    /**
     * On phones any tap on the single banner re-sends the last selected cell to selectedCell.
     */
    private void initializeTextFieldForPhones(final PublishSubject<Integer> selectedCell) {
        clueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCell.onNext(crosswordManager.getLastSelectedCellIndex());
            }
        });
    }

    /**
     * Each selection triggers three subscriptions: one fills the Across banner, one swaps the
     * highlight between the two containers, and one fills the Down banner. When
     * isCurrentDirectionUpDown is true, clueText2Container gets primaryTextColor and
     * clueTextContainer gets secondaryTextColor; otherwise the colors are reversed.
     */
    private void addTextUpdateForTablets(final PublishSubject<Integer> selectedCell) {
        compositeSubscription.add(selectedCell.subscribeOn(Schedulers.io())
                .map(new Func1<Integer, ClueModel>() {
                    @Override
                    public ClueModel call(Integer integer) {
                        return crosswordManager.getClueModel("Across");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ClueModel>() {
                    @Override
                    public void call(ClueModel clueModel) {
                        if (clueModel == null) {
                            emptyContainer(clueTextContainer, true);
                        } else {
                            fillContainer(clueTextContainer, clueModel);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable);
                    }
                }));
        compositeSubscription.add(selectedCell.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer clueModel) {
                        boolean downClue = crosswordManager.isCurrentDirectionUpDown();
                        deselectClueTextContainer(downClue ? clueTextContainer : clueText2Container);
                        highlightClueText(downClue ? clueText2Container : clueTextContainer);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable);

                    }
                }));

        compositeSubscription.add(selectedCell.subscribeOn(Schedulers.io())
                .map(new Func1<Integer, ClueModel>() {
                    @Override
                    public ClueModel call(Integer integer) {
                        return crosswordManager.getClueModel("Down");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ClueModel>() {
                    @Override
                    public void call(ClueModel clue) {
                        if (clue == null) {
                            emptyContainer(clueText2Container, false);
                        } else {
                            fillContainer(clueText2Container, clue);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable);

                    }
                }));
    }

    /**
     * Clears only the number and direction labels; the clue text view keeps its last text.
     */
    private void emptyContainer(LinearLayout clueContainer, boolean across) {
        ((TextView) clueContainer.findViewById(R.id.clue_number)).setText("");
        ((TextView) clueContainer.findViewById(R.id.clue_direction)).setText("");
    }

    /**
     * Picks the banner text view by direction: "Across" goes to clueText, and anything else goes
     * to clueText2. A failure in sizing or setting the text is logged rather than thrown, so it
     * does not end the selection subscription.
     */
    private void fillContainer(LinearLayout clueContainer, ClueModel clue) {
        boolean across = clue.getDirection().equals("Across");
        if (clue != null) {
            TextView view = across ? clueText : clueText2;
            TextView clueNumber = (TextView) clueContainer.findViewById(R.id.clue_number);
            clueNumber.setText(Integer.toString(clue.getClueNum()));
            TextView clueDirection = (TextView) clueContainer.findViewById(R.id.clue_direction);
            clueDirection.setText(clue.getDirection());
            try {
                setClueText(clue, view);
            } catch (Throwable throwable) {
                Timber.e(throwable);
            }
        }
    }

    private void deselectClueTextContainer(LinearLayout clueTextContainer) {
        clueTextContainer.setBackgroundColor(secondaryTextColor);
    }

    private void highlightClueText(LinearLayout clueTextLayout) {
        clueTextLayout.setBackgroundColor(primaryTextColor);
    }

    /**
     * Shows only the current direction's clue. The subscription has no error handler, so the try
     * keeps a failing clue from ending it.
     */
    private void addTextUpdateForPhones(final PublishSubject<Integer> selectedCell) {
        compositeSubscription.add(selectedCell.subscribeOn(Schedulers.io())
                .map(new Func1<Integer, ClueModel>() {
                    @Override
                    public ClueModel call(Integer integer) {
                        return crosswordManager.getClueModelForCurrentDirection();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ClueModel>() {
                    @Override
                    public void call(ClueModel clueModel) {
                        try {
                            setClueText(clueModel, clueText);
                        } catch (Throwable throwable) {
                            Timber.e(throwable.getMessage(), throwable);
                        }
                    }

                }));
    }

    private void showKeyboard() {
        InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(rebusField, 0);
        keyboardShowing = true;
    }

    private void hideKeyboard() {
        InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(rebusField.getWindowToken(), 0);
        keyboardShowing = false;
    }

    /**
     * While the rebus keyboard is up, back discards the edit without changing the cell. Only the
     * next back press leaves the activity.
     */
    @Override
    public void onBackPressed() {
        if (keyboardShowing) {
            rebusContainer.setVisibility(View.GONE);
            rebusField.setText("");
            hideKeyboard();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Continues from the saved total. For example, with 125,000 ms saved, the base becomes now
     * minus 125,000, so the clock starts at that elapsed time. The game state must already exist,
     * which loadPuzzle ensures.
     */
    private void startTimer() {
        timeActivityStarted = System.currentTimeMillis();
        GameState gameStateForPuzzle = gameStateDao.getGameStateForPuzzle(gameId);
        Long timeSpentInPuzzle = gameStateForPuzzle.getTimeSpentInPuzzle();
        mChronometer.setBase(timeActivityStarted - timeSpentInPuzzle);
        mChronometer.start();
        timerStarted = true;
    }

    /**
     * When running, it saves the full total and then commits just this segment. For example, a
     * start at T and a stop at T+30,500 gives a commit with timerDiff 30. The chronometer is
     * stopped in every case.
     */
    private void stopTimer() {
        if (timerStarted) {
            saveTimeSpentInGame(gameId);
            createNewCommit(System.currentTimeMillis() - timeActivityStarted);
        }
        timerStarted = false;
        mChronometer.stop();
    }

    /**
     * A firstSolved of null or below 1 counts as unsolved, so the timer runs and the victory and
     * failure dialogs are wired. A solved puzzle shows its frozen total and gets no dialog
     * subscriptions.
     */
    private void setupTimer(GameState gameStateForPuzzle) {
        boolean shouldStartTimer = false;
        Long firstSolved = gameStateForPuzzle.getFirstSolved();
        if (firstSolved == null || firstSolved < 1) {
            shouldStartTimer = true;
        }
        if (shouldStartTimer) {
            startTimer();
            setupDialogSubscriptions(gameId);
        } else {
            timeActivityStarted = new Date().getTime();
            Long timeSpentInPuzzle = gameStateForPuzzle.getTimeSpentInPuzzle();
            mChronometer.setBase(timeActivityStarted - timeSpentInPuzzle);
            formatChronometerText();
        }
    }

    /**
     * Restarts from zero: the base becomes now, so elapsed time reads 0.
     */
    private void resetTimer() {
        long time = new Date().getTime();
        mChronometer.stop();
        mChronometer.setBase(time);
        timeActivityStarted = time;
        mChronometer.start();
        timerStarted = true;
    }

    /**
     * Subscriptions are cleared first, so no selection or dialog callback fires during teardown.
     * The timer is stopped only when the manager has a selected cell (index 0 or above).
     * syncWithDB runs either way.
     */
    @Override
    protected void onPause() {
        compositeSubscription.clear();
        appPreferences.unregisterPreferenceChangeListener(changeListener);
        mCurrentCell = crosswordManager.getLastSelectedCellIndex();
        if (mCurrentCell >= 0) {
            mCurrentDirectionUp = crosswordManager.isCurrentDirectionUpDown();
            stopTimer();
        }
        syncWithDB();
        super.onPause();
    }

    /**
     * Async.start runs the work off the main thread, and its result is ignored. Progress and
     * solved state are written to the game state before the helper is saved and the state is
     * posted.
     */
    private void syncWithDB() {
        Async.start(new Func0<Void>() {
            @Override
            public Void call() {
                int percent = crosswordManager.percentageComplete();
                String solvedState = crosswordManager.solvedState();
                gameStateDao.setPercentComplete(gameId, percent, solvedState);
                crosswordManager.saveGameHelper();
                crosswordManager.postGameState();
                return null;
            }
        });
    }

    /**
     * Stores the running total (now minus base), which includes time from earlier sessions, not
     * just this segment.
     */
    private void saveTimeSpentInGame(int gameId) {
        long timeSpentInPuzzle = System.currentTimeMillis() - mChronometer.getBase();
        GameState gameStateForPuzzle = gameStateDao.getGameStateForPuzzle(gameId);
        gameStateForPuzzle.setTimeSpentInPuzzle(timeSpentInPuzzle);
        gameStateForPuzzle.save();
    }

    /**
     * Milliseconds are truncated to whole seconds, so 30,999 ms becomes 30. Each commit gets a
     * fresh random UUID as its id.
     */
    private void createNewCommit(long currentElapsedTimeInMillis) {
        long elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(currentElapsedTimeInMillis);
        Commit commit = ImmutableCommit.builder()
                .id(UUID.randomUUID().toString())
                .timerDiff((int) elapsedSeconds)
                .timestamp(System.currentTimeMillis())
                .build();

        commit.save(gameId);
    }

    /**
     * The same timestamp goes to both the game state and the commit, so the two record the same
     * reset moment.
     */
    private void createCommitForResettingTimer() {
        long currentTimeMillis = System.currentTimeMillis();
        Commit commit = ImmutableCommit.builder()
                .id(UUID.randomUUID().toString())
                .resetTimer(true)
                .timestamp(currentTimeMillis)
                .build();

        gameStateDao.setTimerReset(currentTimeMillis, gameId);
        commit.save(gameId);
    }

    /**
     * Tries sizes from clueTextSize downward, one pixel at a time, and keeps the first at which
     * the clue splits into fewer than three lines within the padded width. For example, starting
     * at 40, if 40 to 37 need three or more lines and 36 needs two, the size is 36. If no size
     * fits, the starting size is kept.
     */
    private void setClueText(ClueModel clueModel, TextView textView) {
        int width = textView.getWidth();
        int paddingLeft = textView.getPaddingLeft();
        int paddingRight = textView.getPaddingRight();
        float targetFontSizeInPixels = clueTextSize;
        TextFitter textFitter = new TextFitter();
        for (int i = 0; i < clueTextSize; i++) {
            List<String> strings = textFitter.splitWordsIntoStringsThatFit(clueModel.getClueText(), width - paddingLeft - paddingRight, clueTextSize - i);
            if (strings.size() < 3) {
                targetFontSizeInPixels = clueTextSize - i;
                break;
            }
        }
        if (targetFontSizeInPixels < 0) {
            targetFontSizeInPixels = clueTextSize;
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetFontSizeInPixels);

        // The HTML-formatted text is preferred when the clue has it, and the plain text is used
        // otherwise.
        if (clueModel.hasFormattedText()) {
            textView.setText(clueModel.htmlFormattedText());
        } else {
            textView.setText(clueModel.getClueText());
        }
    }

    /**
     * Victory fires on the first true from puzzleCompleted, and completion of that subject stops
     * the chronometer. The failure dialog fires on the first true from puzzleFilled. Both
     * subscriptions sit in compositeSubscription, so they are rebuilt on each resume and the flags
     * keep the dialogs from repeating.
     */
    private void setupDialogSubscriptions(final int gameId) {
        compositeSubscription.add(puzzleCompleted.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean puzzleComplete) {
                if (puzzleComplete && !hasShownVictory) {
                    hasShownVictory = true;
                    performVictory(gameId);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Timber.e(throwable);

            }
        }, new Action0() {
            @Override
            public void call() {
                mChronometer.stop();
                timerStarted = false;
            }
        }));
        Subscription sub = puzzleFilled.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean puzzleFilledButIncorrect) {
                if (puzzleFilledButIncorrect && !hasShownPuzzleIncorrectModal) {
                    hasShownPuzzleIncorrectModal = true;
                    showFailureDialog();
                }
            }
        });
        compositeSubscription.add(sub);
    }

    /**
     * The timer is stopped and saved before the finish time is stored. The jingle needs a prepared
     * player, the preference enabled and the ringer in normal mode, so silent and vibrate stay
     * quiet.
     */
    private void performVictory(int gameId) {
        stopTimer();
        gameStateDao.setTimeFinished(gameId);
        if (mediaPlayerIsUsable && prefs.shouldPlayVictoryJingle()) {
            if (audioEnabled()) {
                mediaPlayer.start();
            }
        }
        showVictoryDialog();
    }

    private boolean audioEnabled() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        return am != null && am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    /**
     * The menu items are kept for onPrepareOptionsMenu to adjust.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_game, menu);
        clearPuzzleItem = menu.findItem(R.id.clear_puzzle);
        pencilMenuItem = menu.findItem(R.id.toggle_mode);
        return true;
    }

    /**
     * Hides Clear once the puzzle is complete. The pencil icon is refreshed from the manager on
     * every prepare.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (gameId > 0) {
            if (crosswordManager.isPuzzleCompleted()) {
                clearPuzzleItem.setVisible(false);
            }
        }

        boolean isPencilMode = crosswordManager.isPencilMode();
        if (pencilMenuItem != null) {
            pencilMenuItem.setIcon(isPencilMode ? pencilModeDrawable : normalModeDrawable);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Added over the content view with a back-stack entry, so back removes the dialog instead of
     * leaving the game.
     */
    private void showSettingsDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        EditGamePreferencesDialog newFragment = new EditGamePreferencesDialog();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(android.R.id.content, newFragment)
                .addToBackStack(null).commit();
    }

    /**
     * The chronometer base is not changed by stopping it, so now minus base still gives the total
     * solve time passed as "timecompleted".
     */
    private void showVictoryDialog() {
        FragmentManager fm = getSupportFragmentManager();
        long timeSpentInPuzzle = System.currentTimeMillis() - mChronometer.getBase();
        GameVictoryDialog dialog = new GameVictoryDialog();
        Bundle args = new Bundle();
        args.putLong("timecompleted", timeSpentInPuzzle);
        dialog.setArguments(args);
        dialog.show(fm, "victory_dialog");
    }

    private void showFailureDialog() {
        GameNotCompleteDialog gameNotCompleteDialog = new GameNotCompleteDialog();
        FragmentManager fm = getSupportFragmentManager();
        gameNotCompleteDialog.show(fm, "failure_dialog");

    }

    private void formatChronometerText() {
        long elapsedMillis = System.currentTimeMillis() - mChronometer.getBase();
        mChronometer.setText(clockFormatter.format(elapsedMillis));
    }

    /**
     * Views are unbound first, then the player is released, and both subscription sets and the
     * preloader are shut down.
     */
    @Override
    protected void onDestroy() {
        unbinder.unbind();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        longLivedSubscriptions.unsubscribe();
        compositeSubscription.unsubscribe();
        gamePreloader.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean result = true;
        switch (id) {
            case R.id.check_square:
                crosswordManager.checkSquare();
                break;
            case R.id.check_word:
                crosswordManager.checkWord();
                break;
            case R.id.check_puzzle:
                crosswordManager.checkPuzzle();
                break;
            case R.id.clear_puzzle:
                createClearDialog();
                break;
            case R.id.reveal_square:
                crosswordManager.revealSquare();
                break;
            case R.id.reveal_word:
                crosswordManager.revealWord();
                break;
            case R.id.reveal_puzzle:
                createRevealDialog();
                break;
            case R.id.toggle_mode:
                // The return value is treated as "now in normal mode", which picks the matching
                // icon.
                boolean isNormalMode = crosswordManager.togglePencilMode();
                item.setIcon(isNormalMode ? normalModeDrawable : pencilModeDrawable);
                break;
            case R.id.game_info:
                startActivity(PuzzleInfoActivity.getLaunchIntent(this, gameId));
                break;
            case R.id.reset_puzzle:
                createResetDialog();
                break;
            case R.id.settings:
                showSettingsDialog();
                break;
            // Home acts like back, so it also closes an open rebus editor first.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Revealing, clearing and resetting the whole puzzle all need confirmation, while square and
     * word actions apply at once.
     */
    private void createRevealDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setPositiveButton(R.string.yes, new RevealDialogSuccessCallback())
                .setNegativeButton(com.peltador.android.ecomm.R.string.cancel, new CancelDialogCallback())
                .setMessage(R.string.verify_reveal_puzzle)
                .create().show();
    }

    private void createClearDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setPositiveButton(R.string.clear, new ClearDialogSuccessCallback())
                .setNegativeButton(com.peltador.android.ecomm.R.string.cancel, new CancelDialogCallback())
                .setMessage(R.string.verify_clear_puzzle)
                .create().show();
    }

    private void createResetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setPositiveButton(R.string.reset, new ResetDialogSuccessCallback())
                .setNegativeButton(com.peltador.android.ecomm.R.string.cancel, new CancelDialogCallback())
                .setMessage(R.string.verify_reset_puzzle)
                .create().show();
    }


    private class ClearDialogSuccessCallback implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            crosswordManager.clearPuzzle();
        }
    }

    private class RevealDialogSuccessCallback implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            crosswordManager.revealPuzzle();
        }
    }

    private class CancelDialogCallback implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /**
     * The reset commit is recorded before the puzzle is reset. Both dialog flags are cleared so
     * the dialogs can show again, and the timer restarts from zero.
     */
    private class ResetDialogSuccessCallback implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int id) {
            createCommitForResettingTimer();
            hasShownPuzzleIncorrectModal = false;
            hasShownVictory = false;
            crosswordManager.resetPuzzle();
            resetTimer();
        }
    }

}
