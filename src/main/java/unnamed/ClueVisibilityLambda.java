/*
 * Answers a yes/no question about a CrosswordClueRecyclerView for an Integer argument. Variant 0
 * reports whether the view's visibility is 0, and any other variant returns its isActive field.
 */
package unnamed;

import com.peltador.games.core.view.CrosswordClueRecyclerView;

import kotlin.jvm.functions.Function1;

public final class ClueVisibilityLambda implements Function1 {
    public final int variant;
    public final CrosswordClueRecyclerView clueView;

    public ClueVisibilityLambda(CrosswordClueRecyclerView clue, int i) {
        this.variant = i;
        this.clueView = clue;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                Integer position = (Integer) p0;
                // On Android, 0 is View.VISIBLE, so this is true only when the view is shown, not
                // when it is invisible or gone.
                return this.clueView.getVisibility() == 0;
            default:
                Integer position2 = (Integer) p0;
                return this.clueView.isActive;
        }
    }
}
