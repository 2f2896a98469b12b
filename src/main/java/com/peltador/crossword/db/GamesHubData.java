/*
 * Holds one row of the GamesHubData table, whose primary key is id according to its adapter; the
 * fields are package-private and the adapter reads them directly.
 */
package com.peltador.crossword.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class GamesHubData extends BaseModel {

    int id;

    int puzzleId;

    String title;

    String author;

    String editor;

    String formatType;

    String publishType;

    /**
     * Kept as free text, not as a numeric timestamp.
     */
    String printDate;

    @Override
    public String toString() {
        return "GamesHubData{" +
                "id=" + id +
                ", puzzleId=" + puzzleId +
                ", title='" + title + '\'' +
                ", author='" + author + '\'' +
                ", editor='" + editor + '\'' +
                ", formatType='" + formatType + '\'' +
                ", publishType='" + publishType + '\'' +
                ", printDate='" + printDate + '\'' +
                '}';
    }
}
