package unnamed;

import android.view.View;

import com.peltador.games.data.library.xwdgame.Square;

/**
 * Turns a tap on a clue row into a Pair of the clue's direction and the square's index, and pushes
 * that Pair to the holder's observer via onNext.
 */
public final class ClueClickListener implements View.OnClickListener {
    public final com.peltador.games.core.view.clueItemViewHolders.ClueListViewHolder holder;
    public final com.peltador.games.data.library.xwdgame.ClueModel clue;
    public final Square square;

    public ClueClickListener(com.peltador.games.core.view.clueItemViewHolders.ClueListViewHolder clueListViewHolder, com.peltador.games.data.library.xwdgame.ClueModel clueModel, Square square) {
        this.holder = clueListViewHolder;
        this.clue = clueModel;
        this.square = square;
    }

    @Override
    public final void onClick(View view) {
        // Both values are read at click time, not when the listener is built.
        kotlin.Pair pair = new kotlin.Pair(this.clue.getDirection(), Integer.valueOf(this.square.getIndex()));

        this.holder.observer.onNext(pair);
    }
}
