/*
 * Holds a size and a modifier and draws one of four composables when Compose invokes it with a
 * Composer and an Integer. Mode 0 draws a cursor handle, either alone or inside a layout node
 * sized from the DpSize; modes 1 and 2 draw a statistics notice and an invite tooltip; any other
 * mode falls through the switch and draws a loading indicator. Each path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.DpSize;

import com.peltador.android.growthui.common.components.LoadingIndicatorKt;
import com.peltador.games.core.victoryDialog.components.CongratsStatisticsNoticeKt;
import com.peltador.games.features.friends.screens.leaderboard.InviteFriendsTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final int mode;
    public final long size;
    public final Modifier modifier;

    /**
     * Always selects mode 1 whatever the int argument is, and that argument is not stored.
     */
    public ComposableContentLambda(long l, Modifier modifier, int n) {
        this.mode = 1;
        size = l;
        this.modifier = modifier;
    }

    /**
     * The only constructor that takes the mode from its caller; modes other than 0 to 2 end up at
     * the loading indicator.
     */
    public ComposableContentLambda(Modifier modifier, long l, int n, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        size = l;
    }

    /**
     * Selects mode 0, the cursor handle path.
     */
    public ComposableContentLambda(long l, Modifier modifier) {
        this.mode = 0;
        size = l;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = null;
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Composer it = (Composer)obj;
                int n = (Integer)obj2;
                float f = AndroidCursorHandle_androidKt.a;
                // Only the low two bits of the Integer matter here: bl is false when they equal 2,
                // so 2 or 6 give false while 0, 1 or 3 give true.
                boolean bl = (n & 3) != 2;
                GapComposer gapComposer = (GapComposer)it;
                // When gapComposer.S returns false, this pass draws nothing and only
                // gapComposer.V() is called.
                if (gapComposer.S(n & 1, bl)) {
                    Modifier modifier = this.modifier;
                    // DpSize.Unspecified
                    if (size != 9205357640488583168L) {
                        gapComposer.b0(-1244013944);
                        // The size is split by DpSize.b and DpSize.a into the two values passed to
                        // SizeKt.m, along with 0.0f, 0.0f and 12.
                        Modifier m2 = SizeKt.m(modifier, DpSize.b(size), DpSize.a(size), 0.0f, 0.0f, 12);
                        MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
                        // Long.hashCode folds the high and low halves together with XOR, so a T of
                        // 0x100000002 gives 1 ^ 2 = 3; that int is what is written to the node
                        // below.
                        int n2 = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap persistentCompositionLocalMap = gapComposer.m();
                        Modifier modifier2 = ComposedModifierKt.d(gapComposer, m2);
                        ComposeUiNode.Companion companion = ComposeUiNode.j;
                        companion.getClass();
                        Function0 function2 = ComposeUiNode.Companion.b;
                        gapComposer.f0();
                        // The boolean field S picks the branch: when it is true the factory
                        // function from ComposeUiNode.Companion.b is passed to gapComposer.l,
                        // otherwise gapComposer.p0() is called.
                        if (gapComposer.S) {
                            gapComposer.l(function2);
                        } else {
                            gapComposer.p0();
                        }
                        // The measure policy, composition local map, hash, the
                        // ComposeUiNode.Companion.h update and the composed modifier are written
                        // to the node in this order through Updater.
                        Updater.c(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.c(gapComposer, persistentCompositionLocalMap, ComposeUiNode.Companion.e);
                        Updater.c(gapComposer, n2, ComposeUiNode.Companion.g);
                        Updater.b(gapComposer, ComposeUiNode.Companion.h);
                        Updater.c(gapComposer, modifier2, ComposeUiNode.Companion.d);
                        // The size has already gone into the node's modifier, so the handle is
                        // given a null modifier here, whereas the unspecified size branch passes
                        // the caller's modifier straight to it.
                        AndroidCursorHandle_androidKt.b(0, 1, gapComposer, null);
                        gapComposer.q(true);
                        gapComposer.q(false);
                    } else {
                        gapComposer.b0(-1243644858);
                        AndroidCursorHandle_androidKt.b(0, 0, gapComposer, modifier);
                        gapComposer.q(false);
                    }
                } else {
                    gapComposer.V();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                CongratsStatisticsNoticeKt.CongratsStatisticsNotice(RecomposeScopeImplKt.a(1), size, composer, modifier);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                InviteFriendsTooltipKt.InviteFriendsTooltip(RecomposeScopeImplKt.a(1), size, composer, modifier);
                unit = Unit.INSTANCE;
                return unit;
            }

        }
        // Reached for every mode other than 0, 1 and 2, since none of the cases return control to
        // this point.
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        // Like modes 1 and 2 this path ignores the Integer apart from the null check, and it
        // passes 7 to RecomposeScopeImplKt.a where they pass 1.
        LoadingIndicatorKt.LoadingIndicator(RecomposeScopeImplKt.a(7), size, composer, modifier);
        unit = Unit.INSTANCE;
        return unit;
    }
}
