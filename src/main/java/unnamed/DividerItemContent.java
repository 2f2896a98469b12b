/*
 * Draws one divider inside a lazy grid item, with a top padding that depends on the item's index;
 * invoke keeps no state and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import com.peltador.android.profilemanagement.theme.ProfileManagementTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DividerItemContent implements Function3 {
    public final int index;
    public final float firstTopPadding;

    public DividerItemContent(int index, float firstTopPadding) {
        this.index = index;
        this.firstTopPadding = firstTopPadding;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        LazyGridItemScope scope = (LazyGridItemScope) object;
        Composer composer = (Composer) object2;
        int intValue = (Integer) object3;
        scope.getClass();
        // Mask 17 keeps bits 0 and 4, so this is false only for inputs such as 16 or 48, where bit
        // 4 is set and bit 0 is clear.
        boolean z = (intValue & 17) != 16;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(intValue & 1, z)) {
            long l = ProfileManagementTheme.b(gapComposer).i;
            // Only the first item uses the caller's top padding.
            float f = this.index == 0 ? this.firstTopPadding : 40.0F;
            // For example, index 0 with a firstTopPadding of 12 gives 12 on top, while index 3
            // gives 40; the bottom is always 20, and the color is field i of
            // ProfileManagementTheme.b.
            DividerKt.a(0.5F, 48, 0, l, gapComposer, PaddingKt.k(Modifier.Companion.b, 0.0F, f, 0.0F, 20.0F, 5));
        } else {
            gapComposer.V();
        }
        return Unit.a;
    }
}
