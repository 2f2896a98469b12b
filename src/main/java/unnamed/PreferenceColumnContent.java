/*
 * A column body for a preference row: it draws the title through PreferenceTitle, then two
 * AnimatedVisibility blocks in the same ColumnScope. The optional subtitle gets !z as its
 * visibility flag and the supplied content gets z, so the two blocks always receive opposite
 * flags.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.android.devsettings.base.composables.PreferenceBasicComposableKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PreferenceColumnContent implements Function3 {
    public final String title;
    public final boolean enabled;
    public final long value;
    public final String subtitle;
    public final ComposableLambdaImpl content;

    public PreferenceColumnContent(String str, boolean z, long j, String str2, ComposableLambdaImpl composableLambdaImpl) {
        this.title = str;
        this.enabled = z;
        this.value = j;
        this.subtitle = str2;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope Column = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When both the 2 and 4 bits are clear, the mask gains 4 if g(Column) is true and 2
        // otherwise. For example, an incoming 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= ((GapComposer) composer).g(Column) ? 4 : 2;
        }
        GapComposer gapComposer = (GapComposer) composer;
        // The second S argument is false only when intValue & 19 equals 18, which needs the 2 and
        // 16 bits set and the 1 bit clear. A mask of 4 gives 4, not 18, so the body runs.
        if (gapComposer.S(intValue & 1, (intValue & 19) != 18)) {
            long j = this.value;
            String str = this.title;
            boolean z = this.enabled;
            PreferenceBasicComposableKtKt.PreferenceTitle(0, 2, j, composer, null, str, z);
            String str2 = this.subtitle;
            // A null subtitle still goes through b0 and q(false), using a different key, so both
            // branches make the same pair of calls.
            if (str2 != null) {
                gapComposer.b0(-120006255);
                // Only the Column-related bits of the mask (intValue & 14) are forwarded, combined
                // with a fixed constant. The same pattern is used for the content block below.
                AnimatedVisibilityKt.c(Column, !z, null, null, null, null, ComposableLambdaKt.b(-1023062691, new TextSlotContent(str2, 18), composer), gapComposer, (intValue & 14) | 1572864, 30);
                gapComposer.q(false);
            } else {
                gapComposer.b0(-119876520);
                gapComposer.q(false);
            }
            AnimatedVisibilityKt.c(Column, z, null, null, null, null, ComposableLambdaKt.b(356149122, new NEILARMSTRONG(this.content, 4), composer), gapComposer, (intValue & 14) | 1572864, 30);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
