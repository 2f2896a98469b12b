/*
 * Implements a three-argument composable function that draws one of four screens, chosen by the
 * variant field that each constructor fixes. The seven generic fields mean different things in
 * each variant, and invoke casts them back to concrete types in the matching case. Variant 0 lays
 * out a welcome column: an avatar found by id, titles and prompts chosen by flag, and a name text
 * field. Variant 1 sizes pack cards from the available width and passes them to a lazy list
 * builder. Variant 2 nests a box of welcome content and a corner action in a scrollable column,
 * and the last case builds a bar with cancel, title and action parts.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.profilemanagement.components.AvatarKt;
import com.peltador.android.profilemanagement.components.ProfileTextFieldKt;
import com.peltador.android.profilemanagement.model.Avatar;
import com.peltador.android.profilemanagement.model.AvatarSection;
import com.peltador.android.profilemanagement.theme.FontKt;
import com.peltador.android.profilemanagement.theme.ProfileManagementTheme;
import com.peltador.games.common.SubscriptionOfferState;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.packs.screens.allpacks.PacksUiState;
import com.peltador.games.features.welcome.WelcomeScreenFtuxKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The same field can hold a list, a string or a function depending on the variant, so every read
 * in invoke relies on the cast that matches the constructor used.
 */
public final class ScopedScreenContentLambda implements Function3 {
    /**
     * Each constructor sets this once: 0 for the avatar list form, 1 for the packs form, 2 for the
     * subscription form, 3 for the bar form. Any other value would fall into the default case.
     */
    public final int variant;
    public final Object model;
    public final Object label;
    public final Object detail;
    public final Function callback;
    public final boolean flag;
    public final Object extra;

    /**
     * Variant 0: model is the list of avatar sections and label the selected avatar id. Detail and
     * extra are the text field's value and label, callback receives value changes, and flag
     * selects the "without leaderboard" strings.
     */
    public ScopedScreenContentLambda(List model, String label, boolean flag, String detail, String extra, Function1 callback) {
        variant = 0;
        this.model = model;
        this.label = label;
        this.flag = flag;
        this.detail = detail;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Variant 2: model is the offer state, and callback, label and detail are three one-argument
     * handlers passed on in that order. Extra is the corner action.
     */
    public ScopedScreenContentLambda(boolean flag, SubscriptionOfferState model, Function1 callback, Function1 label, Function1 detail, Function0 extra) {
        variant = 2;
        this.flag = flag;
        this.model = model;
        this.callback = callback;
        this.label = label;
        this.detail = detail;
        this.extra = extra;
    }

    /**
     * Variant 1: label is the title, model the successful packs state, detail and extra two
     * no-argument actions, and callback the per-item action.
     */
    public ScopedScreenContentLambda(boolean flag, String label, PacksUiState.Success model, Function0 detail, Function0 extra, Function1 callback) {
        variant = 1;
        this.flag = flag;
        this.label = label;
        this.model = model;
        this.detail = detail;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Variant 3: model holds the cancel action and callback the main action. Label, detail and
     * extra are the title, the action text and the cancel text.
     */
    public ScopedScreenContentLambda(String label, String detail, String extra, Function0 model, Function0 callback, boolean flag) {
        variant = 3;
        this.model = model;
        this.label = label;
        this.detail = detail;
        this.callback = callback;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Serves as the marker that values read back through P are compared with, to decide
        // whether a cached value must be built and stored with m0.
        Object empty = Composer.Companion.a;
        BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        BiasAlignment boxAlignment = Alignment.Companion.e;
        Object extra = this.extra;
        Function callback = this.callback;
        Object detail = this.detail;
        Object label = this.label;
        Object model = this.model;
        switch (variant) {
            case 0:
                {
                    Iterable sections = (List) model;
                    String avatarId = (String) label;
                    String fieldValue = (String) detail;
                    String fieldLabel = (String) extra;
                    Function1 onValueChange = (Function1) callback;
                    LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // shouldCompose is false only when bit 16 is set and bit 1 is clear. For
                    // example, changed = 16 gives 16 and skips unless S decides otherwise, while
                    // changed = 17 gives 17 and composes.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(changed & 1, shouldCompose)) {
                        boolean sectionsChanged = gapComposer.g(sections);
                        Object avatarsById = gapComposer.P();
                        // The index is rebuilt only when g reports a different sections list or
                        // nothing was stored yet. Otherwise the map stored on an earlier call is
                        // reused, so the per-section loop does not run on every recomposition.
                        if (sectionsChanged || avatarsById == empty) {
                            // Index every avatar of every section by its id
                            ArrayList avatars = new ArrayList<>();
                            for (AvatarSection section : (Iterable<AvatarSection>) sections) {
                                CollectionsKt.j(avatars, section.b);
                            }
                            int mapCapacity = MapsKt.f(CollectionsKt.s(avatars, 10));
                            // Whatever f derives from the avatar count, the map starts with room
                            // for at least 16 entries.
                            int capacity = mapCapacity < 16 ? 16 : mapCapacity;
                            LinkedHashMap index = new LinkedHashMap<>(capacity);
                            avatarsById = index;
                            for (Object avatar : avatars) {
                                // Entries keep section order, and a later avatar with the same id
                                // replaces an earlier one because put overwrites.
                                index.put(((Avatar) avatar).a, avatar);
                            }
                            gapComposer.m0(avatarsById);
                        }
                        Map avatarMap = (Map) avatarsById;
                        String avatarImage = null;
                        // A null id, or an id absent from the map, leaves avatarImage null. The
                        // avatar is then drawn without an image, and a null id is passed as the
                        // empty string.
                        if (avatarId != null) {
                            Avatar avatar = (Avatar) avatarMap.get(avatarId);
                            if (avatar != null) {
                                avatarImage = avatar.b;
                            }
                        }
                        Modifier.Companion base = Modifier.Companion.b;
                        Modifier modifier = SizeKt.d(base, 1.0F);
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, horizontalAlignment, gapComposer, 48);
                        int hashCode = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap localMap = gapComposer.m();
                        Modifier materialized = ComposedModifierKt.d(gapComposer, modifier);
                        ComposeUiNode.j.getClass();
                        Function0 constructor = ComposeUiNode.Companion.b;
                        // f0 opens the column node. When the S field is set the node is created
                        // from constructor through l, otherwise p0 is called. The Updater calls
                        // then apply the measure policy, locals, hash and modifier to that node,
                        // and the matching q(true) comes after the last child.
                        gapComposer.f0();
                        if (gapComposer.S) {
                            gapComposer.l(constructor);
                        } else {
                            gapComposer.p0();
                        }
                        Updater.c(gapComposer, policy, ComposeUiNode.Companion.f);
                        Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
                        Updater.c(gapComposer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(gapComposer, ComposeUiNode.Companion.h);
                        Updater.c(gapComposer, materialized, ComposeUiNode.Companion.d);
                        // The avatar is 96 units in size with a 12-unit rounded shadow. It is
                        // followed by a 20-unit spacer before the title.
                        AvatarKt.a(avatarId == null ? "" : avatarId, avatarImage, false, false, null,
                                SizeKt.o(ShadowKt.a(base, 12.0F, RoundedCornerShapeKt.a, false, 0L, 28), 96.0F), null,
                                gapComposer, 28032, 64);
                        SpacerKt.a(gapComposer, SizeKt.f(base, 20.0F));
                        // The title, description and name prompt each switch between their
                        // "without leaderboard" and "with leaderboard" strings on this flag. The
                        // picture prompt further down uses one fixed string.
                        boolean withoutLeaderboard = this.flag;
                        String title = StringResources_androidKt.c(gapComposer,
                                withoutLeaderboard ? com.peltador.crossword.R.string.friends_tab_welcome_title_without_leaderboard
                                : com.peltador.crossword.R.string.friends_tab_welcome_title_with_leaderboard);
                        long titleSize = TextUnitKt.e(36);
                        FontListFontFamily titleFamily = FontKt.b;
                        FontWeight titleWeight = FontWeight.x;
                        long titleColor = ProfileManagementTheme.b(gapComposer).c;
                        // Title text is 36 units in the font family, weight and theme color read
                        // just above.
                        TextStyle titleStyle = new TextStyle(titleColor, titleSize, titleWeight, null, titleFamily, 0L, 0L, 3, 0L, null, null, 16744408);
                        TextKt.d(title, PaddingKt.k(base, 0.0F, 0.0F, 0.0F, 16.0F, 7), 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, titleStyle, gapComposer, 48, 0, 131068);
                        String description = StringResources_androidKt.c(gapComposer,
                                withoutLeaderboard ? com.peltador.crossword.R.string.friends_tab_welcome_description_without_leaderboard
                                : com.peltador.crossword.R.string.friends_tab_welcome_description_with_leaderboard);
                        long descriptionSize = TextUnitKt.e(20);
                        FontListFontFamily bodyFamily = FontKt.a;
                        FontWeight bodyWeight = FontWeight.v;
                        long descriptionColor = ProfileManagementTheme.b(gapComposer).c;
                        long lineHeightBase = TextUnitKt.e(20);
                        TextUnitKt.a(lineHeightBase);
                        // The line height multiplies the value taken from lineHeightBase by 1.3,
                        // so 20 gives 26. It is rebuilt with the bits of lineHeightBase that the
                        // mask keeps.
                        long lineHeight = TextUnitKt.f(0xff00000000L & lineHeightBase, (float) (TextUnit.c(lineHeightBase) * 1.3));
                        TextStyle descriptionStyle = new TextStyle(descriptionColor, descriptionSize, bodyWeight, null, bodyFamily, 0L, 0L, 3, lineHeight, null, null, 16613336);
                        // Width is capped only while the font scale is not enlarged
                        TextKt.d(description,
                                SizeKt.v(PaddingKt.k(base, 0.0F, 0.0F, 0.0F, 20.0F, 7), 0.0F,
                                ((Configuration) gapComposer.k(AndroidCompositionLocals_androidKt.a)).fontScale <= 1.0F
                                ? 320.0F : Float.NaN, 1), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                descriptionStyle, gapComposer, 0, 0, 131068);
                        String namePrompt = StringResources_androidKt.c(gapComposer,
                                withoutLeaderboard ? com.peltador.crossword.R.string.set_your_display_name_without_leaderboard
                                : com.peltador.crossword.R.string.set_your_display_name_with_leaderboard);
                        long promptSize = TextUnitKt.e(16);
                        // Unlike the title and description, the prompt's color is passed to
                        // TextKt.d as a separate argument instead of inside the style.
                        TextStyle promptStyle = new TextStyle(0L, promptSize, bodyWeight, null, bodyFamily, 0L, 0L, 3, 0L, null, null, 16744409);
                        TextKt.d(namePrompt, PaddingKt.k(base, 0.0F, 0.0F, 0.0F, 12.0F, 7), ProfileManagementTheme.b(gapComposer).c,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, promptStyle, gapComposer, 48, 0, 131064);
                        FocusManager focusManager = (FocusManager) gapComposer.k(CompositionLocalsKt.i);
                        Modifier fieldModifier = PaddingKt.k(base, 0.0F, 0.0F, 0.0F, 20.0F, 7);
                        boolean managerChanged = gapComposer.i(focusManager);
                        Object onDone = gapComposer.P();
                        // The done action is rebuilt only when i reports a different focus manager
                        // or nothing was stored yet, so the text field normally receives the same
                        // action object across recompositions.
                        if (managerChanged || onDone == empty) {
                            onDone = new FocusRequestAction(focusManager, 1);
                            gapComposer.m0(onDone);
                        }
                        // The field shows fieldValue with fieldLabel in the body font family,
                        // reports edits to onValueChange and calls onDone as its done action.
                        ProfileTextFieldKt.b(fieldModifier, fieldValue, fieldLabel, bodyFamily, onValueChange, (Function0) onDone, gapComposer, 3078, 0);
                        String picturePrompt = StringResources_androidKt.c(gapComposer,
                                com.peltador.crossword.R.string.select_your_profile_pic);
                        long pictureSize = TextUnitKt.e(16);
                        TextStyle pictureStyle = new TextStyle(0L, pictureSize, bodyWeight, null, bodyFamily, 0L, 0L, 0, 0L, null, null, 16777177);
                        TextKt.d(picturePrompt, null, ProfileManagementTheme.b(gapComposer).c, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, pictureStyle, gapComposer, 0, 0, 131066);
                        // Closes the column opened at f0, after its last child, the picture
                        // prompt.
                        gapComposer.q(true);
                    } else {
                        // Runs when S declines to compose, and no children are emitted.
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String title = (String) label;
                    PacksUiState.Success success = (PacksUiState.Success) model;
                    Function0 firstAction = (Function0) detail;
                    Function0 secondAction = (Function0) extra;
                    Function1 itemAction = (Function1) callback;
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // When the low two bits are unset, 4 is added if g reports the scope as
                    // different and 2 if not. The test below then sees that result.
                    if ((changed & 6) == 0) {
                        changed |= ((GapComposer) composer).g(scope) ? 4 : 2;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(changed & 1, shouldCompose)) {
                        // Room for three regular cards plus two 12-unit gaps. For example, a card
                        // width of 120 gives 3 × 120 + 24 = 384.
                        float threeCardsWidth = PrimitiveResources_androidKt.a(gapComposer,
                                com.peltador.crossword.R.dimen.preferred_pack_card_width) * 3.0F + 24.0F;
                        float cardWidth;
                        // The regular card width is used when scope.a() less 32 is at least
                        // threeCardsWidth, and the small-screen width otherwise. With a card width
                        // of 120, an a() of 400 gives 368, which is below 384, so the small-screen
                        // width is chosen.
                        if (Dp.a(scope.a() - 32.0F, threeCardsWidth) >= 0) {
                            // Each branch opens a group with its own key and closes it with
                            // q(false), so both dimension reads stay in separate groups.
                            gapComposer.b0(-541031496);
                            cardWidth = PrimitiveResources_androidKt.a(gapComposer,
                                    com.peltador.crossword.R.dimen.preferred_pack_card_width);
                            gapComposer.q(false);
                        } else {
                            gapComposer.b0(-540936853);
                            cardWidth = PrimitiveResources_androidKt.a(gapComposer,
                                    com.peltador.crossword.R.dimen.preferred_pack_card_width_small_screen);
                            gapComposer.q(false);
                        }
                        float cardHeight = PrimitiveResources_androidKt.a(gapComposer,
                                com.peltador.crossword.R.dimen.preferred_pack_card_height);
                        Object columnsValue = gapComposer.P();
                        // Cached only on first composition, so a later change in width keeps the
                        // old column count. Example: 392dp of width, less 32, plus 12, divided by
                        // a 120dp card plus 12, gives 3 columns. A card wider than the space still
                        // gives 1 column.
                        if (columnsValue == empty) {
                            // Number of cards that fit the width with 12dp gaps, at least one
                            columnsValue = Math.max(Math.min((int) ((scope.a() - 32.0F + 12.0F) / (cardWidth + 12.0F)), Integer.MAX_VALUE), 1);
                            gapComposer.m0(columnsValue);
                        }
                        int columns = ((Number) columnsValue).intValue();
                        Object itemSizeValue = gapComposer.P();
                        if (itemSizeValue == empty) {
                            // Each item gets an equal share of the width, with the 12-unit gaps
                            // removed. With 392 and 3 columns, (392 − 32 + 12) / 3 − 12 = 112. The
                            // height keeps the card's aspect ratio: 112 / (120 / 160) ≈ 149.3.
                            // Like the column count, it is stored once and reused.
                            float itemWidth = (scope.a() - 32.0F + 12.0F) / columns - 12.0F;
                            long packedSize = DpKt.a(itemWidth, itemWidth / (cardWidth / cardHeight));
                            itemSizeValue = new DpSize(packedSize);
                            gapComposer.m0(itemSizeValue);
                        }
                        long itemSize = ((DpSize) itemSizeValue).a;
                        // The list fills the available size, carries the test tag "packs:list" and
                        // is painted with a rectangular background in a color from GamesTheme.
                        Modifier modifier = BackgroundKt.b(TestTagKt.a(SizeKt.c, "packs:list"),
                                GamesTheme.d(gapComposer).a, RectangleShapeKt.a);
                        Object semantics = gapComposer.P();
                        // The semantics lambda is built once and reused on every later call.
                        if (semantics == empty) {
                            semantics = new SemanticsLambda(19);
                            gapComposer.m0(semantics);
                        }
                        Modifier listModifier = SemanticsModifierKt.b(modifier, false, (Function1) semantics);
                        boolean flag = this.flag;
                        // The non-short-circuit | makes each input go through its change check on
                        // every call. The list content is rebuilt when any of them differs.
                        // Columns and itemSize are not among the checks, so their stored values
                        // are passed as they are.
                        boolean inputsChanged = gapComposer.h(flag) | gapComposer.g(title) | gapComposer.i(success) | gapComposer.g(firstAction)
                                | gapComposer.g(secondAction) | gapComposer.g(itemAction);
                        Object listContent = gapComposer.P();
                        if (inputsChanged || listContent == empty) {
                            listContent = new PacksListContent(flag, title, success, columns, itemSize, itemAction, firstAction, secondAction);
                            gapComposer.m0(listContent);
                        }
                        // The lazy list gets the semantics-bearing modifier and the stored content
                        // builder. The other optional parameters take their defaults through the
                        // trailing mask argument.
                        LazyDslKt.a(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent,
                                gapComposer, 0, 510);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SubscriptionOfferState state = (SubscriptionOfferState) model;
                    Function1 firstHandler = (Function1) callback;
                    Function1 secondHandler = (Function1) label;
                    Function1 thirdHandler = (Function1) detail;
                    Function0 cornerAction = (Function0) extra;
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    float ftuxValue = WelcomeScreenFtuxKt.b;
                    scope.getClass();
                    // Same adjustment as in variant 1: when the low bits are unset, 4 or 2 is
                    // added depending on whether g reports the scope as different.
                    if ((changed & 6) == 0) {
                        changed |= ((GapComposer) composer).g(scope) ? 4 : 2;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int skipBit = changed & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(skipBit, shouldCompose)) {
                        // Read before any node is opened, and used only when flag is false to size
                        // the inner box.
                        float maxHeight = scope.c();
                        // The outer column fills the size and scrolls with the state that
                        // ScrollKt.b gives for this composer.
                        Modifier modifier = ScrollKt.d(SizeKt.c, ScrollKt.b(gapComposer), false, 14);
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.e, horizontalAlignment, gapComposer, 54);
                        int hashCode = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap localMap = gapComposer.m();
                        Modifier materialized = ComposedModifierKt.d(gapComposer, modifier);
                        ComposeUiNode.j.getClass();
                        Function0 constructor = ComposeUiNode.Companion.b;
                        gapComposer.f0();
                        if (gapComposer.S) {
                            gapComposer.l(constructor);
                        } else {
                            gapComposer.p0();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.c(gapComposer, policy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.e;
                        Updater.c(gapComposer, localMap, setLocalMap);
                        Integer keyHash = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.c(gapComposer, keyHash, setKeyHash);
                        Function1 nodeUpdate = ComposeUiNode.Companion.h;
                        Updater.b(gapComposer, nodeUpdate);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(gapComposer, materialized, setModifier);
                        Modifier.Companion base = Modifier.Companion.b;
                        // The content is capped at 580 units wide and then fills that width.
                        Modifier contentModifier = SizeKt.d(SizeKt.v(base, 0.0F, 580.0F, 1), 1.0F);
                        boolean flag = this.flag;
                        // When flag is true the box gets no extra size rule. When it is false,
                        // SizeKt.h is applied to the box with maxHeight.
                        Modifier boxModifier = contentModifier.i(flag ? base : SizeKt.h(base, maxHeight, 0.0F, 2));
                        MeasurePolicy boxPolicy = BoxKt.d(boxAlignment, false);
                        int boxHashCode = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap boxLocalMap = gapComposer.m();
                        Modifier boxMaterialized = ComposedModifierKt.d(gapComposer, boxModifier);
                        gapComposer.f0();
                        if (gapComposer.S) {
                            gapComposer.l(constructor);
                        } else {
                            gapComposer.p0();
                        }
                        Updater.c(gapComposer, boxPolicy, setMeasurePolicy);
                        Updater.c(gapComposer, boxLocalMap, setLocalMap);
                        // Replaces the two Updater calls for the hash and the node update that the
                        // outer column used. It receives the same setKeyHash and nodeUpdate
                        // functions.
                        ColumnUpdater.updateComposer(boxHashCode, gapComposer, setKeyHash, gapComposer, nodeUpdate);
                        Updater.c(gapComposer, boxMaterialized, setModifier);
                        // The welcome content gets flag, the offer state and the three handlers in
                        // field order, with 50 units of padding on one side.
                        WelcomeScreenFtuxKt.g(flag, state, firstHandler, secondHandler, thirdHandler,
                                PaddingKt.k(base, 0.0F, 50.0F, 0.0F, 0.0F, 13), gapComposer, 196608);
                        // The corner action is aligned at Alignment.Companion.c in the box, with 8
                        // units of padding on two sides.
                        WelcomeScreenFtuxKt.a(0, gapComposer,
                                PaddingKt.k(boxScope.d(base, Alignment.Companion.c), 0.0F, 8.0F, 8.0F, 0.0F, 9), cornerAction);
                        // Two closes are needed: the first ends the box, the second the scrollable
                        // column, matching the two f0 calls.
                        gapComposer.q(true);
                        gapComposer.q(true);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In this variant model holds the cancel action, not data.
                    Function0 onCancel = (Function0) model;
                    String title = (String) label;
                    String actionText = (String) detail;
                    Function0 onAction = (Function0) callback;
                    String cancelText = (String) extra;
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Same skip test as variant 0: only bit 16 set without bit 1 gives false.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(skipBit, shouldCompose)) {
                        Modifier.Companion base = Modifier.Companion.b;
                        // The bar is a full-width box that places its three children by alignment
                        // rather than in a row.
                        Modifier modifier = SizeKt.d(base, 1.0F);
                        MeasurePolicy policy = BoxKt.d(boxAlignment, false);
                        int hashCode = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap localMap = gapComposer.m();
                        Modifier materialized = ComposedModifierKt.d(gapComposer, modifier);
                        ComposeUiNode.j.getClass();
                        Function0 constructor = ComposeUiNode.Companion.b;
                        gapComposer.f0();
                        if (gapComposer.S) {
                            gapComposer.l(constructor);
                        } else {
                            gapComposer.p0();
                        }
                        Updater.c(gapComposer, policy, ComposeUiNode.Companion.f);
                        Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
                        Updater.c(gapComposer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(gapComposer, ComposeUiNode.Companion.h);
                        Updater.c(gapComposer, materialized, ComposeUiNode.Companion.d);
                        // The cancel button has 16 units of padding on one side and the test tag
                        // "Cancel Button". It is always enabled, and its label is drawn from
                        // cancelText.
                        ButtonKt.c(onCancel,
                                TestTagKt.a(PaddingKt.k(boxScope.d(base, Alignment.Companion.d), 16.0F, 0.0F, 0.0F, 0.0F, 14),
                                "Cancel Button"), false, null, null,
                                ComposableLambdaKt.b(20358759, new TextContentLambda(cancelText, 25), gapComposer), gapComposer, 805306368,
                                508);
                        long titleSize = TextUnitKt.e(18);
                        FontListFontFamily titleFamily = com.peltador.games.designsystem.font.FontKt.c;
                        FontWeight titleWeight = FontWeight.x;
                        long titleColor = GamesTheme.d(gapComposer).d;
                        // The title uses 18-unit text in the design system's font family, with a
                        // weight and color from GamesTheme.
                        androidx.compose.material.TextKt.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, new TextStyle(titleColor, titleSize, titleWeight, null, titleFamily, 0L, 0L, 0, 0L, null, null, 16777176),
                                gapComposer, 0, 0, 65534);
                        // The test tag is derived from the action text, so an actionText of "Save"
                        // gives "Save Button".
                        Modifier actionModifier = TestTagKt.a(PaddingKt.k(boxScope.d(base, Alignment.Companion.f), 0.0F, 0.0F, 16.0F,
                                0.0F, 11), actionText + " Button");
                        // Flag both enables the action button and is passed to its label lambda
                        // with the action text.
                        boolean enabled = this.flag;
                        ButtonKt.c(onAction, actionModifier, enabled, null, null,
                                ComposableLambdaKt.b(-904834530, new ButtonLabelLambda(actionText, enabled, 2), gapComposer), gapComposer,
                                805306368, 504);
                        // Closes the box node opened at f0, after all three children.
                        gapComposer.q(true);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
