/*
 * Lays out the paywall screen body inside a BoxWithConstraints scope as nested Compose column
 * nodes. The outer column scrolls and wraps an inner padded column that takes the box's height
 * value. The inner column holds a Rive animation, a column with the title and body text, and a
 * column with the subscribe button and an optional secondary button. Every column node goes
 * through the same call sequence: f0, then l with the node factory or p0, then the Updater setters
 * for measure policy, local map, key hash, init and modifier, before its children are emitted. The
 * body text is a formatted string in which the variant's highlight phrase is set in bold when
 * found, and isCompact and isWide choose sizes and padding.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnitKt;

import app.rive.runtime.kotlin.core.Fit;

import com.peltador.games.common.BonusGameVariant;
import com.peltador.games.core.bonuspaywall.ComposableSingletons$BonusPuzzlePaywallScreenKt;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.NytTextStyleKt;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.animations.RiveAnimationKt;
import com.peltador.games.designsystem.theme.GamesTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Content of the paywall screen's BoxWithConstraints: animation, title, body text with the
 * highlighted variant phrase, the subscribe button and an optional secondary button.
 */
public final class BonusPaywallScreenBody implements Function3 {
    /**
     * Chooses the compact padding, a 25 rather than 14 title-to-body gap, 22 rather than 26 sp
     * body text, and no side padding on the body.
     */
    public final boolean isCompact;
    /**
     * A DpSize packed into a long; both halves feed the animation's size modifier.
     */
    public final long riveSize;
    public final int riveResId;
    public final BonusGameVariant.CrosswordVariant variant;
    /**
     * Read only when not compact, where it picks 150 rather than 80 for the body's PaddingKt.i
     * padding.
     */
    public final boolean isWide;
    public final Function0 onSubscribe;
    /**
     * When false, the secondary button is not emitted and onSecondary is never attached to
     * anything.
     */
    public final boolean showSecondary;
    public final Function0 onSecondary;
    /**
     * Passed into ButtonLabelContent (kind 0) to form the subscribe button's label.
     */
    public final String subscribeLabel;

    public BonusPaywallScreenBody(boolean z, long j, int i,
                 BonusGameVariant.CrosswordVariant crosswordVariant, boolean z2,
                 Function0 function0, boolean z3, Function0 function02,
                 String str) {
        this.isCompact = z;
        this.riveSize = j;
        this.riveResId = i;
        this.variant = crosswordVariant;
        this.isWide = z2;
        this.onSubscribe = function0;
        this.showSecondary = z3;
        this.onSecondary = function02;
        this.subscribeLabel = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When the 6 bits are zero the caller gave no change information for the scope, so g on
        // the scope decides whether 4 or 2 is or-ed in before the skip check.
        if ((intValue & 6) == 0) {
            intValue |= ((GapComposer) composer).g(BoxWithConstraints) ? 4 : 2;
        }
        GapComposer gapComposer = (GapComposer) composer;
        // Under the 19 mask only the value 18 makes the second argument false; for example 18
        // gives false and 22 (18 with 4) gives true. When S returns false, V runs and none of the
        // layout below is emitted.
        if (gapComposer.S(intValue & 1, (intValue & 19) != 18)) {
            // The height value is read from the scope before any node is emitted and later goes
            // into fillModifier, so the inner column is sized from the box's constraint while the
            // outer column handles scrolling.
            float minHeight = BoxWithConstraints.c();
            Modifier scrollModifier = ScrollKt.d(SizeKt.c, ScrollKt.b(gapComposer), false, 14);
            ColumnMeasurePolicy scrollPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0);
            // The key hash is read from T again for each nested node (hashCode2 to hashCode4)
            // rather than reused from here.
            int hashCode = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.m();
            Modifier scrollColumnModifier = ComposedModifierKt.d(gapComposer, scrollModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            // The S field picks between l with the node factory and p0, and both paths then run
            // the same setter calls.
            if (gapComposer.S) {
                gapComposer.l(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            // These setter functions are kept in locals and reused for all four column nodes, so
            // each column sets its properties in the same order.
            Updater.c(gapComposer, scrollPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.c(gapComposer, localMap, setLocalMap);
            Integer valueOf = Integer.valueOf(hashCode);
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.c(gapComposer, valueOf, setKeyHash);
            Function1 initNode = ComposeUiNode.Companion.h;
            Updater.b(gapComposer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(gapComposer, scrollColumnModifier, setModifier);
            Modifier.Companion modifier = Modifier.Companion.b;
            Modifier fillModifier = SizeKt.h(SizeKt.d(modifier, 1.0f), minHeight, 0.0f, 2);
            boolean isCompact = this.isCompact;
            // PaddingValuesImpl takes start, top, end and bottom: compact uses 43 at the sides, 37
            // on top and 36 at the bottom, and the regular layout uses 62 at the sides and 40 top
            // and bottom.
            Modifier paddedModifier = PaddingKt.f(fillModifier,
                    isCompact ? new PaddingValuesImpl(43.0f, 37.0f, 43.0f, 36.0f)
                    : new PaddingValuesImpl(62.0f, 40.0f, 62.0f, 40.0f));
            // A 25 gap separates the animation, the text column and the button column.
            Arrangement.SpacedAligned contentArrangement = Arrangement.h(25.0f, Alignment.Companion.k);
            BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
            ColumnMeasurePolicy contentPolicy = ColumnKt.a(contentArrangement, horizontal, gapComposer, 54);
            int hashCode2 = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap2 = gapComposer.m();
            Modifier contentModifier = ComposedModifierKt.d(gapComposer, paddedModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, contentPolicy, setMeasurePolicy);
            Updater.c(gapComposer, localMap2, setLocalMap);
            // Helpers.updateComposer receives the same key-hash setter and init function that the
            // outer column applied with separate Updater calls.
            Helpers.updateComposer(hashCode2, gapComposer, setKeyHash, gapComposer, initNode);
            Updater.c(gapComposer, contentModifier, setModifier);
            // The animation comes from riveResId with Fit.CONTAIN and is sized from riveSize.
            RiveAnimationKt.a(SizeKt.q(modifier, DpSize.b(this.riveSize), DpSize.a(this.riveSize)), this.riveResId, null, null, Fit.CONTAIN, false, true, false, null, null, null, gapComposer, 1597440, 1964);
            // The gap between the title and the body is 25 in compact mode and 14 otherwise.
            ColumnMeasurePolicy textPolicy = ColumnKt.a(Arrangement.f(isCompact ? 25.0f : 14.0f), horizontal, gapComposer, 48);
            int hashCode3 = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap3 = gapComposer.m();
            Modifier textColumnModifier = ComposedModifierKt.d(gapComposer, modifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, textPolicy, setMeasurePolicy);
            Updater.c(gapComposer, localMap3, setLocalMap);
            Helpers.updateComposer(hashCode3, gapComposer, setKeyHash, gapComposer, initNode);
            Updater.c(gapComposer, textColumnModifier, setModifier);
            // The title uses the theme's T style at 38 sp and theme colour d, which the body and
            // the secondary button also use.
            TextKt.a(StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.bonus_paywall_title), NytTextStyleKt.d(GamesTheme.e(gapComposer).T, TextUnitKt.e(38)), null, GamesTheme.d(gapComposer).d, new TextAlign(3), 0, false, 0, null, gapComposer, 0, 484);
            int highlightResId;
            // Picks the highlight phrase by variant ordinal; ordinals 0 and 2 share the monthly
            // phrase, and any ordinal outside 0 to 4 goes to WhenErrors.noBranchMatched.
            switch (this.variant.ordinal()) {
                case 0:
                    highlightResId = com.peltador.crossword.R.string.bonus_paywall_body_highlight_monthly;
                    break;
                case 1:
                    highlightResId = com.peltador.crossword.R.string.bonus_paywall_body_highlight_crossword;
                    break;
                case 2:
                    highlightResId = com.peltador.crossword.R.string.bonus_paywall_body_highlight_monthly;
                    break;
                case 3:
                    highlightResId = com.peltador.crossword.R.string.bonus_paywall_body_highlight_midi;
                    break;
                case 4:
                    highlightResId = com.peltador.crossword.R.string.bonus_paywall_body_highlight_easy_mode;
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return null;
            }
            Object[] formatArgs = new Object[1];
            String highlight = StringResources_androidKt.c(gapComposer, highlightResId);
            formatArgs[0] = highlight;
            // The phrase is formatted into the body and then searched for in the result, so the
            // bold span covers the inserted text whenever the search finds it.
            String bodyText = StringResources_androidKt.b(com.peltador.crossword.R.string.bonus_paywall_body, formatArgs, gapComposer);
            int highlightIndex = StringsKt.v(bodyText, highlight, 0, false, 6);
            AnnotatedString annotatedString;
            // A negative index means the phrase was not found in the formatted body, and the text
            // is shown without any bold.
            if (highlightIndex < 0) {
                annotatedString = new AnnotatedString(bodyText);
            } else {
                // Bold the highlighted phrase inside the body text.
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                // Example: with body "Get X now" and highlight "X" at index 4, this passes "Get ",
                // then "X" within the bold style, then substring(5), which is " now".
                builder.h(bodyText.substring(0, highlightIndex));
                int styleIndex = builder.m(new SpanStyle(0L, 0L, FontWeight.x, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 65531));
                // The try/finally makes j run with the index from m even when the call in between
                // throws.
                try {
                    builder.h(highlight);
                } finally {
                    builder.j(styleIndex);
                }
                builder.h(bodyText.substring(highlight.length() + highlightIndex));
                annotatedString = builder.n();
            }
            Modifier bodyModifier;
            // Compact mode leaves the body unpadded, and otherwise PaddingKt.i gets 150 when wide
            // or 80 when not.
            if (isCompact) {
                bodyModifier = modifier;
            } else {
                bodyModifier = this.isWide ? PaddingKt.i(modifier, 150.0f, 0.0f, 2) : PaddingKt.i(modifier, 80.0f, 0.0f, 2);
            }
            NytTextStyle bodyStyle;
            // The body uses the theme's U style at 22 sp compact or 26 sp otherwise, and each
            // branch calls b0 with its own key and then q(false).
            if (isCompact) {
                gapComposer.b0(851348113);
                bodyStyle = NytTextStyleKt.d(GamesTheme.e(gapComposer).U, TextUnitKt.e(22));
                gapComposer.q(false);
            } else {
                gapComposer.b0(851496913);
                bodyStyle = NytTextStyleKt.d(GamesTheme.e(gapComposer).U, TextUnitKt.e(26));
                gapComposer.q(false);
            }
            TextKt.b(annotatedString, bodyStyle, bodyModifier, GamesTheme.d(gapComposer).d, new TextAlign(3), 0, false, 0, null, null, gapComposer, 0, 992);
            gapComposer.q(true);
            // An 8 gap separates the subscribe and secondary buttons.
            ColumnMeasurePolicy buttonPolicy = ColumnKt.a(Arrangement.f(8.0f), horizontal, gapComposer, 54);
            int hashCode4 = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap4 = gapComposer.m();
            Modifier buttonColumnModifier = ComposedModifierKt.d(gapComposer, modifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, buttonPolicy, setMeasurePolicy);
            Updater.c(gapComposer, localMap4, setLocalMap);
            Helpers.updateComposer(hashCode4, gapComposer, setKeyHash, gapComposer, initNode);
            Updater.c(gapComposer, buttonColumnModifier, setModifier);
            PaddingValuesImpl paddingValuesImpl = ButtonDefaults.a;
            // The subscribe button takes theme colours k and j, while the secondary button below
            // takes colours from GamesTheme.a and theme colour d.
            ButtonColors subscribeColors = ButtonDefaults.a(GamesTheme.d(gapComposer).k, GamesTheme.d(gapComposer).j, 0L, 0L, gapComposer, 0, 12);
            RoundedCornerShape roundedCornerShape = GamesTheme.b(gapComposer).c;
            PaddingValuesImpl subscribePadding = PaddingKt.a(2, 16.0f);
            // Both buttons get the same size modifiers (170 and 44), shape and padding, so they
            // match in the button column.
            Modifier subscribeModifier = SizeKt.f(SizeKt.t(modifier, 170.0f), 44.0f);
            ComposableLambdaImpl composableLambdaImpl = ComposableLambdaKt.b(2113422906, new ButtonLabelContent(this.subscribeLabel, 0), gapComposer);
            ButtonKt.a(this.onSubscribe, subscribeModifier, false, null, null, roundedCornerShape, null, subscribeColors, subscribePadding, composableLambdaImpl, gapComposer, 905994288, 76);
            // The false branch still calls b0, with its own key, and then q(false), so the call
            // sequence has the same shape whichever branch runs.
            if (this.showSecondary) {
                gapComposer.b0(1033217291);
                ButtonColors secondaryColors = ButtonDefaults.a(GamesTheme.a(gapComposer).c.g, GamesTheme.d(gapComposer).d, 0L, 0L, gapComposer, 0, 12);
                RoundedCornerShape roundedCornerShape2 = GamesTheme.b(gapComposer).c;
                PaddingValuesImpl secondaryPadding = PaddingKt.a(2, 16.0f);
                // The secondary button is the only one with a border: 1 wide in theme colour d.
                BorderStroke border = BorderStrokeKt.a(GamesTheme.d(gapComposer).d, 1.0f);
                Modifier secondaryModifier = SizeKt.f(SizeKt.t(modifier, 170.0f), 44.0f);
                ButtonKt.a(this.onSecondary, secondaryModifier, false, null, null, roundedCornerShape2, border, secondaryColors, secondaryPadding, ComposableSingletons$BonusPuzzlePaywallScreenKt.secondaryButtonContent, gapComposer, 905994288, 12);
                gapComposer.q(false);
            } else {
                gapComposer.b0(1034585848);
                gapComposer.q(false);
            }
            AtomicCasUtils.setComposerFlags(gapComposer, true, true, true);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
