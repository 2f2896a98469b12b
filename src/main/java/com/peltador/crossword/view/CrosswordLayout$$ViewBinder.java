/*
 * Loads the crossword view's drawables, colors and dimensions from resources and assigns them
 * straight into the matching CrosswordLayout fields. Drawables and colors resolve through the
 * source's Context and its Theme, so theme-dependent values follow the view's theme. The drawables
 * form a dead-square background plus twelve variants each for normal, circled and shaded squares,
 * and the dimensions form four size tiers that CrosswordLayout chooses between by grid size.
 */
package com.peltador.crossword.view;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.peltador.crossword.R;

/**
 * Assigns resources only, with no view lookups, so the binding works the same for any
 * CrosswordLayout subclass passed as T.
 */
public class CrosswordLayout$$ViewBinder<T extends CrosswordLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The Context comes from the object being bound, and its Resources and Theme are read once and
    // reused for every lookup below.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();

    // Background for squares whose layout value is 0, which getDrawable returns before any flag
    // checks.
    target.deadSquareBackground = Utils.getDrawable(res, theme, R.drawable.dead_square_bg);

    // Normal squares get one drawable for each mix of first column, last row, and selected-square
    // or selected-row state, and CrosswordLayout.getDrawable picks among them by bit flags.
    target.normalSquareBg = Utils.getDrawable(res, theme, R.drawable.normal_square_bg);
    target.normalFirstColumnBg = Utils.getDrawable(res, theme, R.drawable.normal_first_column_square_bg);
    target.normalLastRowBg = Utils.getDrawable(res, theme, R.drawable.square_bg_bottom_row);
    target.normalFirstColumnLastRowBg = Utils.getDrawable(res, theme, R.drawable.square_bg_bottom_row_first_column);
    target.normalSelectedBg = Utils.getDrawable(res, theme, R.drawable.normal_square_selected_bg);
    target.normalFirstColumnSelectedBg = Utils.getDrawable(res, theme, R.drawable.normal_square_selected_bg_first_column_selected);
    target.normalLastRowSelectedBg = Utils.getDrawable(res, theme, R.drawable.square_bg_bottom_row_selected);
    target.normalFirstColumnLastRowSelectedBg = Utils.getDrawable(res, theme, R.drawable.normal_square_selected_bg_first_column_selected_bottom);
    target.normalSelectedRowBg = Utils.getDrawable(res, theme, R.drawable.square_bg_selected_row);
    target.normalFirstColumnSelectedRowBg = Utils.getDrawable(res, theme, R.drawable.square_bg_selected_first_column_selected_row);
    target.normalLastRowSelectedRowBg = Utils.getDrawable(res, theme, R.drawable.bg_square_bottom_row_selected_row);
    target.normalFirstColumnLastRowSelectedRowBg = Utils.getDrawable(res, theme, R.drawable.bg_square_bottom_row_selected_row_first_column);

    // The circled group mirrors the normal group's twelve combinations for squares whose layout
    // value matches the circled case in getDrawable.
    target.circleBackground = Utils.getDrawable(res, theme, R.drawable.bg_circled_first_column);
    target.circleSquareFirstColumnBg = Utils.getDrawable(res, theme, R.drawable.bg_circled_first_column_first_column);
    target.circleLastRowBg = Utils.getDrawable(res, theme, R.drawable.bg_circled_first_column_last_row);
    target.circleFirstColumnLastRowBg = Utils.getDrawable(res, theme, R.drawable.bg_circled_first_column_last_row_first_column);
    target.circleSelectedBg = Utils.getDrawable(res, theme, R.drawable.bg_circled_selected);
    target.circleFirstColumnSelectedBg = Utils.getDrawable(res, theme, R.drawable.bg_circled_selected_first_column);
    target.circleLastRowSelectedBg = Utils.getDrawable(res, theme, R.drawable.bg_circled_selected_last_row);
    target.circleFirstColumnLastRowSelectedBg = Utils.getDrawable(res, theme, R.drawable.bg_circled_selected_last_row_first_column);
    target.circleSelectedRowBg = Utils.getDrawable(res, theme, R.drawable.bg_circled_selected_row);
    target.circleFirstColumnSelectedRowBg = Utils.getDrawable(res, theme, R.drawable.bg_circled_selected_row_first_column);
    target.circleLastRowSelectedRowBg = Utils.getDrawable(res, theme, R.drawable.bg_circled_selected_row_last_row);
    target.circleFirstColumnLastRowSelectedRowBg = Utils.getDrawable(res, theme, R.drawable.bg_circled_selected_row_last_row_first_column);

    // The shaded group mirrors the same twelve combinations for squares whose layout value matches
    // the shaded case in getDrawable.
    target.shadedBg = Utils.getDrawable(res, theme, R.drawable.shaded_bg);
    target.shadedFirstColumnBg = Utils.getDrawable(res, theme, R.drawable.shaded_bg_first_column);
    target.shadedLastRowBg = Utils.getDrawable(res, theme, R.drawable.shaded_bg_last_row);
    target.shadedFirstColumnLastRowBg = Utils.getDrawable(res, theme, R.drawable.shaded_bg_last_row_first_columnd);
    target.shadedSelectedBg = Utils.getDrawable(res, theme, R.drawable.shaded_selected);
    target.shadedFirstColumnSelectedBg = Utils.getDrawable(res, theme, R.drawable.shaded_bg_square_selected_and_first_column);
    target.shadedLastRowSelectedBg = Utils.getDrawable(res, theme, R.drawable.shaded_bg_square_selected_and_last_row);
    target.shadedSquareFirstColumnLastRowSelectedBg = Utils.getDrawable(res, theme, R.drawable.shaded_bg_square_selected_last_row_firstcolumn);
    target.shadedSquareSelectedRowBackground = Utils.getDrawable(res, theme, R.drawable.shaded_square_bg_selected_row);
    target.shadedFirstColumnSelectedRowBg = Utils.getDrawable(res, theme, R.drawable.shaded_bg_square_selected_row_first_column);
    target.shadedLastRowSelectedRowBg = Utils.getDrawable(res, theme, R.drawable.shaded_bg_square_selected_row_last_row);
    target.shadedFirstColumnLastRowSelectedRow = Utils.getDrawable(res, theme, R.drawable.shaded_bg_square_selected_row_last_row_first_column);


    // The three mode colors set a cell's value text color in setCellDataFromSquare: pencil first,
    // then the revealed color for confirmed squares, otherwise standard.
    target.black = Utils.getColor(res, theme, R.color.crossword_secondary);
    target.modePencil = Utils.getColor(res, theme, R.color.mode_pencil);
    target.modeStandard = Utils.getColor(res, theme, R.color.mode_standard);
    target.modeRevealed = Utils.getColor(res, theme, R.color.mode_revealed);


    // getDimension returns a float already converted to pixels for the display, and each tier
    // holds the cell number font size, number padding and value padding.
    target.miniCellNumberFontSize = res.getDimension(R.dimen.mini_cell_number_font_size);
    target.miniNumberPaddingSize = res.getDimension(R.dimen.mini_number_padding_size);
    target.miniValuePaddingSize = res.getDimension(R.dimen.mini_value_padding_size);

    target.midiCellNumberFontSize = res.getDimension(R.dimen.midi_cell_number_font_size);
    target.midiNumberPaddingSize = res.getDimension(R.dimen.midi_number_padding_size);
    target.midiValuePaddingSize = res.getDimension(R.dimen.midi_value_padding_size);

    target.dailyCellNumberFontSize = res.getDimension(R.dimen.daily_cell_number_font_size);
    target.dailyNumberPaddingSize = res.getDimension(R.dimen.daily_number_padding_size);
    target.dailyValuePaddingSize = res.getDimension(R.dimen.daily_value_padding_size);

    target.sundayCellNumberFontSize = res.getDimension(R.dimen.sunday_cell_number_font_size);
    target.sundayNumberPaddingSize = res.getDimension(R.dimen.daily_number_padding_size);
    target.sundayValuePaddingSize = res.getDimension(R.dimen.sunday_value_padding_size);
    // getDimensionPixelSize returns an int rounded to whole pixels, unlike the float dimensions
    // above.
    target.horizontalMargin = res.getDimensionPixelSize(R.dimen.horizontal_margin);

    // Returns the shared no-op Unbinder, since this method only copies resource values and leaves
    // nothing for unbind to release.
    return Unbinder.EMPTY;
  }
}
