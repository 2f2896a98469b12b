/*
 * Builds a Selection from l().a at l()'s c and k().a at k()'s d, with the flag true only when the
 * layout's f() returns CrossStatus.CROSSED.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class CrossStatusSelectionAdjustment implements SelectionAdjustment {
    @Override
    public final Selection a(SelectionLayout selectionLayout) {
        return new Selection(selectionLayout.l().a(selectionLayout.l().c), selectionLayout.k().a(selectionLayout.k().d), selectionLayout.f() == CrossStatus.CROSSED);
    }
}
