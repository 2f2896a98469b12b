/*
 * Supplies the content of a BoxWithConstraints for an error screen, with branch choosing between
 * an animated layout (0) and a static one (any other value). Both paths pick Large or Medium
 * sizing once and store it. Each then emits a column node and fills it with an image, a spacer, a
 * title, a spacer and a button. Text and image come from errorType, and onRetry is wired to the
 * button. The animated path also stores one BaseErrorAnimationSpecs for its title and button. The
 * static path nests a second column inside the first, keeping the caller's modifier on the outer
 * one.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpSize;

import com.peltador.games.designsystem.components.error.AnimatedErrorScreenKt;
import com.peltador.games.designsystem.components.error.AnimationProgressSpec;
import com.peltador.games.designsystem.components.error.BaseErrorAnimationSpecs;
import com.peltador.games.designsystem.components.error.Dimension;
import com.peltador.games.designsystem.components.error.ErrorViewType;
import com.peltador.games.designsystem.components.error.Large;
import com.peltador.games.designsystem.components.error.Medium;
import com.peltador.games.designsystem.components.error.StaticErrorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ErrorScreenComposable implements Function3 {
    /**
     * 0 selects the animated layout; every other value selects the static layout.
     */
    public final int branch;

    /**
     * Applied only to the outermost column in either layout.
     */
    public final Modifier modifier;
    public final ErrorViewType errorType;
    /**
     * Handed to the button in both layouts; it is neither wrapped nor remembered here.
     */
    public final Function0 onRetry;

    public ErrorScreenComposable(Modifier modifier, ErrorViewType errorType, Function0 onRetry, int branch) {
        this.branch = branch;
        this.modifier = modifier;
        this.errorType = errorType;
        this.onRetry = onRetry;
    }

    /**
     * scopeObj is the box scope, composerObj the composer and changedObj the boxed change flags;
     * both branches return Unit.a.
     */
    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        Object empty = Composer.Companion.a;
        ErrorViewType errorViewType = this.errorType;
        Modifier modifier = this.modifier;
        switch (this.branch) {
            case 0:
                {
                    // Animated error screen
                    BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    // When neither bit of 6 is set, g(scope) fills them in: 4 when it returns
                    // true, 2 when it returns false.
                    if ((intValue & 6) == 0) {
                        intValue |= ((GapComposer) composer).g(boxWithConstraintsScope) ? 4 : 2;
                    }
                    // Mask 0x13 keeps bits 16, 2 and 1, and the flag is false only when exactly 16
                    // and 2 remain. For example, changed 0 with g false gives 2, and 2 != 18, so
                    // the flag is true. Changed 16 with g false gives 18, so the flag is false.
                    boolean shouldCompose = (intValue & 0x13) != 18;
                    int forceFlag = intValue & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    // When S returns false nothing is emitted and the else branch calls V()
                    // instead.
                    if (gapComposer.S(forceFlag, shouldCompose)) {
                        Object dimensionSlot = gapComposer.P();
                        // The Dimension is chosen only while the slot is empty, so a later width
                        // change across 600 keeps the stored Large or Medium instance.
                        if (dimensionSlot == empty) {
                            // Large dimensions above 600dp, Medium otherwise
                            dimensionSlot = Dp.a(boxWithConstraintsScope.a(), 600.0F) > 0 ? new Large() : new Medium();
                            gapComposer.m0(dimensionSlot);
                        }
                        Dimension dimension = (Dimension) dimensionSlot;
                        Object specsSlot = gapComposer.P();
                        // Created once and reused; its title and button specs feed the animated
                        // title and button below.
                        if (specsSlot == empty) {
                            specsSlot = new BaseErrorAnimationSpecs();
                            gapComposer.m0(specsSlot);
                        }
                        BaseErrorAnimationSpecs specs = (BaseErrorAnimationSpecs) specsSlot;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, gapComposer, 54);
                        // Hash of the composer's T field, handed to the node along with the
                        // policy, locals and modifier.
                        int hashCode = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap locals = gapComposer.m();
                        Modifier columnModifier = ComposedModifierKt.d(gapComposer, modifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        gapComposer.f0();
                        // A node is built from nodeFactory only when field S is true; otherwise
                        // p0() is called. The five Updater steps below run after this choice and
                        // use the policy, locals, hash and modifier prepared above.
                        if (gapComposer.S) {
                            gapComposer.l(nodeFactory);
                        } else {
                            gapComposer.p0();
                        }
                        Updater.c(gapComposer, columnPolicy, ComposeUiNode.Companion.f);
                        Updater.c(gapComposer, locals, ComposeUiNode.Companion.e);
                        Updater.c(gapComposer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(gapComposer, ComposeUiNode.Companion.h);
                        // The caller's modifier is attached here, to the column itself; each child
                        // below starts from the plain Modifier.Companion.b instead.
                        Updater.c(gapComposer, columnModifier, ComposeUiNode.Companion.d);
                        float imageSize = dimension.getImageSize();
                        Modifier.Companion base = Modifier.Companion.b;
                        // The image size comes from the chosen Dimension, so it follows the Large
                        // or Medium choice.
                        Modifier imageModifier = SizeKt.o(base, imageSize);
                        AnimatedErrorScreenKt.AnimatedErrorImage(errorViewType.getImage(), 384, gapComposer, imageModifier);
                        SpacerKt.a(gapComposer, SizeKt.f(base, dimension.getImageSpacing()));
                        // Title, button text and image all come from errorType, while sizes,
                        // spacings and styles come from the Dimension.
                        String title = StringResources_androidKt.c(gapComposer, errorViewType.getTitleRes());
                        AnimatedErrorScreenKt.AnimatedErrorTitle(base, dimension.getTitleStyle(), title, dimension.getTitleSize(),
                                specs.titleAnimationSpec, specs.titleProgressSpec, gapComposer, 221190);
                        SpacerKt.a(gapComposer, SizeKt.f(base, dimension.getTitleSpacing()));
                        String buttonText = StringResources_androidKt.c(gapComposer, errorViewType.getButtonTextRes());
                        long buttonTextSize = dimension.getButtonTextSize();
                        // Width and height are both taken from the single getButtonSize() value;
                        // the static branch instead passes that value whole to SizeKt.p.
                        float buttonWidth = DpSize.b(dimension.getButtonSize());
                        float buttonHeight = DpSize.a(dimension.getButtonSize());
                        AnimationProgressSpec buttonProgressSpec = specs.buttonProgressSpec;
                        AnimationProgressSpec buttonTextProgressSpec = specs.buttonTextProgressSpec;
                        AnimatedErrorScreenKt.AnimatedErrorButton(buttonText, buttonTextSize, buttonWidth, buttonHeight,
                                buttonProgressSpec, specs.buttonAnimationSpec, buttonTextProgressSpec, this.onRetry,
                                gapComposer, 114822150);
                        // Called once here, matching the single f0() call this branch makes.
                        gapComposer.q(true);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.a;
                }
            default:
                {
                    // Static error screen, laid out in two nested columns
                    BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if ((intValue & 6) == 0) {
                        intValue |= ((GapComposer) composer).g(boxWithConstraintsScope) ? 4 : 2;
                    }
                    boolean shouldCompose = (intValue & 0x13) != 18;
                    int forceFlag = intValue & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(forceFlag, shouldCompose)) {
                        Object dimensionSlot = gapComposer.P();
                        if (dimensionSlot == empty) {
                            // Large dimensions above 600dp, Medium otherwise
                            dimensionSlot = Dp.a(boxWithConstraintsScope.a(), 600.0F) > 0 ? new Large() : new Medium();
                            gapComposer.m0(dimensionSlot);
                        }
                        Dimension dimension = (Dimension) dimensionSlot;
                        // Same policy arguments as the animated branch; this layout has no
                        // animation-spec slot.
                        ColumnMeasurePolicy outerPolicy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, gapComposer, 54);
                        int outerHash = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap outerLocals = gapComposer.m();
                        Modifier outerModifier = ComposedModifierKt.d(gapComposer, modifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        gapComposer.f0();
                        if (gapComposer.S) {
                            gapComposer.l(nodeFactory);
                        } else {
                            gapComposer.p0();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.f;
                        Updater.c(gapComposer, outerPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.e;
                        Updater.c(gapComposer, outerLocals, setLocals);
                        // The outer hash is boxed before its Updater call; the inner column below
                        // passes its int hash to a helper instead.
                        Integer outerHashBoxed = outerHash;
                        Function2 setHash = ComposeUiNode.Companion.g;
                        Updater.c(gapComposer, outerHashBoxed, setHash);
                        Function1 initNode = ComposeUiNode.Companion.h;
                        Updater.b(gapComposer, initNode);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(gapComposer, outerModifier, setModifier);
                        // The inner column reuses the same policy as the outer one, but takes the
                        // plain modifier so the caller's modifier applies only to the outer column.
                        ColumnMeasurePolicy innerPolicy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, gapComposer, 54);
                        int innerHash = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap innerLocals = gapComposer.m();
                        Modifier innerModifier = ComposedModifierKt.d(gapComposer, Modifier.Companion.b);
                        gapComposer.f0();
                        if (gapComposer.S) {
                            gapComposer.l(nodeFactory);
                        } else {
                            gapComposer.p0();
                        }
                        Updater.c(gapComposer, innerPolicy, setPolicy);
                        Updater.c(gapComposer, innerLocals, setLocals);
                        // Hash and init for the inner node go through
                        // ComposeNodeUpdates.setHashAndInit, which receives gapComposer twice, in
                        // place of the two Updater calls used for the outer node.
                        ComposeNodeUpdates.setHashAndInit(innerHash, gapComposer, setHash, gapComposer, initNode);
                        Updater.c(gapComposer, innerModifier, setModifier);
                        float imageSize = dimension.getImageSize();
                        Modifier.Companion base = Modifier.Companion.b;
                        Modifier imageModifier = SizeKt.o(base, imageSize);
                        // The static image gets flags 0, whereas the animated image gets 384.
                        StaticErrorScreenKt.StaticErrorImage(errorViewType.getImage(), 0, gapComposer, imageModifier);
                        SpacerKt.a(gapComposer, SizeKt.f(base, dimension.getImageSpacing()));
                        StaticErrorScreenKt.StaticErrorTitle(StringResources_androidKt.c(gapComposer, errorViewType.getTitleRes()),
                                dimension.getTitleStyle(), dimension.getTitleSize(), gapComposer, 3072);
                        SpacerKt.a(gapComposer, SizeKt.f(base, dimension.getTitleSpacing()));
                        // The button size is applied as a modifier built from getButtonSize(), and
                        // onRetry is passed after the text size.
                        StaticErrorScreenKt.StaticErrorButton(SizeKt.p(dimension.getButtonSize(), base),
                                StringResources_androidKt.c(gapComposer, errorViewType.getButtonTextRes()),
                                dimension.getButtonTextSize(), this.onRetry, gapComposer, 0);
                        // Two calls here against one in the animated branch, matching the two f0()
                        // calls this branch makes for the outer and inner columns.
                        gapComposer.q(true);
                        gapComposer.q(true);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.a;
                }
        }
    }

}
