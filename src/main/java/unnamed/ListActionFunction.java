/*
 * Applies one of several actions to a shared list, chosen by kind. Kind 1 and any unlisted kind
 * add a string. Kind 2 sets semantics collection info from the list size. Kinds 0, 4 and 5 place
 * every Placeable at offset 0,0, each through a different placement call. Kind 3 places the
 * contents of measured pages at their stored offsets. The list's element type must match the kind;
 * otherwise a cast fails with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.pager.MeasuredPage;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntOffset;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListActionFunction implements Function1 {
    public final int kind;

    /**
     * Holds Strings, Placeables or MeasuredPages depending on kind; the string kinds add to it,
     * and all other kinds only read it.
     */
    public final ArrayList items;

    public ListActionFunction(ArrayList arrayList, int i) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ((int)this.kind) {
            case 0:
                placeAll((Placeable.PlacementScope)obj);
                break;
            case 1:
                addString((String)obj);
                break;
            case 2:
                setCollectionInfo((SemanticsPropertyReceiver)obj);
                break;
            case 3:
                placePages((Placeable.PlacementScope)obj);
                break;
            case 4:
                placeAllRelative((Placeable.PlacementScope)obj);
                break;
            case 5:
                placeWithZIndex((Placeable.PlacementScope)obj);
                break;
            default:
                addString((String)obj);
                break;
        }
        return Unit.a;
    }

    final void addString(String str) {
        this.items.add(str);
    }

    final void setCollectionInfo(SemanticsPropertyReceiver receiver) {
        // CollectionInfo takes row and column counts, so this reports one row with one column per
        // item; for example, 3 items give 1 row and 3 columns.
        SemanticsPropertiesKt.f(receiver, new CollectionInfo(1, this.items.size()));
    }

    final void placeAll(Placeable.PlacementScope placementScope) {
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            Placeable.PlacementScope.j(placementScope, (Placeable)this.items.get(i), 0, 0);
        }
    }

    final void placeAllRelative(Placeable.PlacementScope placementScope) {
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            Placeable.PlacementScope.g(placementScope, (Placeable)this.items.get(i), 0, 0);
        }
    }

    final void placeWithZIndex(Placeable.PlacementScope placementScope) {
        for (Placeable placeable : (ArrayList<Placeable>)this.items) {
            // Every placeable gets z-index 0.
            placementScope.f(placeable, 0, 0, 0.0F);
        }
    }

    final void placePages(Placeable.PlacementScope placementScope) {
        int pageCount = this.items.size();
        for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
            MeasuredPage page = (MeasuredPage)this.items.get(pageIndex);
            List placeables = page.b;
            boolean vertical = page.g;
            // A page.k still at Integer.MIN_VALUE triggers the helper with the "position() should
            // be called first" message before that page's placeables are placed.
            if (page.k == Integer.MIN_VALUE) {
                InlineClassHelperKt.a("position() should be called first");
            }
            int placeableCount = placeables.size();
            for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                Placeable placeable = (Placeable)placeables.get(placeableIndex);
                // Offsets hold two ints per placeable, x at index 2i and y at 2i+1, so placeable 1
                // reads offsets[2] and offsets[3].
                int[] offsets = page.i;
                int offsetIndex = placeableIndex * 2;
                // y is masked with 0xffffffffL so a negative y does not sign-extend into x. For
                // example, x=3 and y=-1 pack to 0x00000003FFFFFFFF, which is then passed with
                // page.c to IntOffset.d.
                int x = offsets[offsetIndex];
                // x in the high 32 bits, y in the low 32 bits
                long offset = IntOffset.d(offsets[offsetIndex + 1] & 0xffffffffL | (long)x << 32, page.c);
                if (vertical) {
                    Placeable.PlacementScope.u(placementScope, placeable, offset);
                } else {
                    Placeable.PlacementScope.m(placementScope, placeable, offset);
                }
            }
        }
    }
}
