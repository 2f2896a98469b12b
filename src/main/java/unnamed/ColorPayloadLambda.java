/*
 * Packs four Compose callbacks into one Function2 that carries a color and one payload object,
 * with kind choosing the branch: a back-to-puzzle button, a color written into a MutableState,
 * content wrapped under a content-alpha composition local, or a run of stat items. Which
 * constructor is used fixes how the payload must be typed, because invoke casts it without checks
 * for the chosen kind.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.peltador.games.core.victoryDialog.bonus.BonusCongratsScreenKt;
import com.peltador.games.designsystem.utils.SpellingBeeExtensionKt;
import com.peltador.games.features.me.components.StatsGridKt;
import com.peltador.games.features.me.components.StatsKt;
import com.peltador.games.features.me.models.StatData;
import com.peltador.games.features.me.models.StatDataValue;
import com.peltador.games.features.me.models.progressIcon.StatIcon;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorPayloadLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final long color;

    /**
     * General constructor taking kind, color and payload in that order. Kind 1 and the default
     * branch can only be reached through it, since the other two constructors fix kind at 0 and 2.
     */
    public ColorPayloadLambda(int i, long j, Object obj) {
        this.kind = i;
        this.payload = obj;
        this.color = j;
    }

    /**
     * Builds kind 0, whose payload is the click callback handed to the back-to-puzzle button.
     */
    public ColorPayloadLambda(long j, Function0 function0, int i) {
        this.kind = 0;
        this.color = j;
        this.payload = function0;
    }

    public ColorPayloadLambda(long j, ComposableLambdaImpl composableLambdaImpl) {
        this.kind = 2;
        this.color = j;
        this.payload = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        long j = this.color;
        Object obj3 = this.payload;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                BonusCongratsScreenKt.backToPuzzleButton(j, (Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = (MutableState) obj3;
                // In kind 1 the first argument is a Float, not a Composer. The captured color and
                // that float are passed to Color.b, and its result is boxed into a Color before
                // being stored in the state.
                float floatValue = ((Float) obj).floatValue();
                mutableState.setValue(new Color(Color.b(j, floatValue)));
                return Unit.INSTANCE;
            case 2:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj3;
                Composer composer2 = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                GapComposer gapComposer = (GapComposer) composer2;
                // Skip when nothing changed and the composer allows skipping
                if (gapComposer.S(flags & 1, (flags & 3) != 2)) {
                    // Provides a value from Color.d of the captured color to the content-alpha
                    // local, and wraps the payload lambda in a new composable created under the
                    // fixed group key shown.
                    CompositionLocalKt.a(ContentAlphaKt.a.b(Color.d(j)), ComposableLambdaKt.b(-1072292694, new DIGUPDIRT(composableLambdaImpl, 14), gapComposer), gapComposer, 56);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            default:
                List list = (List) obj3;
                Composer composer3 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                GapComposer gapComposer3 = (GapComposer) composer3;
                if (gapComposer3.S(flags2 & 1, (flags2 & 3) != 2)) {
                    // Emits one StatItem per entry in list order, so an empty list emits nothing.
                    // Each item is enabled when its disabled flag is false and gets an icon
                    // resource only when it has an icon, which is then read as a SpellingBeeIcon
                    // rank. All items share one modifier built from IntrinsicSize.Min and a 4.0f
                    // value through PaddingKt.i.
                    for (StatData statData : (List<StatData>) list) {
                        StatDataValue statDataValue = statData.value;
                        String statDisplayName = StatsGridKt.statDisplayName(statData.statType);
                        StatIcon statIcon = statData.icon;
                        StatsKt.StatItem(statDataValue, statDisplayName, statIcon != null ? Integer.valueOf(SpellingBeeExtensionKt.getRankStatIconRes(((StatIcon.SpellingBeeIcon) statIcon).rank)) : null, j, !statData.disabled, PaddingKt.i(IntrinsicKt.c(Modifier.Companion.b, IntrinsicSize.Min), 4.0f, 0.0f, 2), gapComposer3, 1575936);
                    }
                } else {
                    gapComposer3.V();
                }
                return Unit.INSTANCE;
        }
    }
}
