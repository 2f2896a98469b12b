/*
 * Composable content lambda that carries one string, with kind choosing which piece of UI draws
 * it. Each branch receives a Composer and an Integer of changed flags. Most branches pass bit 0 of
 * the flags, and whether the low two bits differ from 2, to GapComposer.S; they draw content when
 * it returns true and call V otherwise. The string becomes text, an icon or image argument, an
 * avatar source, or WebviewScreen's first argument, styled from the games or subauth themes. Kind
 * 1 nests a kind 2 instance inside the bug-reporting theme, and kinds 9 and 12 delegate straight
 * to other composables.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.filled.AdbKt;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.bugreporting.BugReportingWebViewActivity;
import com.peltador.android.bugreporting.ui.theme.BugReportingUIColorsKt;
import com.peltador.android.composeui.webview.WebviewScreenKt;
import com.peltador.android.devsettings.home.DevSettingsXmlActivity;
import com.peltador.android.profilemanagement.components.AvatarKt;
import com.peltador.android.profilemanagement.components.AvatarUrl;
import com.peltador.games.designsystem.font.FontKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;
import com.peltador.games.features.me.badges.TrophyCaseGridKt;
import com.peltador.games.features.welcomemoment.PuzzleOnboardingBottomSheetKt;
import com.peltador.subauth.ui.ui.theme.SubauthTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so a Composer and an Integer flags value can be passed to invoke, which
 * returns Unit from every branch.
 */
public final class TitleContent implements Function2 {

    /**
     * Chosen at construction; values 0 to 13 have their own branch, and any other value falls to
     * the default text style.
     */
    public final int kind;

    /**
     * Only branch 8 checks for null; the other branches pass the string on as is, and branch 2
     * throws NullPointerException when it is null.
     */
    public final String text;

    // The middle argument is not used.
    public TitleContent(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
    }

    /**
     * Branch 1 uses this form to build its nested kind 2 instance.
     */
    public TitleContent(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                GapComposer gapComposerH = (GapComposer) composer;
                // Example: flags 2 give (2 & 3) == 2, so S receives 0 and false; flags 3 give 1
                // and true. The close icon is tinted with the theme's content colour, and the
                // string is the image call's second argument.
                if (gapComposerH.S(iIntValue & 1, (iIntValue & 3) != 2)) {
                    Painter painterA = PainterResources_androidKt.a(com.peltador.crossword.R.drawable.ic_close_16, gapComposerH, 0);
                    BlendModeColorFilter filter = ColorFilter.Companion.a(GamesTheme.getCoreThemeColors(gapComposerH).contentColor);
                    ImageKt.a(painterA, this.text, null, null, null, 0.0f, filter, gapComposerH, 8, 60);
                } else {
                    // When S returns false, only V is called and no image is drawn; every
                    // flag-checking branch below follows this same pattern.
                    gapComposerH.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer3 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                int i = BugReportingWebViewActivity.$stable;
                boolean z = true;
                if ((iIntValue2 & 3) == 2) {
                    z = false;
                }
                GapComposer composer4 = (GapComposer) composer3;
                // When S allows it, the content is a kind 2 TitleContent wrapped by
                // ComposableLambdaKt.b under a fixed key and drawn inside BugReportingTheme, so
                // branch 2 runs with that theme around it.
                if (!composer4.S(iIntValue2 & 1, z)) {
                    composer4.V();
                } else {
                    BugReportingUIColorsKt.BugReportingTheme(ComposableLambdaKt.b(1451278567, new TitleContent(this.text, 2), composer4), composer4, 6);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer p0 = (Composer) obj;
                int status = ((Integer) obj2).intValue();
                int i2 = BugReportingWebViewActivity.$stable;
                GapComposer composer5 = (GapComposer) p0;
                if (!composer5.S(status & 1, (status & 3) != 2)) {
                    composer5.V();
                    return Unit.INSTANCE;
                }
                String p1 = this.text;
                p1.getClass();
                Object objP = composer5.P();
                // A new IndexedAction(15) is built and passed to m0 only when P returns
                // Composer.Companion.a; otherwise the object P returned is used as is.
                if (objP == Composer.Companion.a) {
                    objP = new IndexedAction(15);
                    composer5.m0(objP);
                }
                // The string is WebviewScreen's first argument, and the action obtained above is
                // its second.
                WebviewScreenKt.WebviewScreen(p1, (Function0) objP, null, null, false, null, null, null, null, composer5, 48, 508);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer6 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                GapComposer composer7 = (GapComposer) composer6;
                if (composer7.S(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    // Branches 3 and 4 differ only in style: the header style here and the body
                    // style in branch 4, both taken from SubauthTheme typography.
                    TextStyle textStyle = SubauthTheme.getTypography(composer7).headerStyle;
                    TextKt.b(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer7, 0, 0, 65534);
                } else {
                    composer7.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer8 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                GapComposer composer9 = (GapComposer) composer8;
                if (composer9.S(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    TextStyle textStyle2 = SubauthTheme.getTypography(composer9).bodyStyle;
                    TextKt.b(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer9, 0, 0, 65534);
                } else {
                    composer9.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer10 = (Composer) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                int i3 = DevSettingsXmlActivity.$stable;
                GapComposer composer12 = (GapComposer) composer10;
                if (composer12.S(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    // The filled Adb icon from the material icon set is placed before the text,
                    // which is drawn with default styling.
                    IconKt.b(AdbKt.a(), null, PaddingKt.k(Modifier.Companion.b, 0.0f, 0.0f, 8, 0.0f, 11), 0L, composer12, 432, 8);
                    TextKt.b(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                } else {
                    composer12.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer13 = (Composer) obj;
                int iIntValue6 = ((Integer) obj2).intValue();
                GapComposer composer15 = (GapComposer) composer13;
                if (composer15.S(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    // The avatar source comes from AvatarUrl.Companion.from applied to the string,
                    // and the modifier is SizeKt.o applied with 72.0f.
                    androidx.compose.ui.Modifier modifierO = SizeKt.o(Modifier.Companion.b, 72.0f);
                    AvatarKt.Avatar(AvatarUrl.Companion.from(this.text), null, false, false, null, modifierO, null, composer15, 224688, 64);
                } else {
                    composer15.V();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer16 = (Composer) obj;
                int iIntValue7 = ((Integer) obj2).intValue();
                GapComposer composer17 = (GapComposer) composer16;
                if (composer17.S(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    // Plain text as in branch 8, except that FontFamily.e is passed as the
                    // font-family argument.
                    FontFamily fontFamily = FontFamily.e;
                    TextKt.b(this.text, null, 0L, 0L, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131006);
                } else {
                    composer17.V();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer18 = (Composer) obj;
                int iIntValue8 = ((Integer) obj2).intValue();
                GapComposer composer19 = (GapComposer) composer18;
                if (composer19.S(iIntValue8 & 1, (iIntValue8 & 3) != 2)) {
                    String str = this.text;
                    // A null string draws nothing; each path calls b0 with its own key, and both
                    // then reach the shared q(false) call.
                    if (str != null) {
                        composer19.b0(1687904276);
                        TextKt.b(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                    } else {
                        composer19.b0(785437499);
                    }
                    composer19.q(false);
                } else {
                    composer19.V();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Branches 9 and 12 skip the flags check: the second argument is only cast, and
                // the callee receives updateChangedFlags(1) in its place.
                PuzzleOnboardingBottomSheetKt.PuzzleOnboardingBottomSheet(this.text, composer20, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer21 = (Composer) obj;
                int iIntValue9 = ((Integer) obj2).intValue();
                float f = SponsoredCollectionLayoutKt.LayoutSpacing;
                GapComposer gapComposerH2 = (GapComposer) composer21;
                if (gapComposerH2.S(iIntValue9 & 1, (iIntValue9 & 3) != 2)) {
                    // Branch 10 repeats branch 0: the close icon tinted with the content colour,
                    // with the string as the second argument.
                    Painter painterA2 = PainterResources_androidKt.a(com.peltador.crossword.R.drawable.ic_close_16, gapComposerH2, 0);
                    BlendModeColorFilter filter2 = ColorFilter.Companion.a(GamesTheme.getCoreThemeColors(gapComposerH2).contentColor);
                    ImageKt.a(painterA2, this.text, null, null, null, 0.0f, filter2, gapComposerH2, 8, 60);
                } else {
                    gapComposerH2.V();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer23 = (Composer) obj;
                int iIntValue10 = ((Integer) obj2).intValue();
                GapComposer composer24 = (GapComposer) composer23;
                if (composer24.S(iIntValue10 & 1, (iIntValue10 & 3) != 2)) {
                    // The back-arrow icon from the filled set, with the string as its second
                    // argument.
                    IconKt.b(ArrowBackKt.a(), this.text, null, 0L, composer24, 0, 12);
                } else {
                    composer24.V();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).getClass();
                TrophyCaseGridKt.TrophyCaseGridLabel(this.text, composer25, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer26 = (Composer) obj;
                int iIntValue11 = ((Integer) obj2).intValue();
                GapComposer composer27 = (GapComposer) composer26;
                if (composer27.S(iIntValue11 & 1, (iIntValue11 & 3) != 2)) {
                    FontListFontFamily fontListFontFamily = FontKt.GamesFontFamily;
                    FontWeight fontWeight = FontWeight.v;
                    // Branch 13 and the default both use the games font family and FontWeight.v;
                    // this one is coloured with the theme's emphasis colour and passes
                    // TextUnitKt.e(21) in the tenth argument position.
                    long j3 = GamesTheme.getCoreThemeColors(composer27).emphasisColor;
                    TextKt.b(this.text, null, j3, 0L, fontWeight, fontListFontFamily, 0L, null, null, TextUnitKt.e(21), 0, false, 0, 0, null, null, composer27, 196608, 6, 129946);
                } else {
                    composer27.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer28 = (Composer) obj;
                int iIntValue12 = ((Integer) obj2).intValue();
                GapComposer composer29 = (GapComposer) composer28;
                if (composer29.S(iIntValue12 & 1, (iIntValue12 & 3) != 2)) {
                    FontListFontFamily fontListFontFamily2 = FontKt.GamesFontFamily;
                    FontWeight fontWeight2 = FontWeight.v;
                    // The default branch uses the content colour instead and passes
                    // TextUnitKt.e(0) in the seventh position, leaving the tenth at 0L.
                    long j4 = GamesTheme.getCoreThemeColors(composer29).contentColor;
                    TextKt.b(this.text, null, j4, 0L, fontWeight2, fontListFontFamily2, TextUnitKt.e(0), null, null, 0L, 0, false, 0, 0, null, null, composer29, 12779520, 0, 130842);
                } else {
                    composer29.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
