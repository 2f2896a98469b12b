/*
 * Implements a three-argument Kotlin function whose behavior is fixed by an integer chosen at
 * construction, switching among thirty branches that each either emit a piece of Compose UI or
 * fill in a theme builder. Most UI branches read the third argument as an int bit mask, sometimes
 * OR in 4 or 2 after checking the first argument with g, and pass two values derived from the mask
 * to S. When S returns false they call V instead of emitting content. Theme branches change fields
 * on the builder passed as the first argument, and branches 18 and 25 pass singleton lambdas and
 * shifted mask bits on to TPLThemeBuilder methods. Every branch returns Unit.a.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.nytfonts.NYTFontFamily;
import com.peltador.android.tpl.ButtonThemeBuilder;
import com.peltador.android.tpl.DialogThemeBuilder;
import com.peltador.android.tpl.PlaybookColor;
import com.peltador.android.tpl.PlaybookTypographyTokens;
import com.peltador.android.tpl.StoryListThemeBuilder;
import com.peltador.android.tpl.TPLThemeBuilder;
import com.peltador.android.tpl.ThemeProperty;
import com.peltador.android.tpl.TileThemeBuilder;
import com.peltador.android.tpl.ToastThemeBuilder;
import com.peltador.android.tpl.button.ButtonUtilitiesKt;
import com.peltador.android.tpl.button.EmphasisButtonKt;
import com.peltador.android.tpl.button.StandardButtonKt;
import com.peltador.android.tpl.color.TPLExtendedColor;
import com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt;
import com.peltador.android.tpl.dialog.DialogKt;
import com.peltador.android.tpl.dialog.DialogScope;
import com.peltador.android.tpl.theme.ComposableSingletons$GamesThemeKt;
import com.peltador.android.tpl.typography.TPLTypography;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.home.components.OfflineBannerKt;
import com.peltador.games.features.home.screens.onboarding.ComposableSingletons$FeatureAwarenessKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Holds no state besides selector, so one instance runs the same branch every time it is invoked.
 */
public final class ComposableSlotLambda implements Function3 {
    /**
     * Branch key read by invoke's switch. Values 0 to 28 pick a numbered case, and every other
     * int, negatives included, goes to the default branch.
     */
    public final int selector;

    /**
     * Accepts any int without a range check, and the final field never changes afterward.
     */
    public ComposableSlotLambda(int i) {
        this.selector = i;
    }

    /**
     * Each branch casts the arguments to the types it expects. A wrong scope or builder type gives
     * a ClassCastException, as does a composer of another class in branches that cast to
     * GapComposer. Every branch unboxes the third argument, so a null there throws a
     * NullPointerException.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                ColumnScope Button = (ColumnScope) obj;
                Composer $composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // S receives bit 0 of the mask and whether the bits under mask 17 differ from 16.
                // For changed = 16 the second value is false, and for 0, 1 or 17 it is true. This
                // branch emits nothing of its own and only calls V when S returns false.
                if (!((GapComposer) $composer).S(changed & 1, (changed & 17) != 16)) {
                    GapComposer gapComposer = (GapComposer) $composer;
                    gapComposer.V();
                }
                return Unit.a;
            case 1:
                RowScope Button2 = (RowScope) obj;
                Composer $composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                // Only when bits 1 and 2 are both clear is g called on the scope, ORing in 4 when
                // it returns true or 2 when false. For example, 0 becomes 4 or 2, while 18 already
                // has bit 1 set and is kept as it is.
                if ((changed2 & 6) == 0) {
                    changed2 |= ((GapComposer) $composer2).g(Button2) ? 4 : 2;
                }
                // Mask 19 also takes in bit 1, so 18 gives 18 and a false second value, while 4 or
                // 2 gives true.
                if (((GapComposer) $composer2).S(changed2 & 1, (changed2 & 19) != 18)) {
                    // The flags passed on keep bits 1 to 3 of the updated mask (mask 14) ORed with
                    // a fixed constant. The slot values i and j come from the dialog singletons.
                    ButtonUtilitiesKt.ButtonContent(Button2, ComposableSingletons$DialogKt.i, 0.0f, ComposableSingletons$DialogKt.j, (GapComposer) $composer2, (changed2 & 14) | 24960);
                } else {
                    GapComposer gapComposer2 = (GapComposer) $composer2;
                    gapComposer2.V();
                }
                return Unit.a;
            case 2:
                ColumnScope Button3 = (ColumnScope) obj;
                Composer $composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                if (!((GapComposer) $composer3).S(changed3 & 1, (changed3 & 17) != 16)) {
                    GapComposer gapComposer3 = (GapComposer) $composer3;
                    gapComposer3.V();
                }
                return Unit.a;
            case 3:
                ColumnScope Button4 = (ColumnScope) obj;
                Composer $composer4 = (Composer) obj2;
                int changed4 = ((Number) obj3).intValue();
                if (!((GapComposer) $composer4).S(changed4 & 1, (changed4 & 17) != 16)) {
                    GapComposer gapComposer4 = (GapComposer) $composer4;
                    gapComposer4.V();
                }
                return Unit.a;
            case 4:
                RowScope Button5 = (RowScope) obj;
                Composer $composer5 = (Composer) obj2;
                int changed5 = ((Number) obj3).intValue();
                // Unlike branch 1 there is no g step, so the test uses mask 17 on the incoming
                // mask unchanged.
                if (((GapComposer) $composer5).S(changed5 & 1, (changed5 & 17) != 16)) {
                    TextKt.d("Action", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (GapComposer) $composer5, 6, 0, 262142);
                } else {
                    GapComposer gapComposer5 = (GapComposer) $composer5;
                    gapComposer5.V();
                }
                return Unit.a;
            case 5:
                RowScope Button6 = (RowScope) obj;
                Composer $composer6 = (Composer) obj2;
                int changed6 = ((Number) obj3).intValue();
                if (((GapComposer) $composer6).S(changed6 & 1, (changed6 & 17) != 16)) {
                    // Identical to branch 4, down to the same literal and flag values.
                    TextKt.d("Action", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (GapComposer) $composer6, 6, 0, 262142);
                } else {
                    GapComposer gapComposer6 = (GapComposer) $composer6;
                    gapComposer6.V();
                }
                return Unit.a;
            case 6:
                ColumnScope DialogPreview = (ColumnScope) obj;
                Composer $composer7 = (Composer) obj2;
                int changed7 = ((Number) obj3).intValue();
                if (((GapComposer) $composer7).S(changed7 & 1, (changed7 & 17) != 16)) {
                    GapComposer gapComposer7 = (GapComposer) $composer7;
                    // P's result is compared with Composer.Companion.a. On a match, a new
                    // ClickActionLambda(27) is built and passed to m0. Otherwise the object P
                    // returned is used, and the cast to Function0 throws if that object is of
                    // another type.
                    Object rememberedValue = gapComposer7.P();
                    if (rememberedValue == Composer.Companion.a) {
                        rememberedValue = new ClickActionLambda(27);
                        gapComposer7.m0(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    // This runs before the second P call, so the two P and m0 checks always happen
                    // in the same sequence on this path.
                    StandardButtonKt.StandardButton(function0, null, null, false, null, null, false, null, false, ComposableSingletons$DialogKt.b, (GapComposer) $composer7, 6, 1022);
                    Object rememberedValue2 = gapComposer7.P();
                    if (rememberedValue2 == Composer.Companion.a) {
                        // Same check as above, building ClickActionLambda(28) for the emphasis
                        // button instead.
                        rememberedValue2 = new ClickActionLambda(28);
                        gapComposer7.m0(rememberedValue2);
                    }
                    EmphasisButtonKt.EmphasisButton((Function0) rememberedValue2, null, null, false, null, null, null, ComposableSingletons$DialogKt.c, (GapComposer) $composer7, 100663302, 254);
                } else {
                    GapComposer gapComposer8 = (GapComposer) $composer7;
                    gapComposer8.V();
                }
                return Unit.a;
            case 7:
                ColumnScope DialogPreview2 = (ColumnScope) obj;
                Composer $composer8 = (Composer) obj2;
                int changed8 = ((Number) obj3).intValue();
                if (((GapComposer) $composer8).S(changed8 & 1, (changed8 & 17) != 16)) {
                    // Branches 7, 8, 9 and 11 to 13 share this shape: one TextKt.d call with a
                    // fixed literal, flag 6 and the same trailing constants as branches 4 and 5.
                    TextKt.d("Label", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (GapComposer) $composer8, 6, 0, 262142);
                } else {
                    GapComposer gapComposer9 = (GapComposer) $composer8;
                    gapComposer9.V();
                }
                return Unit.a;
            case 8:
                ColumnScope DialogPreview3 = (ColumnScope) obj;
                Composer $composer9 = (Composer) obj2;
                int changed9 = ((Number) obj3).intValue();
                if (((GapComposer) $composer9).S(changed9 & 1, (changed9 & 17) != 16)) {
                    TextKt.d("Title", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (GapComposer) $composer9, 6, 0, 262142);
                } else {
                    ((GapComposer) $composer9).V();
                }
                return Unit.a;
            case 9:
                ColumnScope DialogPreview4 = (ColumnScope) obj;
                Composer $composer10 = (Composer) obj2;
                int changed10 = ((Number) obj3).intValue();
                if (((GapComposer) $composer10).S(changed10 & 1, (changed10 & 17) != 16)) {
                    TextKt.d("Description", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (GapComposer) $composer10, 6, 0, 262142);
                } else {
                    GapComposer gapComposer10 = (GapComposer) $composer10;
                    gapComposer10.V();
                }
                return Unit.a;
            case 10:
                DialogScope Dialog = (DialogScope) obj;
                Composer $composer11 = (Composer) obj2;
                int changed11 = ((Number) obj3).intValue();
                // Same g step as branch 1, applied here to the DialogScope before the mask-19
                // test.
                if ((changed11 & 6) == 0) {
                    changed11 |= ((GapComposer) $composer11).g(Dialog) ? 4 : 2;
                }
                if (((GapComposer) $composer11).S(changed11 & 1, (changed11 & 19) != 18)) {
                    // Forwards bits 1 to 3 (mask 14) ORed with 3504, plus the dialog singletons d,
                    // e and f and a trailing 0.
                    DialogKt.DialogContent(Dialog, ComposableSingletons$DialogKt.d, ComposableSingletons$DialogKt.e, ComposableSingletons$DialogKt.f, (GapComposer) $composer11, (changed11 & 14) | 3504, 0);
                } else {
                    GapComposer gapComposer11 = (GapComposer) $composer11;
                    gapComposer11.V();
                }
                return Unit.a;
            case 11:
                ColumnScope Dialog2 = (ColumnScope) obj;
                Composer $composer12 = (Composer) obj2;
                int changed12 = ((Number) obj3).intValue();
                if (((GapComposer) $composer12).S(changed12 & 1, (changed12 & 17) != 16)) {
                    TextKt.d("NEW FEATURE", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (GapComposer) $composer12, 6, 0, 262142);
                } else {
                    GapComposer gapComposer12 = (GapComposer) $composer12;
                    gapComposer12.V();
                }
                return Unit.a;
            case 12:
                ColumnScope Dialog3 = (ColumnScope) obj;
                Composer $composer13 = (Composer) obj2;
                int changed13 = ((Number) obj3).intValue();
                if (((GapComposer) $composer13).S(changed13 & 1, (changed13 & 17) != 16)) {
                    TextKt.d("Stay notified on our reporting of the historic moon landing.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (GapComposer) $composer13, 6, 0, 262142);
                } else {
                    GapComposer gapComposer13 = (GapComposer) $composer13;
                    gapComposer13.V();
                }
                return Unit.a;
            case 13:
                ColumnScope Dialog4 = (ColumnScope) obj;
                Composer $composer14 = (Composer) obj2;
                int changed14 = ((Number) obj3).intValue();
                if (((GapComposer) $composer14).S(changed14 & 1, (changed14 & 17) != 16)) {
                    TextKt.d("Get live updates", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (GapComposer) $composer14, 6, 0, 262142);
                } else {
                    GapComposer gapComposer14 = (GapComposer) $composer14;
                    gapComposer14.V();
                }
                return Unit.a;
            case 14:
                RowScope Button7 = (RowScope) obj;
                Composer $composer15 = (Composer) obj2;
                int changed15 = ((Number) obj3).intValue();
                if ((changed15 & 6) == 0) {
                    changed15 |= ((GapComposer) $composer15).g(Button7) ? 4 : 2;
                }
                if (((GapComposer) $composer15).S(changed15 & 1, (changed15 & 19) != 18)) {
                    // Same as branch 1, except that the slot values g and h are taken from the
                    // dialog singletons.
                    ButtonUtilitiesKt.ButtonContent(Button7, ComposableSingletons$DialogKt.g, 0.0f, ComposableSingletons$DialogKt.h, (GapComposer) $composer15, (changed15 & 14) | 24960);
                } else {
                    GapComposer gapComposer15 = (GapComposer) $composer15;
                    gapComposer15.V();
                }
                return Unit.a;
            case 15:
                ColumnScope StandardButtonAdvancedDialogPreview = (ColumnScope) obj;
                Composer $composer16 = (Composer) obj2;
                int changed16 = ((Number) obj3).intValue();
                // Same shape as branches 0, 2 and 3: no content, and V only when S returns false.
                if (!((GapComposer) $composer16).S(changed16 & 1, (changed16 & 17) != 16)) {
                    GapComposer gapComposer16 = (GapComposer) $composer16;
                    gapComposer16.V();
                }
                return Unit.a;
            case 16:
                DialogThemeBuilder theme = (DialogThemeBuilder) obj;
                Composer $composer17 = (Composer) obj2;
                int changed17 = ((Number) obj3).intValue();
                if ((changed17 & 6) == 0) {
                    // Bit 3 (value 8) selects the check: g is used when the bit is clear and i
                    // when it is set, and either result ORs in 4 or 2. For example, changed = 8
                    // has bits 1 and 2 clear, so i(theme) decides between 12 and 10.
                    changed17 |= ((changed17 & 8) == 0 ? ((GapComposer) $composer17).g(theme) : ((GapComposer) $composer17).i(theme)) ? 4 : 2;
                }
                if (((GapComposer) $composer17).S(changed17 & 1, (changed17 & 19) != 18)) {
                    // The builder's fields change only on the S-true path; on the false path they
                    // keep whatever values they had.
                    theme.contentPadding = new Dp(16.0f);
                    theme.titleTypography = PlaybookTypographyTokens.displayTypography;
                    theme.bodyTypography = PlaybookTypographyTokens.bodyTypography;
                    // Plain reference assignment, so textColor points at the same
                    // PlaybookColor.palette object.
                    theme.textColor = PlaybookColor.palette;
                } else {
                    ((GapComposer) $composer17).V();
                }
                return Unit.a;
            case 17:
                ButtonThemeBuilder theme2 = (ButtonThemeBuilder) obj;
                Composer $composer18 = (Composer) obj2;
                int changed18 = ((Number) obj3).intValue();
                if ((changed18 & 6) == 0) {
                    // Same bit-3 choice between g and i as branch 16.
                    changed18 |= ((changed18 & 8) == 0 ? ((GapComposer) $composer18).g(theme2) : ((GapComposer) $composer18).i(theme2)) ? 4 : 2;
                }
                if (((GapComposer) $composer18).S(changed18 & 1, (changed18 & 19) != 18)) {
                    theme2.minHeight = new Dp(48.0f);
                    // borderWidth is set as a bare float, while minHeight is wrapped in Dp.
                    theme2.borderWidth = 0.0f;
                } else {
                    ((GapComposer) $composer18).V();
                }
                return Unit.a;
            case 18:
                TPLThemeBuilder theme3 = (TPLThemeBuilder) obj;
                Composer $composer19 = (Composer) obj2;
                int changed19 = ((Number) obj3).intValue();
                if ((changed19 & 6) == 0) {
                    changed19 |= ((changed19 & 8) == 0 ? ((GapComposer) $composer19).g(theme3) : ((GapComposer) $composer19).i(theme3)) ? 4 : 2;
                }
                if (((GapComposer) $composer19).S(changed19 & 1, (changed19 & 19) != 18)) {
                    // Shifting left by 3 and masking with 112 moves bits 1 to 3 into bits 4 to 6.
                    // For example, changed = 4 gives 32, which ORed with 70 yields 102; changed =
                    // 2 gives 16 and then 86.
                    int i = (changed19 << 3) & 112;
                    // dialogs runs before buttons, and both receive the same flag value. The
                    // lambdas a and b come from ComposableSingletons$FeatureAwarenessKt.
                    theme3.dialogs(ComposableSingletons$FeatureAwarenessKt.a, (Composer) $composer19, i | 70);
                    theme3.buttons(ComposableSingletons$FeatureAwarenessKt.b, (Composer) $composer19, i | 70);
                } else {
                    ((GapComposer) $composer19).V();
                }
                return Unit.a;
            case 19:
                AnimatedVisibilityScope gamesBottomNavigationBar = (AnimatedVisibilityScope) obj;
                Composer $composer20 = (Composer) obj2;
                ((Number) obj3).intValue();
                OfflineBannerKt.OfflineBanner($composer20, 0);
                return Unit.a;
            case 20:
                ButtonThemeBuilder theme4 = (ButtonThemeBuilder) obj;
                ((Number) obj3).intValue();
                theme4.shape = RoundedCornerShapeKt.a;
                return Unit.a;
            case 21:
                DialogThemeBuilder theme5 = (DialogThemeBuilder) obj;
                ((Number) obj3).intValue();
                theme5.titleTypography = PlaybookTypographyTokens.displayTypography;
                // Uses the same Alignment.Companion.n and TextAlign(3) pair as toast branch 24.
                theme5.horizontalAlignment = Alignment.Companion.n;
                theme5.textAlign = new TextAlign(3);
                // Only maxWidth is wrapped in ThemeProperty.Actual; the other sizes in this branch
                // are bare Dp values.
                theme5.maxWidth = new ThemeProperty.Actual(new Dp(536.0f));
                theme5.showShadow = false;
                theme5.cornerRadius = new Dp(16.0f);
                // One color value is computed here and passed as both TPLExtendedColor arguments.
                long color = ColorKt.b(0);
                theme5.backgroundColor = new TPLExtendedColor(color, color);
                // The int 0 widens to 0.0f for these Dp constructors, giving zero border,
                // elevation and divider sizes.
                theme5.borderWidth = new Dp(0);
                theme5.elevation = new Dp(0);
                theme5.dividerThickness = new Dp(0);
                return Unit.a;
            case 22:
                StoryListThemeBuilder theme6 = (StoryListThemeBuilder) obj;
                ((Number) obj3).intValue();
                // Each typography is a new TPLTypography.Total built from a size via TextUnitKt.e,
                // a font family, a weight and false. The sizes are 30 for the headline, 17 for the
                // summary, 19 for the section title and 20 for the byline.
                theme6.headlineTypography = new TPLTypography.Total(TextUnitKt.e(30), NYTFontFamily.display, FontWeight.x, false);
                theme6.summaryTypography = new TPLTypography.Total(TextUnitKt.e(17), NYTFontFamily.text, FontWeight.v, false);
                // palette is read once, and that same object is assigned to both headlineColor and
                // summaryColor.
                TPLExtendedColor palette = PlaybookColor.palette;
                theme6.headlineColor = palette;
                theme6.sectionTitleTypography = new TPLTypography.Total(TextUnitKt.e(19), NYTFontFamily.text, FontWeight.x, false);
                theme6.summaryColor = palette;
                // divider, and thumbnail below, get an Actual that wraps null rather than a null
                // field.
                theme6.divider = new ThemeProperty.Actual(null);
                theme6.topPadding = new Dp(0);
                theme6.bottomPadding = new Dp(0);
                theme6.itemSpacing = new Dp(12);
                theme6.startPadding = new Dp(0);
                theme6.horizontalPadding = new Dp(16);
                theme6.sectionSpacing = new Dp(12);
                theme6.thumbnail = new ThemeProperty.Actual(null);
                theme6.bylineTypography = new TPLTypography.Total(TextUnitKt.e(20), NYTFontFamily.body, FontWeight.v, false);
                theme6.bylineSpacing = new Dp(8);
                return Unit.a;
            case 23:
                TileThemeBuilder theme7 = (TileThemeBuilder) obj;
                ((Number) obj3).intValue();
                theme7.padding = new Dp(12.0f);
                // The label is the only Total in this branch built with true as its last argument.
                theme7.labelTypography = new TPLTypography.Total(TextUnitKt.e(11), NYTFontFamily.text, FontWeight.x, true);
                theme7.titleTypography = new TPLTypography.Total(TextUnitKt.e(18), NYTFontFamily.display, FontWeight.x, false);
                return Unit.a;
            case 24:
                ToastThemeBuilder theme8 = (ToastThemeBuilder) obj;
                ((Number) obj3).intValue();
                theme8.horizontalAlignment = Alignment.Companion.n;
                theme8.textAlign = new TextAlign(3);
                // The shape comes from the call RoundedCornerShapeKt.b(8.0f), whereas branch 20
                // assigns the field RoundedCornerShapeKt.a.
                theme8.shape = RoundedCornerShapeKt.b(8.0f);
                return Unit.a;
            case 25:
                TPLThemeBuilder theme9 = (TPLThemeBuilder) obj;
                Composer $composer21 = (Composer) obj2;
                int changed20 = ((Number) obj3).intValue();
                // Unlike branch 18, there is no g or i step and no S check, and 6 replaces 70. For
                // example, changed20 = 4 gives 32 | 6 = 38 for all five calls.
                int i3 = ((changed20 << 3) & 112) | 6;
                // The five builder calls run in this fixed order on every invocation; tiles and
                // toasts take no lambda argument.
                theme9.buttons(ComposableSingletons$GamesThemeKt.a, $composer21, i3);
                theme9.dialogs(ComposableSingletons$GamesThemeKt.b, $composer21, i3);
                theme9.storyLists(ComposableSingletons$GamesThemeKt.c, $composer21, i3);
                theme9.tiles($composer21, i3);
                theme9.toasts($composer21, i3);
                return Unit.a;
            case 26:
                RowScope Tab = (RowScope) obj;
                Composer $composer22 = (Composer) obj2;
                int changed21 = ((Number) obj3).intValue();
                // Branches 26 and 27 have the same shape as branch 0.
                if (!((GapComposer) $composer22).S(changed21 & 1, (changed21 & 17) != 16)) {
                    GapComposer gapComposer17 = (GapComposer) $composer22;
                    gapComposer17.V();
                }
                return Unit.a;
            case 27:
                RowScope Tab2 = (RowScope) obj;
                Composer $composer23 = (Composer) obj2;
                int changed22 = ((Number) obj3).intValue();
                if (!((GapComposer) $composer23).S(changed22 & 1, (changed22 & 17) != 16)) {
                    GapComposer gapComposer18 = (GapComposer) $composer23;
                    gapComposer18.V();
                }
                return Unit.a;
            case 28:
                RowScope Tab3 = (RowScope) obj;
                Composer $composer24 = (Composer) obj2;
                int changed23 = ((Number) obj3).intValue();
                if (((GapComposer) $composer24).S(changed23 & 1, (changed23 & 17) != 16)) {
                    GapComposer gapComposer19 = (GapComposer) $composer24;
                    // Typography and color are read from GamesTheme through the same composer
                    // before Text is called with flags 6 and 500.
                    com.peltador.games.designsystem.TextKt.Text("Friends", GamesTheme.getExtendedTypography(gapComposer19).label, null, GamesTheme.getExtendedColors(gapComposer19).text.primary, null, 0, false, 0, null, gapComposer19, 6, 500);
                } else {
                    GapComposer gapComposer20 = (GapComposer) $composer24;
                    gapComposer20.V();
                }
                return Unit.a;
            default:
                // Reached for selector 29 and any other unlisted value, negatives included.
                RowScope HomeTopAppBarTitle = (RowScope) obj;
                Composer $composer25 = (Composer) obj2;
                int changed24 = ((Number) obj3).intValue();
                if (((GapComposer) $composer25).S(changed24 & 1, (changed24 & 17) != 16)) {
                    // Emits two icons with content descriptions, separated by a spacer whose
                    // modifier comes from SizeKt.t with 12.0f.
                    IconKt.b(VectorResources_androidKt.b((GapComposer) $composer25, com.peltador.crossword.R.drawable.ic_unity_account_icon), "add friends", null, 0L, (GapComposer) $composer25, 48, 12);
                    SpacerKt.a((GapComposer) $composer25, SizeKt.t(Modifier.Companion.b, 12.0f));
                    IconKt.b(VectorResources_androidKt.b((GapComposer) $composer25, com.peltador.crossword.R.drawable.icon_settings), "settings", null, 0L, (GapComposer) $composer25, 48, 12);
                    // Returning inside the if means the V call below runs only when S returned
                    // false.
                    return Unit.a;
                }
                GapComposer gapComposer22 = (GapComposer) $composer25;
                gapComposer22.V();
                return Unit.a;
        }
    }
}
