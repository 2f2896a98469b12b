/*
 * Builds dialog content as nested nodes: a column whose modifier takes the theme's outer padding
 * and the caller's scrollState holds one inner node using the caller's modifier, and that node
 * holds FloatingContainer. The container's modifier starts from theme.maxWidth when one is set and
 * then passes through ClipKt.a with shape. Its four slots are lambdas built here from the stored
 * values: the optional button, a wrapper around headerContent, the theme paired with the same
 * shape, and the dialog scope joined with the body and footer content. When S returns false,
 * nothing is emitted and only V runs.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.peltador.android.tpl.button.IconButtonProperties$Weight;
import com.peltador.android.tpl.dialog.DialogScope;
import com.peltador.android.tpl.dialog.FloatingContainerKt;
import com.peltador.android.tpl.theme.DialogTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda2 implements Function2 {
    /**
     * buttonWeight, buttonEnabled, onButtonClick and showButton are not used here directly; they
     * only reach DialogButtonContent, along with theme.
     */
    public final IconButtonProperties$Weight buttonWeight;

    public final boolean buttonEnabled;

    public final Function0 onButtonClick;

    /**
     * Wrapped in SlotContentLambda with kind 6 to become the header slot.
     */
    public final Function2 headerContent;

    /**
     * Supplies outerPadding for the column and maxWidth for the container, and is also handed to
     * the button and shape slots.
     */
    public final DialogTheme theme;

    /**
     * dialogScope, bodyContent and footerContent are only used together, in ScopedContentLambda
     * for the content slot.
     */
    public final DialogScope dialogScope;

    public final ComposableLambdaImpl bodyContent;

    public final ComposableLambdaImpl footerContent;

    /**
     * Supplied by the caller and only given to the column's modifier; no scroll state is created
     * here.
     */
    public final ScrollState scrollState;

    /**
     * Applied to the inner node only, not to the column and not to FloatingContainer.
     */
    public final Modifier modifier;

    /**
     * Used twice, for the container's clip and inside ThemeShapeLambda, so both get the same shape
     * object.
     */
    public final RoundedCornerShape shape;

    /**
     * Passed as it is to FloatingContainer.
     */
    public final float elevation;

    public final boolean showButton;

    public DialogContentLambda2(
            DialogTheme theme,
            ScrollState scrollState,
            Modifier modifier,
            RoundedCornerShape shape,
            float elevation,
            boolean showButton,
            IconButtonProperties$Weight buttonWeight,
            boolean buttonEnabled,
            Function0 onButtonClick,
            Function2 headerContent,
            DialogScope dialogScope,
            ComposableLambdaImpl bodyContent,
            ComposableLambdaImpl footerContent) {
        this.theme = theme;
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.showButton = showButton;
        this.buttonWeight = buttonWeight;
        this.buttonEnabled = buttonEnabled;
        this.onButtonClick = onButtonClick;
        this.headerContent = headerContent;
        this.dialogScope = dialogScope;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        DialogTheme theme = this.theme;
        // Outer padding is applied around the column, outside the max width of the box below.
        float padding = theme.outerPadding;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Changed bits whose low pair is 2, for example 2 or 6, make shouldExecute false. With bit
        // 0 also clear, forced is 0.
        boolean shouldExecute = (changed & 3) != 2;
        int forced = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(forced, shouldExecute)) {
            Modifier scrollModifier = ScrollKt.d(PaddingKt.g(SizeKt.c, padding), this.scrollState, false, 14);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, gapComposer, 54);
            int keyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.m();
            Modifier columnModifier = ComposedModifierKt.d(gapComposer, scrollModifier);
            ComposeUiNode.j.getClass();
            // This node constructor, and the four setter functions fetched below, serve both the
            // column and the inner node.
            Function0 constructor = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(gapComposer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.c(gapComposer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.c(gapComposer, keyHashValue, setKeyHash);
            Function1 initNode = ComposeUiNode.Companion.h;
            Updater.b(gapComposer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(gapComposer, columnModifier, setModifier);
            // The inner node's key hash and local map are read again after the column has been
            // started, and its measure policy uses Alignment.Companion.a with false.
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
            int boxKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap boxLocalMap = gapComposer.m();
            Modifier boxModifier = ComposedModifierKt.d(gapComposer, this.modifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }

            Updater.c(gapComposer, boxPolicy, setMeasurePolicy);
            Updater.c(gapComposer, boxLocalMap, setLocalMap);
            // This helper takes the place of the separate key-hash Updater.c and Updater.b calls
            // made for the column, and is given the same setKeyHash and initNode.
            ComposeNodeHelper.updateCompositeKeyHash(boxKeyHash, gapComposer, setKeyHash, gapComposer, initNode);
            Updater.c(gapComposer, boxModifier, setModifier);
            Dp maxWidth = theme.maxWidth;
            Modifier baseModifier = Modifier.Companion.b;
            Modifier sizeModifier;
            // With a max width, the box is limited to it; the outer padding already sits around
            // the column. A null max width leaves the size unbounded.
            if (maxWidth != null) {
                sizeModifier = SizeKt.t(baseModifier, maxWidth.a);
            } else {
                sizeModifier = baseModifier;
            }
            RoundedCornerShape shape = this.shape;
            Modifier clippedModifier = ClipKt.a(sizeModifier, shape);
            // The four slots are built with fixed keys and given to FloatingContainer in this
            // order: button, header, shape, content.
            ComposableLambdaImpl buttonSlot = ComposableLambdaKt.b(-2080064617, new DialogButtonContent(this.showButton, theme, this.buttonWeight, this.buttonEnabled, this.onButtonClick), gapComposer);
            ComposableLambdaImpl headerSlot = ComposableLambdaKt.b(-29806952, new SlotContentLambda(6, this.headerContent), gapComposer);
            ComposableLambdaImpl shapeSlot = ComposableLambdaKt.b(2020450713, new ThemeShapeLambda(theme, 20, shape), gapComposer);
            ComposableLambdaImpl contentSlot = ComposableLambdaKt.b(-224258918, new ScopedContentLambda(this.dialogScope, this.bodyContent, this.footerContent, 15), gapComposer);
            // The clipped, width-limited modifier and elevation go to the container; the final int
            // is fixed.
            FloatingContainerKt.FloatingContainer(clippedModifier, this.elevation, buttonSlot, headerSlot, shapeSlot, contentSlot, gapComposer, 224640);
            gapComposer.q(true);
            // The two q(true) calls match the two f0 calls above: the first follows the inner
            // node's content and the second follows the column's.
            gapComposer.q(true);
        } else {
            gapComposer.V();
        }

        return Unit.INSTANCE;
    }
}
