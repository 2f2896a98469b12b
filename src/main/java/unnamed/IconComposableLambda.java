/*
 * Replays one of eight composables with arguments captured at construction, for Compose to call
 * again with a new Composer. Kind picks the target: 0 ConnectionsIconImage, 1 ErrorContent, 2
 * IconKt.b, 3 IconKt.a, 4 PreferenceCaption, 5 StrandsIconImage, 6 ValueProps, and any other value
 * WordleIconImage. The untyped target and extra fields are cast back per kind, while modifier,
 * bits and defaults pass through as stored.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.peltador.android.devsettings.base.composables.PreferenceBasicComposableKt;
import com.peltador.android.growthui.common.collections.ImmutableList;
import com.peltador.android.growthui.common.components.ValuePropsKt;
import com.peltador.games.common.ConnectionsPuzzleState;
import com.peltador.games.common.StrandsPuzzleState;
import com.peltador.games.common.WordlePuzzleState;
import com.peltador.games.designsystem.components.puzzle.ConnectionsIconKt;
import com.peltador.games.designsystem.components.puzzle.StrandsIconKt;
import com.peltador.games.designsystem.components.puzzle.WordleIconKt;
import com.peltador.games.integrations.hybrid.utils.ErrorType;
import com.peltador.games.integrations.hybrid.view.error.ErrorScreenKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IconComposableLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * The type depends on kind: ConnectionsPuzzleState, ErrorType, ImageVector, Painter,
     * AnnotatedString, StrandsPuzzleState or ImmutableList for kinds 0 to 6, and WordlePuzzleState
     * for the default; a mismatch throws ClassCastException in invoke.
     */
    public final Object target;
    /**
     * Passed unchanged as the long argument of every target composable.
     */
    public final long bits;
    /**
     * Matching companion of target: a Function3 for the three puzzle icons, a Function0 for
     * ErrorContent, a String for both IconKt calls, a Map for PreferenceCaption and a TextStyle
     * for ValueProps.
     */
    public final Object extra;
    public final int changed;
    /**
     * Given to each composable as its last argument without change, unlike changed.
     */
    public final int defaults;

    /**
     * Kind is chosen by the caller here and in the next constructor, which differs only in
     * parameter order; neither constructor checks kind against the argument types.
     */
    public IconComposableLambda(Modifier modifier, Object target, long bits, Object extra, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.target = target;
        this.bits = bits;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    public IconComposableLambda(Object target, Object extra, Modifier modifier, long bits, int changed, int defaults, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.modifier = modifier;
        this.bits = bits;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 4, so this form always replays PreferenceCaption.
     */
    public IconComposableLambda(AnnotatedString target, Modifier modifier, Map extra, long bits, int changed, int defaults) {
        this.kind = 4;
        this.target = target;
        this.modifier = modifier;
        this.extra = extra;
        this.bits = bits;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        // Values 7 and above, and negative values, all fall to the WordleIconImage branch.
        switch (kind) {
            case 0: {
                ((Integer) obj2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i2 = this.defaults;
                ConnectionsIconKt.ConnectionsIconImage((ConnectionsPuzzleState) this.target, (Function3) this.extra, this.modifier, this.bits, (Composer) obj, i, i2);
                return Unit.INSTANCE;
            }

            case 1: {
                ((Integer) obj2).getClass();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i4 = this.defaults;
                // ErrorContent and ValueProps take modifier first, PreferenceCaption takes it
                // second, and the other targets take it third.
                ErrorScreenKt.ErrorContent(this.modifier, (ErrorType) this.target, this.bits, (Function0) this.extra, (Composer) obj, i3, i4);
                return Unit.INSTANCE;
            }

            case 2: {
                ((Integer) obj2).getClass();
                int i5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i6 = this.defaults;
                IconKt.b((ImageVector) this.target, (String) this.extra, this.modifier, this.bits, (Composer) obj, i5, i6);
                return Unit.INSTANCE;
            }

            case 3: {
                ((Integer) obj2).getClass();
                int i7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i8 = this.defaults;
                IconKt.a((Painter) this.target, (String) this.extra, this.modifier, this.bits, (Composer) obj, i7, i8);
                return Unit.INSTANCE;
            }

            case 4: {
                ((Integer) obj2).getClass();
                int i9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i10 = this.defaults;
                PreferenceBasicComposableKt.PreferenceCaption((AnnotatedString) this.target, this.modifier, (Map) this.extra, this.bits, (Composer) obj, i9, i10);
                return Unit.INSTANCE;
            }

            case 5: {
                ((Integer) obj2).getClass();
                int i11 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i12 = this.defaults;
                StrandsIconKt.StrandsIconImage((StrandsPuzzleState) this.target, (Function3) this.extra, this.modifier, this.bits, (Composer) obj, i11, i12);
                return Unit.INSTANCE;
            }

            case 6: {
                ((Integer) obj2).getClass();
                int i13 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i14 = this.defaults;
                ValuePropsKt.ValueProps(this.modifier, (ImmutableList) this.target, this.bits, (TextStyle) this.extra, (Composer) obj, i13, i14);
                return Unit.INSTANCE;
            }

            default: {
                ((Integer) obj2).getClass();
                int i15 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i16 = this.defaults;
                WordleIconKt.WordleIconImage((WordlePuzzleState) this.target, (Function3) this.extra, this.modifier, this.bits, (Composer) obj, i15, i16);
                return Unit.INSTANCE;
            }
        }
    }
}
