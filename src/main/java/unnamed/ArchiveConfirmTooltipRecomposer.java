/*
 * Holds the arguments of one ArchiveConfirmTooltip call so that call can be replayed with a new
 * Composer. The constructor stores the four content functions, elevation, modifier, dismiss
 * callback and both flag words, and invoke repeats the call with exactly those values and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.home.components.ArchiveTooltipsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArchiveConfirmTooltipRecomposer implements Function2 {
    public final Function0 titleContent;
    public final Function0 bodyContent;
    public final Function0 anchorContent;
    public final Function0 actionContent;
    public final float elevation;
    public final Modifier modifier;
    public final Function1 onDismissed;
    public final int changedFlags;
    public final int defaultFlags;

    public ArchiveConfirmTooltipRecomposer(final Function0 titleContent, final Function0 bodyContent, final Function0 anchorContent, final Function0 actionContent, final float elevation, final Modifier modifier, final Function1 onDismissed, final int changedFlags, final int defaultFlags) {
        this.titleContent = titleContent;
        this.bodyContent = bodyContent;
        this.anchorContent = anchorContent;
        this.actionContent = actionContent;
        this.elevation = elevation;
        this.modifier = modifier;
        this.onDismissed = onDismissed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The Integer second argument is read and dropped. The flags come only from the stored
        // changedFlags with bit 0x1 set, passed through updateChangedFlags. defaultFlags goes
        // through untouched, so the same parameters take their defaults as in the first call.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        ArchiveTooltipsKt.ArchiveConfirmTooltip(this.titleContent, this.bodyContent, this.anchorContent, this.actionContent, this.elevation, this.modifier, this.onDismissed, (Composer)composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
