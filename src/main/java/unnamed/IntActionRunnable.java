/*
 * Runnable that applies one stored int to a target object in one of five ways, chosen by id: an
 * IntConsumer, the layout manager of a ClueListTile's clue list, a CrosswordClueRecyclerView, a
 * ResourcesCompat.FontCallback, or a SideSheetBehavior. The caller must pass a target whose type
 * matches the id, or run throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.peltador.games.core.databinding.ClueListTileBinding;
import com.peltador.games.core.view.ClueListTile;
import com.peltador.games.core.view.CrosswordClueRecyclerView;

import java.util.function.IntConsumer;

public final class IntActionRunnable implements Runnable {
    // Selects which callback run() invokes with the stored value.
    public final int id;
    /**
     * Its runtime type must match id: IntConsumer for 0, ClueListTile for 1,
     * CrosswordClueRecyclerView for 2, FontCallback for 3, and SideSheetBehavior otherwise.
     */
    public final Object target;
    public final int value;

    public IntActionRunnable(int value, int id, Object target) {
        this.id = id;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                ((IntConsumer) this.target).accept(this.value);
                break;
            case 1:
                ClueListTileBinding binding = ((ClueListTile) this.target).binding;
                RecyclerView.LayoutManager layoutManager = binding.clueRecyclerView.getLayoutManager();
                // The RecyclerView may have no layout manager yet. In that case run does nothing,
                // instead of throwing.
                if (layoutManager != null) {
                    layoutManager.A0(binding.clueRecyclerView, this.value);
                }
                break;
            case 2:
                CrosswordClueRecyclerView recyclerView = (CrosswordClueRecyclerView) this.target;
                int classInitMarker = CrosswordClueRecyclerView.CLASS_INIT_MARKER;
                // Passes the stored value straight to the view's i0 method.
                recyclerView.i0(this.value);
                break;
            case 3:
                ((ResourcesCompat.FontCallback) this.target).b(this.value);
                break;
            // Every id other than 0 to 3, including negative ones, reaches this branch.
            default:
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                View view = (View) behavior.p.get();
                // The view taken from behavior.p can be null. The value is applied only when a
                // view is present, with false as the third argument.
                if (view != null) {
                    behavior.z(view, this.value, false);
                }
        }
    }
}
