/*
 * Captures every argument of one promotion card call and, when invoked with a composer, calls the
 * card again with those same values. It sets bit 0 of the stored change mask and passes the
 * defaults mask unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.common.CrosswordType;
import com.peltador.games.core.victoryDialog.components.BonusPromotionCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BonusPromotionCardLambda implements Function2 {
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final Function0 onClick;
    public final long primaryColor;
    public final long secondaryColor;
    public final CrosswordType crosswordType;
    public final float spacing;
    public final long tertiaryColor;
    public final int changed;
    /**
     * Forwarded exactly as stored, without the OR applied to changed.
     */
    public final int defaultsMask;

    /**
     * The three colors are packed long values and are forwarded in the order primary, secondary,
     * tertiary.
     */
    public BonusPromotionCardLambda(Function0 onClick, Modifier modifier, CrosswordType crosswordType, long primaryColor, long secondaryColor, long tertiaryColor, float spacing, PaddingValues contentPadding, int changed, int defaultsMask) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.crosswordType = crosswordType;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.spacing = spacing;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // changed | 1 forces bit 0 before updateChangedFlags, so a stored 48 becomes 49.
        BonusPromotionCardKt.BonusPromotionCard(this.onClick, this.modifier, this.crosswordType, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.spacing, this.contentPadding, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
        return Unit.INSTANCE;
    }
}
