/*
 * Renders the body of a puzzle welcome screen as a composable lambda that receives a constraints
 * scope, a composer and change bits. From the UI state it picks an optional bonus image and an
 * analytics page asset. It registers a page-tracking effect and a lifecycle callback built from
 * onShown. Then it emits a root column holding a back-button toolbar and a centred scrolling
 * column of icon, texts, play button, optional entitlement buttons and a metadata footer. Widths
 * and paddings switch once the available width reaches 600 dp. Callbacks live in composer slots
 * and are rebuilt only when their captured inputs change, and every opened group or node must be
 * closed in matching order.
 */
package com.peltador.games.features.welcomemoment;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScopeKt;
import com.peltador.games.common.BonusGameVariant;
import com.peltador.games.common.BonusVariants;
import com.peltador.games.common.BonusVariantsKt;
import com.peltador.games.common.CrosswordType;
import com.peltador.games.common.GamesReferringSourceData;
import com.peltador.games.common.PuzzleProgress;
import com.peltador.games.designsystem.Casing;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.components.puzzle.CrosswordPuzzleIconKt;
import com.peltador.games.designsystem.theme.ExtendedTypographyKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.designsystem.utils.OnLifecycleEventKt;
import com.peltador.games.featureflag.FeatureFlagCheckpoint;
import com.peltador.games.featureflag.GamesFeatures;
import com.peltador.games.integrations.et2.compose.GamesEventAsset;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ActionDispatcher;
import unnamed.CallbackDispatcher;
import unnamed.ComposeGroups;
import unnamed.ComposeSpacers;
import unnamed.CredentialApiBridge;
import unnamed.EventDispatcher;
import unnamed.Helpers;

/**
 * Carries every input the screen body reads; invoke is the Function3 entry point and takes the
 * BoxWithConstraintsScope, the Composer and an Integer of change bits, in that order.
 */
public final class PuzzleWelcomeContent implements Function3 {
    /**
     * Source of crossword type, progress, bonus variants, entitlement buttons, free-access date
     * and paywall state and config used during composition.
     */
    public final PuzzleWelcomeUiState uiState;
    public final GamesReferringSourceData referringSourceData;
    public final Function0 onShown;
    public final Function0 onBackClick;
    /**
     * Supplies the eyebrow, title, subtitle, description and primary call-to-action text, plus the
     * metadata read by the footer.
     */
    public final WelcomeContent welcomeContent;
    public final Function1 onPuzzleSelected;
    public final Function0 onSkip;
    public final Function0 onContinue;
    public final Function1 onEntitlementSelected;

    public PuzzleWelcomeContent(PuzzleWelcomeUiState uiState, GamesReferringSourceData referringSourceData,
            Function0 onShown, Function0 onBackClick, WelcomeContent welcomeContent, Function1 onPuzzleSelected,
            Function0 onSkip, Function0 onContinue, Function1 onEntitlementSelected) {
        this.uiState = uiState;
        this.referringSourceData = referringSourceData;
        this.onShown = onShown;
        this.onBackClick = onBackClick;
        this.welcomeContent = welcomeContent;
        this.onPuzzleSelected = onPuzzleSelected;
        this.onSkip = onSkip;
        this.onContinue = onContinue;
        this.onEntitlementSelected = onEntitlementSelected;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        PuzzleWelcomeUiState uiState = this.uiState;
        CrosswordType crosswordType = uiState.crosswordType;
        PuzzleProgress puzzleProgress = uiState.puzzleProgress;
        BonusVariants bonusVariants = uiState.bonusVariants;
        WelcomeContent welcomeContent = this.welcomeContent;
        WelcomeMetadata metadata = welcomeContent.metadata;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When bits 1 and 2 are both clear, the caller has not said whether the scope changed, so
        // the composer compares it: 4 marks it changed, 2 marks it the same.
        if ((changed & 6) == 0) {
            changed |= ((GapComposer) composer).g(scope) ? 4 : 2;
        }
        // shouldCompose is false only when the masked bits equal 18. For example changed = 18 or
        // 26 gives false, while 20 gives true. Bit 0 is passed separately to S as forceCompose.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceCompose = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(forceCompose, shouldCompose)) {
            BonusGameVariant.CrosswordVariant crosswordVariant = bonusVariants.crosswordVariant;
            int variantIndex;
            // A null variant becomes -1; otherwise the variant's ordinal is mapped through the
            // switch table to a branch number.
            if (crosswordVariant == null) {
                variantIndex = -1;
            } else {
                variantIndex = WelcomeScreenContentKt.WhenMappings.$SwitchMap$com$nytimes$games$common$CrosswordType[crosswordVariant.ordinal()];
            }
            Number bonusImage;
            // Branch 1 selects the mini bonus drawable, branches 2 to 4 the crossword bonus
            // drawable, and -1 or 5 select no image. Any other value goes to
            // throwNoWhenBranchMatched.
            if (variantIndex != -1) {
                if (variantIndex == 1) {
                    bonusImage = com.peltador.crossword.R.drawable.mini_bonus;
                } else if (variantIndex == 2 || variantIndex == 3 || variantIndex == 4) {
                    bonusImage = com.peltador.crossword.R.drawable.xword_bonus;
                } else {
                    if (variantIndex != 5) {
                        CredentialApiBridge.throwNoWhenBranchMatched();
                        return null;
                    }
                    bonusImage = null;
                }
            } else {
                bonusImage = null;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion.b;
            // Both branches open a group, each with its own key, and close it. This lets the
            // composer tell the image and no-image slot layouts apart when the variant changes
            // between recompositions.
            if (bonusImage == null) {
                gapComposer.b0(353620808);
                gapComposer.q(false);
            } else {
                gapComposer.b0(353620809);
                ImageKt.a(PainterResources_androidKt.a(bonusImage.intValue(), gapComposer, 0), null,
                        scope.d(modifierCompanion, Alignment.Companion.i), null, null, 0.0F, null, gapComposer, 56, 120);
                gapComposer.q(false);
            }
            // A non-null bonus key always wins. Otherwise crossword type ordinal 0, 1 or 2 selects
            // the crossword, midi or mini welcome page, and any other ordinal goes to
            // throwNoWhenBranchMatched.
            String bonusKey = BonusVariantsKt.bonusVariantKey(bonusVariants);
            GamesEventAsset asset;
            if (bonusKey != null) {
                asset = new GamesEventAsset.BonusPuzzlePage(bonusKey);
            } else {
                int ordinal = crosswordType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            CredentialApiBridge.throwNoWhenBranchMatched();
                            return null;
                        }
                        asset = GamesEventAsset.MiniWelcomePage.INSTANCE;
                    } else {
                        asset = GamesEventAsset.MidiWelcomePage.INSTANCE;
                    }
                } else {
                    asset = GamesEventAsset.CrosswordWelcomePage.INSTANCE;
                }
            }
            boolean assetChanged = gapComposer.i(asset);
            GamesReferringSourceData referringSourceData = this.referringSourceData;
            // The non-short-circuit | makes both comparisons run on every pass, so each consumes
            // its slot and later slot reads stay aligned.
            boolean pageEffectChanged = assetChanged | gapComposer.i(referringSourceData);
            Object pageEffect = gapComposer.P();
            Object emptyValue = Composer.Companion.a;
            // Composer.Companion.a is the empty-slot marker. The effect lambda is rebuilt and
            // stored with m0 on first composition or when the asset or referring source changed,
            // and otherwise the stored one is reused.
            if (pageEffectChanged || pageEffect == emptyValue) {
                pageEffect = new PuzzleWelcomeScreenKt$PuzzleWelcomeScreen$1$2$1(asset, referringSourceData, null);
                gapComposer.m0(pageEffect);
            }
            // The tracking scope is given both the asset and the cached effect, so a new asset
            // yields a new page effect.
            ET2CoroutineScopeKt.ET2CoroutineScope(asset, (Function2) pageEffect, gapComposer, 0);
            Function0 onShown = this.onShown;
            boolean onShownChanged = gapComposer.g(onShown);
            Object lifecycleCallback = gapComposer.P();
            // The same slot-caching rule applies to the lifecycle callback, which is rebuilt only
            // when onShown is a different instance.
            if (onShownChanged || lifecycleCallback == emptyValue) {
                lifecycleCallback = new EventDispatcher(24, onShown);
                gapComposer.m0(lifecycleCallback);
            }
            OnLifecycleEventKt.OnLifecycleEvent((Function2) lifecycleCallback, gapComposer, 0);
            boolean noEntitlementButtons = uiState.entitlementButtons.isEmpty();
            boolean completed = puzzleProgress instanceof PuzzleProgress.Completed;
            // Without entitlement buttons and with an unfinished puzzle the button is 155 by 48
            // dp. If buttons exist or the puzzle is completed, it is 200 by 48 dp.
            long buttonSize = noEntitlementButtons && !completed ? DpKt.a(155.0F, 48.0F) : DpKt.a(200.0F, 48.0F);
            // Compares the dimension that scope.a() reports against 600 dp. A value of 600 or more
            // gives 1, and 599 gives 0.
            int isWide = Dp.a(scope.a(), 600.0F) >= 0 ? 1 : 0;
            FillElement fillMaxSize = SizeKt.c;
            // The root column fills the available size and is padded by the window insets read
            // from the composer.
            Modifier rootModifier = WindowInsetsPaddingKt.c(fillMaxSize, WindowInsets_androidKt.a(gapComposer));
            ColumnMeasurePolicy rootPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0);
            int rootHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap rootLocals = gapComposer.m();
            Modifier rootMaterialized = ComposedModifierKt.d(gapComposer, rootModifier);
            ComposeUiNode.j.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // Node emission pattern repeated for every layout below: f0 starts a node, a new node
            // is made from the factory while inserting (S true), and an existing one is reused
            // otherwise. The Updater calls then apply measure policy, locals, key hash and
            // modifier.
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(gapComposer, rootPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.c(gapComposer, rootLocals, setLocals);
            Integer compositeKeyHash = rootHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            Updater.c(gapComposer, compositeKeyHash, setCompositeKeyHash);
            Function1 applyOnDeactivated = ComposeUiNode.Companion.h;
            Updater.b(gapComposer, applyOnDeactivated);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(gapComposer, rootMaterialized, setModifier);
            // The toolbar row spans the full width; the back icon is its only child.
            Modifier toolbarModifier = SizeKt.d(modifierCompanion, 1.0F);
            RowMeasurePolicy toolbarPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, gapComposer, 48);
            int toolbarHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap toolbarLocals = gapComposer.m();
            Modifier toolbarMaterialized = ComposedModifierKt.d(gapComposer, toolbarModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, toolbarPolicy, setMeasurePolicy);
            Updater.c(gapComposer, toolbarLocals, setLocals);
            Helpers.setCompositeKeyHash(toolbarHash, gapComposer, setCompositeKeyHash, gapComposer, applyOnDeactivated);
            Updater.c(gapComposer, toolbarMaterialized, setModifier);
            Modifier backPadding = PaddingKt.g(modifierCompanion, 16.0F);
            Function0 onBackClick = this.onBackClick;
            boolean onBackChanged = gapComposer.g(onBackClick);
            Object backClick = gapComposer.P();
            // The back click handler wraps onBackClick and is cached by the same empty-or-changed
            // rule as the other callbacks.
            if (onBackChanged || backClick == emptyValue) {
                backClick = new ActionDispatcher(12, onBackClick);
                gapComposer.m0(backClick);
            }
            // The icon carries 16 dp padding before becoming clickable, so the padded area also
            // receives taps.
            Modifier backModifier = ClickableKt.c(backPadding, false, null, null, (Function0) backClick, 15);
            IconKt.a(PainterResources_androidKt.a(com.peltador.crossword.R.drawable.ic_chevron_left, gapComposer, 0),
                    "back button", backModifier, 0L, gapComposer, 56, 8);
            // Closes the toolbar row so that the box that follows becomes its sibling inside the
            // root column.
            gapComposer.q(true);
            // The box fills the remaining size and aligns its single child, the scrolling column,
            // using Alignment.Companion.e.
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.e, false);
            int boxHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap boxLocals = gapComposer.m();
            Modifier boxMaterialized = ComposedModifierKt.d(gapComposer, fillMaxSize);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, boxPolicy, setMeasurePolicy);
            Updater.c(gapComposer, boxLocals, setLocals);
            Helpers.setCompositeKeyHash(boxHash, gapComposer, setCompositeKeyHash, gapComposer, applyOnDeactivated);
            Updater.c(gapComposer, boxMaterialized, setModifier);
            // Wide layouts cap the scrolling column's width
            Modifier scrollModifier = ScrollKt.d(isWide != 0 ? SizeKt.v(modifierCompanion, 0.0F, 348.0F, 1) : fillMaxSize,
                    ScrollKt.b(gapComposer), false, 14);
            // The same centring arrangement and horizontal alignment are reused for the details
            // column further down.
            Arrangement.HorizontalOrVertical centerArrangement = Arrangement.e;
            BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.n;
            ColumnMeasurePolicy scrollPolicy = ColumnKt.a(centerArrangement, centerHorizontally, gapComposer, 54);
            int scrollHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap scrollLocals = gapComposer.m();
            Modifier scrollMaterialized = ComposedModifierKt.d(gapComposer, scrollModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, scrollPolicy, setMeasurePolicy);
            Updater.c(gapComposer, scrollLocals, setLocals);
            Helpers.setCompositeKeyHash(scrollHash, gapComposer, setCompositeKeyHash, gapComposer, applyOnDeactivated);
            Updater.c(gapComposer, scrollMaterialized, setModifier);
            // The puzzle icon is 48 dp square and reflects both the progress and the crossword
            // type.
            CrosswordPuzzleIconKt.CrosswordPuzzleIcon(puzzleProgress, crosswordType, SizeKt.o(modifierCompanion, 48.0F), gapComposer, 384);
            WelcomeText eyebrow = welcomeContent.eyebrow;
            // The eyebrow is optional. When present it is preceded by a 12 dp spacer and drawn at
            // 18 sp in the primary text colour.
            if (eyebrow == null) {
                gapComposer.b0(1489780647);
                gapComposer.q(false);
            } else {
                ComposeGroups.startGroupHeightSpacer(gapComposer, 1489780648, modifierCompanion, 12.0F, gapComposer);
                AnnotatedString eyebrowString = WelcomeScreenContentKt.toAnnotatedString(eyebrow, gapComposer);
                long eyebrowFontSize = TextUnitKt.e(18);
                Casing casing = Casing.AllUpper;
                TextKt.AnnotatedText(eyebrowString, ExtendedTypographyKt.extendedTextStyle(eyebrowFontSize, 0.0, 0L, 6), null,
                        GamesTheme.getExtendedColors(gapComposer).text.primary,
                        new TextAlign(3), 0, false, 0, null, null, gapComposer, 0, 996);
                gapComposer.q(false);
            }
            // Fixed 16 dp gap between the icon or eyebrow and the title.
            SpacerKt.a(gapComposer, SizeKt.f(modifierCompanion, 16.0F));
            PuzzleWelcomeScreenKt.WelcomeTitle(welcomeContent.title, null, gapComposer, 0);
            // compactSpacing is also used below as the gap before the entitlement area when bonus
            // content is highlighted or a completed puzzle has bonus content.
            float compactSpacing = 8.0F;
            SpacerKt.a(gapComposer, SizeKt.f(modifierCompanion, 8.0F));
            // Horizontal padding of the details column depends on isWide, so narrow screens get
            // side margins that wide ones do not.
            Modifier detailsModifier = PaddingKt.f(fillMaxSize, isWide != 0 ? PaddingKt.a(3, 0.0F) : PaddingKt.a(2, 40.0F));
            ColumnMeasurePolicy detailsPolicy = ColumnKt.a(centerArrangement, centerHorizontally, gapComposer, 54);
            int detailsHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap detailsLocals = gapComposer.m();
            Modifier detailsMaterialized = ComposedModifierKt.d(gapComposer, detailsModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, detailsPolicy, setMeasurePolicy);
            Updater.c(gapComposer, detailsLocals, setLocals);
            Helpers.setCompositeKeyHash(detailsHash, gapComposer, setCompositeKeyHash, gapComposer, applyOnDeactivated);
            Updater.c(gapComposer, detailsMaterialized, setModifier);
            Modifier textModifier;
            // Wide layouts cap subtitle, description and date text at 300 dp wide; narrow layouts
            // leave them unconstrained inside the padded column.
            if (isWide != 0) {
                textModifier = SizeKt.v(modifierCompanion, 0.0F, 300.0F, 1);
            } else {
                textModifier = modifierCompanion;
            }
            WelcomeText subtitle = welcomeContent.subtitle;
            // The subtitle is optional. When present it is followed by a 16 dp spacer before the
            // description.
            if (subtitle == null) {
                gapComposer.b0(-1420633767);
                gapComposer.q(false);
            } else {
                gapComposer.b0(-1420633766);
                TextKt.AnnotatedText(WelcomeScreenContentKt.toAnnotatedString(subtitle, gapComposer),
                        GamesTheme.getExtendedTypography(gapComposer).body, textModifier,
                        GamesTheme.getExtendedColors(gapComposer).text.primary, new TextAlign(3), 0, false, 0, null, null,
                        gapComposer, 0, 992);
                ComposeSpacers.heightSpacerEndGroup(modifierCompanion, 16.0F, gapComposer, false);
            }
            PuzzleWelcomeScreenKt.WelcomeDescription(welcomeContent.description, textModifier, gapComposer, 0);
            LocalDate freeAccessDate = uiState.freeAccessDate;
            // Only when a free-access date is set is it formatted with the shared formatter and
            // passed as the single argument of the free-access string resource, after a 16 dp
            // spacer.
            if (freeAccessDate == null) {
                gapComposer.b0(-1419900338);
                gapComposer.q(false);
            } else {
                ComposeGroups.startGroupHeightSpacer(gapComposer, -1419900337, modifierCompanion, 16.0F, gapComposer);
                Object[] formatArgs = new Object[1];
                Object formatter = FreeAccessPromo.dateFormatter.getValue();
                formatArgs[0] = ((DateTimeFormatter) formatter).format(freeAccessDate);
                TextKt.Text(StringResources_androidKt.b(com.peltador.crossword.R.string.welcome_free_access_subtitle,
                        formatArgs, gapComposer), GamesTheme.getExtendedTypography(gapComposer).caption, textModifier,
                        GamesTheme.getExtendedColors(gapComposer).text.primary,
                        new TextAlign(3), 0, false, 0, null, gapComposer, 0, 480);
                gapComposer.q(false);
            }
            SpacerKt.a(gapComposer, SizeKt.f(modifierCompanion, 32.0F));
            // The play button's width and height both come from buttonSize, so it follows the
            // entitlement and completion rule above.
            Modifier buttonModifier = SizeKt.h(SizeKt.t(modifierCompanion, DpSize.b(buttonSize)), DpSize.a(buttonSize), 0.0F, 2);
            // Only the plain text of the annotated call-to-action is used as the button label.
            String buttonLabel = WelcomeScreenContentKt.toAnnotatedString(welcomeContent.primaryCtaText, gapComposer).c;
            Function1 onPuzzleSelected = this.onPuzzleSelected;
            // The click handler captures both onPuzzleSelected and uiState, so it is rebuilt when
            // either changes.
            boolean buttonClickChanged = gapComposer.g(onPuzzleSelected) | gapComposer.i(uiState);
            Object buttonClick = gapComposer.P();
            if (buttonClickChanged || buttonClick == emptyValue) {
                buttonClick = new CallbackDispatcher(onPuzzleSelected, 22, uiState);
                gapComposer.m0(buttonClick);
            }
            PuzzleWelcomeScreenKt.PlayButton(0, gapComposer, buttonModifier, buttonLabel, (Function0) buttonClick);
            ArrayList checkpoints = FeatureFlagCheckpoint.checkpoints;
            int bonusEnabled;
            // Bonus content counts as enabled only when the BonusContent feature is on and a
            // crossword variant exists.
            if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.BonusContent) && bonusVariants.crosswordVariant != null) {
                bonusEnabled = 1;
            } else {
                bonusEnabled = 0;
            }
            int bonusHighlighted;
            // Highlighting requires bonus content to be enabled and the variants to request
            // highlighting.
            if (bonusEnabled != 0 && bonusVariants.bonusHighlighted) {
                bonusHighlighted = 1;
            } else {
                bonusHighlighted = 0;
            }
            // The gap is 8 dp when highlighted or when bonus is enabled and the puzzle completed.
            // Otherwise it is 20 dp with entitlement buttons and 24 dp without. For example, not
            // highlighted, bonus disabled and buttons present gives 20.
            SpacerKt.a(gapComposer, SizeKt.f(modifierCompanion,
                    bonusHighlighted == 0 && (bonusEnabled == 0 || !completed) ? !noEntitlementButtons ? 20.0F : 24.0F : compactSpacing));
            // The entitlement buttons receive the same buttonSize as the play button and are
            // followed by a 24 dp spacer.
            if (!noEntitlementButtons) {
                gapComposer.b0(-1417913609);
                PuzzleWelcomeScreenKt.EntitlementButtons(null, uiState.entitlementButtons, puzzleProgress, buttonSize,
                        uiState.paywallState, uiState.paywallConfig, onSkip, this.onContinue, onEntitlementSelected,
                        onBackClick, gapComposer, 0);
                ComposeSpacers.heightSpacerEndGroup(modifierCompanion, 24.0F, gapComposer, false);
            } else {
                gapComposer.b0(-1417096759);
                gapComposer.q(false);
            }
            // The headline is shown only when bonus content is not highlighted, and then only if
            // the metadata has one, followed by a 2 dp spacer.
            if (bonusHighlighted == 0) {
                gapComposer.b0(-322803651);
                WelcomeText headline = metadata.headline;
                if (headline == null) {
                    gapComposer.b0(-1416978588);
                    gapComposer.q(false);
                } else {
                    gapComposer.b0(-1416978587);
                    TextKt.AnnotatedText(WelcomeScreenContentKt.toAnnotatedString(headline, gapComposer),
                            GamesTheme.getExtendedTypography(gapComposer).footnote, null,
                            GamesTheme.getExtendedColors(gapComposer).text.primary, new TextAlign(3), 0, false, 0, null,
                            null, gapComposer, 0, 996);
                    ComposeSpacers.heightSpacerEndGroup(modifierCompanion, 2.0F, gapComposer, false);
                }
                gapComposer.q(false);
            } else {
                gapComposer.b0(-1416487671);
                gapComposer.q(false);
            }
            // Both footer branches resolve the primary and secondary detail to plain text or null
            // the same way. They differ only in the footer composable and the group keys.
            if (bonusEnabled != 0) {
                gapComposer.b0(-1416434196);
                WelcomeText primaryDetail = metadata.primaryDetail;
                AnnotatedString primaryString;
                if (primaryDetail == null) {
                    gapComposer.b0(-1416317761);
                    gapComposer.q(false);
                    primaryString = null;
                } else {
                    gapComposer.b0(-322782334);
                    primaryString = WelcomeScreenContentKt.toAnnotatedString(primaryDetail, gapComposer);
                    gapComposer.q(false);
                }
                String primaryText = primaryString != null ? primaryString.c : null;
                WelcomeText secondaryDetail = metadata.secondaryDetail;
                AnnotatedString secondaryString;
                if (secondaryDetail == null) {
                    gapComposer.b0(-1416231457);
                    gapComposer.q(false);
                    secondaryString = null;
                } else {
                    gapComposer.b0(-322779550);
                    secondaryString = WelcomeScreenContentKt.toAnnotatedString(secondaryDetail, gapComposer);
                    gapComposer.q(false);
                }
                PuzzleWelcomeScreenKt.BonusMetadataFooter(0, gapComposer, null, primaryText,
                        secondaryString != null ? secondaryString.c : null);
                gapComposer.q(false);
            } else {
                gapComposer.b0(-1416145586);
                WelcomeText primaryDetail = metadata.primaryDetail;
                AnnotatedString primaryString;
                if (primaryDetail == null) {
                    gapComposer.b0(-1416031073);
                    gapComposer.q(false);
                    primaryString = null;
                } else {
                    gapComposer.b0(-322773086);
                    primaryString = WelcomeScreenContentKt.toAnnotatedString(primaryDetail, gapComposer);
                    gapComposer.q(false);
                }
                String primaryText = primaryString != null ? primaryString.c : null;
                WelcomeText secondaryDetail = metadata.secondaryDetail;
                AnnotatedString secondaryString;
                if (secondaryDetail == null) {
                    gapComposer.b0(-1415944769);
                    gapComposer.q(false);
                    secondaryString = null;
                } else {
                    gapComposer.b0(-322770302);
                    secondaryString = WelcomeScreenContentKt.toAnnotatedString(secondaryDetail, gapComposer);
                    gapComposer.q(false);
                }
                PuzzleWelcomeScreenKt.MetadataFooter(0, gapComposer, null, primaryText,
                        secondaryString != null ? secondaryString.c : null);
                gapComposer.q(false);
            }
            // These four closes end the details column, the scrolling column, the box and the root
            // column, innermost first.
            gapComposer.q(true);
            gapComposer.q(true);
            gapComposer.q(true);
            gapComposer.q(true);
        } else {
            // When skipping, V leaves the previously composed content in place.
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
