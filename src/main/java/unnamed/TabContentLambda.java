/*
 * Draws one of two Compose contents depending on which constructor built it. Variant 0 is a pager
 * page: for the page index it gets a flow of FriendsPageUiState from the entitled tab state's
 * provider, reads it into a State and shows LeaderboardContent inside an outer box using SizeKt.c
 * and an inner box whose modifier is built from dimension. Variant 1 lays out a column and places
 * a HeaderButton in it for the MarkdownString it is given. The Object fields hold different types
 * per variant and are cast back in invoke, so their meaning depends on variant.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.FlowExtKt;

import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.components.text.MarkdownString;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.friends.models.FriendsPageUiState;
import com.peltador.games.features.friends.models.FriendsTabUiState;
import com.peltador.games.features.friends.screens.leaderboard.PageContentKt;
import com.peltador.games.features.home.components.GamesHomeHeaderKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.Flow;

public final class TabContentLambda implements Function4 {
    // 0: leaderboard pager page, 1: home header button.
    public final int variant;
    public final Object stateOrModifier;
    public final Object sizeClassOrStyle;
    public final Object callbackOrMap;
    public final Function0 action;
    public final float dimension;
    public final Object callbackOrText;
    public final Object callbackOrShape;
    public final Object callbackOrPadding;
    public final Object callbackOrColors;

    /**
     * Sets variant 0; onSelect goes to callbackOrMap and the four Function0 callbacks fill
     * callbackOrText through callbackOrColors in order.
     */
    public TabContentLambda(FriendsTabUiState.Entitled entitled, float dimension, WindowSizeClass windowSizeClass, Function1 onSelect, Function0 action, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback) {
        this.variant = 0;
        this.stateOrModifier = entitled;
        this.dimension = dimension;
        this.sizeClassOrStyle = windowSizeClass;
        this.callbackOrMap = onSelect;
        this.action = action;
        this.callbackOrText = firstCallback;
        this.callbackOrShape = secondCallback;
        this.callbackOrPadding = thirdCallback;
        this.callbackOrColors = fourthCallback;
    }

    /**
     * Sets variant 1; here callbackOrText holds the button label, and callbackOrShape,
     * callbackOrPadding and callbackOrColors hold the shape, padding and colours.
     */
    public TabContentLambda(Modifier modifier, NytTextStyle nytTextStyle, Map map, String str, Function0 action, RoundedCornerShape roundedCornerShape, PaddingValuesImpl paddingValuesImpl, ButtonColors buttonColors, float dimension) {
        this.variant = 1;
        this.stateOrModifier = modifier;
        this.sizeClassOrStyle = nytTextStyle;
        this.callbackOrMap = map;
        this.callbackOrText = str;
        this.action = action;
        this.callbackOrShape = roundedCornerShape;
        this.callbackOrPadding = paddingValuesImpl;
        this.callbackOrColors = buttonColors;
        this.dimension = dimension;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.variant) {
            case 0:
                FriendsTabUiState.Entitled entitled = (FriendsTabUiState.Entitled) this.stateOrModifier;
                WindowSizeClass windowSizeClass = (WindowSizeClass) this.sizeClassOrStyle;
                Function1 onSelect = (Function1) this.callbackOrMap;
                Function0 firstCallback = (Function0) this.callbackOrText;
                Function0 secondCallback = (Function0) this.callbackOrShape;
                Function0 thirdCallback = (Function0) this.callbackOrPadding;
                Function0 fourthCallback = (Function0) this.callbackOrColors;
                PagerScope pagerScope = (PagerScope) first;
                int page = ((Integer) second).intValue();
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                // pagerScope and the change mask are only null-checked through getClass().
                pagerScope.getClass();
                List list = entitled.tabGamesList;
                // page must be below the size of tabGamesList, or each list.get here and below
                // throws IndexOutOfBoundsException.
                Object key = list.get(page);
                GapComposer gapComposer = (GapComposer) composer;
                // The game at this page goes to Z with a fixed number before P is read; the
                // provider is asked for a flow only when P gives back Composer.Companion.a, and
                // that flow is then handed to m0.
                gapComposer.Z(-883028686, key);
                Object rememberedValue = gapComposer.P();
                if (rememberedValue == Composer.Companion.a) {
                    rememberedValue = entitled.gamePageUiStateProvider.provide((LeaderboardGameType) list.get(page));
                    gapComposer.m0(rememberedValue);
                }
                Flow flow = (Flow) rememberedValue;
                Lifecycle.State state = Lifecycle.State.DESTROYED;
                // Loading.INSTANCE is passed to FlowExtKt.a along with the flow, and the returned
                // State's value is read once, when LeaderboardContent is called.
                State collectAsStateWithLifecycle = FlowExtKt.a(flow, FriendsPageUiState.Loading.INSTANCE, gapComposer, 3120, 10);
                // fontScale comes from the Configuration held by the local
                // AndroidCompositionLocals_androidKt.a and is forwarded to LeaderboardContent.
                float fontScale = ((Configuration) gapComposer.k(AndroidCompositionLocals_androidKt.a)).fontScale;
                FillElement fillElement = SizeKt.c;
                MeasurePolicy outerPolicy = BoxKt.d(Alignment.Companion.b, false);
                // Long.hashCode folds the 64 bits of gapComposer.T into an int by XORing the
                // halves, so 0x100000002 gives 1 ^ 2 = 3.
                int outerHash = Long.hashCode(gapComposer.T);
                PersistentCompositionLocalMap outerLocals = gapComposer.m();
                Modifier outerModifier = ComposedModifierKt.d(gapComposer, fillElement);
                ComposeUiNode.j.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.b;
                gapComposer.f0();
                // When S is true, l is called with the node factory, otherwise p0; the inner box
                // and the variant 1 column take the same branch before their Updater calls.
                if (gapComposer.S) {
                    gapComposer.l(nodeFactory);
                } else {
                    gapComposer.p0();
                }
                Function2 setPolicy = ComposeUiNode.Companion.f;
                // The setters run in a fixed sequence: measure policy, composition locals, the key
                // hash, the h update through Updater.b, and last the modifier.
                Updater.c(gapComposer, outerPolicy, setPolicy);
                Function2 setLocals = ComposeUiNode.Companion.e;
                Updater.c(gapComposer, outerLocals, setLocals);
                Integer outerHashValue = Integer.valueOf(outerHash);
                Function2 setKeyHash = ComposeUiNode.Companion.g;
                Updater.c(gapComposer, outerHashValue, setKeyHash);
                Function1 nodeUpdate = ComposeUiNode.Companion.h;
                Updater.b(gapComposer, nodeUpdate);
                Function2 setModifier = ComposeUiNode.Companion.d;
                Updater.c(gapComposer, outerModifier, setModifier);
                // The inner box's modifier is built from dimension by SizeKt.t, and its policy
                // uses Alignment.Companion.a where the outer box uses b.
                Modifier sizedModifier = SizeKt.t(Modifier.Companion.b, this.dimension);
                MeasurePolicy innerPolicy = BoxKt.d(Alignment.Companion.a, false);
                int innerHash = Long.hashCode(gapComposer.T);
                PersistentCompositionLocalMap innerLocals = gapComposer.m();
                Modifier innerModifier = ComposedModifierKt.d(gapComposer, sizedModifier);
                gapComposer.f0();
                if (gapComposer.S) {
                    gapComposer.l(nodeFactory);
                } else {
                    gapComposer.p0();
                }
                Updater.c(gapComposer, innerPolicy, setPolicy);
                Updater.c(gapComposer, innerLocals, setLocals);
                // ColumnUpdater.updateComposer receives the inner hash together with the same
                // key-hash setter and h update that the outer box applies directly.
                ColumnUpdater.updateComposer(innerHash, gapComposer, setKeyHash, gapComposer, nodeUpdate);
                Updater.c(gapComposer, innerModifier, setModifier);
                // The game is read from the list again for this page, and this.action plus the
                // four callbacks follow in constructor order, with 0 as flags.
                PageContentKt.LeaderboardContent((FriendsPageUiState) collectAsStateWithLifecycle.getValue(), windowSizeClass, fontScale, (LeaderboardGameType) list.get(page), onSelect, this.action, firstCallback, secondCallback, thirdCallback, fourthCallback, gapComposer, 0);
                // Runs after LeaderboardContent, so the content call falls between the node setup
                // above and this closing step.
                ComposerGroupHelper.endGroups(gapComposer, true, true, false);
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.stateOrModifier;
                NytTextStyle nytTextStyle = (NytTextStyle) this.sizeClassOrStyle;
                Map map = (Map) this.callbackOrMap;
                String str = (String) this.callbackOrText;
                RoundedCornerShape roundedCornerShape = (RoundedCornerShape) this.callbackOrShape;
                PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) this.callbackOrPadding;
                ButtonColors buttonColors = (ButtonColors) this.callbackOrColors;
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) first;
                MarkdownString markdownString = (MarkdownString) second;
                Composer headerComposer = (Composer) third;
                // Unlike variant 0, the change mask is used here: it feeds the flags for
                // HeaderButton.
                int changed = ((Integer) fourth).intValue();
                animatedContentScope.getClass();
                markdownString.getClass();
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, headerComposer, 48);
                GapComposer headerGapComposer = (GapComposer) headerComposer;
                int headerHash = Long.hashCode(headerGapComposer.T);
                PersistentCompositionLocalMap headerLocals = headerGapComposer.m();
                Modifier columnModifier = ComposedModifierKt.d(headerComposer, modifier);
                ComposeUiNode.j.getClass();
                Function0 columnFactory = ComposeUiNode.Companion.b;
                headerGapComposer.f0();
                if (headerGapComposer.S) {
                    headerGapComposer.l(columnFactory);
                } else {
                    headerGapComposer.p0();
                }
                Updater.c(headerComposer, columnPolicy, ComposeUiNode.Companion.f);
                Updater.c(headerComposer, headerLocals, ComposeUiNode.Companion.e);
                Updater.c(headerComposer, Integer.valueOf(headerHash), ComposeUiNode.Companion.g);
                Updater.b(headerComposer, ComposeUiNode.Companion.h);
                Updater.c(headerComposer, columnModifier, ComposeUiNode.Companion.d);
                // Shifting changed right by 3 and masking with 14 (0b1110) moves bits 4 to 6 down
                // to bits 1 to 3, then 8 is ORed in: changed 48 gives 6, then 14, and changed 16
                // gives 2, then 10.
                GamesHomeHeaderKt.HeaderButton(markdownString, nytTextStyle, map, str, this.action, roundedCornerShape, paddingValuesImpl, buttonColors, this.dimension, headerComposer, 8 | ((changed >> 3) & 14));
                // Called once HeaderButton is placed, after the column node set up above.
                headerGapComposer.q(true);
                return Unit.INSTANCE;
        }
    }
}
