/*
 * Composes content with modifier and then a Material 3 dropdown menu whose shape is drawn by
 * BubbleArrowPathDrawer and whose body wraps anchorContent. The menu offset packs anchorFraction
 * as x and, as y, the negated density conversion of offsetState plus heightState. widthState and
 * heightState go to an IntStateAction attached to menuModifier through OnRemeasuredModifierKt.a.
 * heightState is also read here for the offset, so the two uses share that state.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.shape.GenericShape;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import com.peltador.android.comments.ui.theme.CommentsTheme;
import com.peltador.android.comments.ui.theme.CommentsThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DropdownMenuContent implements Function3 {
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final Modifier menuModifier;
    public final Density density;
    public final float offsetDp;
    public final boolean expanded;
    public final Function1 onDismiss;
    public final MutableIntState widthState;
    public final MutableIntState heightState;
    public final float anchorFraction;
    public final MutableIntState offsetState;
    public final ComposableLambdaImpl anchorContent;

    public DropdownMenuContent(ComposableLambdaImpl composableLambdaImpl, Modifier modifier, Modifier modifier2, Density density, float f, boolean z, Function1 function1, MutableIntState mutableIntState, MutableIntState mutableIntState2, float f2, MutableIntState mutableIntState3, ComposableLambdaImpl composableLambdaImpl2) {
        this.content = composableLambdaImpl;
        this.modifier = modifier;
        this.menuModifier = modifier2;
        this.density = density;
        this.offsetDp = f;
        this.expanded = z;
        this.onDismiss = function1;
        this.widthState = mutableIntState;
        this.heightState = mutableIntState2;
        this.anchorFraction = f2;
        this.offsetState = mutableIntState3;
        this.anchorContent = composableLambdaImpl2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        boolean shouldCompose = (intValue & 17) != 16;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(intValue & 1, shouldCompose)) {
            // content receives modifier and the flag value 6 before the menu is built, so it is
            // composed whether or not expanded is true.
            this.content.invoke(this.modifier, gapComposer, 6);
            Object remembered = gapComposer.P();
            MutableIntState heightState = this.heightState;
            Object empty = Composer.Companion.a;
            // The action is created only when P yields the sentinel, because there is no change
            // check. A later widthState or heightState instance is not picked up.
            if (remembered == empty) {
                remembered = new IntStateAction(this.widthState, 21, heightState);
                gapComposer.m0(remembered);
            }
            Function1 function1 = (Function1) remembered;
            Modifier menu = OnRemeasuredModifierKt.a(this.menuModifier, function1);
            // Both casts require the SnapshotMutableIntStateImpl implementation, and any other
            // MutableIntState throws ClassCastException. Example: an offset of 10 and a height of
            // 100 give a total of 110, and y is the negated x0 of 110.
            int offset = ((SnapshotMutableIntStateImpl) this.offsetState).i();
            int total = ((SnapshotMutableIntStateImpl) heightState).i() + offset;
            float y = -this.density.x0(total);
            // floatToRawIntBits returns an int, so a negative y sign-extends into the upper 32
            // bits when widened to long. The 4294967295L mask clears those bits before x << 32 is
            // ORed in, and & binds before |.
            long x = Float.floatToRawIntBits(this.anchorFraction);
            // x in the high 32 bits, y in the low 32 bits
            long packedOffset = Float.floatToRawIntBits(y) & 4294967295L | x << 32;
            StaticProvidableCompositionLocal localTheme = CommentsThemeKt.LocalCommentsTheme;
            long j = ((CommentsTheme) gapComposer.k(localTheme)).backgroundColor;
            Density localDensity = (Density) gapComposer.k(CompositionLocalsKt.h);
            // offsetDp and the fixed 16, 8 and 4 sizes are converted through E0 of the density
            // read from CompositionLocalsKt.h, not through the density field used for y.
            float arrowOffset = localDensity.E0(this.offsetDp);
            float arrowWidth = localDensity.E0(16.0f);
            float arrowHeight = localDensity.E0(8.0f);
            float cornerRadius = localDensity.E0(4.0f);
            // BubbleArrowPathDrawer takes arrowOffset, arrowWidth, cornerRadius and arrowHeight in
            // that order, which differs from the order in which they are computed above.
            GenericShape shape = new GenericShape(new BubbleArrowPathDrawer(arrowOffset, arrowWidth, cornerRadius, arrowHeight));
            BorderStroke border = BorderStrokeKt.a(((CommentsTheme) gapComposer.k(localTheme)).strokeTertiary, 1.0f);
            Function1 function12 = this.onDismiss;
            // The CallbackAction wrapping onDismiss is rebuilt when g reports a changed onDismiss
            // or on the first pass.
            boolean g = gapComposer.g(function12);
            Object remembered2 = gapComposer.P();
            if (g || remembered2 == empty) {
                remembered2 = new CallbackAction(function12, 15);
                gapComposer.m0(remembered2);
            }
            Function0 dismiss = (Function0) remembered2;
            ComposableLambdaImpl menuContent = ComposableLambdaKt.b(291363107, new ComposableContentWrapper(this.anchorContent, 1), gapComposer);
            // Each invoke passes the expanded flag, the dismiss action, the remeasure-aware
            // modifier, the packed offset, the bubble shape, the theme background, the border and
            // the wrapped anchorContent.
            AndroidMenu_androidKt.a(this.expanded, dismiss, menu, packedOffset, null, null, shape, j, 0.0f, border, menuContent, gapComposer, 0);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
