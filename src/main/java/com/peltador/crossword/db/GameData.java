/*
 * Stores one downloaded puzzle. The Game constructor copies key metadata from the game's first
 * result and keeps the whole Game as Gson JSON in jsonData. The fields are package-visible so
 * GameData_Adapter reads and writes them directly. author, editor and title stay null when a bean
 * is built from a Game.
 */
package com.peltador.crossword.db;

import com.google.gson.Gson;
import com.peltador.crossword.di.module.AppModule;
import com.peltador.crossword.retrofit.Game;
import com.peltador.crossword.retrofit.GameResults;
import com.peltador.crossword.retrofit.PuzzleMeta;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class GameData extends BaseModel {

    String formatType;

    int puzzleId;

    String publishType;

    String printDate;

    String jsonData;

    String author;

    String editor;

    String title;

    String puzzlePackIap;

    public GameData() {
    }

    public GameData(Game game, String puzzlePackIap) {
        Gson gson = AppModule.getGson();
        GameResults results = game.getResults().get(0);
        PuzzleMeta meta = results.getPuzzleMeta();
        formatType = meta.getFormatType();
        puzzleId = results.getPuzzleId();
        publishType = meta.getPublishType();
        printDate = meta.getPrintDate();
        jsonData = gson.toJson(game);
        this.puzzlePackIap = puzzlePackIap;
    }
}
