/*
 * Bridges a seven-argument Function7 to ContextMenuUiKt.c for one context menu item. invoke casts
 * the arguments and calls d. d builds change flags for the modifier, label, enabled state, colors,
 * leading icon and click action, then either emits the item with Modifier.Companion or calls V.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;

public final class ContextMenuContent implements Function7 {

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return d(p1, (Boolean) p2, p3, p4, p5, (GapComposer) p6, (Integer) p7);
    }

    public final Object d(Object object, Boolean enabledValue, Object object3, Object object4, Object object5,
            GapComposer gapComposer, Integer changedValue) {
        String label = (String) object;
        boolean enabled = enabledValue;
        ContextMenuColors colors = (ContextMenuColors) object3;
        Function3 leadingIcon = (Function3) object4;
        Function0 onClick = (Function0) object5;
        int changed = changedValue;
        Modifier.Companion modifier = Modifier.Companion.b;
        int flags;
        // Each two-bit group is filled only when the caller left it 0, taking the higher bit when
        // g, h or i returns true. The groups are: bits 1-2 modifier, 4-5 label, 7-8 enabled, 10-11
        // colors, 13-14 leadingIcon, 16-17 onClick.
        if ((changed & 6) == 0) {
            flags = (gapComposer.g(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= gapComposer.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= gapComposer.h(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= gapComposer.g(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= gapComposer.i(leadingIcon) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            flags |= gapComposer.i(onClick) ? 131072 : 65536;
        }
        // 0x92493 keeps bits 0, 1, 4, 7, 10, 13, 16 and 19, and 599186 is 0x92492. The test is
        // therefore false only when bits 1, 4, 7, 10, 13, 16 and 19 are all set and bit 0 is
        // clear.
        if (gapComposer.S(flags & 1, (0x92493 & flags) != 599186)) {
            // The flags are regrouped into the callee's parameter order. flags >> 3 & 0x3fe moves
            // label, enabled and colors down to bits 1-8. flags << 9 & 0x1c00 moves the modifier
            // bits up to 10-12. The leadingIcon and onClick bits stay where they are.
            ContextMenuUiKt.c(label, enabled, colors, modifier, leadingIcon, onClick, gapComposer,
                    flags & 0x70000 | (flags >> 3 & 0x3fe | flags << 9 & 0x1c00 | 0xe000 & flags));
        } else {
            gapComposer.V();
        }
        return Unit.a;
    }
}
