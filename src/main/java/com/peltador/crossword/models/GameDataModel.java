/*
 * Copies six descriptive fields from a network FeaturedPuzzle into a plain model and exposes four
 * of them through getters. The no-argument constructor leaves the strings null and puzzleId 0.
 */
package com.peltador.crossword.models;

import com.peltador.crossword.retrofit.FeaturedPuzzle;

public class GameDataModel {
    private String author;
    private String editor;
    private String formatType;
    private String printDate;
    private String publishType;
    private int puzzleId;

    public GameDataModel(){
    }

    public GameDataModel(FeaturedPuzzle gameData) {

        this.author = gameData.getAuthor();
        this.editor = gameData.getEditor();
        this.formatType = gameData.getFormatType();
        this.printDate = gameData.getPrintDate();
        this.publishType = gameData.getPublishType();
        this.puzzleId = gameData.getPuzzleId();
    }

    public String getAuthor() {
        return this.author;
    }

    public String getEditor() {
        return this.editor;
    }

    public String getPrintDate() {
        return this.printDate;
    }

    public int getPuzzleId() {
        return this.puzzleId;
    }
}
