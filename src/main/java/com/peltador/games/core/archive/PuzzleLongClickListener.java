/*
 * Long-press handler for one cell of the archive calendar: it looks up the presenter's calendar
 * item at the stored position and, only when that item exists and is marked onDisk, hands the
 * didRequestPuzzleRefreshWithIndex block to BuildersKt.c on the presenter's scope.
 */
package com.peltador.games.core.archive;

import android.view.View;

import com.peltador.games.core.gamestate.CalendarItem;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;

public final class PuzzleLongClickListener implements View.OnLongClickListener {
    public final ArchiveCalendarAdapter adapter;

    public final int position;

    public PuzzleLongClickListener(ArchiveCalendarAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        CalendarItem calendarItem;
        int i = ArchiveCalendarAdapter.LivePuzzleCellViewHolder.defaultIndex;
        ArchivePresenter archivePresenter = this.adapter.presenter;
        calendarItem = (CalendarItem) CollectionsKt.H(position, archivePresenter.calendarItems);
        if (calendarItem != null && calendarItem.onDisk) {
            BuildersKt.c(archivePresenter.getScope(), null, null, new ArchivePresenter$didRequestPuzzleRefreshWithIndex$1(archivePresenter, calendarItem, null), 3);
        }
        // Returns true even when nothing was started, so every long press counts as handled.
        return true;
    }
}
