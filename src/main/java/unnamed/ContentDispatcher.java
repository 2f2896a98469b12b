/*
 * Packs three unrelated Function2 bodies into one class, chosen by the constructor used. The
 * two-String constructor sets variant 0, which calls AvatarViewKt.c; the ActivePuzzleProgress
 * constructor sets variant 1, which calls a composable with the stored progress; the float-first
 * constructor sets variant 2, which measures content instead. The four Object fields, the float
 * and the boolean carry different values per variant, so invoke casts them back by variant. The
 * meaning of invoke's arguments changes too: a Composer and an Integer for 0 and 1, a
 * SubcomposeMeasureScope and Constraints for 2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

import com.peltador.android.comments.ui.theme.AvatarStyle;
import com.peltador.android.comments.ui.view.AvatarViewKt;
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress;
import com.peltador.games.features.archive.spellingbee.SpellingBeeArchiveCardKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentDispatcher implements Function2 {
    // Selects which content this function produces.
    public final int variant;
    /**
     * The size for variant 0, a float argument for variant 1, and the first argument of
     * SponsoredCollectionCardLambda for variant 2.
     */
    public final float floatArg;
    /**
     * A Modifier for variants 0 and 1, and the first AnnotatedString for variant 2.
     */
    public final Object third;
    /**
     * An AvatarStyle for variant 0, a Function1 for variant 1, and the second AnnotatedString for
     * variant 2.
     */
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public ContentDispatcher(ActivePuzzleProgress activePuzzleProgress, boolean z, Function0 function0, Modifier modifier, float f, Function1 function12, int i) {
        this.variant = 1;
        this.first = activePuzzleProgress;
        this.flag = z;
        this.second = function0;
        this.third = modifier;
        this.floatArg = f;
        this.fourth = function12;
    }

    public ContentDispatcher(String string, String string2, boolean z, Modifier modifier, AvatarStyle avatarStyle, float f, int i) {
        this.variant = 0;
        this.first = string;
        this.second = string2;
        this.flag = z;
        this.third = modifier;
        this.fourth = avatarStyle;
        this.floatArg = f;
    }

    public ContentDispatcher(float f, AnnotatedString annotatedString, AnnotatedString annotatedString2, String string, String string2, boolean z) {
        this.variant = 2;
        this.floatArg = f;
        this.third = annotatedString;
        this.fourth = annotatedString2;
        this.first = string;
        this.second = string2;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Any variant other than 0 or 1 falls to the default branch, which only the float-first
        // constructor produces.
        switch (this.variant) {
            case 0: {
                ((Integer) object2).getClass();
                // Passes the constant RecomposeScopeImplKt.a(1), because no change word is stored
                // for this variant.
                AvatarViewKt.c((String) this.first, (String) this.second, this.flag, (Modifier) this.third, (AvatarStyle) this.fourth, this.floatArg, (Composer) object, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 1: {
                ((Integer) object2).getClass();
                SpellingBeeArchiveCardKt.a((ActivePuzzleProgress) this.first, this.flag, (Function0) this.second, (Modifier) this.third, this.floatArg, (Function1) this.fourth, (Composer) object, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            default: {
                AnnotatedString text = (AnnotatedString) this.third;
                AnnotatedString text2 = (AnnotatedString) this.fourth;
                String string = (String) this.first;
                String string2 = (String) this.second;
                SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope) object;
                Constraints constraints = (Constraints) object2;
                subcomposeMeasureScope.getClass();
                // Both values come from the incoming constraints through Constraints.h and
                // Constraints.i, and x0 converts each one before it goes to the content lambda.
                float f = subcomposeMeasureScope.x0(Constraints.h(constraints.a));
                float f2 = subcomposeMeasureScope.x0(Constraints.i(constraints.a));
                Unit unit = Unit.a;
                // The content is wrapped in a ComposableLambdaImpl and handed to o, with Unit.a as
                // the first argument.
                SponsoredCollectionCardLambda content = new SponsoredCollectionCardLambda(this.floatArg, text, text2, string, string2, f, f2, this.flag);
                // The content is measured with default, unbounded constraints.
                Placeable placeable = ((Measurable) CollectionsKt.C(subcomposeMeasureScope.o(unit,
                        new ComposableLambdaImpl(content, true, 1948154962)))).K(ConstraintsKt.b(0, 0, 0, 0, 15));
                // Takes the layout's two dimensions from placeable.a and placeable.c, and gives
                // them to MeasureScope.D0 along with PlaceableLambda(placeable, 6).
                return MeasureScope.D0(subcomposeMeasureScope, placeable.a, placeable.c, new PlaceableLambda(placeable, 6));
            }
        }
    }
}
