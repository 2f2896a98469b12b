/*
 * Renders one of six composables, picked by kind, from five object slots and two long slots filled
 * by whichever constructor built the instance. Each branch casts the slots to the types its target
 * needs and passes a fixed set of changed flags. The slots therefore have no single meaning:
 * modifier can hold a Modifier or a ComposableLambdaImpl, and the role of valueA and valueB is set
 * by the target call.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.peltador.games.designsystem.components.error.AnimatedErrorScreenKt;
import com.peltador.games.designsystem.components.error.AnimationProgressSpec;
import com.peltador.games.features.me.components.distribution.StatsDistributionKt;
import com.peltador.games.features.me.models.StatsDistribution;
import com.peltador.games.integrations.hybrid.view.error.AnimationSpecModel;
import com.peltador.games.integrations.hybrid.view.error.ErrorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind picks the branch in invoke. Kinds 0 and 2 come only from the first constructor, which takes
 * kind as an argument; each other constructor fixes its own kind.
 */
public final class ComposableDelegate implements Function2 {
    public final int kind;
    public final Object extra;
    public final Object modifier;
    public final Object secondary;
    public final Object primary;
    public final long valueA;
    public final long valueB;

    /**
     * Only kinds 0 and 2 match the slots this constructor stores. Kind 0 needs secondary and extra
     * to be AnimationProgressSpec, and kind 2 needs them to be AnimationSpecModel. Other kinds
     * cast the slots to the types their own constructors supply.
     */
    public ComposableDelegate(Modifier modifier, long valueA, String primary, long valueB, Object secondary, Object extra, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.valueA = valueA;
        this.primary = primary;
        this.valueB = valueB;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Fixes kind 4. Here the modifier slot holds the ComposableLambdaImpl, primary and secondary
     * hold the two extra composable functions, and extra holds the text style.
     */
    public ComposableDelegate(ComposableLambdaImpl composableLambdaImpl, Function2 function2, Function2 secondFunction, TextStyle textStyle, long valueA, long valueB, int i) {
        this.kind = 4;
        this.modifier = composableLambdaImpl;
        this.primary = function2;
        this.secondary = secondFunction;
        this.extra = textStyle;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    /**
     * Fixes kind 5, which invoke reaches through its default branch, as it does any kind above 5
     * or below 0.
     */
    public ComposableDelegate(String str, StatsDistribution statsDistribution, long valueA, long valueB, Function1 function1, Modifier modifier, int i) {
        this.kind = 5;
        this.primary = str;
        this.secondary = statsDistribution;
        this.valueA = valueA;
        this.valueB = valueB;
        this.extra = function1;
        this.modifier = modifier;
    }

    /**
     * Fixes kind 3: primary holds the click callback, secondary the shape and extra the elevation
     * for the floating action button.
     */
    public ComposableDelegate(Function0 function0, Modifier modifier, Shape shape, long valueA, long valueB, FloatingActionButtonElevation floatingActionButtonElevation, int i) {
        this.kind = 3;
        this.primary = function0;
        this.modifier = modifier;
        this.secondary = shape;
        this.valueA = valueA;
        this.valueB = valueB;
        this.extra = floatingActionButtonElevation;
    }

    /**
     * Fixes kind 1: primary holds the app bar's content lambda, secondary the padding values and
     * extra the window insets.
     */
    public ComposableDelegate(ComposableLambdaImpl composableLambdaImpl, Modifier modifier, long valueA, long valueB, PaddingValues paddingValues, WindowInsets windowInsets, int i) {
        this.kind = 1;
        this.primary = composableLambdaImpl;
        this.modifier = modifier;
        this.valueA = valueA;
        this.valueB = valueB;
        this.secondary = paddingValues;
        this.extra = windowInsets;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int i = this.kind;
        Object extraValue = this.extra;
        Object secondaryValue = this.secondary;
        Object modifierValue = this.modifier;
        Object primaryValue = this.primary;
        switch (i) {
            case 0: {
                Modifier modifier = (Modifier) modifierValue;
                // Each branch passes a constant through updateChangedFlags. Kinds 0 and 2 share
                // the same constant and the same argument order, and differ only in spec type and
                // target.
                AnimatedErrorScreenKt.AnimatedErrorText(modifier, this.valueA, (String) primaryValue, this.valueB, (AnimationProgressSpec) secondaryValue, (AnimationProgressSpec) extraValue, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(221191));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) primaryValue;
                Modifier modifier = (Modifier) modifierValue;
                // This target takes its arguments in a different order from the slots. The flags
                // come first, then the two longs, padding and insets, with the composer, content
                // lambda and modifier last.
                AppBarKt.a(RecomposeScopeImplKt.updateChangedFlags(3127), this.valueA, this.valueB, (PaddingValues) secondaryValue, (WindowInsets) extraValue, (Composer) obj, composableLambdaImpl, modifier);
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier2 = (Modifier) modifierValue;
                ErrorScreenKt.OffsetAnimatedText(modifier2, this.valueA, (String) primaryValue, this.valueB, (AnimationSpecModel) secondaryValue, (AnimationSpecModel) extraValue, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(221191));
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 onClick = (Function0) primaryValue;
                Modifier modifier3 = (Modifier) modifierValue;
                Shape shape = (Shape) secondaryValue;
                FloatingActionButtonElevation elevation = (FloatingActionButtonElevation) extraValue;
                FloatingActionButtonKt.a(onClick, modifier3, shape, this.valueA, this.valueB, elevation, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 4: {
                // For kind 4 the content lambda sits in the modifier slot, so it is read from
                // modifierValue, not primaryValue.
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) modifierValue;
                SnackbarKt.a(composableLambdaImpl2, (Function2) primaryValue, (Function2) secondaryValue, (TextStyle) extraValue, this.valueA, this.valueB, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default:
                StatsDistributionKt.StatsDistributionSection((String) primaryValue, (StatsDistribution) secondaryValue, this.valueA, this.valueB, (Function1) extraValue, (Modifier) modifierValue, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(196609));
                return Unit.INSTANCE;
        }
    }
}
