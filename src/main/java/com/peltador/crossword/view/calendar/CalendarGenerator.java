/*
 * Builds the flat list of calendar grid cells for the month of a given date: blank padding cells
 * before and after, and one cell per day in between. Sizes come from ImmutableMonthMeta. Each day
 * is matched to a PuzzleItem by formatting its date as yyyy-MM-dd and comparing that with
 * printDate. Saved progress is fetched from GameStateDao in one batch keyed by puzzle id.
 * resourceImage then picks each day's image from the CrosswordType, the match, today's date and
 * the larger of the two known fill percentages.
 */
package com.peltador.crossword.view.calendar;

import android.content.res.Resources;

import com.google.common.base.Optional;
import com.peltador.crossword.R;
import com.peltador.crossword.db.GameState;
import com.peltador.crossword.db.GameStateDao;
import com.peltador.crossword.retrofit.PuzzleItem;
import com.peltador.crossword.retrofit.PuzzleItems;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class CalendarGenerator {

    private final Resources resources;
    private final GameStateDao gameStateDao;

    /**
     * Produces the keys for dateMap, so a day matches a puzzle only if its printDate uses this
     * same yyyy-MM-dd form. SimpleDateFormat holds internal state, so one generator should not
     * format from several threads at once.
     */
    private final SimpleDateFormat keyMaker = new SimpleDateFormat("yyyy-MM-dd");

    public CalendarGenerator(final Resources resources, final GameStateDao gameStateDao) {
        this.resources = resources;
        this.gameStateDao = gameStateDao;
    }


    /**
     * Returns cells in grid order: previous padding, then the month's days, then next padding. The
     * length is a multiple of seven as MonthMeta computes it, for example 3 + 30 + 2 = 35.
     */
    public List<CalendarCell> buildDataSet(final Calendar selectedDate, final PuzzleItems puzzleItems,
                                           final CrosswordType crosswordType) {

        final ImmutableMonthMeta monthMeta = ImmutableMonthMeta.builder().selectedDate(selectedDate).build();
        List<CalendarCell> days = arraylistWithCapacityFrom(monthMeta);

                    /* 1/ Create the last days empty (Previous Month Cells)*/
        createCells(monthMeta.daysInPreviousMonth(), days, crosswordType);

                    /* 2/ Create the current months cells*/
        final Calendar copy = Calendar.getInstance();
        // A copy is needed because createThisMonthsCells moves the calendar's day of month through
        // every day; this way the caller's selectedDate is left unchanged.
        copy.setTime(selectedDate.getTime());
        createThisMonthsCells(copy, puzzleItems.results(), crosswordType, monthMeta.daysInCurrentMonth(), days);

                    /* 3/ Create first days
                    empty (Next Month Cells)*/
        createCells(monthMeta.daysInNextMonth(), days, crosswordType);

        logMonthCounts(monthMeta);

        return days;
    }

    private void createCells(final int size, final List<CalendarCell> day, final CrosswordType crosswordType) {
        for (int i = 0; i < size; i++) {
            day.add(blankDay(crosswordType));
        }
    }

    private void createThisMonthsCells(final Calendar selectedDate, final List<PuzzleItem> puzzleItems,
                                      final CrosswordType crosswordType, final int daysInCurrentMonth, final List<CalendarCell> day) {

        //This is indexed by puzzle id
        final Map<Integer, GameState> gameStateMap = getGameStates(puzzleItems);

        //get a map of date strings to puzzle items for lookups below
        final Map<String, PuzzleItem> dateMap = new HashMap<>();
        // If two items share a printDate, the later one in the list wins.
        for (final PuzzleItem puzzleItem : puzzleItems) {
            dateMap.put(puzzleItem.printDate(), puzzleItem);
        }

        final Calendar todaysDate = Calendar.getInstance();
        // This is zero-based like the loop counter, so the 15th of this month gives 14, which
        // matches currentDay 14.
        final int dayInMonthToday = getDayOfMonthForToday(todaysDate, Calendar.DAY_OF_MONTH);
        for (int currentDay = 0; currentDay < daysInCurrentMonth; currentDay++) {
            // Points the copied calendar at day currentDay + 1, so the key below is formatted for
            // that date.
            selectedDate.set(Calendar.DAY_OF_MONTH, currentDay + 1);

            // -1 marks a day with no puzzle, and the cell's id is set to it in that case.
            int puzzleId = -1;
            String dateString = null;

            final String currentKey = keyMaker.format(selectedDate.getTime());
            final PuzzleItem puzzleItem = dateMap.get(currentKey);
            if (puzzleItem != null) {
                puzzleId = puzzleItem.puzzleId();
                dateString = puzzleItem.printDate();

            }

            // Saved state counts only for a real puzzle id that the batch lookup returned.
            final boolean onDisk = puzzleId != -1 && gameStateMap.containsKey(puzzleId);

            final boolean currentMonth = isCurrentMonth(selectedDate, todaysDate);
            // A day is disabled when no puzzle matches it, or when it falls after today in today's
            // own month and year; in any other month, only a missing puzzle disables it.
            final boolean disabledOrFuture = puzzleItem == null || (currentDay > dayInMonthToday && currentMonth);
            final boolean isToday = currentDay == dayInMonthToday && currentMonth;

            final GameState gameState = gameStateMap.get(puzzleId);
            final int resourceImage = resourceImage(crosswordType, disabledOrFuture, puzzleItem, isToday, gameState);
            // isCurrentMonth is true for every day of the displayed month, which sets these apart
            // from padding cells. onDiskIndicator is also set for disabled days.
            final CalendarCell calendarCell = ImmutableCalendarCell.builder()
                    .onDiskIndicator(onDisk || disabledOrFuture)
                    .isToday(isToday)
                    .crosswordType(crosswordType)
                    .dateStringForFetching(Optional.fromNullable(dateString))
                    .isCurrentMonth(true)
                    .dayOfMonth(currentDay + 1)
                    .displayRes(resourceImage)
                    .id(puzzleId)
                    .build();

            day.add(calendarCell);
        }
    }

    /**
     * Collects every puzzle id, queries the DAO once, and indexes the returned states by puzzle
     * id; if an id repeats, the last state returned is kept.
     */
    private Map<Integer, GameState> getGameStates(final List<PuzzleItem> puzzleItems) {
        final List<Integer> ids = new ArrayList<>(puzzleItems.size());
        for (final PuzzleItem puzzleItem : puzzleItems) {
            ids.add(puzzleItem.puzzleId());
        }
        final List<GameState> percentageCompleteForPuzzleIDs = gameStateDao.getPercentageCompleteForPuzzleIDs(ids);
        final Map<Integer, GameState> gameStateMap = new HashMap<>();
        for (final GameState gameState : percentageCompleteForPuzzleIDs) {
            gameStateMap.put(gameState.getPuzzleId(), gameState);
        }
        return gameStateMap;
    }

    /**
     * The checks run in priority order: disabled, no puzzle, gold star (matched ignoring case),
     * solved, today with under 16 percent, then a percentage image.
     */
    private int resourceImage(final CrosswordType crosswordType, final boolean disabled, final PuzzleItem puzzleItem,
                                           final boolean isToday, final GameState gameState) {
        final int percentFilled;
        final int resourceImage;
        final boolean hasPercentComplete = gameState != null && gameState.getPercentComplete() != null;
        final int gameStatePercentFilled = hasPercentComplete ? gameState.getPercentComplete().intValue() : 0;
        final int puzzleItemPercentFilled = puzzleItem != null ? puzzleItem.percentFilled().or(0) : 0;
        // Takes the higher of the stored and server fill values: stored 40 and server 25 gives 40.
        // A missing value counts as 0.
        percentFilled = Math.max(gameStatePercentFilled, puzzleItemPercentFilled);

        if (disabled) {
            resourceImage = crosswordType.getDisabledImage();
        } else if (puzzleItem == null) {
            resourceImage = crosswordType.getEnabledImage();
        } else if (puzzleItem.star().isPresent() && "Gold".equalsIgnoreCase(puzzleItem.star().get())) {
            resourceImage = crosswordType.getGoldStar();
        } else if (puzzleItem.solved().or(false)) {
            resourceImage = crosswordType.getBlueStar();
        } else if (isToday && percentFilled < 16) {
            resourceImage = R.drawable.cal_today;
        } else {
            resourceImage = crosswordType.calcPercentImage(resources, percentFilled);
        }
        return resourceImage;
    }

    /**
     * A dayOfMonth and displayRes of -1 mark padding; id and dateStringForFetching stay absent.
     */
    private ImmutableCalendarCell blankDay(final CrosswordType crosswordType) {
        return ImmutableCalendarCell.builder().isToday(false).onDiskIndicator(false).crosswordType(crosswordType).isCurrentMonth(false).dayOfMonth(-1).displayRes(-1).build();
    }

    private List<CalendarCell> arraylistWithCapacityFrom(final ImmutableMonthMeta monthMeta) {
        return new ArrayList<>(monthMeta.daysInPreviousMonth() + monthMeta.daysInCurrentMonth() + monthMeta.daysInNextMonth());
    }

    private boolean isCurrentMonth(final Calendar selectedDate, final Calendar todaysDate) {
        // The year is compared too, so the same month in another year is not treated as current.
        return selectedDate.get(Calendar.MONTH) == todaysDate.get(Calendar.MONTH) && selectedDate.get(Calendar.YEAR) == todaysDate.get(Calendar.YEAR);
    }

    private int getDayOfMonthForToday(final Calendar todaysDate, final int dayOfMonth) {
        return todaysDate.get(dayOfMonth) - 1;
    }

    private void logMonthCounts(final ImmutableMonthMeta monthMeta) {
        Timber.d("Previous Count: %d", monthMeta.daysInPreviousMonth());
        Timber.d("Current Count: %d", monthMeta.daysInCurrentMonth());
        Timber.d("Next Count: %d", monthMeta.daysInNextMonth());
    }

}
