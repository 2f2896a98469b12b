/*
 * Draws one row of a paged comment list inside a lazy list item. It reads the row at offset plus
 * index and looks up the rows just before and after it. It then chooses one of three composable
 * slots by the row's type. Reply-control rows and footer rows get a flag that says whether they
 * sit deeper than the previous row. Divider rows draw either a divider or a spacer. Each branch
 * opens a group on the composer before its content and closes it afterwards. The whole body can be
 * skipped when the index has not changed.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.paging.ItemSnapshotList;
import androidx.paging.compose.LazyPagingItems;

import com.peltador.android.comments.mvi.model.CommentUiRow;
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow;
import com.peltador.android.comments.mvi.model.DividerRow;
import com.peltador.android.comments.mvi.model.FooterRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class CommentRowItemContent implements Function4 {
    public final int offset;
    public final LazyPagingItems items;
    public final ComposableLambdaImpl replyControlContent;
    public final ComposableLambdaImpl footerContent;
    public final ComposableLambdaImpl dividerContent;

    public CommentRowItemContent(int offset, LazyPagingItems items, ComposableLambdaImpl replyControlContent,
            ComposableLambdaImpl footerContent, ComposableLambdaImpl dividerContent) {
        this.offset = offset;
        this.items = items;
        this.replyControlContent = replyControlContent;
        this.footerContent = footerContent;
        this.dividerContent = dividerContent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyPagingItems items = this.items;
        // The value of this state is the current ItemSnapshotList. Its d() size limits the lookup
        // of the next row and marks the last row.
        MutableState state = items.d;
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Integer noChanges = 0;
        scope.getClass();
        // When the caller has not reported the index bits (0x30 clear), index is compared with the
        // remembered value. A change adds 32 and no change adds 16.
        if ((changed & 0x30) == 0) {
            changed |= ((GapComposer) composer).e(index) ? 32 : 16;
        }
        // mayRun is false only when these bits read exactly 144 (0x80 and 0x10 set, bit 0 clear).
        // For example, 0x90 gives false, while 0x91 or 0xA0 gives true.
        boolean mayRun = (changed & 0x91) != 144;
        int forceBit = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(forceBit, mayRun)) {
            int position = offset + index;
            CommentUiRow row = (CommentUiRow) items.a(position);
            // A null row draws nothing and opens no group.
            if (row == null) {
                return Unit.INSTANCE;
            }
            Number previousBase = position;
            CommentUiRow noRow = null;
            // At position 0 there is no previous row, so previousRow stays null and
            // deeperThanPrevious ends up false.
            if (position <= 0) {
                previousBase = null;
            }
            CommentUiRow previousRow;
            if (previousBase != null) {
                previousRow = (CommentUiRow) items.a(previousBase.intValue() - 1);
            } else {
                previousRow = null;
            }
            int nextPosition = position + 1;
            Number nextIndex = nextPosition;
            // Example: with 10 items and position 9, nextPosition 10 is not below the size, so
            // nextRow is null.
            if (nextPosition >= ((ItemSnapshotList) ((SnapshotMutableStateImpl) state).getValue()).d()) {
                nextIndex = null;
            }
            CommentUiRow nextRow = nextIndex != null ? (CommentUiRow) items.a(nextIndex.intValue()) : noRow;
            boolean deeperThanPrevious;
            // The flag is true only when a previous row exists and its depth is strictly smaller.
            // Equal depths give false.
            if (previousRow != null && previousRow.getDepth() < row.getDepth()) {
                deeperThanPrevious = true;
            } else {
                deeperThanPrevious = false;
            }
            if (row instanceof CommentWithRepliesControlRow) {
                gapComposer.b0(2107182394);
                Boolean nested = deeperThanPrevious;
                // noChanges (0) is passed as the changed mask for every slot call in this method.
                this.replyControlContent.invoke(row, nested, nextRow, previousRow, gapComposer, noChanges);
                gapComposer.q(false);
            } else if (row instanceof FooterRow) {
                gapComposer.b0(2107185027);
                Boolean nested = deeperThanPrevious;
                footerContent.invoke(row, nested, gapComposer, noChanges);
                gapComposer.q(false);
            } else {
                if (!(row instanceof DividerRow)) {
                    // Any row type other than the three handled here ends in throwing the value
                    // returned by MiscUtils.noWhenBranchFor.
                    throw MiscUtils.noWhenBranchFor(gapComposer, 2107180799, false);
                }
                gapComposer.b0(2107187113);
                // the last row gets a spacer instead of a divider
                if (position != ((ItemSnapshotList) ((SnapshotMutableStateImpl) state).getValue()).d() - 1) {
                    gapComposer.b0(898326994);
                    dividerContent.invoke(gapComposer, noChanges);
                    gapComposer.q(false);
                } else {
                    gapComposer.b0(898377555);
                    // The last row ends with a 20 dp spacer, and the group is closed right after
                    // it.
                    LayoutHelpers.addSpacer(Modifier.Companion.b, 20.0F, gapComposer, false);
                    gapComposer.q(false);
                }
                // This closes the outer divider group. With it, the two b0 calls on the divider
                // path are matched by two q(false) calls.
                gapComposer.q(false);
            }
        } else {
            // When the body is skipped, only gapComposer.V() runs and no row is read.
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
