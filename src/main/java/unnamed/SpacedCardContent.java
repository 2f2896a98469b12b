/*
 * Builds several small card layouts for the games home screen, chosen at invoke time by kind. For
 * each layout, primary and secondary hold its inputs, and spacing is a size that the layout uses
 * in its own way. Cases 1 and 5 only forward their inputs to PuzzleDateRow or MoreGames. The other
 * cases read the changed flags, and when composer.S returns false they call V and emit nothing.
 * Layout nodes follow one fixed sequence: f0, then l with the node constructor when the composer's
 * S flag is set or p0 otherwise, then Updater calls for measure policy, local map, key hash and
 * modifier; after its children each node ends with q(true).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Html_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import com.peltador.games.common.CrosswordType;
import com.peltador.games.common.Game;
import com.peltador.games.common.PuzzleProgress;
import com.peltador.games.common.SolvedState;
import com.peltador.games.data.library.repositories.progress.bonus.BonusProgress;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.components.text.MarkdownStringKt;
import com.peltador.games.designsystem.components.text.MarkdownStyle;
import com.peltador.games.designsystem.components.text.MarkdownToken;
import com.peltador.games.designsystem.theme.ColorKt;
import com.peltador.games.designsystem.theme.ExtendedBonusHubSizes;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.home.HomeDateFormatter;
import com.peltador.games.features.home.TimeExtensionsKt;
import com.peltador.games.features.home.bonushub.BonusHubLargeCardKt;
import com.peltador.games.features.home.components.GamesHomeArchiveCardKt;
import com.peltador.games.features.home.components.GamesHomePastPuzzleCardKt;
import com.peltador.games.features.home.components.LargeAndPastCardsRowKt;
import com.peltador.games.features.home.components.LargeCardLayoutType;
import com.peltador.games.features.home.models.BonusHubCardAccessory;
import com.peltador.games.features.home.models.BonusHubCardBody;
import com.peltador.games.features.home.models.BonusHubCardFooter;
import com.peltador.games.features.home.models.BonusHubCardState;
import com.peltador.games.features.home.models.BotCardCopyKt;
import com.peltador.games.features.home.models.BotCardData;
import com.peltador.games.features.home.models.PuzzlesLockState;
import com.peltador.games.features.home.models.progress.CrosswordGameProgress;
import com.peltador.games.features.me.components.MoreGamesKt;
import com.peltador.games.integrations.statsig.parameters.PlayTabBotSurfacingParameters;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpacedCardContent implements Function2 {
    /**
     * 0 bonus hub picker card, 1 puzzle date row, 2 title and byline, 3 padded row, 4 past puzzle
     * card preview, 5 more games list; any other value builds the bot card.
     */
    public final int kind;
    /**
     * Its meaning varies by case. It goes into the title and body padding in case 0 and is
     * forwarded as a size in cases 1, 4 and 5. It sizes the spacer in case 2, feeds SizeKt.h in
     * case 3 and sets the body column height in the default case.
     */
    public final float spacing;
    public final Object primary;
    public final Object secondary;
    /**
     * Always uses kind 2, so primary must be the title string and secondary the author name.
     */
    public SpacedCardContent(String title, float spacing, String author) { this.kind = 2; primary = title; this.spacing = spacing; secondary = author; }
    /**
     * The changed argument is discarded; cases 1 and 5 call their targets with
     * updateChangedFlags(1) instead.
     */
    public SpacedCardContent(List items, float spacing, Object extra, int changed, int kind) { this.kind = kind; primary = items; this.spacing = spacing; secondary = extra; }
    /**
     * primary and secondary must match the types the chosen case casts them to, or invoke throws
     * ClassCastException.
     */
    public SpacedCardContent(float spacing, Object primary, Object secondary, int kind) { this.kind = kind; this.spacing = spacing; this.primary = primary; this.secondary = secondary; }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Shared by every column built below: the one in case 0 and the three in the bot card.
        Arrangement.Vertical verticalArrangement = Arrangement.c;
        // Sentinel compared with composer.P() in case 4 and the default case; on a match a new
        // value is created and passed to m0 before it is used.
        Object emptyValue = Composer.Companion.a;
        switch (kind) {

            case 0: {
                final BonusHubCardState state = (BonusHubCardState) primary;
                final Function0 function0 = (Function0) secondary;
                final int changed = (Integer) changedObject;
                final GapComposer composer = (GapComposer) composerObject;

                // Example: changed = 2 gives (2 & 3) == 2, so S gets 0 and false; changed = 3
                // gives 1 and true. When S returns false, V is called and no card is emitted.
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                    return Unit.INSTANCE;
                } else {
                    Modifier fillMaxWidth = SizeKt.d(Modifier.Companion.b, 1.0F);
                    ExtendedBonusHubSizes sizes = GamesTheme.getExtendedSizes(composer).bonusHub;
                    Modifier padding = PaddingKt.k(fillMaxWidth, 24.0F, 20.0F, 0.0F, 24.0F, 4);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, Alignment.Companion.m, composer, 0);
                    // The key hash is read from composer.T before the node opens and is set on it
                    // below together with the other properties.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap localMap = composer.m();
                    Modifier materialized = ComposedModifierKt.d(composer, padding);
                    ComposeUiNode.j.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // Opens the padded column node; its matching q(true) comes after CardFooter,
                    // so everything in between is its content.
                    composer.f0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.p0();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    // Title comes from bonus_games_picker_card_title in the cardTitle style, with
                    // spacing passed into its padding modifier.
                    TextKt.NytText(StringResources_androidKt.c(composer, com.peltador.crossword.R.string.bonus_games_picker_card_title), GamesTheme.getExtendedTypography(composer).cardTitle, PaddingKt.k(Modifier.Companion.b, 0.0F, 0.0F, this.spacing, 0.0F, 11), GamesTheme.getExtendedColors(composer).content.primary, null, 0, false, 0, null, composer, 0, 496);
                    BonusHubCardBody body = state.getBody();
                    // getClass() throws NullPointerException if the state has no body, before the
                    // type checks run.
                    body.getClass();
                    AnnotatedString text;
                    if (body instanceof BonusHubCardBody.Res) {
                        // Each body branch is wrapped in b0 with its own integer key and closed by
                        // q(false), so the three branches get separate groups.
                        composer.b0(-1457740476);
                        BonusHubCardBody.Res res = (BonusHubCardBody.Res) body;
                        text = new AnnotatedString(StringResources_androidKt.c(composer, res.resId));
                        composer.q(false);
                    } else if (body instanceof BonusHubCardBody.Formatted) {
                        composer.b0(-1457736787);
                        BonusHubCardBody.Formatted fmt = (BonusHubCardBody.Formatted) body;
                        // The list becomes an array and is copied so it can be passed as the
                        // varargs format arguments of the string resource.
                        Object[] formatArgs = fmt.formatArgs.toArray(new Object[0]);
                        String raw = StringResources_androidKt.b(fmt.resId, Arrays.copyOf(formatArgs, formatArgs.length), composer);
                        // Only markdown bodies are split into tokens; otherwise the formatted
                        // string is shown as one unstyled run.
                        if (fmt.isMarkdown) {
                            AnnotatedString.Builder builder = new AnnotatedString.Builder();
                            for (MarkdownToken token : (List<MarkdownToken>) MarkdownStringKt.parseMarkdown(raw).tokens.getValue()) {
                                Set styles = token.styles;
                                String tokenText = token.text;
                                // Tokens carrying Bold get a SpanStyle with FontWeight.x; any
                                // other style leaves the token appended with no span.
                                if (styles.contains(MarkdownStyle.Bold)) {
                                    int styleIndex = builder.m(new SpanStyle(0L, 0L, FontWeight.x, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));

                                    try {
                                        builder.h(tokenText);
                                    } finally {
                                        // Runs in finally so the index returned by m is always
                                        // passed to j, even if h throws, keeping span starts and
                                        // ends paired.
                                        builder.j(styleIndex);
                                    }
                                } else {
                                    builder.h(tokenText);
                                }
                            }
                            text = builder.n();
                        } else {
                            text = new AnnotatedString(raw);
                        }
                        composer.q(false);
                    } else if (body instanceof BonusHubCardBody.Plural) {
                        composer.b0(-1457732722);
                        BonusHubCardBody.Plural plural = (BonusHubCardBody.Plural) body;
                        Object[] formatArgs = plural.formatArgs.toArray(new Object[0]);
                        // The plural resource is chosen by quantity, and only this branch parses
                        // its result as HTML through Html_androidKt.a.
                        String pluralText = StringResources_androidKt.a(plural.resId, plural.quantity, Arrays.copyOf(formatArgs, formatArgs.length), composer);
                        text = Html_androidKt.a(pluralText);
                        composer.q(false);
                    } else {
                        // Any other body subtype throws the exception built by
                        // MiscUtils.noWhenBranchFor.
                        throw MiscUtils.noWhenBranchFor(composer, -1457741586, false);
                    }

                    NytTextStyle textStyle = GamesTheme.getExtendedTypography(composer).cardBody;
                    // Body text uses the primary content color combined with the theme's secondary
                    // alpha, while the title uses the plain primary color.
                    long textColor = Color.b(GamesTheme.getExtendedColors(composer).content.primary, GamesTheme.getExtendedColors(composer).alphas.secondary);
                    ExtendedBonusHubSizes bodySizes = GamesTheme.getExtendedSizes(composer).bonusHub;
                    TextKt.NytAnnotatedText(text, textStyle, PaddingKt.k(Modifier.Companion.b, 0.0F, 4.0F, this.spacing, 0.0F, 9), textColor, null, 0, false, 0, null, null, composer, 0, 1008);
                    // Spacer with weight 1.0F in the column, placed between the body text and the
                    // footer.
                    SpacerKt.a(composer, ColumnScope.a(Modifier.Companion.b, 1.0F));
                    BonusHubCardFooter footer = state.getFooter();
                    BonusHubCardAccessory accessory = state.getAccessory();

                    // Footer progress comes from the accessory: HalfMast and ProgressTile carry
                    // one, and FullRibbon gives null. Any other subtype reaches
                    // throwNoWhenBranchMatched, and null is returned after it.
                    BonusProgress progress;
                    if (accessory instanceof BonusHubCardAccessory.HalfMast) {
                        progress = ((BonusHubCardAccessory.HalfMast) accessory).progress;
                    } else if (accessory instanceof BonusHubCardAccessory.ProgressTile) {
                        progress = ((BonusHubCardAccessory.ProgressTile) accessory).progress;
                    } else {
                        if (!(accessory instanceof BonusHubCardAccessory.FullRibbon)) {
                            CredentialApiBridge.throwNoWhenBranchMatched();
                            return null;
                        }

                        progress = null;
                    }

                    // function0 is the card callback, passed through unchanged to the footer along
                    // with spacing.
                    BonusHubLargeCardKt.CardFooter(footer, progress, this.spacing, function0, composer, 0);
                    // Closes the column node opened before the title.
                    composer.q(true);
                    return Unit.INSTANCE;
                }
            }

            case 1: {
                // Cast to ArrayList, so callers must pass an ArrayList even though the constructor
                // accepts any List.
                final ArrayList puzzles = (ArrayList) primary;
                final Modifier modifier = (Modifier) secondary;
                Composer composer = (Composer) composerObject;
                // changedObject is ignored; the target always receives updateChangedFlags(1).
                GamesHomeArchiveCardKt.PuzzleDateRow(puzzles, this.spacing, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 2: {
                String title = (String) primary;
                String author = (String) secondary;
                int changed = (Integer) changedObject;
                GapComposer composer = (GapComposer) composerObject;
                // Same skip check as case 0; see the worked example there.
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    TextKt.NytText(title, GamesTheme.getExtendedTypography(composer).puzzleTitle, null, GamesTheme.getExtendedColors(composer).content.primary, null, 0, false, 0, null, composer, 0, 500);
                    // spacing sets the size of the spacer between title and byline.
                    SpacerKt.a(composer, SizeKt.t(Modifier.Companion.b, this.spacing));
                    Modifier alpha = AlphaKt.a(Modifier.Companion.b, GamesTheme.getExtendedColors(composer).alphas.secondary);
                    // Byline is authors_prefix_text formatted with the author name, faded through
                    // an alpha modifier rather than through its color.
                    TextKt.NytText(StringResources_androidKt.b(com.peltador.crossword.R.string.authors_prefix_text, new Object[]{author}, composer), GamesTheme.getExtendedTypography(composer).byline, alpha, 0L, new TextAlign(6), 0, false, 0, null, composer, 0, 488);
                }

                return Unit.INSTANCE;
            }

            case 3: {
                final PaddingValues contentPadding = (PaddingValues) primary;
                final ComposableLambdaImpl content = (ComposableLambdaImpl) secondary;
                int changed = (Integer) changedObject;
                GapComposer composer = (GapComposer) composerObject;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                    return Unit.INSTANCE;
                } else {
                    // contentPadding is applied on top of the SizeKt.h modifier built from
                    // spacing.
                    Modifier padding = PaddingKt.f(SizeKt.h(Modifier.Companion.b, this.spacing, 0.0F, 2), contentPadding);
                    BiasAlignment.Vertical alignment = Alignment.Companion.k;
                    // Children use Arrangement.a and vertical alignment Alignment.Companion.k,
                    // with 48 as the flags argument.
                    RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a, alignment, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap localMap = composer.m();
                    Modifier materialized = ComposedModifierKt.d(composer, padding);
                    ComposeUiNode.j.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.p0();
                    }

                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    // Caller content runs inside the row with RowScopeInstance.a as receiver and 6
                    // as its changed flags, before q(true) closes the node.
                    content.invoke(RowScopeInstance.a, composer, Integer.valueOf(6));
                    composer.q(true);
                    return Unit.INSTANCE;
                }
            }

            case 4: {
                final LargeCardLayoutType layoutType = (LargeCardLayoutType) primary;
                final WindowSizeClass windowSizeClass = (WindowSizeClass) secondary;
                final int changed = (Integer) changedObject;
                Set largeCardGames = LargeAndPastCardsRowKt.largeCardGames;
                final GapComposer composer = (GapComposer) composerObject;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    long cardColor = GamesTheme.getExtendedColors(composer).surface.pastPuzzleCard;
                    // LocalDate.now() is read separately for the full day name and for the
                    // month-day text.
                    LocalDate today = LocalDate.now();
                    String dayName = HomeDateFormatter.getFullDayName(today);
                    LocalDate todayForDate = LocalDate.now();
                    String monthDay = todayForDate.format(TimeExtensionsKt.monthDayFormatter);
                    Modifier kindEven = SizeKt.w(Modifier.Companion.b, null, 3);
                    // Sample progress: a daily crossword completed with Gold in 20 minutes and
                    // marked AVAILABLE.
                    CrosswordGameProgress gameProgress = new CrosswordGameProgress(CrosswordType.DAILY, new PuzzleProgress.Completed(SolvedState.Gold), Objects.requireNonNull(Duration.ofMinutes(20L)), true, PuzzlesLockState.AVAILABLE);
                    // The click callback is a ValueSupplier(13), created only when P() returns the
                    // empty sentinel.
                    Object rowLocalModifier = composer.P();
                    if (rowLocalModifier == emptyValue) {
                        rowLocalModifier = new ValueSupplier(13);
                        composer.m0(rowLocalModifier);
                    }

                    // Only layoutType and windowSizeClass come from the caller; the colors, dates
                    // and progress are built above.
                    GamesHomePastPuzzleCardKt.GamesHomePastPuzzleCard(cardColor, dayName, monthDay, gameProgress, (Function0) rowLocalModifier, this.spacing, layoutType, kindEven, windowSizeClass, null, composer, 12607488, 512);
                }

                return Unit.INSTANCE;
            }

            case 5: {
                final List moreGames = (List) primary;
                final Function1 navigateToGame = (Function1) secondary;
                final Composer composer = (Composer) composerObject;
                // Same fixed updateChangedFlags(1) as case 1, with the caller's navigateToGame
                // forwarded as is.
                MoreGamesKt.MoreGames(moreGames, this.spacing, navigateToGame, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            default: {
                final ComposableLambdaImpl content = (ComposableLambdaImpl) primary;
                final BotCardData card = (BotCardData) secondary;
                final int changed = (Integer) changedObject;
                final GapComposer composer = (GapComposer) composerObject;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                    return Unit.INSTANCE;
                } else {
                    // The semantics block is a BotPuzzleCard(15), created only when P() returns
                    // the empty sentinel.
                    Object rememberedValue = composer.P();
                    if (rememberedValue == emptyValue) {
                        rememberedValue = new BotPuzzleCard(15);
                        composer.m0(rememberedValue);
                    }

                    Function1 semanticsBlock = (Function1) rememberedValue;
                    // The semantics modifier is applied to the outer column only, with true as its
                    // second argument.
                    Modifier semantics = SemanticsModifierKt.b(Modifier.Companion.b, true, semanticsBlock);
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
                    ColumnMeasurePolicy outerPolicy = ColumnKt.a(verticalArrangement, horizontal, composer, 48);
                    int outerKeyHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap outerLocalMap = composer.m();
                    Modifier outerModifier = ComposedModifierKt.d(composer, semantics);
                    ComposeUiNode.j.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // Opens the outer column; the last q(true) closes it after both inner columns
                    // and the trailing spacer.
                    composer.f0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.p0();
                    }

                    // Setter lambdas are kept in locals so the two inner columns below reuse them.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, outerPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(composer, outerLocalMap, setLocalMap);
                    Integer outerKeyHashBoxed = outerKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.c(composer, outerKeyHashBoxed, setKeyHash);
                    Function1 initNode = ComposeUiNode.Companion.h;
                    Updater.b(composer, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, outerModifier, setModifier);

                    // Weighted column holding the card content and its title
                    Modifier weight = ColumnScope.a(Modifier.Companion.b, 1.0F);
                    ColumnMeasurePolicy weightPolicy = ColumnKt.a(verticalArrangement, horizontal, composer, 48);
                    // Inner nodes repeat the outer sequence but pass the key hash, setter and init
                    // lambda to ColumnUpdater.updateComposer instead of separate Updater calls.
                    int weightKeyHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap weightLocalMap = composer.m();
                    Modifier weightModifier = ComposedModifierKt.d(composer, weight);
                    composer.f0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.p0();
                    }

                    Updater.c(composer, weightPolicy, setMeasurePolicy);
                    Updater.c(composer, weightLocalMap, setLocalMap);
                    ColumnUpdater.updateComposer(weightKeyHash, composer, setKeyHash, composer, initNode);
                    Updater.c(composer, weightModifier, setModifier);
                    // The caller's content comes first in the weighted column, with the headline
                    // below it.
                    content.invoke(composer, Integer.valueOf(0));
                    Game game = card.game;
                    PlayTabBotSurfacingParameters.BotSurfacingState surfacingState = card.surfacingState;
                    // The headline resource depends on both the card's game and its surfacing
                    // state.
                    String text = StringResources_androidKt.c(composer, BotCardCopyKt.headlineRes(game, surfacingState));
                    NytTextStyle titleStyle = GamesTheme.getExtendedTypography(composer).botCardTitle;
                    long titleColor = ColorKt.nearBlackColor;
                    TextKt.NytText(text, titleStyle, PaddingKt.k(Modifier.Companion.b, 8.0F, 6.0F, 8.0F, 0.0F, 8), titleColor, new TextAlign(3), 0, false, 0, null, composer, 0, 480);
                    // Closes the weighted column; the body column that follows is its sibling
                    // inside the outer column.
                    composer.q(true);

                    // Fixed-height column holding the body copy
                    Modifier height = SizeKt.f(Modifier.Companion.b, this.spacing);
                    ColumnMeasurePolicy bodyPolicy = ColumnKt.a(verticalArrangement, horizontal, composer, 48);
                    int bodyKeyHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap bodyLocalMap = composer.m();
                    Modifier bodyModifier = ComposedModifierKt.d(composer, height);
                    composer.f0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.p0();
                    }

                    Updater.c(composer, bodyPolicy, setMeasurePolicy);
                    Updater.c(composer, bodyLocalMap, setLocalMap);
                    ColumnUpdater.updateComposer(bodyKeyHash, composer, setKeyHash, composer, initNode);
                    Updater.c(composer, bodyModifier, setModifier);
                    // Body copy uses bodyRes with the same game and surfacing state as the
                    // headline and fills the column's width.
                    String bodyText = StringResources_androidKt.c(composer, BotCardCopyKt.bodyRes(card.game, surfacingState));
                    NytTextStyle bodyStyle = GamesTheme.getExtendedTypography(composer).botCardBody;
                    long bodyColor = GamesTheme.getExtendedColors(composer).content.primary;
                    TextKt.NytText(bodyText, bodyStyle, SizeKt.d(Modifier.Companion.b, 1.0F), bodyColor, new TextAlign(3), 0, false, 0, null, composer, 384, 480);
                    composer.q(true);
                    GamesTheme.getExtendedSizes(composer).getClass();
                    // A 6.0F spacer after the body column, still inside the outer column.
                    SpacerKt.a(composer, SizeKt.f(Modifier.Companion.b, 6.0F));
                    // Closes the outer column opened before the weighted column.
                    composer.q(true);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
