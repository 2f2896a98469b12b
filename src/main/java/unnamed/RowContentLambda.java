/*
 * Picks one of three bodies by kind. Kind 0 draws the settings icon, kind 1 writes "Me" in the
 * games theme's bodyMedium style and primary color, and any other kind builds a store client. The
 * two drawing kinds take the Composer and the flags from the second and third arguments.
 */
package unnamed;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.peltador.android.abra.allocator.ResourceProvider;
import com.peltador.android.abra.io.StoreClientKt;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.theme.GamesTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RowContentLambda implements Function3 {
    public final int kind;

    public RowContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // The result is false only when bit 4 is set and bit 0 is clear: flags 16 give
                // false, while 0, 1 and 17 give true.
                boolean changed = (iIntValue & 17) != 16;
                GapComposer gapComposer = (GapComposer) composer2;
                // The icon is emitted only when S returns true for bit 0 and that result;
                // otherwise V is called and this branch draws nothing.
                if (gapComposer.S(iIntValue & 1, changed)) {
                    IconKt.Icon(PainterResources_androidKt.painterResource(com.peltador.crossword.R.drawable.icon_settings, composer2, 0), "account settings", null, 0L, composer2, 56, 12);
                } else {
                    gapComposer.V();
                }

                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                boolean changed2 = (iIntValue2 & 17) != 16;
                GapComposer gapComposer2 = (GapComposer) composer3;
                if (gapComposer2.S(iIntValue2 & 1, changed2)) {
                    TextKt.GamesText("Me", GamesTheme.getExtendedTypography(composer3).bodyMedium, null, GamesTheme.getExtendedColors(composer3).colors.primary, null, 0, false, 0, null, composer3, 6, 500);
                } else {
                    gapComposer2.V();
                }

                return Unit.INSTANCE;
            default:
                // This kind expects two Strings and a ResourceProvider; any other argument types
                // throw ClassCastException.
                return StoreClientKt.buildStoreClient((String) obj, (String) obj2, (ResourceProvider) obj3);
        }
    }
}
