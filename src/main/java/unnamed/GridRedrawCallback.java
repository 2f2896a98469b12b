package unnamed;

import android.view.Choreographer;

import com.peltador.games.core.view.CrosswordGrid;

// Updates the given cell of the grid on the next frame.
public final class GridRedrawCallback implements Choreographer.FrameCallback {
    /**
     * Holds the grid and cell to redraw; the frame time is ignored.
     */
    public final CrosswordGrid grid;
    public final int row;
    public final int column;

    public GridRedrawCallback(CrosswordGrid grid, int row, int column) {
        this.grid = grid;
        this.row = row;
        this.column = column;
    }

    @Override public final void doFrame(long j) {
        this.grid.updateCell(this.row, this.column);
    }
}
