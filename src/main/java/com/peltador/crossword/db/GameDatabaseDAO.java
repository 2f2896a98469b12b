/*
 * Stores and reads puzzles in a local DBFlow table of GameData rows, where each row keeps a whole
 * Game as JSON text. Loads query by puzzle id or pack identifier and parse the stored JSON with
 * the shared Gson, and saves wrap a Game in a new GameData and call save(). The pack query and the
 * distinct-pack listing are wrapped in Observable.fromCallable, so they run only when subscribed
 * and on the subscriber's scheduler. The id lookups run at once on the calling thread.
 */
package com.peltador.crossword.db;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.peltador.crossword.retrofit.Game;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

public class GameDatabaseDAO {

    private final Gson gson;

    public GameDatabaseDAO(Gson gson) {
        this.gson = gson;
    }

    public Game loadPuzzleById(int puzzleId) {
        Where<GameData> query = SQLite.select().from(GameData.class).where(GameData_Table.puzzleId.eq(puzzleId));
        GameData gameData = query.querySingle();
        // A missing row gives null rather than an exception. Otherwise the JSON is parsed again on
        // every call, so each call returns a new Game object.
        return gameData == null ? null : gson.fromJson(gameData.jsonData, Game.class);
    }

    public Observable<List<Game>> loadPuzzlesByPackId(final String puzzlePackIap) {
        return Observable.fromCallable(new Callable<List<Game>>() {
            @Override
            public List<Game> call() {
                Where<GameData> query = SQLite.select().from(GameData.class).where(GameData_Table.puzzlePackIap.eq(puzzlePackIap));
                List<GameData> results = query.queryList();

                // Presized to the row count, since each row yields exactly one Game.
                List<Game> games = new ArrayList<>(results.size());

                for (GameData gameData : results) {
                    games.add(gson.fromJson(gameData.jsonData, Game.class));
                }

                return games;
            }
        });
    }

    public boolean isGamePresentOnDisk(int id) {
        Where<GameData> query = SQLite.select().from(GameData.class).where(GameData_Table.puzzleId.eq(id));
        GameData gameData = query.querySingle();
        return gameData != null;
    }

    public Observable<Collection<String>> getDownloadedPacks() {
        return Observable.fromCallable(new Callable<Collection<String>>() {
            @Override
            public Collection<String> call() throws Exception {
                 // Only the puzzlePackIap column is selected, with DISTINCT, so each returned
                 // GameData has just that one field filled in.
                 List<GameData> packIdQueryList = SQLite.select(GameData_Table.puzzlePackIap)
                         .distinct()
                         .from(GameData.class)
                         .queryList();

                // Guava's transform returns a live view over the list, not a copy, so the function
                // runs each time an element is read.
                return Collections2.transform(packIdQueryList, new Function<GameData, String>() {
                    @Override
                    public String apply(GameData packIdQuery) {
                        return packIdQuery.puzzlePackIap;
                    }
                });

            }
        });
    }

    public void updateGame(Game game) {
        // Saves the game with an empty string as its pack identifier.
        updateGame(game, "");
    }

    public void updateGame(Game game, String puzzlePackIap) {
        GameData gameData = new GameData(game, puzzlePackIap);
        gameData.save();
    }
}
