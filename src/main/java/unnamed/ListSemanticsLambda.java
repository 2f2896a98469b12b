/*
 * Writes list semantics for the items onto a SemanticsPropertyReceiver, with kind choosing how
 * much is set.
 */
package unnamed;

import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

public final class ListSemanticsLambda implements Function1 {
    public final int kind;
    public final ImmutableList items;

    public ListSemanticsLambda(ImmutableList immutableList, int n) {
        this.kind = n;
        this.items = immutableList;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = this.items;
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        switch (this.kind) {
            case 0: {
                // Fails with NullPointerException if the receiver is null.
                receiver.getClass();
                // Reports one column with a row per item: 4 items give CollectionInfo(4, 1); an
                // empty list gives 0 rows.
                SemanticsPropertiesKt.setCollectionInfo(receiver, new CollectionInfo(list.size(), 1));
                return Unit.INSTANCE;
            }
            // Any kind but 0 adds the fixed text via k and the value 6 via l before setting the
            // same collection info.
            default: {
                receiver.getClass();
                SemanticsPropertiesKt.k(receiver, "Comment Flagging options");
                SemanticsPropertiesKt.l(receiver, 6);
                SemanticsPropertiesKt.setCollectionInfo(receiver, new CollectionInfo(list.size(), 1));
                return Unit.INSTANCE;
            }
        }
    }
}
