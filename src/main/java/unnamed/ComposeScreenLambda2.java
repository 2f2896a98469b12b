/*
 * Bundles up to nine captured values and composes one of four screen bodies with them, the body
 * fixed by which constructor ran. Variant 0 is a home header action button, 1 a terms-of-sale
 * scaffold, 2 the comments viewing content and 3 an archive bottom sheet layout. The same nine
 * Object slots are reused by every body, so a slot's type depends on the variant, and each branch
 * casts it back before use. Bodies 0 and 2 forward straight to their composable. Bodies 1 and 3
 * first check the incoming flags with the composer's S and call V instead of composing when it
 * returns false.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.navigation.NavHostController;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.android.composeui.utils.LockScreenOrientationKt;
import com.peltador.games.common.GameTypes;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.components.text.MarkdownString;
import com.peltador.games.features.archive.wordle.WordleArchiveBottomSheetLayoutKt;
import com.peltador.games.features.archive.wordle.WordleArchiveBottomState;
import com.peltador.games.features.comments.ViewingCommentsActivityKt;
import com.peltador.games.features.comments.navigation.Navigator;
import com.peltador.games.features.home.components.GamesHomeHeaderKt;
import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeScreenLambda2 implements Function2 {
    // Selects the composable body; the captured values are shared slots whose meaning depends on it.
    public final int variant;
    /**
     * Holds the String for variants 0 and 1, the comments view model for 2 and the archive bottom
     * state for 3.
     */
    public final Object first;
    /**
     * Holds the Modifier for 0, the Pair for 1, the search view model for 2 and the first
     * Function0 for 3.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Sets variant 3; the nine values fill the slots in parameter order and are read back in that
     * order when the sheet content is built.
     */
    public ComposeScreenLambda2(WordleArchiveBottomState wordleArchiveBottomState, Function0 function0, Function1 function1, Function0 function02, Function1 function12, Function0 function03, Function0 function04, Function0 function05, Function0 function06) {
        this.variant = 3;
        this.first = wordleArchiveBottomState;
        this.second = function0;
        this.third = function1;
        this.fourth = function02;
        this.fifth = function12;
        this.sixth = function03;
        this.seventh = function04;
        this.eighth = function05;
        this.ninth = function06;
    }

    /**
     * Sets variant 1 and stores the values out of parameter order, with the scaffold state in
     * third and the String and Pair in first and second. The variant 1 branch reads them back in
     * this constructor's parameter order, so both places must change together.
     */
    public ComposeScreenLambda2(ScaffoldState scaffoldState, MutableState mutableState, MutableState mutableState2, State state, NavHostController navHostController, TermsOfSaleViewModel termsOfSaleViewModel, String str, Pair pair, CoroutineScope coroutineScope) {
        this.variant = 1;
        this.third = scaffoldState;
        this.fourth = navHostController;
        this.fifth = termsOfSaleViewModel;
        this.sixth = state;
        this.seventh = mutableState;
        this.eighth = mutableState2;
        this.ninth = coroutineScope;
        this.first = str;
        this.second = pair;
    }

    /**
     * Sets variant 0; the values fill the slots in parameter order, matching the argument order of
     * the header button call.
     */
    public ComposeScreenLambda2(String str, Modifier modifier, RoundedCornerShape roundedCornerShape, MarkdownString markdownString, PaddingValuesImpl paddingValuesImpl, NytTextStyle nytTextStyle, ButtonColors buttonColors, Function0 function0, Function0 function02, int i) {
        this.variant = 0;
        this.first = str;
        this.second = modifier;
        this.third = roundedCornerShape;
        this.fourth = markdownString;
        this.fifth = paddingValuesImpl;
        this.sixth = nytTextStyle;
        this.seventh = buttonColors;
        this.eighth = function0;
        this.ninth = function02;
    }

    /**
     * Sets variant 2; the slots follow parameter order and match the argument order of the
     * comments content call.
     */
    public ComposeScreenLambda2(CommentsViewModel commentsViewModel, SearchCommentsViewModel searchCommentsViewModel, Navigator navigator, GameTypes gameTypes, OnBackPressedDispatcher onBackPressedDispatcher, Function0 function0, Function2 function2, Function1 function1, Function0 function02, int i) {
        this.variant = 2;
        this.first = commentsViewModel;
        this.second = searchCommentsViewModel;
        this.third = navigator;
        this.fourth = gameTypes;
        this.fifth = onBackPressedDispatcher;
        this.sixth = function0;
        this.seventh = function2;
        this.eighth = function1;
        this.ninth = function02;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer;
        switch (this.variant) {
            case 0:
                composer = (Composer)p0;
                ((Number)p1).intValue();
                // The incoming flags are only unboxed, and a fixed value goes through
                // updateChangedFlags in their place.
                GamesHomeHeaderKt.HeaderActionButton(((String)this.first), ((Modifier)this.second), ((RoundedCornerShape)this.third), ((MarkdownString)this.fourth), ((PaddingValuesImpl)this.fifth), ((NytTextStyle)this.sixth), ((ButtonColors)this.seventh), ((Function0)this.eighth), ((Function0)this.ninth), composer, RecomposeScopeImplKt.updateChangedFlags(12611633));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer)p0;
                int i = (Integer)p1;
                boolean z = false;
                // z is true unless the low two flag bits equal 2, the same test used by variant 3
                // below.
                if ((i & 3) != 2) {
                    z = true;
                }
                GapComposer gapComposer = (GapComposer)composer;
                int i7 = i & 1;
                if (gapComposer.S(i7, z)) {
                    LockScreenOrientationKt.LockScreenOrientation(gapComposer, 6);
                    long l = ColorKt.d(2568098322L);
                    // Arguments are taken from the slots in the order the variant 1 constructor
                    // received them: third, seventh, eighth, sixth, fourth, fifth, first, second,
                    // ninth.
                    ComposableLambdaImpl composableLambdaImpl = ComposableLambdaKt.b(-756225084, new TermsOfSaleMainContent(((ScaffoldState)this.third), ((MutableState)this.seventh), ((MutableState)this.eighth), ((State)this.sixth), ((NavHostController)this.fourth), ((TermsOfSaleViewModel)this.fifth), ((String)this.first), ((Pair)this.second), ((CoroutineScope)this.ninth)), gapComposer);
                    Modifier modifier = Modifier.Companion.b;
                    // The same scaffold state object is passed both here and inside the content
                    // lambda.
                    ScaffoldKt.a(modifier, ((ScaffoldState)this.third), null, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, l, 0L, composableLambdaImpl, gapComposer, 0, 12779520, 98300);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            case 2:
                composer = (Composer)p0;
                ((Number)p1).intValue();
                // As in variant 0, only a fixed value is passed through updateChangedFlags and the
                // incoming flags are not used.
                ViewingCommentsActivityKt.ViewingCommentsContent(((CommentsViewModel)this.first), ((SearchCommentsViewModel)this.second), ((Navigator)this.third), ((GameTypes)this.fourth), ((OnBackPressedDispatcher)this.fifth), ((Function0)this.sixth), ((Function2)this.seventh), ((Function1)this.eighth), ((Function0)this.ninth), composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2 reaches here; only the archive constructor sets 3.
            default:
                composer = (Composer)p0;
                final int i2 = (Integer)p1;
                Lazy lazyValue = WordleArchiveBottomSheetLayoutKt.lazyValue;
                boolean z2 = false;
                if ((i2 & 3) != 2) {
                    z2 = true;
                }
                GapComposer gapComposer2 = (GapComposer)composer;
                final int i5 = i2 & 1;
                if (gapComposer2.S(i5, z2)) {
                    // The flag is created as false and stored through m0 only when P returns
                    // Composer.Companion.a; otherwise the object from P is used as the flag.
                    Object obj1 = gapComposer2.P();
                    Object empty = Composer.Companion.a;
                    if (obj1 == empty) {
                        obj1 = SnapshotStateKt.j(Boolean.FALSE);
                        gapComposer2.m0(obj1);
                    }
                    final MutableState mutableState = (MutableState)obj1;
                    int i8 = 384;
                    // The animation target follows the flag: 10f while it is true and 0f while it
                    // is false, under the label "Blur animation". The resulting State object, not
                    // a float, is handed to the sheet content.
                    State blurState = AnimateAsStateKt.a(((Boolean)mutableState.getValue()).booleanValue() ? 10.0F : 0.0F, AnimationSpecKt.e(600, 0, new CubicBezierEasing(0.0F, 0.0F, 0.58F, 1.0F), 2), "Blur animation", gapComposer2, i8, 8);
                    // The semantics lambda is kept the same way as the flag: it is built with
                    // SemanticsPropertiesLambda(1) and stored only when P returns the empty
                    // marker.
                    Object obj4 = gapComposer2.P();
                    if (obj4 == empty) {
                        obj4 = new SemanticsPropertiesLambda(1);
                        gapComposer2.m0(obj4);
                    }
                    Modifier semanticsModifier = SemanticsModifierKt.b(Modifier.Companion.b, false, ((Function1)obj4));
                    final WordleArchiveBottomState wordleArchiveBottomState = (WordleArchiveBottomState)this.first;
                    final Function0 function0 = (Function0)this.second;
                    final Function1 function1 = (Function1)this.third;
                    final Function0 function02 = (Function0)this.fourth;
                    final Function1 function12 = (Function1)this.fifth;
                    // The sheet content receives all nine slot values plus the animated State and
                    // the flag itself, so it holds the same MutableState that drives the animation
                    // target.
                    com.peltador.games.features.archive.wordle.ADDRESSED sheetContent = new com.peltador.games.features.archive.wordle.ADDRESSED(wordleArchiveBottomState, function0, function1, function02, blurState, function12, ((Function0)this.sixth), ((Function0)this.seventh), ((Function0)this.eighth), ((Function0)this.ninth), mutableState);
                    BoxWithConstraintsKt.a(semanticsModifier, null, ComposableLambdaKt.b(535849800, sheetContent, gapComposer2), gapComposer2, 3072, 6);
                } else {
                    gapComposer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
