/*
 * Supplies values read from a ScrollableNode on demand. Kind 0 returns its J field unchanged, and
 * any other kind computes a Rect for the focused area or returns null. The rect path checks a flag
 * on the focus target's node, then two focus-state tests. It then takes the rect either from the
 * target itself or from the node that the focus owner reports, passing a value derived from the
 * target in that second case.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.jvm.functions.Function0;

public final class FocusRectProvider implements Function0 {
    public final int kind;
    public final ScrollableNode node;

    public FocusRectProvider(ScrollableNode scrollableNode, int i) {
        this.kind = i;
        this.node = scrollableNode;
    }

    @Override public final Object invoke() {
        Rect rect;
        switch (this.kind) {
            case 0:
                return this.node.J;
            default:
                ScrollableNode scrollableNode = this.node;
                FocusTargetModifierNode focusTargetModifierNode = scrollableNode.l0;
                // Null is the result whenever any check below fails, including when the focus
                // owner reports no focused node.
                rect = null;
                // only an attached focus target can report a focused rect
                if (((Modifier.Node) focusTargetModifierNode).a.J) {
                    FocusTargetNode focusTargetNode = (FocusTargetNode) focusTargetModifierNode;
                    FocusStateImpl focusState = focusTargetNode.q1();
                    if (focusState.a()) {
                        if (focusState.b()) {
                            rect = focusTargetNode.o1(null);
                        } else {
                            // When the focus state fails the b test, the rect comes from the node
                            // the focus owner reports rather than from this target.
                            FocusOwnerImpl focusOwnerImpl = (FocusOwnerImpl) DelegatableNodeKt.g(focusTargetModifierNode).getFocusOwner();
                            FocusTargetNode focusedNode = focusOwnerImpl.h();
                            if (focusedNode != null) {
                                rect = focusedNode.o1(DelegatableNodeKt.e(focusTargetModifierNode));
                            }
                        }
                    }
                }
                return rect;
        }
    }
}
