/*
 * Lazy-list item body that checks the index only for type and tests the changed bits. If
 * composition proceeds, it passes SizeKt.f applied to the empty Modifier and the stored size into
 * BoxKt.a; otherwise it calls V.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SpacerItemContent implements Function4 {
    public final float size;

    public SpacerItemContent(float height) {
        this.size = height;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        ((Integer) indexArg).getClass();
        Composer composer = (Composer) composerArg;
        int i = ((Integer) changedArg).intValue();
        lazyItemScope.getClass();
        // Mask 0x81 keeps bits 1 and 128. Only bit 128 set alone skips, for example changed 128 or
        // 130, while 0, 1 or 129 compose.
        boolean shouldCompose = (i & 0x81) != 128;
        int flag = i & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(flag, shouldCompose)) {
            BoxKt.a(SizeKt.f(Modifier.Companion.$$INSTANCE, this.size), gapComposer, 0);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
