/*
 * Replays a BottomSheetContainerKt.BottomSheetContainer call with the modifier, content, header
 * and elevation captured at construction, using the Composer passed later as invoke's first
 * argument. The second argument is ignored, the stored default bits pass through unchanged, and
 * the result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContainerLambda implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final ComposableLambdaImpl header;
    public final float elevation;
    public final int changedBits;
    public final int defaultBits;

    public BottomSheetContainerLambda(Modifier modifier, ComposableLambdaImpl function2, ComposableLambdaImpl function22, float f, int i, int i2) {
        this.modifier = modifier;
        this.content = function2;
        this.header = function22;
        this.elevation = f;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored changed bits get their lowest bit set before going through
        // updateChangedFlags; for example, stored bits 6 become 7 first.
        int iA = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        BottomSheetContainerKt.BottomSheetContainer(modifier, content, header, elevation, composer, iA, defaultBits);

        return Unit.INSTANCE;
    }
}
