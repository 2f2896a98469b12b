/*
 * Makes sure the puzzles named by a FeaturedGamesModel are stored on the device. Each id is first
 * looked up through GameDatabaseDAO. Any puzzle that is missing, or whose helper reports no puzzle
 * data, is fetched through GameNetworkDAO with a cookie from AppEntitlements and then saved.
 * Downloads are started as fire-and-forget subscriptions on the io scheduler, and their errors are
 * logged and dropped. A separate background task fills the database from JSON raw resources unless
 * a marker puzzle is already stored.
 */
package com.peltador.crossword.db;

import android.content.res.Resources;

import com.google.common.base.Charsets;
import com.google.common.io.CharStreams;
import com.google.gson.Gson;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.models.FeaturedGamesModel;
import com.peltador.crossword.models.GameDataModel;
import com.peltador.crossword.models.GameHelper;
import com.peltador.crossword.retrofit.Game;
import com.peltador.crossword.retrofit.PuzzleData;
import com.peltador.crossword.service.GameNetworkDAO;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.util.async.Async;

import timber.log.Timber;

public class GamePreloader {

    /**
     * Unsubscribed in destroy().
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    final GameNetworkDAO networkDAO;
    final GameDatabaseDAO databaseDAO;
    final AppEntitlements appEntitlements;
    final Gson gson;

    public GamePreloader(GameNetworkDAO networkDAO, GameDatabaseDAO databaseDAO, AppEntitlements appEntitlements, Gson gson) {
        this.networkDAO = networkDAO;
        this.databaseDAO = databaseDAO;
        this.appEntitlements = appEntitlements;
        this.gson = gson;
    }

    /**
     * Sorts the ids into those already stored with puzzle data and those that need a download,
     * then starts one download for each of the latter. For example, with ids 101 and 102, where
     * 101 is stored with data and 102 is absent, only 102 is requested. Downloads are only started
     * here, not awaited, so this returns before any of them finish.
     */
    private boolean loadPuzzleDataAndPersistFor(Integer... gameIDs)
    {
        List<Integer> gamesToAttemptToDownload = new ArrayList<>();
        List<GameHelper> games = new ArrayList<>();

        for(Integer gameID: gameIDs) {

            Game game = databaseDAO.loadPuzzleById(gameID);
            boolean loadFromNetwork = false;

            if (game == null) {
                loadFromNetwork = true;
            }

            if (game != null) {
                GameHelper helper = new GameHelper(game);

                // A stored game without loaded puzzle data is fetched again even though a row
                // exists.
                if (!helper.isPuzzleDataLoaded()) {
                    loadFromNetwork = true;
                }

                games.add(helper);
            }

            if (loadFromNetwork) {
                gamesToAttemptToDownload.add(gameID);
            }
        }

        for (Integer gameID : gamesToAttemptToDownload) {
            // No error handler is needed here, because onErrorResumeNext in downloadAndPersistGame
            // turns failures into an empty completion.
            downloadAndPersistGame(gameID).subscribe();
        }
        return true;
    }

    /**
     * Gets the cookie, requests the game, and saves it. The game is emitted on the main thread
     * only if the first result has puzzle data. If the cookie lookup, the request or the save
     * fails, the observable completes empty after logging. The network and database work runs on
     * the io scheduler.
     */
    public Observable<Game> downloadAndPersistGame(final int gameID)
    {
       return appEntitlements.getNytsCookieForRetrofit().flatMap(new Func1<String, Observable<Game>>() {
            @Override
            public Observable<Game> call(String nytsCookie) {
                return networkDAO.getGameByID(nytsCookie, gameID);
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .filter(new Func1<Game, Boolean>() {
            @Override
            public Boolean call(Game game) {
                // Only the first result is checked. A null or empty results list throws here, and
                // the error handler below turns that into an empty completion.
                PuzzleData puzzleData = game.getResults().get(0).getPuzzleData();
                return puzzleData != null;
            }
        })
        .flatMap(new Func1<Game, Observable<Game>>() {
            @Override
            public Observable<Game> call(Game game) {
                // Saved through the one-argument overload, so the row gets an empty pack
                // identifier.
                databaseDAO.updateGame(game);
                return Observable.just(game);
            }
        })
        .onErrorResumeNext(new Func1<Throwable, Observable<? extends Game>>() {
            @Override
            public Observable<? extends Game> call(Throwable throwable) {
                Timber.e(throwable);
                return Observable.empty();
            }
        })
        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Makes three separate batches in order: today's daily, today's mini, then the earlier
     * dailies. When a list is null or empty, the id passed on is 0, and it is still looked up and
     * requested if no stored row is found.
     */
    public void loadPuzzleDataAndPersistFor(FeaturedGamesModel featuredGamesModel)
    {
        int todaysDailyID = getTodaysDailyFromFeatured(featuredGamesModel);
        loadPuzzleDataAndPersistFor(todaysDailyID);
        int todaysMiniID = getTodaysMiniFromFeatured(featuredGamesModel);
        loadPuzzleDataAndPersistFor(todaysMiniID);
        Integer[] gameIDs = getPreviousDailiesFromFeatured(featuredGamesModel);
        loadPuzzleDataAndPersistFor(gameIDs);
    }

    private Integer[] getPreviousDailiesFromFeatured(FeaturedGamesModel featuredGamesModel) {
        List<GameDataModel> lastFourDailies = featuredGamesModel.getLastFourDailies();
        List<Integer> previousDailiesIDs = new ArrayList<>();

        // we skip the first item since we will preload that with getTodaysDailyFromFeatured.
        for (int i = 1; i < lastFourDailies.size(); i++)
        {
            GameDataModel gameDataModel = lastFourDailies.get(i);
            int puzzleID = gameDataModel.getPuzzleId();
            if (puzzleID > 0) {
                previousDailiesIDs.add(puzzleID);
            }
        }

        return previousDailiesIDs.toArray(new Integer[previousDailiesIDs.size()]);
    }

    private int getTodaysMiniFromFeatured(FeaturedGamesModel featuredGamesModel) {
        List<GameDataModel> lastFourMinis = featuredGamesModel.getLastFourMinis();
        return getFirstGameIDFromGameDataModelList(lastFourMinis);
    }

    private int getTodaysDailyFromFeatured(FeaturedGamesModel featuredGamesModel) {
        List<GameDataModel> lastFourDailies = featuredGamesModel.getLastFourDailies();
        return getFirstGameIDFromGameDataModelList(lastFourDailies);
    }

    /**
     * Returns 0 for a null list, an empty list, or a null first entry. Otherwise it returns the
     * first entry's puzzle id.
     */
    private int getFirstGameIDFromGameDataModelList(List<GameDataModel> gameDataModels) {
        if (gameDataModels == null || gameDataModels.isEmpty()) {
            return 0;
        }

        GameDataModel gameDataModel = gameDataModels.get(0);

        if(gameDataModel != null) {
            return gameDataModel.getPuzzleId();
        }

        return 0;
    }

    public void destroy() {
        compositeSubscription.unsubscribe();
    }

    /*
        Grab the puzzle packs from JSON raw resource files and persist them into the database
        so we don't need to download them from the server. Skipped when puzzle 59 is already stored.
     */
    public void persistFreeGamesIfNeeded(final String[] files, final String packageName, final Resources resources) {
        // Async.start begins the function on the io scheduler right away, without waiting for a
        // subscriber, and the method returns at once.
        Async.start(new Func0<Void>() {
            @Override
            public Void call() {

                // The check runs once before the loop. If that one puzzle is present, no file is
                // read at all, even one whose puzzles are not stored.
                boolean gamePresentOnDisk = GamePreloader.this.databaseDAO.isGamePresentOnDisk(59);

                if (!gamePresentOnDisk) {
                    for (int i = 0; i < files.length; i++) {
                        String filename = files[i];
                        // The resource is found by file name within the raw type of packageName.
                        // An unknown name gives identifier 0, and openRawResource then throws
                        // Resources.NotFoundException, which is not an IOException and so is not
                        // caught here.
                        InputStream ins = resources.openRawResource(resources.getIdentifier(filename, "raw", packageName));

                        try {
                            // The stream is closed after reading.
                            String result = CharStreams.toString(new InputStreamReader(ins, Charsets.UTF_8));
                            // Each file must hold the JSON of a single Game.
                            GamePreloader.this.prefillPuzzlePacks(result);
                        } catch (IOException e) {
                            Timber.e(e, "Failed to read from file.");
                        } finally {
                            // The finally block closes the stream whether reading succeeded or
                            // failed. A failure to close is only logged.
                            try {
                                ins.close();
                            } catch (IOException e) {
                                Timber.e(e, "Failed to close file.");
                            }
                        }
                    }
                }
                return null;
            }
        }, Schedulers.io());
    }

    /**
     * Parses one Game from JSON and saves it, with an empty pack identifier, only when its results
     * list is non-null, non-empty and has a non-null first entry. Otherwise nothing is stored.
     * Malformed JSON makes Gson throw out of this method.
     */
    public void prefillPuzzlePacks(String games) {
        Game game = gson.fromJson(games, Game.class);
        if (game.getResults() != null && game.getResults().size() > 0 && game.getResults().get(0) != null) {
            GamePreloader.this.databaseDAO.updateGame(game);
        }
    }
}
