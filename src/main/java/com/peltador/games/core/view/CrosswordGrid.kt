/*
 * Shows a crossword board as a GridLayout with one inflated child view per square, and handles
 * zoom, pan and taps on it. setCrosswordManager stores the manager, subscribes to its selection
 * and cell-update subjects, and requests a layout. onLayout then calls initializeGrid, which sizes
 * the squares, inflates and binds the cells, and centers the grid with padding. Zoom is kept in
 * scale and applied as a canvas scale in onDraw. Panning is done with negative padding, clamped by
 * the maxNegative margins. Every scale and padding change is pushed to scaleSubject and
 * paddingSubject. bindResources runs only from onFinishInflate, so drawables and colors exist only
 * for views that are inflated from XML.
 */
package com.peltador.games.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Choreographer
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewConfiguration
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.widget.TextViewCompat

import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.xwdgame.Square
import com.peltador.crossword.R
import com.peltador.games.core.models.CrosswordManager

import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * context is declared nullable, but the detector fields and the init block use context!!, so a
 * null context throws during construction.
 */
class CrosswordGrid @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    GridLayout(context, attrs, defStyleAttr) {

    /**
     * Used by initializeGrid to inflate R.layout.L for each grid position that has no child yet.
     */
    private val layoutInflater: LayoutInflater =
        LayoutInflater.from(context)
    /**
     * Copies a Square's data into its cell view in setCellDataFromSquare.
     */
    private val squareViewHelper: SquareViewHelper = SquareViewHelper()

    /**
     * These colors are loaded in bindResources. The first three are applied by
     * highlightSelectedCells, and blackCellColor restores black squares when highlights are
     * cleared.
     */
    private var normalColor = 0
    private var selectedColor = 0
    private var normalBlackColor = 0
    private var blackCellColor = 0
    /**
     * normalSquareBg is the fallback of pickCellBackground for any combination without its own
     * drawable; shadedBg is the one for a plain BLACK_CELL.
     */
    lateinit var normalSquareBg: Drawable
    lateinit var shadedBg: Drawable


    private var cellTextColor = 0
    private var numberTextColor = 0
    /**
     * Side length in pixels of every cell, recomputed on each initializeGrid.
     */
    private var squareSize = 0

    private lateinit var crosswordManager: CrosswordManager

    /**
     * Both subjects come from the manager in setCrosswordManager. cellTapSubject is
     * force-unwrapped by handleTap and the cell click listeners, so a tap before
     * setCrosswordManager throws.
     */
    private var cellSelectionSubject: PublishSubject<Int>? = null
    private var cellTapSubject: PublishSubject<Int>? = null

    /**
     * Receives each new scale from a pinch and from resetZoom. When it is the subject given to
     * setScalePercentage, these emissions come back to this view and set scale to the same value
     * again.
     */
    private var scaleSubject: Observer<Float>? = null
    private var paddingSubject: PublishSubject<PaddingValues>? = null

    private val scaleDetector = ScaleGestureDetector(context!!, ScaleListener())
    private val gestureDetector = GestureDetectorCompat(
        context!!,
        SimpleGestureDetectorCompat()
    )

    /**
     * Horizontal distance in pixels that onInterceptTouchEvent uses to tell a tap from a drag.
     */
    private val touchSlop: Int

    /**
     * Raw X of the last ACTION_DOWN. It is reset to 0 on up or cancel.
     */
    private var touchStartX = 0f

    /**
     * Set on ACTION_DOWN and cleared by a second pointer or by any scroll. onTouchEvent maps the
     * release to a cell only while it is still true.
     */
    private var tapPending = false

    init {
        // A ViewGroup skips onDraw by default. Without this line, the canvas scale set in onDraw
        // would never reach the children drawn after it.
        setWillNotDraw(false)

        val configuration = ViewConfiguration.get(context!!)
        touchSlop =
            configuration.scaledTouchSlop
    }


    /**
     * Builds a key from the square's layout type plus position flags and returns the matching
     * drawable. currentRow carries the last-row flag and currentColumn the first-column flag. An
     * IMAGE_CELL is drawn like a NORMAL_SQUARE. Example: BLACK_CELL 9 in the bottom-left corner
     * gives 9 or 0x80 or 0x100 = 0x189, which returns shadedFirstColumnLastRowBg.
     */
    private fun pickCellBackground(
        currentRow: Boolean,
        layoutType: Int,
        currentColumn: Boolean
    ): Drawable {
        var layoutType = layoutType
        if (layoutType == IMAGE_CELL) {
            layoutType = NORMAL_SQUARE
        }
        if (currentColumn) {
            layoutType = layoutType or FIRST_COLUMN
        }
        if (currentRow) {
            layoutType = layoutType or LAST_ROW
        }

        // Type 0 is a dead square. Only the types 0, 1 and 9, each with or without the two flags,
        // have their own drawable; every other key falls through to normalSquareBg.
        if (layoutType == 0) {
            return deadSquareBg
        } else if (layoutType == BLACK_CELL) {
            return shadedBg
        } else if (layoutType == (BLACK_CELL or FIRST_COLUMN)) {
            return shadedFirstColumnBg
        } else if (layoutType == (BLACK_CELL or LAST_ROW)) {
            return shadedLastRowBg
        } else if (layoutType == (BLACK_CELL or FIRST_COLUMN or LAST_ROW)) {
            return shadedFirstColumnLastRowBg
        } else if (layoutType == FIRST_COLUMN) {
            return deadSquareFirstColumnBg
        } else if (layoutType == (NORMAL_SQUARE or FIRST_COLUMN)) {
            return normalFirstColumnBg
        } else if (layoutType == LAST_ROW) {
            return deadSquareLastRowBg
        } else if (layoutType == (NORMAL_SQUARE or LAST_ROW)) {
            return normalLastRowBg
        } else if (layoutType == (FIRST_COLUMN or LAST_ROW)) {
            return deadSquareFirstColumnLastRowBg
        } else if (layoutType == (NORMAL_SQUARE or FIRST_COLUMN or LAST_ROW)) {
            return normalFirstColumnLastRowBg
        } else {
            return normalSquareBg
        }
    }

    /**
     * All these drawables are lateinit and set in bindResources. Binding a cell before that has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var deadSquareBg: Drawable
    lateinit var deadSquareFirstColumnBg: Drawable
    private lateinit var deadSquareLastRowBg: Drawable
    private lateinit var deadSquareFirstColumnLastRowBg: Drawable
    lateinit var normalFirstColumnBg: Drawable
    lateinit var normalLastRowBg: Drawable
    lateinit var normalFirstColumnLastRowBg: Drawable
    lateinit var shadedFirstColumnBg: Drawable
    lateinit var shadedLastRowBg: Drawable
    lateinit var shadedFirstColumnLastRowBg: Drawable

    /**
     * The result is force-unwrapped, so a resource that cannot be resolved throws here instead of
     * returning null.
     */
    private fun loadDrawable(resource: Int): Drawable {
        return AppCompatResources.getDrawable(context, resource)!!
    }

    var black: Int = 0

    /**
     * Background of the selected cell when it is not a black square.
     */
    private var clueColor: Int = 0
    private var dividerWidth: Int = 0


    private var defaultCellColor: Int = 0

    private var highlightTextColor: Int = 0
    private var highlightColor: Int = 0

    /**
     * Font size and padding tiers. initializeGrid picks one tier by the larger of the grid's width
     * and height.
     */
    private var defaultFontSize: Float = 0f
    private var defaultTopPadding: Float = 0f
    private var defaultBottomPadding: Float = 0f

    private var mediumFontSize: Float = 0f
    private var mediumTopPadding: Float = 0f
    private var mediumBottomPadding: Float = 0f

    private var largeFontSize: Float = 0f
    private var largeTopPadding: Float = 0f
    private var largeBottomPadding: Float = 0f

    private var xLargeFontSize: Float = 0f
    private var xLargeTopPadding: Float = 0f
    private var xLargeBottomPadding: Float = 0f

    /**
     * Zoom factor, where 1 means unzoomed. A pinch clamps it to 1..MAX_SCALE_FACTOR, but values
     * from setScalePercentage are taken as they come.
     */
    private var scale = 1f
    /**
     * Computed in initializeGrid from the square size minus number text and padding. bindCell uses
     * it as the autosize maximum.
     */
    private var cellNumberTextSize = 0f

    /**
     * Makes the next onLayout rebuild the grid even when the bounds have not changed, as after
     * setCrosswordManager.
     */
    private var needsLayout = false

    /**
     * Disposed in onDetachedFromWindow. A disposed CompositeDisposable disposes anything added
     * later at once, so subscriptions made after detaching receive no events.
     */
    private val disposables = CompositeDisposable()

    /**
     * Emits true at the end of every initializeGrid pass.
     */
    var viewUpdated: PublishSubject<Boolean> = PublishSubject.create()

    // Horizontal padding that centers the grid in the view
    private var horizontalPadding = 0

    /**
     * Given the view width and size, center the grid
     *
     * @param gridWidth     Current grid width
     * @param squareSize    The square size
     * @param columnCount   The current number of columns
     */
    private fun centerGrid(gridWidth: Int, squareSize: Int, columnCount: Int) {
        // Integer division splits the leftover width between both sides. Example: width 1000, 15
        // columns of 60 px leaves 100, so 50 px goes on each side.
        horizontalPadding = (gridWidth - squareSize * columnCount) / 2
        applyCenteredPadding()
    }

    /**
     * Pans so the cell at index becomes fully visible. The cell's rect is in unscaled child
     * coordinates. The viewport is the part of those coordinates on screen: its origin is minus
     * the current padding and its size is the view size divided by scale. Example: scale 2, width
     * 1000 and paddingLeft -200 give x from 200 to 700. A cell in column 8 of size 100 spans 800
     * to 900, so it must be scrolled to.
     */
    private fun scrollCellIntoView(index: Int) {
        if (scale < MIN_SCALE_FOR_SCROLLING) {
            return
        }
        val child = getChildAt(index)
        val cellSize = child.width
        // A width of 0 means the cells have not been laid out yet, so there is nothing to scroll
        // to.
        if (cellSize == 0) {
            return
        }
        val columnCount = crosswordManager.getWidth()
        // Cell indices are row-major, matching how initializeGrid places the cells.
        val row = index / columnCount
        val column = index % columnCount

        val xOffset = paddingLeft
        val yOffset = paddingTop

        val cellPosition = Rect(
            column * cellSize,
            row * cellSize,
            (column * cellSize) + cellSize,
            row * cellSize + cellSize
        )
        val viewport = Rect(
            -xOffset,
            -yOffset,
            -xOffset + scaledWidth,
            -yOffset + scaledHeight
        )

        if (!viewport.contains(cellPosition)) {
            scrollIntoViewport(cellPosition, viewport)
        }
    }

    /**
     * Receives view-local coordinates from onTouchEvent. Because the canvas scale starts at the
     * view's origin, both the padding offset and the cell size are multiplied by scale. Example:
     * scale 2, padding 0, 50 px cells and 15 columns; a tap at (260, 120) gives column 2 and row
     * 1, so square 17. Range and playability checks run only when gameHelper is not null.
     */
    private fun handleTap(evRawX: Float, evRawY: Float) {
        val columnCount = crosswordManager.getWidth()
        val xOffset = paddingLeft
        val yOffset = paddingTop
        val childSize = getChildAt(0).width
        if (childSize == 0) {
            return
        }
        val square =
            ((evRawX - xOffset * scale) / (childSize * scale)).toInt() +
                    ((evRawY - yOffset * scale) / (childSize * scale)).toInt() *
                    columnCount
        crosswordManager.gameHelper?.let {
            val squares = it.squares
            if (square >= squares.size) return
            if (square < 0) return
            if (squares[square].isUnplayable) return
        }

        cellTapSubject!!.onNext(square)
    }

    /**
     * This is the only call of bindResources, so the resources are loaded only once the XML
     * children have been inflated.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        bindResources()
    }

    /**
     * The gesture detector is fed here as well, so it sees ACTION_DOWN even when a child goes on
     * to handle the touch. A second pointer always intercepts, so pinches reach scaleDetector.
     * Only horizontal movement is compared with touchSlop. Example: a 3 px move at scale 1 stays
     * with the child, while the same move at scale 1.5 is intercepted.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        val action = ev.action
        if (ev.pointerCount > 1) {
            tapPending = false
            return true
        }

        val x = ev.rawX

        if (ev.action == MotionEvent.ACTION_DOWN) {
            touchStartX = x
            tapPending = true
        }

        var result: Boolean

        val difference = abs(touchStartX - x)
        if (difference < touchSlop) {
            // Children are drawn through the canvas scale in onDraw, but their layout bounds stay
            // unscaled. Below this scale, taps go to the child click listeners set in bindCell. At
            // or above it, the event is intercepted and the release position is mapped in handleTap.
            result = if (scale < SCALE_FOR_INTERCEPTION) {
                false
            } else {
                true
            }
        } else {
            result = true
        }

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchStartX = 0f
        }
        return result
    }

    /**
     * Fires a tap only on the final ACTION_UP with tapPending still set and the zoom at or above
     * SCALE_FOR_INTERCEPTION. Below that zoom, the child click listeners handle taps. The event
     * counts as handled if either detector consumed it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = gestureDetector.onTouchEvent(event)
        if (event.pointerCount > 1) {
            tapPending = false
        }
        if (event.actionMasked == MotionEvent.ACTION_UP && tapPending && scale >= SCALE_FOR_INTERCEPTION) {
            tapPending = false
            handleTap(event.x, event.y)
        }

        return scaleDetector.onTouchEvent(event) || result
    }

    /**
     * Ends the selection, cell-update and scale subscriptions, so no callback touches the view
     * after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.dispose()
    }

    /**
     * Gives the most negative padding allowed along one axis. That is minus the full grid length
     * (cellsInDirection times cellSize) less the visible length in unscaled units (distance /
     * scale). Example: 15 cells of 60 px make 900. A width of 1000 at scale 2 shows 500, so the
     * limit is -400.
     */
    private fun getScrollOffset(distance: Int, cellsInDirection: Int): Int {
        if (childCount == 0) {
            return 0
        }

        val cellSize = getChildAt(0).width
        return (cellsInDirection * cellSize - distance / (scale * cellSize) * cellSize).toInt() * -1
    }

    /**
     * Goes back to no zoom and restores the horizontal centering from the last centerGrid,
     * dropping any vertical pan.
     */
    fun resetZoom() {
        scale = 1f
        scaleSubject?.onNext(1f)
        applyCenteredPadding()
    }

    /**
     * Top and bottom padding are set to 0 here, which also undoes vertical panning.
     */
    private fun applyCenteredPadding() {
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        paddingSubject?.onNext(PaddingValues(horizontalPadding, 0, horizontalPadding, 0))
    }

    private fun scaleByWidth(scaleCoefficient: Float): Int {
        return (width * scaleCoefficient).toInt()
    }

    /**
     * Paints the current answer's cells, with integer being the selected index. When answerIndexes
     * is empty, integer is added to that list so a lone cell still gets highlighted. The selected
     * cell gets selectedColor or clueColor and a tinted N2 image. Every other answer cell gets
     * normalBlackColor or normalColor and a tinted O2 image.
     */
    private fun highlightSelectedCells(
        integer: Int
    ) {
        val active = crosswordManager.answerIndexes

        if (active.isEmpty()) {
            active.add(integer)
        }
        val layout = crosswordManager.getLayout()
        val cellCount = active.size
        for (i in 0 until cellCount) {
            val cellIndex = active[i]
            // Indices without a child, as before the grid is built, are skipped.
            val child = getChildAt(cellIndex) ?: continue
            val isCurrentlySelected = cellIndex == integer
            val cell = child.findViewById<View>(R.id.W2)!!
            val isFilledSquare = layout[cellIndex] == BLACK_CELL
            if (isCurrentlySelected) {
                val color = if (isFilledSquare) {
                    selectedColor
                } else {
                    clueColor
                }
                cell.setBackgroundColor(color)
                val selector =
                    child.findViewById<ImageView>(R.id.N2)!!
                selector.setColorFilter(color)
                selector.visibility = View.VISIBLE
            } else {
                val color = if (isFilledSquare) {
                    normalBlackColor
                } else {
                    normalColor
                }
                cell.setBackgroundColor(color)

                val underline =
                    child.findViewById<ImageView>(R.id.O2)!!
                underline.setColorFilter(color)
                underline.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the A2 view and paints W2 with highlightColor for every related cell. This runs before
     * highlightSelectedCells, so cells that are in both sets end up with the answer colors.
     */
    private fun showActiveClueCells() {
        val relatedClueCells = crosswordManager.relatedIndexes
        for (index in relatedClueCells.indices) {
            val cellIndex = relatedClueCells[index]
            val child = getChildAt(cellIndex) ?: continue
            val clueBackground = child.findViewById<View>(R.id.A2)!!
            clueBackground.visibility = View.VISIBLE
            val color = highlightColor

            // Turn on colored background for clue background
            val cell = child.findViewById<View>(R.id.W2)!!
            if (cell != null) {
                cell.setBackgroundColor(color)
            }
        }
    }

    /**
     * Undoes highlightSelectedCells for the previous answer. It restores the black or default
     * background and hides both the N2 and O2 images.
     */
    private fun resetHighlights() {
        val previouslyActive = crosswordManager.previousAnswerIndexes

        if (previouslyActive.isEmpty()) {
            return
        }

        val layout = crosswordManager.getLayout()

        val cellCount = previouslyActive.size
        for (i in 0 until cellCount) {
            val cellIndex = previouslyActive[i]
            val child = getChildAt(cellIndex) ?: break
            val cellColor = if (layout[cellIndex] == BLACK_CELL) {
                blackCellColor
            } else {
                defaultCellColor
            }
            child.findViewById<View>(R.id.W2)!!.setBackgroundColor(cellColor)
            child.findViewById<View>(R.id.N2)!!.visibility = View.GONE
            child.findViewById<View>(R.id.O2)!!.visibility = View.GONE
        }
    }

    /**
     * Undoes showActiveClueCells for the previously related cells. It hides A2 and restores the
     * black or default background.
     */
    private fun clearClueCells() {
        val previouslyRelatedClueCellIndices = crosswordManager.previousRelatedIndexes
        if (previouslyRelatedClueCellIndices.isEmpty()) {
            return
        }
        val layout = crosswordManager.getLayout()
        for (index in previouslyRelatedClueCellIndices.indices) {
            val cellIndex = previouslyRelatedClueCellIndices[index]
            val cell = getChildAt(cellIndex) ?: continue
            cell.findViewById<View>(R.id.A2)!!.visibility = View.GONE

            // Turn off colored background for clue background
            val color: Int
            if (layout[cellIndex] == BLACK_CELL) {
                color = blackCellColor
            } else {
                color = defaultCellColor
            }
            cell.findViewById<View>(R.id.W2)!!.setBackgroundColor(color)
        }
    }

    /**
     * Called for each cell update. It rebinds one square's data, and indices beyond the square
     * list are ignored.
     */
    private fun refreshCellAt(cellIndex: Int) {
        val child = getChildAt(cellIndex) ?: return
        child.background.getPadding(Rect())
        val game = crosswordManager.gameHelper
        if (game != null) {
            val squares = game.squares
            if (cellIndex < squares.size) {
                setCellDataFromSquare(squares[cellIndex])
            }
        }
    }

    /**
     * Visible height in unscaled child units. Example: height 800 at scale 2 gives 400.
     */
    private val scaledHeight: Int
        get() = (height * (1 / scale)).toInt()

    private val scaledWidth: Int
        get() = scaleByWidth(1 / scale)

    /**
     * The target view is found by square.index, not by the square's position in any list.
     */
    private fun setCellDataFromSquare(square: Square) {
        val cellIndex = square.index
        val cell = getChildAt(cellIndex) ?: return
        squareViewHelper.bindSquare(
            square,
            cell,
            cellTextColor,
            numberTextColor,
            highlightTextColor
        )
    }

    /**
     * Loads all drawables, colors and dimensions into the fields. It must run before the first
     * initializeGrid binds any cells.
     */
    private fun bindResources() {
        deadSquareBg = loadDrawable(R.drawable.p)
        deadSquareFirstColumnBg = loadDrawable(R.drawable.q)
        deadSquareLastRowBg = loadDrawable(R.drawable.s)
        deadSquareFirstColumnLastRowBg =
            loadDrawable(R.drawable.r)
        normalSquareBg = loadDrawable(R.drawable.e)
        normalFirstColumnBg = loadDrawable(R.drawable.g)
        normalLastRowBg = loadDrawable(R.drawable.l)
        normalFirstColumnLastRowBg =
            loadDrawable(R.drawable.h)
        shadedBg = loadDrawable(R.drawable.n)
        shadedFirstColumnBg = loadDrawable(R.drawable.j)
        shadedLastRowBg = loadDrawable(R.drawable.m)
        shadedFirstColumnLastRowBg =
            loadDrawable(R.drawable.i)
        black = ContextCompat.getColor(context, com.peltador.crossword.designsystem.R.color.a)
        clueColor =
            ContextCompat.getColor(context, R.color.v)
        defaultCellColor = ContextCompat.getColor(context, R.color.x)
        normalColor =
            ContextCompat.getColor(context, R.color.s)
        selectedColor = ContextCompat.getColor(context, R.color.w)
        normalBlackColor = ContextCompat.getColor(context, R.color.t)
        blackCellColor =
            ContextCompat.getColor(context, R.color.y)
        highlightColor = ContextCompat.getColor(context, R.color.u)
        cellTextColor =
            ContextCompat.getColor(context, R.color.k)
        highlightTextColor = ContextCompat.getColor(context, R.color.m)
        numberTextColor =
            ContextCompat.getColor(context, R.color.l)
        defaultFontSize = resources.getDimension(R.dimen.m)
        defaultTopPadding =
            resources.getDimension(R.dimen.p)
        defaultBottomPadding = resources.getDimension(R.dimen.s)
        mediumFontSize = resources.getDimension(R.dimen.l)
        mediumTopPadding =
            resources.getDimension(R.dimen.o)
        mediumBottomPadding = resources.getDimension(R.dimen.r)
        largeFontSize = resources.getDimension(R.dimen.g)
        largeTopPadding =
            resources.getDimension(R.dimen.n)
        largeBottomPadding = resources.getDimension(R.dimen.q)
        xLargeFontSize = resources.getDimension(R.dimen.v)
        xLargeTopPadding =
            resources.getDimension(R.dimen.n)
        xLargeBottomPadding = resources.getDimension(R.dimen.t)
        dividerWidth = resources.getDimension(R.dimen.a).toInt()
    }

    /**
     * The selection handler first resets the previous answer and related cells, then paints the
     * new ones. If the order were reversed, a cell in both the old and new sets would be painted
     * and then reset. Setting needsLayout makes the next onLayout build the grid even if the
     * bounds have not changed.
     */
    fun setCrosswordManager(crosswordManager: CrosswordManager) {
        this.crosswordManager = crosswordManager
        cellSelectionSubject = crosswordManager.selectedCellSubject
        cellTapSubject = crosswordManager.getClickedCellSubject()

        val d =
            cellSelectionSubject!!.subscribe(
                {
                    resetHighlights()
                    clearClueCells()

                    showActiveClueCells()
                    highlightSelectedCells(
                        it
                    )
                    scrollCellIntoView(it)
                },
                { NYTLogger.error(it) })
        disposables.add(d)
        val cellUpdateSubject = crosswordManager.cellUpdateSubject
        val d2 =
            cellUpdateSubject.subscribe({ refreshCellAt(it.cellIndex) }, { NYTLogger.error(it) })
        disposables.add(d2)
        needsLayout = true
        requestLayout()
    }

    fun setPaddingSubject(paddingSubject: PublishSubject<PaddingValues>) {
        this.paddingSubject = paddingSubject
    }

    /**
     * Given the view width and height, lay out one child view per grid position, sizing each
     * cell and binding its background, clue number and text.
     * @param gridWidth    The available width
     * @param gridHeight   The available height
     */
    private fun initializeGrid(
        gridWidth: Int, gridHeight: Int
    ) {

        // Column and row counts are applied even when getValidCellValues then aborts the build.
        val columnCount = crosswordManager.getWidth()
        val rowCount = crosswordManager.getHeight()

        setColumnCount(columnCount)
        setRowCount(rowCount)

        val validCellValues = getValidCellValues(gridWidth, gridHeight) ?: return
        val squares = crosswordManager.gameHelper!!.squares

        // Clue numbers start at 1 and go up for each cell that starts an across or down entry.
        // Numbering happens only while new cells are inflated, so reused cells keep their numbers.
        var currentClueIndex = 1

        val maxDimension = max(columnCount, rowCount)
        var textSize = defaultFontSize
        var verticalPadding: Float =
            defaultTopPadding

        var numberPadding: Float =
            defaultBottomPadding

        // A grid whose larger side is 6 or less keeps the default tier. For example, a 15x15 grid
        // uses the large tier.
        if (maxDimension in 7..11) {
            textSize = mediumFontSize
            verticalPadding =
                mediumTopPadding
            numberPadding = mediumBottomPadding
        } else if (maxDimension in 12..16) {
            textSize = largeFontSize
            verticalPadding = largeTopPadding
            numberPadding = largeBottomPadding
        } else if (maxDimension > 16) {
            textSize = xLargeFontSize
            verticalPadding =
                xLargeTopPadding
            numberPadding = xLargeBottomPadding
        }
        // The chosen font size is multiplied by a fixed factor of 2.625 to get the clue-number
        // text size in pixels.
        val fontSizeInPixels = textSize * 2.625f
        // The smaller view side is divided among the larger grid dimension, so the grid fits both
        // ways. Example: 1080x1500 with 15 squares gives 72 px squares.
        val potentialSquareSize =
            (if (gridHeight < gridWidth) gridHeight else gridWidth) / maxDimension
        squareSize = potentialSquareSize
        // The room left for the entry letter. Example: a 72 px square with 30 px number text and 6
        // + 4 px of padding leaves 32 px.
        cellNumberTextSize = potentialSquareSize - fontSizeInPixels - numberPadding - verticalPadding

        centerGrid(gridWidth, potentialSquareSize, columnCount)

        // True only on the first build. Then cells are added; on later passes the existing
        // children are only given new layout params.
        val isNewLayout = childCount == 0
        var index = 0
        for (j in 0 until rowCount) {
            val lastRow = j == rowCount - 1
            for (i in 0 until columnCount) {
                // For each cell position we need to determine the view it represents, and update that
                // view's background and text-view text as needed.
                var cell: View? = getChildAt(index)
                if (cell == null) {
                    cell = layoutInflater.inflate(R.layout.L, this, false)
                    currentClueIndex = bindCell(
                        cell,
                        currentClueIndex,
                        index,
                        validCellValues,
                        columnCount,
                        lastRow,
                        numberPadding,
                        fontSizeInPixels,
                        verticalPadding,
                        squares[index]
                    )
                }

                placeCell(potentialSquareSize, isNewLayout, j, i, cell!!)
                index++
            }
        }

        // Second pass: bind every square's data to its cell
        for (i in squares) {
            setCellDataFromSquare(i)
        }

        viewUpdated.onNext(true)
    }

    /**
     * Sets up a newly inflated cell and returns the next clue number, which is one higher if this
     * cell got a number.
     */
    private fun bindCell(
        cell: View,
        currentClueIndexIn: Int,
        index: Int,
        list: List<Int>,
        width: Int,
        lastRow: Boolean,
        cellValuePaddingTop: Float,
        fontSizeInPixels: Float,
        numberPadding: Float,
        square: Square
    ): Int {
        var currentClueIndex = currentClueIndexIn
        cell.id = View.generateViewId()
        val word = cell.findViewById<TextView>(R.id.W2)!!
        val cellValue = cell.findViewById<TextView>(R.id.N)!!
        // The Float size is truncated to whole pixels.
        val maxCellValue = cellNumberTextSize.toInt()
        // The maximum is kept at 2 or more so it stays above the autosize minimum of 1 px.
        val maxCellValSize = max(2, maxCellValue)
        // Letter text autosizes uniformly in 1 px steps from 1 px up to maxCellValSize.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(cellValue, 1, maxCellValSize, 1, TypedValue.COMPLEX_UNIT_PX)
        val layoutType: Int? = square.layoutType
        if (layoutType == BLACK_CELL) {
            word.setBackgroundColor(blackCellColor)
        }
        if (layoutType == IMAGE_CELL) {
            cell.findViewById<View>(R.id.T)!!.visibility = View.VISIBLE
        }

        val firstColumn = index % width == 0
        val startingColumn = isColumnStart(index, list, width)
        val startingRow = isRowStart(index, list, width)

        // Example: width 5, index 2 in the top row, with square 7 below it playable. The cell
        // starts a down entry, so it shows the current clue number.
        if (startingRow || startingColumn) {
            word.text = Integer.toString(currentClueIndex)
            currentClueIndex++
            val clueNumberTextPadding = numberPadding.toInt()
            word.setPadding(clueNumberTextPadding, clueNumberTextPadding, 0, 0)
            word.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeInPixels)
        }
        // layoutType is force-unwrapped, so a square without a layout type throws here.
        val cellBgOfLayoutType = pickCellBackground(lastRow, layoutType!!, firstColumn)
        cell.setBackground(cellBgOfLayoutType)

        cellValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellNumberTextSize)
        cellValue.setPadding(0, cellValuePaddingTop.toInt(), 0, 0)
        // Only squares of a positive type get a click listener, so taps on dead squares go
        // nowhere. These listeners handle taps while the zoom is below SCALE_FOR_INTERCEPTION.
        if (layoutType > 0) {
            cell.setOnClickListener { cellTapSubject!!.onNext(index) }
        }
        return currentClueIndex
    }

    /**
     * Puts the cell at row j and column i with a square size. Only new layouts add views; reused
     * cells are just invalidated.
     */
    private fun placeCell(
        potentialSquareSize: Int,
        isNewLayout: Boolean,
        j: Int,
        i: Int,
        cell: View
    ) {
        val rowSpec = spec(j)
        val colSpec = spec(i)
        val lp = LayoutParams(rowSpec, colSpec)
        lp.width = potentialSquareSize
        lp.height = potentialSquareSize

        cell.layoutParams = lp

        if (isNewLayout) {
            addView(cell)
        } else {
            cell.invalidate()
        }
    }

    /**
     * Returns the manager's layout list, or null when a dimension is 0 or the layout is empty. A
     * null result aborts initializeGrid.
     */
    private fun getValidCellValues(gridWidth: Int, gridHeight: Int): List<Int>? {
        val columnCount = crosswordManager.getWidth()
        val rowCount = crosswordManager.getHeight()
        if (columnCount == 0 || rowCount == 0 || gridHeight == 0 || gridWidth == 0) {
            NYTLogger.d("initializeGrid: received 0 for height or width")
            return null
        }
        val potentialValues =
            crosswordManager.getLayout()
        return if (potentialValues != null && !potentialValues.isEmpty()) {
            potentialValues
        } else null
    }

    /**
     * Cells in the last row never start a column, because their bottom index is past the end of
     * the list.
     */
    private fun isColumnStart(index: Int, list: List<Int>, width: Int): Boolean {
        // A column starts where the square is playable, the square above is blank or absent
        // and the square below is playable
        var currentSquare = list[index]
        if (currentSquare == 0) {
            return false
        }
        val topRow = index - width < 0
        val bottomIndex = index + width
        if (bottomIndex >= list.size) {
            return false
        }
        val bottomSquare = list[bottomIndex]
        // if top, then only bottom matters. bottom has to be > 0
        if (topRow) {
            return bottomSquare > 0
        }

        // top must be 0 and bottom must be > 0
        val topSquare = list[index - width]
        return topSquare == 0 && bottomSquare > 0
    }

    /**
     * Example: width 5, index 6 is column 1. It starts a row when square 5 is 0 and square 7 is
     * positive. A cell in the last column never starts a row.
     */
    private fun isRowStart(index: Int, list: List<Int>, width: Int): Boolean {
        val currentSquare = list[index]
        if (currentSquare == 0) {
            return false
        }
        val div = index % width
        if (div == width - 1) {
            return false
        }
        // leading column && right > 0
        return if (div == 0) {
            list[index + 1] > 0
        } else if (index == 0) {
            // edge case. current > 0
            currentSquare > 0
        } else {
            // 0 left && > 0 right
            list[index - 1] == 0 && list[index + 1] > 0
        }
    }

    /**
     * Shifts left by the right overflow, or aligns the cell's left edge with the viewport when it
     * overflows on the left; rows work the same way. The result is clamped between the max
     * negative margin and 0. Example: viewport 200..700 with a cell at 800..900 gives -200 - 200 =
     * -400. Right and bottom padding become 0, replacing the centering padding.
     */
    private fun scrollIntoViewport(view: Rect, port: Rect) {
        var xMargin = paddingLeft
        var yMargin = paddingTop

        if (view.right > port.right) {
            xMargin -= view.right - port.right
        }
        if (view.top < port.top) {
            yMargin = -view.top
        }
        if (view.left < port.left) {
            xMargin = -view.left
        }
        if (view.bottom > port.bottom) {
            yMargin -= view.bottom - port.bottom
        }

        xMargin = max(maxNegativeLeftMargin, min(xMargin, 0))
        yMargin = max(maxNegativeTopMargin, min(yMargin, 0))

        setPadding(xMargin, yMargin, 0, 0)
        paddingSubject?.onNext(
            PaddingValues(
                xMargin,
                yMargin,
                0,
                0
            )
        )
    }

    /**
     * Limits from getScrollOffset for panning left and up. Both scrollIntoViewport and onScroll
     * clamp padding to these.
     */
    private val maxNegativeLeftMargin: Int
        get() {
            val columnCount = crosswordManager.getWidth()
            return getScrollOffset(width, columnCount)
        }

    private val maxNegativeTopMargin: Int
        get() {
            val rowCount = crosswordManager.getHeight()
            return getScrollOffset(height, rowCount)
        }

    /**
     * Takes scale values from outside without clamping them and redraws. The same subject also
     * becomes scaleSubject, so this view's own emissions go into it too.
     */
    fun setScalePercentage(scalePercentage: PublishSubject<Float>) {
        scaleSubject = scalePercentage
        disposables.add(scalePercentage.subscribe(
            {
                scale = it
                invalidate()
            },
            { NYTLogger.error(it) }))
    }

    /**
     * The scale is applied around the view's origin before GridLayout draws. That is why handleTap
     * multiplies the padding and cell size by scale.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.scale(scale, scale)
        super.onDraw(canvas)
    }

    /**
     * The grid is rebuilt only once a manager is set, and only on a bounds change or a pending
     * needsLayout. With USE_FRAME_CALLBACK false, the build is posted to the next frame with the
     * width and height taken here.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val width = r - l
        val height = b - t

        if (this::crosswordManager.isInitialized) {
            if (changed || needsLayout) {
                needsLayout = false
                if (!USE_FRAME_CALLBACK) {
                    Choreographer.getInstance()
                        .postFrameCallback { initializeGrid(width, height) }
                } else {
                    initializeGrid(width, height)
                }
            }
        }
    }

    /**
     * Each pinch step multiplies the running scale. Example: 3.5 times 1.2 gives 4.2, which is
     * clamped to 4.
     */
    private inner class ScaleListener : ScaleGestureDetector.OnScaleGestureListener {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scaleFactor = detector.scaleFactor
            scale = scale * scaleFactor
            // Don't let the object get too small or too large.
            scale = max(1.0f, min(scale, MAX_SCALE_FACTOR))
            if (scaleSubject != null)
                scaleSubject!!.onNext(
                    scale
                )
            invalidate()
            return true
        }

        /**
         * Returning true accepts the gesture, so onScale calls follow.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {

        }

    }

    /**
     * Pans the grid by changing its padding. lastRawX and lastRawY hold the previous finger
     * position, taken first in onDown and then after each scroll event.
     */
    private inner class SimpleGestureDetectorCompat :
        GestureDetector.SimpleOnGestureListener() {

        private var lastRawX = 0f
        private var lastRawY = 0f

        override fun onDown(e: MotionEvent): Boolean {
            lastRawX = e.rawX
            lastRawY = e.rawY
            return super.onDown(e)
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Any drag cancels a pending tap, so releasing after a pan selects no cell.
            tapPending = false
            // Below the scrolling threshold, a drag does not pan and the centered padding is put
            // back.
            if (scale < MIN_SCALE_FOR_SCROLLING) {
                applyCenteredPadding()
                return false
            }
            val oldPaddingTop = paddingTop
            val oldPaddingLeft = paddingLeft

            // Deltas come from raw positions instead of distanceX and distanceY, and are divided
            // by scale into unscaled units. Example: a 100 px move at scale 2 changes the padding
            // by 50. toInt drops the fraction on each event.
            val dX = ((e2.rawX - lastRawX) * 1f / scale).toInt()
            val dY = ((e2.rawY - lastRawY) * 1f / scale).toInt()

            lastRawX = e2.rawX
            lastRawY = e2.rawY

            // Padding stays between the max negative margin and 0, so the grid's top-left corner
            // never moves right of or below the view's origin.
            val left = max(maxNegativeLeftMargin, min(oldPaddingLeft + dX, 0))
            val top = max(maxNegativeTopMargin, min(oldPaddingTop + dY, 0))
            setPadding(left, top, 0, 0)
            if (paddingSubject != null)
                paddingSubject!!.onNext(
                    PaddingValues(
                        left,
                        top,
                        0,
                        0
                    )
                )
            return true
        }

    }

    companion object {

        private var USE_FRAME_CALLBACK = false

        // Layout type values of a square, and the position flags combined with them
        private const val NORMAL_SQUARE = 1
        private const val IMAGE_CELL = 3
        private const val BLACK_CELL = 9
        /**
         * The flags sit above the bits of every type value, so OR-ing them into a type never
         * changes the type bits.
         */
        private const val FIRST_COLUMN = 0x80
        private const val LAST_ROW = 0x100

        /**
         * Both thresholds are 1.1. Whenever the child click listeners receive taps, panning is
         * also off.
         */
        private const val MIN_SCALE_FOR_SCROLLING = 1.1f
        private const val SCALE_FOR_INTERCEPTION = 1.1f
        private const val MAX_SCALE_FACTOR = 4.0f
    }
}
