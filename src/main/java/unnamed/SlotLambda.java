/*
 * Dispatches one of 29 numbered behaviours, plus a default, chosen by an integer slot behind a
 * single two-argument function object. Each instance stores its slot once at construction, and
 * every invoke call switches on it. Most cases read the first argument as a Composer and the
 * second as an Integer of change flags, then emit one small piece of UI: separators, divider rows,
 * icons, labels, archive panes or a bug-report title. Slots 5 and 6 only check their two
 * arguments, and slot 9 instead joins a coroutine context element onto a comma-separated string.
 * Cases that need a callback first look it up through the composer, and they create a
 * CaseDispatchAction or CaseDispatchFunction with a fixed slot only when the lookup yields
 * emptyValue.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.ExpandMoreKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.bugreporting.ui.theme.BugReportingUIColors;
import com.peltador.android.bugreporting.ui.theme.BugReportingUIColorsKt;
import com.peltador.android.bugreporting.ui.theme.BugReportingsFontsKtKt;
import com.peltador.android.comments.ui.theme.CommentsTheme;
import com.peltador.android.comments.ui.theme.CommentsThemeKt;
import com.peltador.android.comments.ui.view.ActionBarKt;
import com.peltador.android.comments.ui.view.DividerUiRowKt;
import com.peltador.crossword.R;
import com.peltador.games.common.BonusGameVariant;
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.comments.view.CommentsMessageHeaderKt;
import com.peltador.games.features.home.bonushub.BonusHubLargeCardKt;
import com.peltador.games.features.home.components.ArchiveTooltipContentKt;
import com.peltador.subauth.ui.purr.ui.compose.CenterTopAppBarKt;
import com.peltador.subauth.ui.purr.ui.screens.ComposableSingletons$TCFScreensKt;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Instances never change after construction, so the same object runs the same case on each invoke.
 */
public final class SlotLambda implements Function2 {
    /**
     * Selects the switch case in invoke. Values 0 to 28 match a numbered case, and any other int,
     * negatives included, runs the default case.
     */
    public final int slot;

    /**
     * The first argument is discarded and only slot is stored, so SlotLambda(x, 5) behaves exactly
     * like SlotLambda(5).
     */
    public SlotLambda(int ignored, int slot) {
        this.slot = slot;
    }

    public SlotLambda(int slot) {
        this.slot = slot;
    }

    /**
     * Casts obj and obj2 to the types the chosen case expects, so arguments of the wrong kind
     * throw ClassCastException. A null Integer in a case that unboxes it throws
     * NullPointerException. Every case except 9 returns Unit.INSTANCE; case 9 returns a String.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i8 = this.slot;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion companion = Modifier.Companion.b;
        // Read once up front and compared by identity in the callback cases (15 to 18 and 24).
        // Only a match causes a new callback object to be built.
        Object emptyValue = Composer.Companion.a;
        switch (i8) {
            case 0:
                // The flags Integer is unboxed only so that a null fails, and then it is dropped.
                // Separator always receives updateChangedFlags(1), whatever the caller passed.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ActionBarKt.Separator(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                GapComposer gapComposer2 = (GapComposer) composer2;
                // Guard shared by most Composer cases. S gets bit 0 of the flags and whether the
                // low two bits differ from 2: for changed = 2 it gets 0 and false, and for changed
                // = 1 it gets 1 and true. When S returns false, the case's content call is skipped
                // and V is called instead.
                if (gapComposer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    DividerUiRowKt.DividerUiRow(null, gapComposer2, 0);
                } else {
                    gapComposer2.V();
                }
                return unit;
            // Same body as case 1, so slots 1 and 2 are interchangeable.
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                GapComposer gapComposer3 = (GapComposer) composer3;
                if (gapComposer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    DividerUiRowKt.DividerUiRow(null, gapComposer3, 0);
                } else {
                    gapComposer3.V();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // As in case 0, the incoming flags are ignored and a fixed updateChangedFlags(1)
                // is passed on.
                BonusHubLargeCardKt.NewPuzzlesLabel(composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes updateChangedFlags(7) rather than 1. It is the only fixed-flag case here
                // that uses a different value.
                BonusHubLargeCardKt.ColorStripes(composer5, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 5:
                // Does no work beyond the casts and a getClass call on each argument. A null in
                // either argument throws NullPointerException, and a value that is not a
                // BonusPuzzle and a BonusGameVariant throws ClassCastException.
                BonusPuzzle bonusPuzzle = (BonusPuzzle) obj;
                bonusPuzzle.getClass();
                ((BonusGameVariant) obj2).getClass();
                return unit;
            case 6:
                // Identical to case 5.
                BonusPuzzle bonusPuzzle2 = (BonusPuzzle) obj;
                bonusPuzzle2.getClass();
                ((BonusGameVariant) obj2).getClass();
                return unit;
            case 7:
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                GapComposer gapComposer6 = (GapComposer) composer6;
                if (gapComposer6.S(changed6 & 1, (changed6 & 3) != 2)) {
                    // The content description is the literal "Close packs selection", not a string
                    // resource, so it does not follow the device language. The colour filter is
                    // derived from the current GamesTheme iconTint.
                    ImageKt.a(PainterResources_androidKt.a(R.drawable.ic_chevron_down, gapComposer6, 0), "Close packs selection", null, null, null, 0.0f, ColorFilter.Companion.a(GamesTheme.getCoreThemeColors(gapComposer6).iconTint), gapComposer6, 8, 60);
                } else {
                    gapComposer6.V();
                }
                return unit;
            case 8:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                Modifier appBarModifier = CenterTopAppBarKt.topAppBarModifier;
                GapComposer gapComposer7 = (GapComposer) composer7;
                if (gapComposer7.S(changed7 & 1, (changed7 & 3) != 2)) {
                    // Passes ComposableSingletons$TCFScreensKt.e to CompositionLocalKt.a together
                    // with a value derived from ContentAlpha, under the same S and V guard as the
                    // other cases.
                    CompositionLocalKt.a(ContentAlphaKt.a.b(ContentAlpha.b(gapComposer7, 0)), ComposableSingletons$TCFScreensKt.e, gapComposer7, 8);
                } else {
                    gapComposer7.V();
                }
                return unit;
            case 9:
                String str = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                str.getClass();
                element.getClass();
                // An empty accumulator yields the element alone; otherwise the element is appended
                // after a comma and a space. With str "" and element E the result is E's toString,
                // and with str "A" and element B it is "A, B". The getClass calls above reject
                // null inputs with NullPointerException.
                return str.length() == 0 ? element.toString() : str + ", " + element;
            case 10:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 10, 11 and 12 all drop the caller's flags and pass a fixed
                // updateChangedFlags(1).
                CommentsMessageHeaderKt.VerifiedStaffMessage(composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 11:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                CommentsMessageHeaderKt.ClosedCommentsMessage(composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 12:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                CommentsMessageHeaderKt.CommentsWelcomeMessage(composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 13:
                Composer composer11 = (Composer) obj;
                int changed11 = (Integer) obj2;
                GapComposer gapComposer11 = (GapComposer) composer11;
                if (gapComposer11.S(changed11 & 1, (changed11 & 3) != 2)) {
                    Modifier o2 = SizeKt.o(companion, 16);
                    ImageVector imageVector = ExpandMoreKt.a;
                    // ExpandMoreKt.a is a static field used as a cache. The vector is built only
                    // while the field is null and is then stored back, so every later call with
                    // the field set goes straight to the icon.
                    if (imageVector == null) {
                        // Names the vector Filled.ExpandMore and gives 24 for each of the four
                        // size arguments. Every path coordinate below falls within that range of 0
                        // to 24.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        EmptyList emptyList = VectorKt.a;
                        SolidColor solidColor = new SolidColor(Color.b);
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.h(16.59f, 8.59f);
                        pathBuilder.f(12.0f, 13.17f);
                        pathBuilder.f(7.41f, 8.59f);
                        pathBuilder.f(6.0f, 10.0f);
                        pathBuilder.g(6.0f, 6.0f);
                        pathBuilder.g(6.0f, -6.0f);
                        pathBuilder.a();
                        ImageVector.Builder.c(builder, pathBuilder.a, solidColor);
                        imageVector = builder.d();
                        ExpandMoreKt.a = imageVector;
                    }
                    // The tint comes from labelButtonStyle.color of the CommentsTheme read through
                    // LocalCommentsTheme. The content description is null, so the icon carries no
                    // label of its own.
                    IconKt.b(imageVector, null, o2, ((CommentsTheme) gapComposer11.k(CommentsThemeKt.LocalCommentsTheme)).labelButtonStyle.color, gapComposer11, 48, 0);
                } else {
                    gapComposer11.V();
                }
                return unit;
            case 14:
                Composer composer12 = (Composer) obj;
                int changed12 = (Integer) obj2;
                GapComposer gapComposer12 = (GapComposer) composer12;
                if (gapComposer12.S(changed12 & 1, (changed12 & 3) != 2)) {
                    // Unlike case 7, the description comes from the archive_education_close string
                    // resource, so it follows the device language.
                    androidx.compose.material.IconKt.a(PainterResources_androidKt.a(R.drawable.ic_close_16, gapComposer12, 0), StringResources_androidKt.c(gapComposer12, R.string.archive_education_close), null, GamesTheme.getCoreThemeColors(gapComposer12).iconTint, gapComposer12, 8, 4);
                } else {
                    gapComposer12.V();
                }
                return unit;
            case 15:
                Composer composer13 = (Composer) obj;
                int changed13 = (Integer) obj2;
                GapComposer gapComposer13 = (GapComposer) composer13;
                if (gapComposer13.S(changed13 & 1, (changed13 & 3) != 2)) {
                    // The callback is looked up with P. Only when P returns emptyValue is a new
                    // CaseDispatchAction(23) created and handed to m0; otherwise whatever P
                    // returned is cast to Function0 and used.
                    Object callback = gapComposer13.P();
                    if (callback == emptyValue) {
                        callback = new CaseDispatchAction(23);
                        gapComposer13.m0(callback);
                    }
                    ArchiveTooltipContentKt.ArchiveEducationPane(6, gapComposer13, null, (Function0) callback);
                } else {
                    gapComposer13.V();
                }
                return unit;
            case 16:
                Composer composer14 = (Composer) obj;
                int changed14 = (Integer) obj2;
                GapComposer gapComposer14 = (GapComposer) composer14;
                if (gapComposer14.S(changed14 & 1, (changed14 & 3) != 2)) {
                    // Same lookup pattern as case 15, with slot 24.
                    Object callback2 = gapComposer14.P();
                    if (callback2 == emptyValue) {
                        callback2 = new CaseDispatchAction(24);
                        gapComposer14.m0(callback2);
                    }
                    ArchiveTooltipContentKt.ArchiveEducationPane(6, gapComposer14, null, (Function0) callback2);
                } else {
                    gapComposer14.V();
                }
                return unit;
            case 17:
                Composer composer15 = (Composer) obj;
                int changed15 = (Integer) obj2;
                GapComposer gapComposer15 = (GapComposer) composer15;
                if (gapComposer15.S(changed15 & 1, (changed15 & 3) != 2)) {
                    // Same lookup pattern as case 15, with slot 25.
                    Object callback3 = gapComposer15.P();
                    if (callback3 == emptyValue) {
                        callback3 = new CaseDispatchAction(25);
                        gapComposer15.m0(callback3);
                    }
                    ArchiveTooltipContentKt.ArchiveEducationPane(6, gapComposer15, null, (Function0) callback3);
                } else {
                    gapComposer15.V();
                }
                return unit;
            case 18:
                Composer composer16 = (Composer) obj;
                int changed16 = (Integer) obj2;
                GapComposer gapComposer16 = (GapComposer) composer16;
                if (gapComposer16.S(changed16 & 1, (changed16 & 3) != 2)) {
                    // Same lookup pattern, but with slot 26, and it calls ArchiveTooltipWrapper
                    // instead of ArchiveEducationPane.
                    Object callback4 = gapComposer16.P();
                    if (callback4 == emptyValue) {
                        callback4 = new CaseDispatchAction(26);
                        gapComposer16.m0(callback4);
                    }
                    ArchiveTooltipContentKt.ArchiveTooltipWrapper(6, 2, gapComposer16, null, (Function0) callback4);
                } else {
                    gapComposer16.V();
                }
                return unit;
            case 19:
                Composer composer17 = (Composer) obj;
                int changed17 = (Integer) obj2;
                GapComposer gapComposer17 = (GapComposer) composer17;
                if (gapComposer17.S(changed17 & 1, (changed17 & 3) != 2)) {
                    // Uses the ArrowBack vector from the automirrored package with the literal
                    // description "Back". Cases 26 and 27 repeat this exactly.
                    androidx.compose.material.IconKt.b(ArrowBackKt.a(), "Back", null, 0L, gapComposer17, 48, 12);
                } else {
                    gapComposer17.V();
                }
                return unit;
            case 20:
                Composer composer18 = (Composer) obj;
                int changed18 = (Integer) obj2;
                GapComposer gapComposer18 = (GapComposer) composer18;
                if (gapComposer18.S(changed18 & 1, (changed18 & 3) != 2)) {
                    Modifier o3 = SizeKt.o(companion, 20);
                    // Draws the same ic_close_16 drawable as case 14, but with the literal
                    // description "Close Icon" and no tint argument.
                    ImageKt.a(PainterResources_androidKt.a(R.drawable.ic_close_16, gapComposer18, 0), "Close Icon", o3, null, null, 0.0f, null, gapComposer18, 440, 120);
                } else {
                    gapComposer18.V();
                }
                return unit;
            case 21:
                Composer composer19 = (Composer) obj;
                int changed19 = (Integer) obj2;
                GapComposer gapComposer19 = (GapComposer) composer19;
                if (gapComposer19.S(changed19 & 1, (changed19 & 3) != 2)) {
                    SpacerKt.a(gapComposer19, SizeKt.f(companion, 20));
                } else {
                    gapComposer19.V();
                }
                return unit;
            case 22:
                Composer composer20 = (Composer) obj;
                int changed20 = (Integer) obj2;
                GapComposer gapComposer20 = (GapComposer) composer20;
                if (gapComposer20.S(changed20 & 1, (changed20 & 3) != 2)) {
                    // Unlike cases 19, 26 and 27, takes ArrowBack from the filled package rather
                    // than the automirrored one. Its description is localized from
                    // app_bar_back_button_accessibility.
                    androidx.compose.material.IconKt.b(androidx.compose.material.icons.filled.ArrowBackKt.a(), StringResources_androidKt.c(gapComposer20, R.string.app_bar_back_button_accessibility), null, 0L, gapComposer20, 0, 12);
                } else {
                    gapComposer20.V();
                }
                return unit;
            case 23:
                Composer composer21 = (Composer) obj;
                int changed21 = (Integer) obj2;
                GapComposer gapComposer21 = (GapComposer) composer21;
                // Has no content of its own. When S returns true nothing else happens, and only
                // when it returns false is V called.
                if (!gapComposer21.S(changed21 & 1, (changed21 & 3) != 2)) {
                    gapComposer21.V();
                }
                return unit;
            case 24:
                Composer composer22 = (Composer) obj;
                int changed22 = (Integer) obj2;
                GapComposer gapComposer22 = (GapComposer) composer22;
                if (gapComposer22.S(changed22 & 1, (changed22 & 3) != 2)) {
                    // The semantics callback uses the same emptyValue check as cases 15 to 18.
                    // Here it is a CaseDispatchFunction(27), cast to Function1 for
                    // SemanticsModifierKt.b.
                    Modifier d = SizeKt.d(companion, 1.0f);
                    Object callback5 = gapComposer22.P();
                    if (callback5 == emptyValue) {
                        callback5 = new CaseDispatchFunction(27);
                        gapComposer22.m0(callback5);
                    }
                    Modifier b2 = SemanticsModifierKt.b(d, false, (Function1) callback5);
                    long e = TextUnitKt.e(22);
                    // The text colour is contentPrimary from LocalBugReportingUIColors and the
                    // font family is bugReportingFontFamily, so this title follows the
                    // bug-reporting theme rather than GamesTheme.
                    long color = ((BugReportingUIColors) gapComposer22.k(BugReportingUIColorsKt.LocalBugReportingUIColors)).contentPrimary;
                    TextKt.d("Report a Bug", b2, color, e, FontWeight.w, BugReportingsFontsKtKt.bugReportingFontFamily, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, null, gapComposer22, 14180358, 0, 260904);
                } else {
                    gapComposer22.V();
                }
                return unit;
            case 25:
                Composer composer23 = (Composer) obj;
                int changed23 = (Integer) obj2;
                GapComposer gapComposer23 = (GapComposer) composer23;
                if (gapComposer23.S(changed23 & 1, (changed23 & 3) != 2)) {
                    // Close icon tinted with the same contentPrimary colour as the case 24 title,
                    // with the literal description "Close".
                    IconKt.b(CloseKt.a(), "Close", null, ((BugReportingUIColors) gapComposer23.k(BugReportingUIColorsKt.LocalBugReportingUIColors)).contentPrimary, gapComposer23, 48, 4);
                } else {
                    gapComposer23.V();
                }
                return unit;
            case 26:
                Composer composer24 = (Composer) obj;
                int changed24 = (Integer) obj2;
                GapComposer gapComposer24 = (GapComposer) composer24;
                if (gapComposer24.S(changed24 & 1, (changed24 & 3) != 2)) {
                    // Same as case 19.
                    androidx.compose.material.IconKt.b(ArrowBackKt.a(), "Back", null, 0L, gapComposer24, 48, 12);
                } else {
                    gapComposer24.V();
                }
                return unit;
            case 27:
                Composer composer25 = (Composer) obj;
                int changed25 = (Integer) obj2;
                GapComposer gapComposer25 = (GapComposer) composer25;
                if (gapComposer25.S(changed25 & 1, (changed25 & 3) != 2)) {
                    // Same as case 19.
                    androidx.compose.material.IconKt.b(ArrowBackKt.a(), "Back", null, 0L, gapComposer25, 48, 12);
                } else {
                    gapComposer25.V();
                }
                return unit;
            case 28:
                Composer composer26 = (Composer) obj;
                int changed26 = (Integer) obj2;
                GapComposer gapComposer26 = (GapComposer) composer26;
                if (gapComposer26.S(changed26 & 1, (changed26 & 3) != 2)) {
                    // Literal label text in the GamesTheme labelStyle, with Color.d passed
                    // explicitly. The default case below differs only in its text.
                    com.peltador.games.designsystem.TextKt.Text("Constructors (comma-separated)", GamesTheme.getExtendedTypography(gapComposer26).labelStyle, null, Color.d, null, 0, false, 0, null, gapComposer26, 3078, 500);
                } else {
                    gapComposer26.V();
                }
                return unit;
            // Reached for any slot other than 0 to 28, so an out-of-range slot draws the
            // "Subtitle" label rather than failing.
            default:
                Composer composer27 = (Composer) obj;
                int changed27 = (Integer) obj2;
                GapComposer gapComposer27 = (GapComposer) composer27;
                if (gapComposer27.S(changed27 & 1, (changed27 & 3) != 2)) {
                    com.peltador.games.designsystem.TextKt.Text("Subtitle", GamesTheme.getExtendedTypography(gapComposer27).labelStyle, null, Color.d, null, 0, false, 0, null, gapComposer27, 3078, 500);
                } else {
                    gapComposer27.V();
                }
                return unit;
        }
    }
}
