/*
 * Turns a click on one crossword cell view into input on the grid: the cell's fixed index is boxed
 * and passed to d on the grid's userInputTracker subject.
 */
package unnamed;

import android.view.View;

import com.peltador.games.core.view.CrosswordGrid;

import io.reactivex.subjects.PublishSubject;

public final class GridCellClickListener implements View.OnClickListener
{
    public final CrosswordGrid $grid;
    /**
     * Captured when the listener is made, so each cell view needs its own listener instance.
     */
    public final int $cellIndex;
    
    public GridCellClickListener(final CrosswordGrid $grid, final int $cellIndex) {
        this.$grid = $grid;
        this.$cellIndex = $cellIndex;
    }
    
    @Override
    public final void onClick(final View view) {
        final PublishSubject userInputTracker = this.$grid.userInputTracker;
        userInputTracker.d((Object)this.$cellIndex);
    }
}
