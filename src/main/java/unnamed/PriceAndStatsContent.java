/*
 * Renders one of two composable bodies chosen by a variant flag fixed at construction. Each
 * constructor packs its arguments into the same shared Object and Function fields, and invoke
 * casts them back by variant, so a field only means something under the variant that filled it.
 * Variant 0 builds the price text, a subtitle and two buttons, and can skip its whole body
 * depending on the flags it is given. Variant 1 opens a layout node, fills it with an optional
 * badges section and a stats distribution view whose color and title follow the game, then closes
 * the node.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.growthui.common.components.NYTButtonKt;
import com.peltador.android.growthui.common.components.utils.PricingFormatterKt;
import com.peltador.android.growthui.common.models.config.SubscriptionPrice;
import com.peltador.android.tpl.TPLColor;
import com.peltador.android.tpl.TPLTypographySizeHelpersKt;
import com.peltador.android.tpl.button.StandardButtonKt;
import com.peltador.android.tpl.typography.TPLTypographyKt;
import com.peltador.games.common.BadgesGameType;
import com.peltador.games.common.Game;
import com.peltador.games.designsystem.models.GameKt;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.me.components.BadgesSectionKt;
import com.peltador.games.features.me.components.distribution.StatsDistributionKt;
import com.peltador.games.features.me.models.GameBadges;
import com.peltador.games.features.me.models.StatsDistribution;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Variant 0 renders the subscription price card; any other variant renders the badges and stats column.
public final class PriceAndStatsContent implements Function3 {
    /**
     * Set to 0 by the price constructor and 1 by the badges constructor; invoke treats any value
     * other than 0 as the badges layout.
     */
    public final int variant;
    /**
     * Holds a String description under variant 0 and a GameBadges state under variant 1; the casts
     * in invoke rely on the pairing made by the constructors.
     */
    public final Object descriptionOrBadges;
    public final Object buttonTextOrGame;
    public final Object secondaryTextOrSizeClass;
    /**
     * The one slot with the same type in both variants: the primary button click under variant 0,
     * the action handed to BadgesSection under variant 1.
     */
    public final Function0 primaryAction;
    /**
     * A SubscriptionPrice under variant 0 and the Function1 badge click callback under variant 1.
     */
    public final Object priceOrBadgeClick;
    public final Object styleOrDistribution;
    /**
     * Typed as the common Function supertype because it carries a Function0 secondary click under
     * variant 0 and a Function1 distribution callback under variant 1.
     */
    public final Function secondaryAction;

    public PriceAndStatsContent(String description, SubscriptionPrice price, SpanStyle style, Function0 onButtonClick,
            String buttonText, Function0 onSecondaryClick, String secondaryText) {
        variant = 0;
        this.descriptionOrBadges = description;
        this.priceOrBadgeClick = price;
        this.styleOrDistribution = style;
        this.primaryAction = onButtonClick;
        this.buttonTextOrGame = buttonText;
        this.secondaryAction = onSecondaryClick;
        this.secondaryTextOrSizeClass = secondaryText;
    }

    public PriceAndStatsContent(GameBadges badges, Game game, WindowSizeClass windowSizeClass, Function0 onBadgesAction,
            Function1 onBadgeClick, StatsDistribution distribution, Function1 onDistributionAction) {
        variant = 1;
        this.descriptionOrBadges = badges;
        this.buttonTextOrGame = game;
        this.secondaryTextOrSizeClass = windowSizeClass;
        this.primaryAction = onBadgesAction;
        this.priceOrBadgeClick = onBadgeClick;
        this.styleOrDistribution = distribution;
        this.secondaryAction = onDistributionAction;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        // Compared with what P() returns; when the two match, a new lambda is built and handed to
        // m0 instead of reusing the returned object.
        Object empty = Composer.Companion.a;
        Function secondaryAction = this.secondaryAction;
        Object styleOrDistribution = this.styleOrDistribution;
        Object priceOrBadgeClick = this.priceOrBadgeClick;
        Object secondaryTextOrSizeClass = this.secondaryTextOrSizeClass;
        Object buttonTextOrGame = this.buttonTextOrGame;
        Object descriptionOrBadges = this.descriptionOrBadges;
        switch (variant) {
            case 0:
                {
                    String description = (String) descriptionOrBadges;
                    SubscriptionPrice price = (SubscriptionPrice) priceOrBadgeClick;
                    SpanStyle style = (SpanStyle) styleOrDistribution;
                    String buttonText = (String) buttonTextOrGame;
                    Function0 onSecondaryClick = (Function0) secondaryAction;
                    String secondaryText = (String) secondaryTextOrSizeClass;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // Bits 0 and 4 of changed decide this: 16 (only bit 4 set) gives false, while
                    // 0 or 17 gives true, and the result goes to S together with bit 0.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    GapComposer gapComposer = (GapComposer) composer;
                    // When S returns false nothing below is emitted and the else branch calls V()
                    // instead.
                    if (gapComposer.S(changed & 1, shouldCompose)) {
                        Modifier.Companion companion = Modifier.Companion.b;
                        // SizeKt.t with 300 and PaddingKt.i with 12 give the price text its
                        // bounds; the subtitle rebuilds the same chain, so both texts get
                        // identical bounds.
                        Modifier modifier = PaddingKt.i(SizeKt.t(companion, 300.0F), 12.0F, 0.0F, 2);
                        // The semantics lambda is rebuilt only when g reports a change in
                        // description or P() yields the empty marker; otherwise the object P()
                        // returned is used as is.
                        boolean descriptionChanged = gapComposer.g(description);
                        Object semantics = gapComposer.P();
                        if (descriptionChanged || semantics == empty) {
                            semantics = new StringDispatchLambda(description, 27);
                            gapComposer.m0(semantics);
                        }
                        // Only the price text gets this semantics lambda, attached with the
                        // boolean argument false; the subtitle has none.
                        Modifier priceModifier = SemanticsModifierKt.b(modifier, false, (Function1) semantics);
                        // buildPriceText receives style itself and a copy of it recolored with
                        // paletteBlueLight.
                        AnnotatedString priceText = PricingFormatterKt.buildPriceText(price, style,
                                SpanStyle.a(style, TPLColor.paletteBlueLight.color(gapComposer), null, null, 65534),
                                gapComposer, 1);
                        // Headline size 26 for the price, against body size 12 for the subtitle
                        // below.
                        TextStyle priceStyle = TPLTypographyKt.toTextStyle(
                                TPLTypographySizeHelpersKt.headlineSize(TextUnitKt.e(26)), gapComposer);
                        // TextAlign(3) is used here and for the subtitle, so both lines share one
                        // alignment.
                        TextKt.e(priceText, priceModifier, 0L, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null,
                                null, priceStyle, gapComposer, 0, 0, 261116);
                        // Spacer sizes: 4 after the price, 28 after the subtitle, 12 between the
                        // two buttons.
                        SpacerKt.a(gapComposer, SizeKt.o(companion, 4.0F));
                        Modifier subtitleModifier = PaddingKt.i(SizeKt.t(companion, 300.0F), 12.0F, 0.0F, 2);
                        // The subtitle text comes from the price alone, while its color is
                        // paletteBlueMid rather than anything from style.
                        String subtitle = PricingFormatterKt.buildPriceSubtitle(price);
                        TextStyle subtitleStyle = TextStyle.a(TPLTypographyKt.toTextStyle(
                                TPLTypographySizeHelpersKt.bodySize(TextUnitKt.e(12)), gapComposer),
                                TPLColor.paletteBlueMid.color(gapComposer), 0L, null, null, null, 0L, 0L, null, null,
                                16777214);
                        TextKt.d(subtitle, subtitleModifier, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0,
                                0, null, subtitleStyle, gapComposer, 0, 0, 130044);
                        SpacerKt.a(gapComposer, SizeKt.o(companion, 28.0F));
                        // Both buttons get SizeKt.d with 1.0; this one shows buttonText and calls
                        // primaryAction.
                        NYTButtonKt.NYTButton(6, gapComposer, SizeKt.d(companion, 1.0F), buttonText, this.primaryAction);
                        SpacerKt.a(gapComposer, SizeKt.o(companion, 12.0F));
                        // The secondary label is a composable lambda wrapping secondaryText,
                        // created by ComposableLambdaKt.b under a fixed key; the click is the
                        // Function0 cast from secondaryAction.
                        StandardButtonKt.StandardButton(onSecondaryClick, SizeKt.d(companion, 1.0F), null, false, null,
                                null, false, null, false,
                                ComposableLambdaKt.b(350411223, new TextSlotContent(secondaryText, 17), gapComposer),
                                gapComposer, 48, 1020);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    GameBadges badges = (GameBadges) descriptionOrBadges;
                    Game game = (Game) buttonTextOrGame;
                    WindowSizeClass windowSizeClass = (WindowSizeClass) secondaryTextOrSizeClass;
                    Function1 onBadgeClick = (Function1) priceOrBadgeClick;
                    StatsDistribution distribution = (StatsDistribution) styleOrDistribution;
                    Function1 onDistributionAction = (Function1) secondaryAction;
                    Composer composer = (Composer) o1;
                    // The column node is opened by hand: ColumnKt.a gives the measure policy, the
                    // key hash, locals and modifier are gathered, and the node is started and
                    // filled through Updater before any child is emitted.
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    GapComposer gapComposer = (GapComposer) composer;
                    // Long.hashCode folds the 64-bit T value into the int that Updater.c later
                    // writes with Companion.g.
                    int compositeKeyHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap localMap = gapComposer.m();
                    Modifier.Companion companion = Modifier.Companion.b;
                    Modifier modifier = ComposedModifierKt.d(composer, companion);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // Matched by the q(true) just before returning; every badge, color and title
                    // group opened in between is closed before that.
                    gapComposer.f0();
                    // With the S flag set the node is created through l with the factory;
                    // otherwise p0 is called instead.
                    if (gapComposer.S) {
                        gapComposer.l(nodeFactory);
                    } else {
                        gapComposer.p0();
                    }
                    // The five Updater calls run in a fixed order: measure policy, composition
                    // locals, key hash, the Companion.h step, then the modifier.
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                    // Available, Error and Loading all show the badges section; NotSupported emits
                    // an empty group, and any other state throws from
                    // ComposeBranchErrors.noBranchMatched.
                    if (!(badges instanceof GameBadges.Available) && !badges.equals(GameBadges.Error.INSTANCE)
                            && !badges.equals(GameBadges.Loading.INSTANCE)) {
                        if (!badges.equals(GameBadges.NotSupported.INSTANCE)) {
                            throw ComposeBranchErrors.noBranchMatched(gapComposer, 1315722086, false);
                        }
                        // Keeps a b0 and q(false) pair even though nothing is drawn, like every
                        // other branch.
                        gapComposer.b0(2133426104);
                        gapComposer.q(false);
                    } else {
                        gapComposer.b0(2132812366);
                        // Game ordinals 1, 4 and 8 each map to their own BadgesGameType constant;
                        // any other ordinal yields null, which is still passed to BadgesSection.
                        int badgeOrdinal = game.ordinal();
                        BadgesGameType type = badgeOrdinal != 1
                                ? badgeOrdinal != 4 ? badgeOrdinal != 8 ? null : BadgesGameType.CONNECTIONS
                                : BadgesGameType.WORDLE : BadgesGameType.SPELLING_BEE;
                        // The click wrapper is rebuilt only when g reports onBadgeClick changed or
                        // P() returns the empty marker; the new CHANDLERS goes to m0, otherwise
                        // the object P() returned is used.
                        boolean clickChanged = gapComposer.g(onBadgeClick);
                        Object badgeClick = gapComposer.P();
                        if (clickChanged || badgeClick == empty) {
                            badgeClick = new CHANDLERS(onBadgeClick, 26);
                            gapComposer.m0(badgeClick);
                        }
                        Function1 badgeClickHandler = (Function1) badgeClick;
                        BadgesSectionKt.BadgesSection(badges, windowSizeClass, type, this.primaryAction,
                                badgeClickHandler, companion, composer, 196608, 0);
                        // The 32 gap under the badges exists only in this branch, so under
                        // NotSupported the distribution view follows with no gap before it.
                        SpacerKt.a(composer, SizeKt.f(companion, 32.0F));
                        gapComposer.q(false);
                    }
                    // Ordinal 4 uses a fixed color constant, ordinal 0 depends on the
                    // distribution, and any other ordinal takes GameKt.gameColor for the game
                    // itself.
                    int gameOrdinal = game.ordinal();
                    long accentColor;
                    if (gameOrdinal != 0) {
                        if (gameOrdinal != 4) {
                            gapComposer.b0(-2010082009);
                            accentColor = GameKt.gameColor(game, gapComposer);
                            gapComposer.q(false);
                        } else {
                            gapComposer.b0(-2010101495);
                            gapComposer.q(false);
                            accentColor = ColorKt.d(4283999057L);
                        }
                    } else {
                        gapComposer.b0(2111436164);
                        // Under ordinal 0 a Flat distribution takes the Crossword game color; a
                        // Grouped one picks by its puzzleType ordinal (0 and 2 fixed constants, 1
                        // the Crossword color), and any other ordinal or distribution type throws.
                        if (distribution instanceof StatsDistribution.Flat) {
                            gapComposer.b0(-2010096857);
                            accentColor = GameKt.gameColor(Game.Crossword, gapComposer);
                            gapComposer.q(false);
                        } else {
                            if (!(distribution instanceof StatsDistribution.Grouped)) {
                                throw ComposeBranchErrors.noBranchMatched(gapComposer, -2010099138, false);
                            }
                            gapComposer.b0(2111601425);
                            int puzzleOrdinal = ((StatsDistribution.Grouped) distribution).puzzleType.ordinal();
                            if (puzzleOrdinal != 0) {
                                if (puzzleOrdinal != 1) {
                                    if (puzzleOrdinal != 2) {
                                        throw ComposeBranchErrors.noBranchMatched(gapComposer, -2010093807, false);
                                    }
                                    gapComposer.b0(-2010085335);
                                    gapComposer.q(false);
                                    accentColor = ColorKt.d(4294952193L);
                                } else {
                                    gapComposer.b0(-2010087705);
                                    accentColor = GameKt.gameColor(Game.Crossword, gapComposer);
                                    gapComposer.q(false);
                                }
                            } else {
                                gapComposer.b0(-2010090711);
                                gapComposer.q(false);
                                accentColor = ColorKt.d(4294589095L);
                            }
                            // Closes the Grouped group, and the next q(false) closes the ordinal 0
                            // group, so each b0 in this block has its own q(false).
                            gapComposer.q(false);
                        }
                        gapComposer.q(false);
                    }
                    // Titles by ordinal: 0 solve time, 1 rank, 4 guesses, 8 mistakes, 9 an empty
                    // string; any other game throws IllegalStateException naming it through
                    // GameKt.gameName. For example ordinal 4 gets its badge type, the fixed accent
                    // and "Guesses distribution".
                    int titleOrdinal = game.ordinal();
                    String title;
                    if (titleOrdinal != 0) {
                        if (titleOrdinal != 1) {
                            if (titleOrdinal != 4) {
                                if (titleOrdinal != 8) {
                                    if (titleOrdinal != 9) {
                                        throw new IllegalStateException(("Invalid game: " + GameKt.gameName(game)
                                                + " in stats detail").toString());
                                    }
                                    title = "";
                                } else {
                                    title = "Mistake distribution";
                                }
                            } else {
                                title = "Guesses distribution";
                            }
                        } else {
                            title = "Rank distribution";
                        }
                    } else {
                        title = "Solve time distribution";
                    }
                    // The second color is Color.b of the accent with 0.1, so it follows whichever
                    // accent was picked above; PaddingKt.i with 10 pads the view.
                    StatsDistributionKt.StatsDistributionView(title, distribution, accentColor,
                            Color.b(accentColor, 0.1F), onDistributionAction, PaddingKt.i(companion, 10.0F, 0.0F, 2),
                            composer, 196608);
                    // Closes the node begun by f0; unlike the group closes above, it passes true.
                    gapComposer.q(true);
                    return Unit.INSTANCE;
                }
        }
    }
}
