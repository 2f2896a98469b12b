/*
 * Content lambda that renders PacksSection with the captured packs, horizontal padding, color and
 * tap callback. It adds a fixed top padding of 24 and content padding built from 16. Whether it
 * renders or calls V is decided from the changed bits in its third argument.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.packs.screens.allpacks.PacksScreenKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PacksListItemContent2 implements Function3 {
    public final ArrayList packs;
    public final float horizontalPadding;
    public final long color;
    public final Function1 onPackTapped;

    public PacksListItemContent2(ArrayList packs, float horizontalPadding, long color, Function1 onPackTapped) {
        this.packs = packs;
        this.horizontalPadding = horizontalPadding;
        this.color = color;
        this.onPackTapped = onPackTapped;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        // The third argument carries the changed bits as an Integer; the first argument is not
        // read.
        int changed = (Integer) obj2;
        GapComposer gapComposer = (GapComposer) composer;
        // S gets bit 0 and a flag that is false only when the 0x11 bits equal 16. For example,
        // changed = 16 gives 0 and false, and changed = 17 gives 1 and true. A false result calls
        // V instead.
        if (gapComposer.S(changed & 1, (changed & 0x11) != 16)) {
            // Only the top edge gets 24; the other edges passed are 0.
            Modifier modifier = PaddingKt.k(Modifier.Companion.b, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            PaddingValuesImpl contentPadding = PaddingKt.a(2, 16.0F);
            // horizontalPadding and color pass through unchanged, and the new content padding and
            // top-padded modifier are added here.
            PacksScreenKt.PacksSection(this.packs, this.horizontalPadding, contentPadding, this.color, modifier, this.onPackTapped, gapComposer, 24576);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
