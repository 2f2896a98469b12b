/*
 * Fills three dependency fields of a PuzzleInfoActivity, each static setter assigning its argument
 * directly to one field. Order is free, a repeated call overwrites the field, and a null is stored
 * without a check.
 */
package com.peltador.crosswordlib.activity;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao;
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PuzzleInfoActivity_MembersInjector implements MembersInjector<PuzzleInfoActivity> {
    public static void setAnalyticsEventObserver(PuzzleInfoActivity puzzleInfoActivity, AnalyticsEventSink analyticsEventSink) {
        puzzleInfoActivity.analyticsEventObserver = analyticsEventSink;
    }

    public static void setEt2PageLifecycleDelegate(PuzzleInfoActivity puzzleInfoActivity, ET2PageLifecycleDelegate eTPageLifecycleDelegate) {
        puzzleInfoActivity.et2PageLifecycleDelegate = eTPageLifecycleDelegate;
    }

    /**
     * The setter is spelled setGameDatabaseDao, but it writes the field gameDatabaseDAO, so code
     * that reads the field on the activity must use the upper-case spelling.
     */
    public static void setGameDatabaseDao(PuzzleInfoActivity puzzleInfoActivity, GameDatabaseDao gameDatabaseDao) {
        puzzleInfoActivity.gameDatabaseDAO = gameDatabaseDao;
    }

    // Fields are set through the static setters above.
    @Override
    public void injectMembers(PuzzleInfoActivity instance) {
    }
}
