/*
 * Re-invokes ArchiveMessageKt.ArchiveMessageCard with the styling values and content lambda
 * captured by the constructor, supplying only the composer given to invoke and a fixed change-flag
 * value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.peltador.games.designsystem.components.archive.ArchiveMessageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArchiveMessageCardLambda implements Function2 {
    public final float $borderWidth;
    public final long $borderColor;
    public final long $containerColor;
    public final ComposableLambdaImpl $content;
    public final long $contentColor;
    public final float $elevation;
    public final Modifier $modifier;
    public final float $shadowElevation;
    /**
     * $shape and $shape2 are separate captured shapes, forwarded to the card in that order right
     * after $borderWidth.
     */
    public final Shape $shape;
    public final Shape $shape2;
    public final float $tonalElevation;

    /**
     * The trailing changed parameter is accepted but never stored, so it has no effect on the card
     * call.
     */
    public ArchiveMessageCardLambda(Modifier modifier, long containerColor, long contentColor, long borderColor, float borderWidth, Shape shape, Shape shape2, float elevation, float tonalElevation, float shadowElevation, ComposableLambdaImpl content, int changed) {
        this.$modifier = modifier;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$borderColor = borderColor;
        this.$borderWidth = borderWidth;
        this.$shape = shape;
        this.$shape2 = shape2;
        this.$elevation = elevation;
        this.$tonalElevation = tonalElevation;
        this.$shadowElevation = shadowElevation;
        this.$content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The literal 1 is used regardless of both the constructor's changed argument and the
        // changedArg unboxed above, so the input to updateChangedFlags is the same on every
        // invocation.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ArchiveMessageKt.ArchiveMessageCard(this.$modifier, this.$containerColor, this.$contentColor, this.$borderColor, this.$borderWidth, this.$shape, this.$shape2, this.$elevation, this.$tonalElevation, this.$shadowElevation, this.$content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
