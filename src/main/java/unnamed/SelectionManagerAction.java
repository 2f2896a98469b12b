/*
 * Wraps one SelectionManager as a no-argument action, and the variant chooses among seven
 * behaviours. Two variants read stored offsets, and others call manager methods or answer a
 * boolean. Variant 3 walks the selectables that currently hold a selection and measures only the
 * first and last selected characters of each. It merges those boxes into one rectangle, then
 * adjusts and returns it, or returns null. The default variant builds a whole-text Selection for
 * every registered selectable that has a layout. It publishes the resulting per-id map and a
 * combined selection.
 */
package unnamed;

import androidx.collection.MutableLongObjectMap;
import androidx.compose.foundation.text.selection.MultiWidgetSelectionDelegate;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class SelectionManagerAction implements Function0 {

    public final int variant;
    public final SelectionManager selectionManager;

    public SelectionManagerAction(SelectionManager selectionManager, int variant) {
        this.variant = variant;
        this.selectionManager = selectionManager;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        SelectionManager selectionManager = this.selectionManager;
        switch (i) {
            case 0:
                // Cases 0 and 1 read two different snapshot states. A null state value is reported
                // as the unspecified offset rather than as null.
                Offset offset = (Offset) ((SnapshotMutableStateImpl) selectionManager.p).getValue();
                // 9205357640488583168L is the packed value of an unspecified offset
                return new Offset(offset != null ? offset.a : 9205357640488583168L);
            case 1:
                Offset otherOffset = (Offset) ((SnapshotMutableStateImpl) selectionManager.q).getValue();
                return new Offset(otherOffset != null ? otherOffset.a : 9205357640488583168L);
            case 2:
                selectionManager.j();
                return Unit.INSTANCE;
            case 3:
                SelectionRegistrarImpl selectionRegistrar = selectionManager.a;
                // read so that changes of this state are observed
                ((SnapshotMutableStateImpl) selectionManager.m).getValue();
                // A rectangle is computed only when g() is non-null, the layout coordinates l
                // exist and their h() is true. Every other path falls through to the final return
                // null.
                if (selectionManager.g() != null) {
                    LayoutCoordinates layoutCoordinates = selectionManager.l;
                    if (layoutCoordinates != null && layoutCoordinates.h()) {
                        // Each selectable from the registrar is paired with the Selection stored
                        // under its id. Selectables without an entry are dropped, so list holds
                        // only the ones taking part.
                        ArrayList selectables = selectionRegistrar.e(selectionManager.k());
                        ArrayList list = new ArrayList(selectables.size());
                        for (Object element : selectables) {
                            Selectable selectable = (Selectable) element;
                            Selection selection = (Selection) selectionRegistrar.a().b(((MultiWidgetSelectionDelegate) selectable).a);
                            Pair pair = selection != null ? new Pair(selectable, selection) : null;
                            if (pair != null) list.add(pair);
                        }
                        List collection = list;
                        if (list.size() != 0 && list.size() != 1) {
                            collection = CollectionsKt.Q(CollectionsKt.C(list), CollectionsKt.N(list));
                        }
                        if (!collection.isEmpty()) {
                            // rect keeps the starting value so that the later equals check can
                            // tell whether the union differs from it. When no pair contributes,
                            // the union keeps the infinite starting bounds.
                            Rect localSelectionRect = SelectionManagerKt.a;
                            Rect rect = localSelectionRect;
                            if (!collection.isEmpty()) {
                                int size = collection.size();
                                // The bounds start at opposite infinities, so the first min or max
                                // replaces them with real coordinates.
                                float left = Float.POSITIVE_INFINITY;
                                float top = Float.POSITIVE_INFINITY;
                                float right = Float.NEGATIVE_INFINITY;
                                float bottom = Float.NEGATIVE_INFINITY;
                                for (int index = 0; index < size; index++) {
                                    Pair selectedPair = (Pair) collection.get(index);
                                    Selectable selectedSelectable = (Selectable) selectedPair.a();
                                    Selection selectedSelection = (Selection) selectedPair.b();
                                    int startOffset = selectedSelection.a.b;
                                    int endOffset = selectedSelection.b.b;
                                    // Collapsed selections, where start equals end, add nothing to
                                    // the bounds. The same holds for selectables whose d() result
                                    // is null.
                                    if (startOffset != endOffset) {
                                        MultiWidgetSelectionDelegate multiWidgetSelectable = (MultiWidgetSelectionDelegate) selectedSelectable;
                                        LayoutCoordinates selectableCoordinates = multiWidgetSelectable.d();
                                        if (selectableCoordinates != null) {
                                            int min = Math.min(startOffset, endOffset);
                                            int max = Math.max(startOffset, endOffset);
                                            // Only the first and last selected characters are
                                            // measured, because the end offset is exclusive. A
                                            // selection from 3 to 8 measures offsets 3 and 7,
                                            // while one from 5 to 6 measures only offset 5.
                                            int lastOffset = max - 1;
                                            int[] offsets = min == lastOffset ? new int[]{min} : new int[]{min, lastOffset};
                                            int offsetCount = offsets.length;
                                            float charLeft = Float.POSITIVE_INFINITY;
                                            float charTop = Float.POSITIVE_INFINITY;
                                            float charRight = Float.NEGATIVE_INFINITY;
                                            float charBottom = Float.NEGATIVE_INFINITY;
                                            for (int k = 0; k < offsetCount; k++) {
                                                int charOffset = offsets[k];
                                                // The layout result is read again for each offset.
                                                // If it is null or its text is empty, Rect.e is used
                                                // for that character instead of a measured box.
                                                TextLayoutResult layoutResult = (TextLayoutResult) multiWidgetSelectable.c.invoke();
                                                Rect charRect = Rect.e;
                                                if (layoutResult != null) {
                                                    int length = layoutResult.a.a.c.length();
                                                    if (length >= 1) {
                                                        charRect = layoutResult.b(RangesKt.c(charOffset, 0, length - 1));
                                                    }
                                                }
                                                charLeft = Math.min(charLeft, charRect.a);
                                                charTop = Math.min(charTop, charRect.b);
                                                charRight = Math.max(charRight, charRect.c);
                                                charBottom = Math.max(charBottom, charRect.d);
                                            }
                                            // offsets pack x into the high 32 bits and y into the low 32 bits
                                            long topLeft = (long) Float.floatToRawIntBits(charLeft) << 32
                                                    | Float.floatToRawIntBits(charTop) & 4294967295L;
                                            long bottomRight = (long) Float.floatToRawIntBits(charRight) << 32
                                                    | Float.floatToRawIntBits(charBottom) & 4294967295L;
                                            // The two packed corners are passed through
                                            // layoutCoordinates.f together with the selectable's
                                            // coordinates. The union is taken over those results,
                                            // so boxes from different selectables are combined
                                            // only after that call.
                                            long localTopLeft = layoutCoordinates.f(selectableCoordinates, topLeft);
                                            long localBottomRight = layoutCoordinates.f(selectableCoordinates, bottomRight);
                                            left = Math.min(left, Float.intBitsToFloat((int) (localTopLeft >> 32)));
                                            top = Math.min(top, Float.intBitsToFloat((int) (localTopLeft & 4294967295L)));
                                            right = Math.max(right, Float.intBitsToFloat((int) (localBottomRight >> 32)));
                                            bottom = Math.max(bottom, Float.intBitsToFloat((int) (localBottomRight & 4294967295L)));
                                        }
                                    }
                                }
                                localSelectionRect = new Rect(left, top, right, bottom);
                            }
                            if (!localSelectionRect.equals(rect)) {
                                Rect selectionRect = SelectionManagerKt.c(layoutCoordinates).f(localSelectionRect);
                                // If the rectangle returned by f has a negative width or height,
                                // the method returns null instead of a rectangle.
                                if (selectionRect.c - selectionRect.a < 0.0f || selectionRect.d - selectionRect.b < 0.0f) {
                                    return null;
                                }
                                Rect translate = selectionRect.j(layoutCoordinates.g0(0L));
                                // The translated rectangle is passed to Rect.b with translate.d
                                // plus 100 as its fourth argument.
                                return Rect.b(translate, 0.0f, 0.0f, translate.d + ((float) 100), 7);
                            }
                        }
                    }
                }
                return null;
            case 4:
                selectionManager.b();
                if (selectionManager.h()) selectionManager.j();
                return Unit.INSTANCE;
            case 5:
                // This is false only when both x and h() are true, and true in every other case.
                return !selectionManager.x || !selectionManager.h();
            default:
                SelectionRegistrarImpl registrar = selectionManager.a;
                // The default branch selects each selectable's whole text, from offset 0 to the
                // text length, and then merges the results. An empty registrar list leaves every
                // state untouched.
                ArrayList allSelectables = registrar.e(selectionManager.k());
                if (!allSelectables.isEmpty()) {
                    Selection lastSelection = null;
                    Selection firstSelection = null;
                    MutableLongObjectMap<Selection> selectableIdToSelectionInfoMap = new MutableLongObjectMap<>();
                    for (int index = 0; index < allSelectables.size(); index++) {
                        Selectable selectableItem = (Selectable) allSelectables.get(index);
                        MultiWidgetSelectionDelegate multiWidgetSelectable2 = (MultiWidgetSelectionDelegate) selectableItem;
                        long selectableId = multiWidgetSelectable2.a;

                        TextLayoutResult layoutResult2 = (TextLayoutResult) multiWidgetSelectable2.c.invoke();
                        Selection selectableSelection = null;

                        if (layoutResult2 != null) {
                            int textLength = layoutResult2.a.a.c.length();
                            Selection.AnchorInfo startAnchor = new Selection.AnchorInfo(layoutResult2.a(0), 0, selectableId);
                            // The end anchor's offset is textLength, an exclusive end, while its
                            // layout query uses textLength minus 1, floored at 0 so that empty
                            // text queries index 0. For example, 12 characters give anchors at 0
                            // and 12, with the end queried at 11.
                            Selection.AnchorInfo endAnchor = new Selection.AnchorInfo(layoutResult2.a(Math.max(textLength - 1, 0)), textLength, selectableId);
                            selectableSelection = new Selection(startAnchor, endAnchor, false);
                        }

                        if (selectableSelection != null) {
                            // firstSelection is set only once, while lastSelection is updated on
                            // every hit. Together they bound the contributing selectables in the
                            // registrar's order.
                            if (firstSelection == null)
                                firstSelection = selectableSelection;
                            long id = multiWidgetSelectable2.a;
                            // store the selection under the selectable's id
                            int slot = selectableIdToSelectionInfoMap.d(id);
                            Object[] values = selectableIdToSelectionInfoMap.c;
                            selectableIdToSelectionInfoMap.b[slot] = id;
                            values[slot] = selectableSelection;
                            lastSelection = selectableSelection;
                        }
                    }
                    // When the map's e field is 0, nothing is published and the method just
                    // returns Unit.
                    if (selectableIdToSelectionInfoMap.e != 0) {
                        // With one contributing selectable its own Selection is used. With
                        // selectables A, B and C, the combined selection runs from A's start
                        // anchor to C's end anchor.
                        Selection combinedSelection = lastSelection != firstSelection
                                ? new Selection(firstSelection.a, lastSelection.b, false)
                                : firstSelection;
                        ((SnapshotMutableStateImpl) registrar.k).setValue(selectableIdToSelectionInfoMap);
                        selectionManager.d.invoke(combinedSelection);
                        selectionManager.t = null;
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
