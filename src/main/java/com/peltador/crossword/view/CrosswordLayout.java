/*
 * Draws a crossword as a GridLayout of inflated square views and keeps their look in step with a
 * CrosswordManager. setCrosswordManager subscribes to the manager's selected-cell and
 * cell-modified subjects and forces a layout. onLayout then defers initializeGrid to the next
 * frame, which sizes squares from the view bounds, numbers clue starts, sets backgrounds and click
 * handlers, and copies each Square's state into its view. Selection events swap backgrounds
 * through getDrawable, which maps a layout value plus position and selection flags onto one bound
 * drawable, and edit events resize and refresh a single cell. A child view's index equals its
 * row-major index in the manager's layout list.
 */
package com.peltador.crossword.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltador.crossword.R;
import com.peltador.games.core.util.TextFitter;
import com.peltador.crossword.activity.NYTFontHelper;
import com.peltador.crossword.models.CellData;
import com.peltador.crossword.models.CrosswordManager;
import com.peltador.crossword.models.GameHelper;
import com.peltador.crossword.models.Square;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class CrosswordLayout extends GridLayout {


    /**
     * Resource fields like this one are filled when ButterKnife.bind runs in onFinishInflate, so
     * they hold nothing until the view has been inflated.
     */
    @BindColor (R.color.crossword_secondary)
    int black;

    /**
     * Pencil, standard and revealed colors pick a cell's value text color in
     * setCellDataFromSquare.
     */
    @BindColor (R.color.mode_pencil)
    int modePencil;

    @BindColor (R.color.mode_standard)
    int modeStandard;

    @BindColor (R.color.mode_revealed)
    int modeRevealed;

    /**
     * Returned by getDrawable for any square whose layout value is 0.
     */
    @BindDrawable (R.drawable.dead_square_bg)
    Drawable deadSquareBackground;

    /**
     * Each of the normal, circled and shaded groups holds one drawable per mix of first column,
     * last row and selected or selected-row state, chosen by getDrawable's switch.
     */
    @BindDrawable (R.drawable.normal_square_bg)
    Drawable normalSquareBg;

    @BindDrawable (R.drawable.normal_first_column_square_bg)
    Drawable normalFirstColumnBg;

    @BindDrawable (R.drawable.square_bg_bottom_row)
    Drawable normalLastRowBg;

    @BindDrawable (R.drawable.square_bg_bottom_row_first_column)
    Drawable normalFirstColumnLastRowBg;

    @BindDrawable (R.drawable.normal_square_selected_bg_first_column_selected_bottom)
    Drawable normalFirstColumnLastRowSelectedBg;

    @BindDrawable (R.drawable.square_bg_bottom_row_selected)
    Drawable normalLastRowSelectedBg;

    @BindDrawable (R.drawable.normal_square_selected_bg_first_column_selected)
    Drawable normalFirstColumnSelectedBg;

    @BindDrawable (R.drawable.normal_square_selected_bg)
    Drawable normalSelectedBg;

    @BindDrawable (R.drawable.square_bg_selected_first_column_selected_row)
    Drawable normalFirstColumnSelectedRowBg;

    @BindDrawable (R.drawable.square_bg_selected_row)
    Drawable normalSelectedRowBg;

    @BindDrawable (R.drawable.bg_square_bottom_row_selected_row)
    Drawable normalLastRowSelectedRowBg;

    @BindDrawable (R.drawable.bg_square_bottom_row_selected_row_first_column)
    Drawable normalFirstColumnLastRowSelectedRowBg;

    @BindDrawable (R.drawable.bg_circled_first_column)
    Drawable circleBackground;

    @BindDrawable (R.drawable.bg_circled_first_column_first_column)
    Drawable circleSquareFirstColumnBg;

    @BindDrawable (R.drawable.bg_circled_first_column_last_row)
    Drawable circleLastRowBg;

    @BindDrawable (R.drawable.bg_circled_first_column_last_row_first_column)
    Drawable circleFirstColumnLastRowBg;

    @BindDrawable (R.drawable.bg_circled_selected)
    Drawable circleSelectedBg;

    @BindDrawable (R.drawable.bg_circled_selected_first_column)
    Drawable circleFirstColumnSelectedBg;

    @BindDrawable (R.drawable.bg_circled_selected_last_row)
    Drawable circleLastRowSelectedBg;

    @BindDrawable (R.drawable.bg_circled_selected_last_row_first_column)
    Drawable circleFirstColumnLastRowSelectedBg;

    @BindDrawable (R.drawable.bg_circled_selected_row)
    Drawable circleSelectedRowBg;

    @BindDrawable (R.drawable.bg_circled_selected_row_first_column)
    Drawable circleFirstColumnSelectedRowBg;

    @BindDrawable (R.drawable.bg_circled_selected_row_last_row)
    Drawable circleLastRowSelectedRowBg;

    @BindDrawable (R.drawable.bg_circled_selected_row_last_row_first_column)
    Drawable circleFirstColumnLastRowSelectedRowBg;

    @BindDrawable (R.drawable.shaded_bg)
    Drawable shadedBg;

    @BindDrawable (R.drawable.shaded_bg_first_column)
    Drawable shadedFirstColumnBg;

    @BindDrawable (R.drawable.shaded_bg_last_row)
    Drawable shadedLastRowBg;

    @BindDrawable (R.drawable.shaded_bg_last_row_first_columnd)
    Drawable shadedFirstColumnLastRowBg;

    @BindDrawable (R.drawable.shaded_selected)
    Drawable shadedSelectedBg;

    @BindDrawable (R.drawable.shaded_bg_square_selected_and_first_column)
    Drawable shadedFirstColumnSelectedBg;

    @BindDrawable (R.drawable.shaded_bg_square_selected_and_last_row)
    Drawable shadedLastRowSelectedBg;

    @BindDrawable (R.drawable.shaded_bg_square_selected_last_row_firstcolumn)
    Drawable shadedSquareFirstColumnLastRowSelectedBg;

    @BindDrawable (R.drawable.shaded_square_bg_selected_row)
    Drawable shadedSquareSelectedRowBackground;

    @BindDrawable (R.drawable.shaded_bg_square_selected_row_first_column)
    Drawable shadedFirstColumnSelectedRowBg;

    @BindDrawable (R.drawable.shaded_bg_square_selected_row_last_row)
    Drawable shadedLastRowSelectedRowBg;

    @BindDrawable (R.drawable.shaded_bg_square_selected_row_last_row_first_column)
    Drawable shadedFirstColumnLastRowSelectedRow;

    /**
     * The mini trio is used when the grid's larger side is under 7. The midi, daily and sunday
     * trios cover 7 to 11, 12 to 16, and 17 or more.
     */
    @BindDimen (R.dimen.mini_cell_number_font_size)
    float miniCellNumberFontSize;

    @BindDimen (R.dimen.mini_number_padding_size)
    float miniNumberPaddingSize;

    @BindDimen (R.dimen.mini_value_padding_size)
    float miniValuePaddingSize;

    @BindDimen (R.dimen.midi_cell_number_font_size)
    float midiCellNumberFontSize;

    @BindDimen (R.dimen.midi_number_padding_size)
    float midiNumberPaddingSize;

    @BindDimen (R.dimen.midi_value_padding_size)
    float midiValuePaddingSize;

    @BindDimen (R.dimen.daily_cell_number_font_size)
    float dailyCellNumberFontSize;

    @BindDimen (R.dimen.daily_number_padding_size)
    float dailyNumberPaddingSize;

    @BindDimen (R.dimen.daily_value_padding_size)
    float dailyValuePaddingSize;

    @BindDimen (R.dimen.sunday_cell_number_font_size)
    float sundayCellNumberFontSize;

    @BindDimen (R.dimen.daily_number_padding_size)
    float sundayNumberPaddingSize;

    @BindDimen (R.dimen.sunday_value_padding_size)
    float sundayValuePaddingSize;


    @BindDimen (R.dimen.horizontal_margin) int horizontalMargin;

    /**
     * Emits true after every completed grid build in initializeGrid and is exposed through
     * getViewUpdated.
     */
    PublishSubject<Boolean> viewUpdated = PublishSubject.create();
    private Unbinder unbinder;

    /**
     * Set by setCrosswordManager so the next onLayout rebuilds the grid even when the bounds did
     * not change. It is cleared only after that rebuild has run.
     */
    private boolean dirty = false;
    /**
     * Holds both subscriptions to the manager's subjects, so one unsubscribe in
     * onDetachedFromWindow ends them together.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();


    /**
     * The manager's selection subject. Square click listeners push cell indexes into it, and the
     * subscription made in setCrosswordManager redraws the selection.
     */
    private PublishSubject<Integer> selectedCell;
    private LayoutInflater inflater;

    private CrosswordManager crosswordManager;


    /**
     * Pixel size for a cell's value text. initializeGrid sets it before any cell is configured,
     * then configureCell and updateCellWithString read it.
     */
    private float cellValueFontSizeInPixels;

    public CrosswordLayout(Context context) {

        this(context, null);
    }

    public CrosswordLayout(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    /**
     * Keeps one inflater so initializeGrid can create square views on demand.
     */
    public CrosswordLayout(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        inflater = LayoutInflater.from(context);
    }

    /**
     * Releasing the subscriptions here stops the manager's subjects from calling into a view that
     * is no longer on screen.
     */
    @Override protected void onDetachedFromWindow() {

        super.onDetachedFromWindow();

        //unbind views
        unbinder.unbind();


        //unsubscribe
        subscriptions.unsubscribe();
    }

    /**
     * Resources are bound after the children are inflated, so the fields are set before any layout
     * pass can call initializeGrid.
     */
    @Override protected void onFinishInflate() {

        super.onFinishInflate();

        unbinder = ButterKnife.bind(this);
    }

    /**
     * A rebuild happens only when a manager is set and either the bounds changed or dirty is set.
     * The work is posted to Choreographer so it runs on the next frame, outside the current layout
     * pass, with the width and height captured here.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        final int width = r - l;
        final int height = b - t;
        if (crosswordManager != null && (changed || dirty)) {
            Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
                @Override public void doFrame(long frameTimeNanos) {
                    initializeGrid(width, height);
                    dirty = false;
                }
            });
        }

    }

    /**
     * Builds or refreshes the whole grid from the manager's dimensions and layout list within the
     * given pixel bounds. It returns early, without emitting viewUpdated, when checkInitGridStart
     * yields null.
     */
    private void initializeGrid(int measuredWidth, int measuredHeight) {

        int currentClueIndex = 1;
        final int width = crosswordManager.getWidth();
        final int height = crosswordManager.getHeight();
        // Column and row counts are set before the early-out, so GridLayout's shape always matches
        // the manager's.
        setColumnCount(width);
        setRowCount(height);
        List<Integer> layout = checkInitGridStart(measuredWidth, measuredHeight);
        if (layout != null) {
            GameHelper gameHelper = crosswordManager.getGameHelper();
            List<Square> squares = gameHelper.getSquares();
            // The larger grid side picks the size tier below, so a 15x15 grid uses the daily tier
            // (12 to 16) and a 5x5 grid uses the mini tier.
            int max = width >= height ? width : height;

            float fontSizeInDps;
            float numberPaddingBottom;
            float fontPaddingTop;

            if (max < 7) {
                fontSizeInDps = miniCellNumberFontSize;
                numberPaddingBottom = miniNumberPaddingSize;
                fontPaddingTop = miniValuePaddingSize;
            } else if (max >= 7 && max < 12) {
                fontSizeInDps = midiCellNumberFontSize;
                numberPaddingBottom = midiNumberPaddingSize;
                fontPaddingTop = midiValuePaddingSize;
            } else if (max >= 12 && max < 17) {
                fontSizeInDps = dailyCellNumberFontSize;
                numberPaddingBottom = dailyNumberPaddingSize;
                fontPaddingTop = dailyValuePaddingSize;
            } else {
                fontSizeInDps = sundayCellNumberFontSize;
                numberPaddingBottom = sundayNumberPaddingSize;
                fontPaddingTop = sundayValuePaddingSize;
            }

            // The tier value is multiplied by 2.625 to give the cell number text size, which
            // configureCell applies in pixel units.
            float fontSize = fontSizeInDps * 2.625f;
            // Squares take the smaller view side divided by the larger grid side, using integer
            // division, so the grid fits both ways. For a 1080x1500 view and a 15x15 grid that
            // gives 1080 / 15 = 72 px squares.
            int smallestFillSize = measuredHeight < measuredWidth ? measuredHeight : measuredWidth;
            int potentialSquareSize = smallestFillSize / max;
            // The value text gets what is left of the square after the number font and both
            // paddings. With a 72 px square, a 20 px number font and 4 px for each padding, that
            // leaves 44 px. It must be set here, before configureCell reads it.
            cellValueFontSizeInPixels = potentialSquareSize - fontSize - fontPaddingTop - numberPaddingBottom;
            // Whatever width the squares do not fill is split into equal left and right padding to
            // centre the grid.
            correctPadding(measuredWidth, potentialSquareSize, width);
            int index = 0;
            // With no children every cell is added, and otherwise existing children are reused by
            // their index.
            boolean newLayout = getChildCount() == 0;

            for (int j = 0; j < height; j++) {
                boolean lastRow = j == height - 1;
                for (int i = 0; i < width; i++) {
                    // A cell that already exists is not passed to configureCell again, so its
                    // number, background and listener stay from the first build, and only its size
                    // and position are reset below.
                    View cell = getChildAt(index);
                    if (cell == null) {
                        cell = inflater.inflate(R.layout.layout_crossword_square, this, false);
                        // configureCell returns the next clue number, so clue numbers run in
                        // row-major order across the grid.
                        currentClueIndex = configureCell(cell, currentClueIndex, index, layout, width, lastRow, fontPaddingTop,
                                                        fontSize, numberPaddingBottom);
                    }

                    configureAndAddCell(potentialSquareSize, newLayout, j, i, cell);
                    index++;
                }
            }

            // Marks, colors and guesses are copied only after every cell exists, because
            // setCellDataFromSquare finds each cell by the Square's index.
            for (Square square : squares) {
                setCellDataFromSquare(square);
            }
            viewUpdated.onNext(true);
        }
    }

    /**
     * Sets up a new square view with a generated id, a clue number if it starts an across or down
     * entry, its base background, its value font and padding, and a click listener for playable
     * squares. Returns currentClueIndex advanced by one when a number was assigned.
     */
    private int configureCell(View cell, int currentClueIndex, final int index, List<Integer> layout, int width, boolean lastRow,
                              float fontPaddingTop, float fontSize, float numberPaddingBottom) {



        cell.setId(View.generateViewId());
        TextView cellNumber = (TextView) cell.findViewById(R.id.cellNumber);
        TextView cellValue = (TextView) cell.findViewById(R.id.cellValue);
        Integer layoutType = layout.get(index);
        // A square is in the first column when its index is a multiple of width, so with width 15
        // the squares at indexes 0, 15 and 30 start their rows.
        boolean firstColumn = index % width == 0;
        boolean across;
        boolean down;

        down = isDownNumber(index, layout, width);
        across = isAcrossNumber(index, layout, width);

        // A square that starts both an across and a down entry still gets one number. Its padding
        // is applied on the left and top only.
        if (across || down) {
            //increment clueIndex
            cellNumber.setText(String.valueOf(currentClueIndex++));
            cellNumber.setPadding((int) numberPaddingBottom, (int) numberPaddingBottom, 0, 0);
            cellNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        }

        // Cells start with their unselected background, and selection backgrounds are applied
        // later by the selection subscription.
        Drawable drawable = getDrawable(lastRow, layoutType, firstColumn);
        // The drawable's bottom padding is subtracted from the value text size, so the letter sits
        // above the drawable's bottom inset.
        Rect padding = new Rect();
        drawable.getPadding(padding);
        cell.setBackground(drawable);
        NYTFontHelper nytFontHelper = new NYTFontHelper();
        nytFontHelper.setFontToFranklinBold(getContext().getAssets(), cellValue);
        cellValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellValueFontSizeInPixels - padding.bottom);
        cellValue.setPadding(0, (int) fontPaddingTop, 0, 0);

        final int finalIndex = index;
        // Only squares with a positive layout value get a listener, so dead squares never change
        // the selection. A click pushes this cell's index into the selection subject.
        if (layoutType > 0) {
            cell.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    selectedCell.onNext(finalIndex);

                }
            });
        }
        return currentClueIndex;
    }

    /**
     * Returns true when the square is playable, not in the last column, and has a playable square
     * to its right, and either sits in the first column or has a dead square to its left. With
     * width 5, index 7 (row 1, column 2) starts an across entry when layout[6] is 0 and layout[8]
     * is above 0.
     */
    private boolean isAcrossNumber(int index, List<Integer> layout, int width) {
        boolean across;
        Integer layoutType = layout.get(index);
        // The last column is where index % width equals width - 1, such as indexes 4, 9 and 14 for
        // width 5. No across entry can start there.
        if (layoutType == 0 || index % width == width - 1) {
            //dead square or last column, can't be across numbers
            across = false;
        } else {
            if (index % width == 0) {
                across = layout.get(index + 1) > 0;
            } else {
                if (index == 0) {
                    //special case
                    across = layoutType > 0;
                } else {
                    across = layout.get(index - 1) == 0 && layout.get(index + 1) > 0;
                }
            }
        }
        return across;
    }

    /**
     * Returns true when the square is playable, has a playable square directly below, and is
     * either in the first row or has a dead square above. With width 5, index 12 checks layout[7]
     * above and layout[17] below.
     */
    private boolean isDownNumber(int index, List<Integer> layout, int width) {
        boolean down;
        Integer layoutType = layout.get(index);
        if (layoutType == 0) {
            //dead square, can't be down square
            down = false;
        } else {
            int previousIndex = index - width;
            boolean firstRow = previousIndex < 0;
            int nextInColumnIndex = index + width;
            // A below-index past the end of the list means the square is in the bottom row, which
            // can never start a down entry.
            boolean inLayout = nextInColumnIndex < layout.size();
            boolean nextInColumnNotDeadSquare = false;
            if (inLayout) {
                nextInColumnNotDeadSquare = layout.get(nextInColumnIndex) > 0;
                //must be first row or have a dead square above, and have a playable square below
                down = firstRow ? nextInColumnNotDeadSquare :
                        layout.get(previousIndex) == 0 && nextInColumnNotDeadSquare;
            } else {
                down = false;
            }
        }
        return down;
    }

    /**
     * Returns the manager's layout only when both grid dimensions and both measured sizes are
     * nonzero and the list is non-null and non-empty. A null result tells initializeGrid to skip
     * the build.
     */
    private List<Integer> checkInitGridStart(int measuredWidth, int measuredHeight) {
        final int height = crosswordManager.getHeight();
        final int width = crosswordManager.getWidth();
        List<Integer> layout;
        if (width == 0 || height == 0 || measuredHeight == 0 || measuredWidth == 0) {
            Timber.d("initializeGrid: received 0 for height or width");
            layout = null;
        } else {
            layout = crosswordManager.getLayout();
            if (layout == null || layout.isEmpty()) {
                layout = null;
            }
        }
        return layout;
    }

    /**
     * Updates one cell's marks, text color and text from a Square, found by the Square's index. A
     * Square whose index has no child view is ignored.
     */
    private void setCellDataFromSquare(Square square) {
        View childAt = getChildAt(square.getIndex());
        if (childAt != null) {
            ImageView incorrectMark = (ImageView) childAt.findViewById(R.id.incorrectMark);
            ImageView replacedMark = (ImageView) childAt.findViewById(R.id.replacedMark);
            ImageView confirmedMark = (ImageView) childAt.findViewById(R.id.confirmedMark);
            TextView cellValue = (TextView) childAt.findViewById(R.id.cellValue);
            // All marks are hidden first so that marks from an earlier state clear before the
            // flags are applied.
            incorrectMark.setVisibility(GONE);
            replacedMark.setVisibility(GONE);
            confirmedMark.setVisibility(GONE);

            // Later checks override earlier ones. A square that is both checked and modified shows
            // only replacedMark, and a confirmed square hides both of those marks.
            if (square.isChecked()) {
                incorrectMark.setVisibility(VISIBLE);
                replacedMark.setVisibility(GONE);
            }
            if (square.isModified()) {
                replacedMark.setVisibility(VISIBLE);
                incorrectMark.setVisibility(GONE);
            }

            if (square.isConfirmed()) {
                replacedMark.setVisibility(GONE);
                incorrectMark.setVisibility(GONE);
                cellValue.setTextColor(modeRevealed);
            }

            if (square.isRevealed()){
                confirmedMark.setVisibility(VISIBLE);
            }

            // Color precedence is pencil, then confirmed, then standard, so a confirmed square in
            // pencil mode shows the pencil color.
            if (square.isPencilMode()) {
                cellValue.setTextColor(modePencil);
            } else if( square.isConfirmed()) {
                cellValue.setTextColor(modeRevealed);
            } else {
                cellValue.setTextColor(modeStandard);
            }

            // The displayed text always comes from the Square's guess.
            cellValue.setText(square.getGuess());
        }

    }

    /**
     * Pads the grid so the leftover width is split evenly on both sides, with no vertical padding.
     * For example, 1000 px of width with 66 px squares in 15 columns gives 990 px, leaving 10 px,
     * so each side gets 5 px. Integer division drops an odd leftover pixel.
     */
    private void correctPadding(int measuredWidth, int potentialSquareSize, int width) {
        int gridSize = potentialSquareSize * width;
        int remainingSpace = measuredWidth - gridSize;
        int horizontalMargin = remainingSpace / 2;
        setPadding(horizontalMargin, 0, horizontalMargin, 0);
    }

    /**
     * Pins the cell to row j and column i at a fixed square size. New cells are added in row-major
     * order, which keeps each child's index equal to its layout index, while reused cells are only
     * invalidated.
     */
    private void configureAndAddCell(int potentialSquareSize, boolean newLayout, int j, int i, View cell) {
        Spec row = GridLayout.spec(j);
        Spec col = GridLayout.spec(i);
        LayoutParams layoutParams = new LayoutParams(row, col);
        layoutParams.width = potentialSquareSize;
        layoutParams.height = potentialSquareSize;
        cell.setLayoutParams(layoutParams);
        if (newLayout) {
            addView(cell);
        } else {
            cell.invalidate();
        }
    }

    /**
     * A null manager is stored, but nothing is subscribed and no layout is requested.
     */
    public void setCrosswordManager(CrosswordManager crosswordManager) {
        this.crosswordManager = crosswordManager;
        if (this.crosswordManager != null) {
            selectedCell = crosswordManager.getSelectedCell();
            Subscription sub = selectedCell.subscribe(new Action1<Integer>() {
                @Override public void call(Integer cellIndex) {
                    //clear previous
                    unselectPreviousSquares();
                    unselectRelatedSquares();
                    selectCurrentSquares(cellIndex);
                    selectRelatedSquares();
                }
            });
            subscriptions.add(sub);
            PublishSubject<CellData> cellModified = crosswordManager.getCellModified();
            Subscription sub2 = cellModified.subscribe(new Action1<CellData>() {
                @Override public void call(CellData event) {
                    // Each cell-modified event resizes and refreshes one cell through
                    // updateCellWithString.
                    updateCellWithString(event.cellIndex(), event.value(), event.mode());
                }
            });
            subscriptions.add(sub2);
            // Setting dirty makes the requested layout rebuild the grid even if the view's size
            // has not changed.
            dirty = true;
            requestLayout();
        }
    }

    /**
     * Shows relatedCellIndicator on each index the manager lists as related now, skipping any
     * index that has no child view.
     */
    private void selectRelatedSquares() {
        List<Integer> currentlySelectedCells = crosswordManager.getCurrentlyRelatedCells();
        for (int i = 0; i < currentlySelectedCells.size(); i++) {
            Integer childCellIndex = currentlySelectedCells.get(i);
            View childAt = getChildAt(childCellIndex);
            if (childAt != null) {
                childAt.findViewById(R.id.relatedCellIndicator).setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Hides relatedCellIndicator on the previously related cells. A null or empty list means there
     * is nothing to clear.
     */
    private void unselectRelatedSquares() {
        List<Integer> previouslySelectedCells = this.crosswordManager.getPreviouslyRelatedCells();
        if (previouslySelectedCells != null && !previouslySelectedCells.isEmpty()) {
            for (int i = 0; i < previouslySelectedCells.size(); i++) {
                Integer childCellIndex = previouslySelectedCells.get(i);
                View childAt = getChildAt(childCellIndex);
                if (childAt != null) {
                    childAt.findViewById(R.id.relatedCellIndicator).setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Restores each previously selected cell's unselected background, working out first column and
     * last row again from its index.
     */
    private void unselectPreviousSquares() {
        List<Integer> previouslySelectedCells = crosswordManager.getPreviouslySelectedCells();
        if (previouslySelectedCells != null && !previouslySelectedCells.isEmpty()) {
            final int width = crosswordManager.getWidth();
            final int height = crosswordManager.getHeight();
            // Indexes at or above width * height - width are in the bottom row. For a 15x15 grid
            // the limit is 210, so indexes 210 to 224 are the last row.
            final int lastRowLimit = (width * height) - width;
            List<Integer> layout = crosswordManager.getLayout();
            for (int i = 0; i < previouslySelectedCells.size(); i++) {
                Integer childCellIndex = previouslySelectedCells.get(i);
                boolean firstColumn = childCellIndex % width == 0;
                boolean lastRow = childCellIndex >= lastRowLimit;
                View childAt = getChildAt(childCellIndex);
                Drawable drawable = getDrawable(lastRow, layout.get(childCellIndex), firstColumn);
                childAt.setBackground(drawable);
            }
        }
    }

    /**
     * Gives each currently selected cell the selected-row background and the tapped cell the
     * selected-square background. When the manager's list is empty, the tapped index is appended
     * to that same list before drawing.
     */
    private void selectCurrentSquares(Integer cellIndex) {

        List<Integer> currentlySelectedCells = crosswordManager.getCurrentlySelectedCells();
        if (currentlySelectedCells.isEmpty()) {
            currentlySelectedCells.add(cellIndex);
        }
        final int width = crosswordManager.getWidth();
        final int height = crosswordManager.getHeight();
        final int lastRowLimit = (width * height) - width;
        List<Integer> layout = crosswordManager.getLayout();
        for (int i = 0; i < currentlySelectedCells.size(); i++) {
            Integer childCellIndex = currentlySelectedCells.get(i);

            boolean firstColumn = childCellIndex % width == 0;
            boolean lastRow = childCellIndex >= lastRowLimit;

            View childAt = getChildAt(childCellIndex);
            if (childAt != null) {
                Integer layoutType = layout.get(childCellIndex);
                // equals compares the Integer values, whereas == on two boxed Integers compares
                // references.
                boolean isSelectedSquare = childCellIndex.equals(cellIndex);
                boolean selectedRow = true;
                Drawable drawable = getDrawable(lastRow, layoutType, firstColumn, isSelectedSquare, selectedRow);
                childAt.setBackground(drawable);
            }
        }
    }

    /**
     * Resizes a cell's value text to fit the new value, then refreshes the cell from its Square.
     * The text shown comes from the Square's guess, so value only decides the font size.
     */
    private void updateCellWithString(Integer cellIndex, String value, Integer mode) {
        View childAt = getChildAt(cellIndex);
        if (childAt != null) {
            TextView viewById = (TextView) childAt.findViewById(R.id.cellValue);
            Drawable background = childAt.getBackground();
            Rect padding = new Rect();
            background.getPadding(padding);
            // Values of two or more characters shrink the font until they fit, while shorter or
            // null values use the standard size below.
            if (value != null && value.length() >= 2 ) {
                int width = viewById.getWidth();
                int left = viewById.getPaddingLeft();
                int right = viewById.getPaddingRight();
                float potentialFontSizeInPixels = cellValueFontSizeInPixels;
                TextFitter t = new TextFitter();
                // Starts one pixel below the base size and drops 1 px per step, stopping at the
                // first size whose measured width is below the TextView's width minus its left and
                // right padding. For example, with a 40 px base, a 60 px inner width and "ABC"
                // measuring 62 at 39 px and 58 at 38 px, the loop stops at 38 px.
                for (int i = 0; i < cellValueFontSizeInPixels; i++) {
                    potentialFontSizeInPixels = potentialFontSizeInPixels - 1;
                    Paint paint = t.getPaint(potentialFontSizeInPixels);
                    float measure = paint.measureText(value);
                    if (measure < width - left - right) {
                        break;
                    }
                }
                // If the loop ran the size below zero, the base size is used instead.
                float newFontSize = potentialFontSizeInPixels < 0 ? cellValueFontSizeInPixels : potentialFontSizeInPixels;
                viewById.setTextSize(TypedValue.COMPLEX_UNIT_PX, newFontSize);
            } else {
                // Single characters get the same size configureCell gave them, which is the base
                // size minus the background's bottom padding.
                viewById.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellValueFontSizeInPixels - padding.bottom);
            }

            // The refresh is skipped when there is no GameHelper or the index is beyond its list
            // of squares.
            GameHelper gameHelper = crosswordManager.getGameHelper();
            if (gameHelper != null) {
                List<Square> squares = gameHelper.getSquares();
                if (cellIndex < squares.size()) {
                    Square square = squares.get(cellIndex);
                    setCellDataFromSquare(square);
                }
            }
        }
    }

    public PublishSubject<Boolean> getViewUpdated() {
        return viewUpdated;
    }

    /**
     * Returns the unselected background by passing both selection flags as false.
     */
    private Drawable getDrawable(boolean lastRow, Integer layout, boolean firstColumn) {
        return getDrawable(lastRow, layout, firstColumn, false, false);
    }

    /**
     * Picks a background by OR-ing position and selection flags onto the layout value and
     * switching on the result. A layout value of 0 always gets the dead-square background.
     */
    private Drawable getDrawable(boolean lastRow, Integer layoutType, boolean firstColumn, boolean isSelectSquare, boolean selectedRow) {
        Drawable drawable;
        if (layoutType == 0) {
            drawable = this.deadSquareBackground;
        } else {
            //combine the square type with position and selection flags
            int result = layoutType;
            // The layout value fills the low bits and the flags sit above it at 32, 64, 128 and
            // 256. Only layout values 1, 3 and 9 have cases.
            final int normalBit = 1;
            final int shadedBit = 9;
            final int circledBit = 3;
            final int selectedRowBit = 1 << 5;
            final int selectedBit = 1 << 6;
            final int firstColumnBit = 1 << 7;
            final int lastRowBit = 1 << 8;
            if (firstColumn) result |= firstColumnBit;
            // A selected square gets selectedBit without selectedRowBit, so no case combines the
            // two.
            if (selectedRow && !isSelectSquare) result |= selectedRowBit;
            if (isSelectSquare) result |= selectedBit;
            if (lastRow) result |= lastRowBit;

            // For example, a shaded square (9) in the first column and last row that is not
            // selected gives 9 | 128 | 256 = 393, which selects shadedFirstColumnLastRowBg. A
            // selected normal square in the first column gives 1 | 64 | 128 = 193, which selects
            // normalFirstColumnSelectedBg.
            switch (result) {
                case normalBit:
                    drawable = this.normalSquareBg;
                    break;
                case normalBit | firstColumnBit:
                    drawable = this.normalFirstColumnBg;
                    break;
                case normalBit | lastRowBit:
                    drawable = this.normalLastRowBg;
                    break;
                case normalBit | firstColumnBit | lastRowBit:
                    drawable = this.normalFirstColumnLastRowBg;
                    break;
                case normalBit | selectedBit:
                    drawable = this.normalSelectedBg;
                    break;
                case normalBit | firstColumnBit | selectedBit:
                    drawable = this.normalFirstColumnSelectedBg;
                    break;
                case normalBit | lastRowBit | selectedBit:
                    drawable = this.normalLastRowSelectedBg;
                    break;
                case normalBit | firstColumnBit | lastRowBit | selectedBit:
                    drawable = this.normalFirstColumnLastRowSelectedBg;
                    break;
                case normalBit | selectedRowBit:
                    drawable = this.normalSelectedRowBg;
                    break;
                case normalBit | firstColumnBit | selectedRowBit:
                    drawable = this.normalFirstColumnSelectedRowBg;
                    break;
                case normalBit | lastRowBit | selectedRowBit:
                    drawable = this.normalLastRowSelectedRowBg;
                    break;
                case normalBit | firstColumnBit | lastRowBit | selectedRowBit:
                    drawable = this.normalFirstColumnLastRowSelectedRowBg;
                    break;
                case shadedBit:
                    drawable = this.shadedBg;
                    break;
                case shadedBit | firstColumnBit:
                    drawable = this.shadedFirstColumnBg;
                    break;
                case shadedBit | lastRowBit:
                    drawable = this.shadedLastRowBg;
                    break;
                case shadedBit | firstColumnBit | lastRowBit:
                    drawable = this.shadedFirstColumnLastRowBg;
                    break;
                case shadedBit | selectedBit:
                    drawable = this.shadedSelectedBg;
                    break;
                case shadedBit | firstColumnBit | selectedBit:
                    drawable = this.shadedFirstColumnSelectedBg;
                    break;
                case shadedBit | lastRowBit | selectedBit:
                    drawable = this.shadedLastRowSelectedBg;
                    break;
                case shadedBit | firstColumnBit | lastRowBit | selectedBit:
                    drawable = this.shadedSquareFirstColumnLastRowSelectedBg;
                    break;
                case shadedBit | selectedRowBit:
                    drawable = this.shadedSquareSelectedRowBackground;
                    break;
                case shadedBit | firstColumnBit | selectedRowBit:
                    drawable = this.shadedFirstColumnSelectedRowBg;
                    break;
                case shadedBit | lastRowBit | selectedRowBit:
                    drawable = this.shadedLastRowSelectedRowBg;
                    break;
                case shadedBit | firstColumnBit | lastRowBit | selectedRowBit:
                    drawable = this.shadedFirstColumnLastRowSelectedRow;
                    break;
                case circledBit:
                    drawable = this.circleBackground;
                    break;
                case circledBit | firstColumnBit:
                    drawable = this.circleSquareFirstColumnBg;
                    break;
                case circledBit | lastRowBit:
                    drawable = this.circleLastRowBg;
                    break;
                case circledBit | firstColumnBit | lastRowBit:
                    drawable = this.circleFirstColumnLastRowBg;
                    break;
                case circledBit | selectedBit:
                    drawable = this.circleSelectedBg;
                    break;
                case circledBit | firstColumnBit | selectedBit:
                    drawable = this.circleFirstColumnSelectedBg;
                    break;
                case circledBit | lastRowBit | selectedBit:
                    drawable = this.circleLastRowSelectedBg;
                    break;
                case circledBit | firstColumnBit | lastRowBit | selectedBit:
                    drawable = this.circleFirstColumnLastRowSelectedBg;
                    break;
                case circledBit | selectedRowBit:
                    drawable = this.circleSelectedRowBg;
                    break;
                case circledBit | firstColumnBit | selectedRowBit:
                    drawable = this.circleFirstColumnSelectedRowBg;
                    break;
                case circledBit | lastRowBit | selectedRowBit:
                    drawable = this.circleLastRowSelectedRowBg;
                    break;
                case circledBit | firstColumnBit | lastRowBit | selectedRowBit:
                    drawable = this.circleFirstColumnLastRowSelectedRowBg;
                    break;
                // Any value that no case matches, such as layout value 2, falls back to the normal
                // background.
                default:
                    drawable = this.normalSquareBg;
            }
        }
        return drawable;
    }

}
