/*
 * Turns one integer selector, fixed at construction, into one of thirty small composable bodies
 * behind a single two-argument function. Each invoke casts its first argument to GapComposer,
 * unboxes the second as an int flag word, and jumps to the branch for the selector. Every branch
 * starts with the same gate: it passes the low bit of the flags, and whether the low two bits
 * differ from 2, to S. When S returns false the branch only calls V. When S returns true the
 * branch emits fixed UI built from literals, string and drawable resources and theme values.
 * Branches that need callback objects read a slot with P and, only when that read yields
 * Composer.Companion.a, build a new object and hand it to m0. Every branch returns Unit.a.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TabRowDefaults;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.TextFieldsKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;
import androidx.window.core.layout.WindowWidthSizeClass;

import com.peltador.android.profilemanagement.EditProfileWelcomeScreenKt;
import com.peltador.android.profilemanagement.components.AvatarKt;
import com.peltador.android.profilemanagement.theme.ProfileManagementThemeKt;
import com.peltador.crossword.R;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.me.profile.ComposableSingletons$ProfileManagementPlaygroundActivityKt;
import com.peltador.subauth.ui.purr.ui.screens.TCFScreensKt;
import com.peltador.subauth.ui.purr.ui.theme.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stateless apart from the selector, so one instance per selector value can be shared by any
 * number of callers.
 */
public final class ComposableSwitchLambda2 implements Function2 {
    /**
     * Set once by the constructor and never changed. Values 0 through 28 pick a numbered case; any
     * other int, negative ones included, runs the default branch.
     */
    public final /* synthetic */ int switching_field;

    public ComposableSwitchLambda2(int switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.switching_field) {
            // Cases 0 to 3, like cases 12 to 17, hold only the gate: when S returns true nothing
            // is emitted, and when it returns false V is called.
            case 0:
                GapComposer composer = (GapComposer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Worked gate inputs: flags 3 give S the arguments 1 and true, flags 2 give 0 and
                // false, and flags 0 give 0 and true. Only the bit pattern 10 in the low two bits
                // turns the second argument false.
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                }
                return Unit.a;
            case 1:
                GapComposer composer2 = (GapComposer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (!composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.V();
                }
                return Unit.a;
            case 2:
                GapComposer composer3 = (GapComposer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if (!composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.V();
                }
                return Unit.a;
            case 3:
                GapComposer composer4 = (GapComposer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                if (!composer4.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.V();
                }
                return Unit.a;
            case 4:
                GapComposer composer5 = (GapComposer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                if (composer5.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // The label is a literal, not a string resource, so it is not translated.
                    // Every other text parameter is left at its null or zero default.
                    TextKt.b("Filter by unit name", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.V();
                }
                return Unit.a;
            case 5:
                GapComposer composer6 = (GapComposer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                if (composer6.S(intValue6 & 1, (intValue6 & 3) != 2)) {
                    TextKt.b("Enter text", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.V();
                }
                return Unit.a;
            case 6:
                GapComposer composer7 = (GapComposer) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                if (composer7.S(intValue7 & 1, (intValue7 & 3) != 2)) {
                    TextKt.b("Enter number", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.V();
                }
                return Unit.a;
            case 7:
                GapComposer composer8 = (GapComposer) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                if (composer8.S(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Only the third of the four float arguments is non-zero, so the icon gets
                    // 12.0f of padding on that one side.
                    Modifier iconPadding = PaddingKt.k(Modifier.Companion.b, 0.0f, 0.0f, 12.0f, 0.0f, 11);
                    // The icon is given no content description, so accessibility services have no
                    // label to read for it.
                    IconKt.b(TextFieldsKt.a(), null, iconPadding, 0L, composer8, 432, 8);
                } else {
                    composer8.V();
                }
                return Unit.a;
            case 8:
                GapComposer composer9 = (GapComposer) composerArg;
                int intValue9 = ((Integer) changedArg).intValue();
                if (composer9.S(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // No extra navigators are passed; the controller is built from an empty
                    // Navigator array.
                    NavHostController navController = NavHostControllerKt.b(new Navigator[0], composer9);
                    Modifier modifier = WindowInsetsPadding_androidKt.d(Modifier.Companion.b);
                    // The graph builder closes over navController. It is rebuilt when i reports a
                    // change for that controller or when the slot still holds
                    // Composer.Companion.a, so the builder never refers to an older controller.
                    boolean changed = composer9.i(navController);
                    Object graphBuilder = composer9.P();
                    if (changed || graphBuilder == Composer.Companion.a) {
                        graphBuilder = new NavRootLambda(navController, 1);
                        composer9.m0(graphBuilder);
                    }
                    // "root" is passed as the start route, so the graph built by NavRootLambda
                    // must define a destination with that route.
                    NavHostKt.b(navController, "root", modifier, null, null, null, null, null, (Function1) graphBuilder, composer9, 48, 1016);
                } else {
                    composer9.V();
                }
                return Unit.a;
            case 9:
                GapComposer composer10 = (GapComposer) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                if (composer10.S(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // The theme wrapper receives no modifier of its own; its content is the lambda
                    // held in field f of the playground singletons.
                    ProfileManagementThemeKt.a(null, ComposableSingletons$ProfileManagementPlaygroundActivityKt.f, composer10, 48);
                } else {
                    composer10.V();
                }
                return Unit.a;
            case 10:
                GapComposer composer11 = (GapComposer) composerArg;
                int intValue11 = ((Integer) changedArg).intValue();
                if (composer11.S(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // The avatar loads a fixed local image at a fixed size of 120.0f, with every
                    // optional parameter left at its default.
                    AvatarKt.a("local:///characters-1.png", null, false, false, null, SizeKt.o(Modifier.Companion.b, 120.0f), null, composer11, 224694, 64);
                } else {
                    composer11.V();
                }
                return Unit.a;
            case 11:
                GapComposer composer12 = (GapComposer) composerArg;
                int intValue12 = ((Integer) changedArg).intValue();
                if (composer12.S(intValue12 & 1, (intValue12 & 3) != 2)) {
                    // Both float arguments are 0.0f and the colour argument is 0L, so the defaults
                    // object draws its element with those values.
                    BottomSheetDefaults.a.a(0.0f, 0.0f, 196608, 0L, composer12, null, null);
                } else {
                    composer12.V();
                }
                return Unit.a;
            case 12:
                GapComposer composer13 = (GapComposer) composerArg;
                int intValue13 = ((Integer) changedArg).intValue();
                // Same gate-only body as cases 0 to 3.
                if (!composer13.S(intValue13 & 1, (intValue13 & 3) != 2)) {
                    composer13.V();
                }
                return Unit.a;
            case 13:
                GapComposer composer14 = (GapComposer) composerArg;
                int intValue14 = ((Integer) changedArg).intValue();
                if (!composer14.S(intValue14 & 1, (intValue14 & 3) != 2)) {
                    composer14.V();
                }
                return Unit.a;
            case 14:
                GapComposer composer15 = (GapComposer) composerArg;
                int intValue15 = ((Integer) changedArg).intValue();
                if (!composer15.S(intValue15 & 1, (intValue15 & 3) != 2)) {
                    composer15.V();
                }
                return Unit.a;
            case 15:
                GapComposer composer16 = (GapComposer) composerArg;
                int intValue16 = ((Integer) changedArg).intValue();
                if (!composer16.S(intValue16 & 1, (intValue16 & 3) != 2)) {
                    composer16.V();
                }
                return Unit.a;
            case 16:
                GapComposer composer17 = (GapComposer) composerArg;
                int intValue17 = ((Integer) changedArg).intValue();
                if (!composer17.S(intValue17 & 1, (intValue17 & 3) != 2)) {
                    composer17.V();
                }
                return Unit.a;
            case 17:
                GapComposer composer18 = (GapComposer) composerArg;
                int intValue18 = ((Integer) changedArg).intValue();
                if (!composer18.S(intValue18 & 1, (intValue18 & 3) != 2)) {
                    composer18.V();
                }
                return Unit.a;
            case 18:
                GapComposer composer19 = (GapComposer) composerArg;
                int intValue19 = ((Integer) changedArg).intValue();
                // Testing == 2 and then XOR with true gives the same boolean as the != 2 test in
                // the other cases, so this gate behaves identically.
                if (composer19.S(intValue19 & 1, ((intValue19 & 3) == 2) ^ true)) {
                    // The call through TCFScreensKt.i is emitted before the consent screen, so it
                    // sits ahead of that screen in the same parent.
                    TCFScreensKt.i(Modifier.Companion.b, composer19, 6);
                    Object storedFirst = composer19.P();
                    Object companion = Composer.Companion.a;
                    Object first = storedFirst;
                    // This branch and cases 21 and 22 follow the same order: three Function0
                    // providers, then one Function1 listener. Each object is created only on a
                    // read that returns Composer.Companion.a, so later calls that read back a
                    // stored object pass the same instance again.
                    if (storedFirst == companion) {
                        first = new ConstantProvider(2);
                        composer19.m0(first);
                    }
                    Function0 firstAction = (Function0) first;
                    Object storedSecond = composer19.P();
                    Object second = storedSecond;
                    if (storedSecond == companion) {
                        second = new ConstantProvider(4);
                        composer19.m0(second);
                    }
                    Function0 secondAction = (Function0) second;
                    Object storedThird = composer19.P();
                    Object third = storedThird;
                    if (storedThird == companion) {
                        third = new ConstantProvider(5);
                        composer19.m0(third);
                    }
                    Function0 thirdAction = (Function0) third;
                    Object storedListener = composer19.P();
                    Object listener = storedListener;
                    if (storedListener == companion) {
                        listener = new MultiCaseFunction1(3);
                        composer19.m0(listener);
                    }
                    // Cases 21 and 22 make this same call. They differ only in the
                    // WindowWidthSizeClass field (b or c instead of d) and in the selector ints
                    // given to ConstantProvider and MultiCaseFunction1, so the three cases show
                    // one screen at three widths.
                    TCFScreensKt.a(null, false, WindowWidthSizeClass.d, 42, firstAction, secondAction, thirdAction, (Function1) listener, composer19, 14380080);
                } else {
                    composer19.V();
                }
                return Unit.a;
            case 19:
                GapComposer composer20 = (GapComposer) composerArg;
                int intValue20 = ((Integer) changedArg).intValue();
                if (composer20.S(intValue20 & 1, (intValue20 & 3) != 2)) {
                    // The text is read from a string resource on each pass, so it follows the
                    // device locale; everything else keeps its default.
                    TextKt.b(StringResources_androidKt.c(composer20, R.string.tcf_lose_saved_changes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.V();
                }
                return Unit.a;
            case 20:
                GapComposer composer21 = (GapComposer) composerArg;
                int intValue21 = ((Integer) changedArg).intValue();
                if (composer21.S(intValue21 & 1, (intValue21 & 3) != 2)) {
                    String text = StringResources_androidKt.c(composer21, R.string.privacy_settings);
                    // Unlike the other text branches, this one sets an explicit TextAlign and a
                    // style taken from TypographyKt.e. Because of that, the integer arguments
                    // after the composer differ from those used in the other text cases.
                    TextKt.b(text, null, 0L, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, TypographyKt.e, composer21, 0, 1572864, 65022);
                } else {
                    composer21.V();
                }
                return Unit.a;
            case 21:
                GapComposer composer22 = (GapComposer) composerArg;
                int intValue22 = ((Integer) changedArg).intValue();
                if (composer22.S(intValue22 & 1, (intValue22 & 3) != 2)) {
                    // Same layout as case 18 with a different width class; see the note there on
                    // the order of the four objects.
                    TCFScreensKt.i(Modifier.Companion.b, composer22, 6);
                    Object storedFirst = composer22.P();
                    Object companion = Composer.Companion.a;
                    Object first = storedFirst;
                    if (storedFirst == companion) {
                        first = new ConstantProvider(6);
                        composer22.m0(first);
                    }
                    Function0 firstAction = (Function0) first;
                    Object storedSecond = composer22.P();
                    Object second = storedSecond;
                    if (storedSecond == companion) {
                        second = new ConstantProvider(7);
                        composer22.m0(second);
                    }
                    Function0 secondAction = (Function0) second;
                    Object storedThird = composer22.P();
                    Object third = storedThird;
                    if (storedThird == companion) {
                        third = new ConstantProvider(8);
                        composer22.m0(third);
                    }
                    Function0 thirdAction = (Function0) third;
                    Object storedListener = composer22.P();
                    Object listener = storedListener;
                    if (storedListener == companion) {
                        listener = new MultiCaseFunction1(4);
                        composer22.m0(listener);
                    }
                    TCFScreensKt.a(null, false, WindowWidthSizeClass.b, 42, firstAction, secondAction, thirdAction, (Function1) listener, composer22, 14380080);
                } else {
                    composer22.V();
                }
                return Unit.a;
            case 22:
                GapComposer composer23 = (GapComposer) composerArg;
                int intValue23 = ((Integer) changedArg).intValue();
                if (composer23.S(intValue23 & 1, (intValue23 & 3) != 2)) {
                    // Same layout as case 18 with a different width class; the third provider here
                    // is built with selector 3.
                    TCFScreensKt.i(Modifier.Companion.b, composer23, 6);
                    Object storedFirst = composer23.P();
                    Object companion = Composer.Companion.a;
                    Object first = storedFirst;
                    if (storedFirst == companion) {
                        first = new ConstantProvider(9);
                        composer23.m0(first);
                    }
                    Function0 firstAction = (Function0) first;
                    Object storedSecond = composer23.P();
                    Object second = storedSecond;
                    if (storedSecond == companion) {
                        second = new ConstantProvider(10);
                        composer23.m0(second);
                    }
                    Function0 secondAction = (Function0) second;
                    Object storedThird = composer23.P();
                    Object third = storedThird;
                    if (storedThird == companion) {
                        third = new ConstantProvider(3);
                        composer23.m0(third);
                    }
                    Function0 thirdAction = (Function0) third;
                    Object storedListener = composer23.P();
                    Object listener = storedListener;
                    if (storedListener == companion) {
                        listener = new MultiCaseFunction1(2);
                        composer23.m0(listener);
                    }
                    TCFScreensKt.a(null, false, WindowWidthSizeClass.c, 42, firstAction, secondAction, thirdAction, (Function1) listener, composer23, 14380080);
                } else {
                    composer23.V();
                }
                return Unit.a;
            case 23:
                GapComposer composer24 = (GapComposer) composerArg;
                int intValue24 = ((Integer) changedArg).intValue();
                if (composer24.S(intValue24 & 1, (intValue24 & 3) != 2)) {
                    // The float argument is 0.0f and the colour is 0L; no modifier is passed.
                    TabRowDefaults.a.a(0.0f, 3072, 0L, composer24, null);
                } else {
                    composer24.V();
                }
                return Unit.a;
            case 24:
                GapComposer composer25 = (GapComposer) composerArg;
                int intValue25 = ((Integer) changedArg).intValue();
                if (composer25.S(intValue25 & 1, (intValue25 & 3) != 2)) {
                    // This branch uses the design-system Text rather than the material one. The
                    // style comes from GamesTheme.e and the colour from GamesTheme.d, both looked
                    // up through the composer at call time.
                    com.peltador.games.designsystem.TextKt.a(StringResources_androidKt.c(composer25, R.string.games_team), GamesTheme.e(composer25).d, null, GamesTheme.d(composer25).d, null, 0, false, 0, null, composer25, 0, 500);
                } else {
                    composer25.V();
                }
                return Unit.a;
            case 25:
                GapComposer composer26 = (GapComposer) composerArg;
                int intValue26 = ((Integer) changedArg).intValue();
                if (composer26.S(intValue26 & 1, (intValue26 & 3) != 2)) {
                    // The vector arrow icon gets the content description "Back" and takes its tint
                    // from the theme colour.
                    IconKt.b(ArrowBackKt.a(), "Back", null, GamesTheme.d(composer26).d, composer26, 48, 4);
                } else {
                    composer26.V();
                }
                return Unit.a;
            case 26:
                GapComposer composer27 = (GapComposer) composerArg;
                int intValue27 = ((Integer) changedArg).intValue();
                if (composer27.S(intValue27 & 1, (intValue27 & 3) != 2)) {
                    String text = StringResources_androidKt.c(composer27, R.string.theme_settings_title);
                    // Only the colour argument is set, from the theme, which is why the final
                    // integer differs from the plain text cases.
                    TextKt.b(text, null, GamesTheme.d(composer27).d, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131066);
                } else {
                    composer27.V();
                }
                return Unit.a;
            case 27:
                GapComposer composer28 = (GapComposer) composerArg;
                int intValue28 = ((Integer) changedArg).intValue();
                if (composer28.S(intValue28 & 1, (intValue28 & 3) != 2)) {
                    // The icon comes from a drawable resource rather than a vector, which is why
                    // IconKt.a is used instead of IconKt.b. It is tinted with the theme colour.
                    IconKt.a(PainterResources_androidKt.a(R.drawable.ic_arrow_back_enabled, composer28, 0), "Back", null, GamesTheme.d(composer28).d, composer28, 56, 4);
                } else {
                    composer28.V();
                }
                return Unit.a;
            case 28:
                GapComposer composer29 = (GapComposer) composerArg;
                int intValue29 = ((Integer) changedArg).intValue();
                if (composer29.S(intValue29 & 1, (intValue29 & 3) != 2)) {
                    // Here the tint is left at 0L, so this arrow drawable is drawn without the
                    // theme colour used in case 27.
                    IconKt.a(PainterResources_androidKt.a(R.drawable.ic_arrow_back_hybrid, composer29, 0), "arrow back", null, 0L, composer29, 56, 12);
                } else {
                    composer29.V();
                }
                return Unit.a;
            // Reached for selector 29 and for any value outside 0 to 28.
            default:
                GapComposer composer30 = (GapComposer) composerArg;
                int intValue30 = ((Integer) changedArg).intValue();
                if (composer30.S(intValue30 & 1, (intValue30 & 3) != 2)) {
                    // SizeKt.c is passed as the modifier, so the welcome screen is laid out with
                    // that fill element instead of its own default.
                    FillElement fillElement = SizeKt.c;
                    Object callback = composer30.P();
                    // The callback is created only when the read slot holds Composer.Companion.a,
                    // so a stored callback is reused on later calls.
                    if (callback == Composer.Companion.a) {
                        callback = new ConstantProvider(11);
                        composer30.m0(callback);
                    }
                    EditProfileWelcomeScreenKt.a(54, composer30, fillElement, (Function0) callback);
                } else {
                    composer30.V();
                }
                return Unit.a;
        }
    }
}
