/*
 * Packs the arguments of one of four composable screens into a single Function2 that Compose calls
 * with a Composer and a change mask. The constructor chosen fixes screenId, and the same generic
 * fields are reused with different meanings per screen: screen 0 shows a paywall inside a
 * scrollable, full-size Box, screen 1 a preference switch, screen 2 a comment search screen, and
 * screen 3 the welcome content. invoke casts each field back to the type its constructor stored,
 * so the fields and screenId must stay paired exactly as the constructors set them.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavController;

import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.android.devsettings.base.composables.PreferenceItemComposableKt;
import com.peltador.games.common.SubscriptionOfferState;
import com.peltador.games.designsystem.components.paywall.PaywallComponentKt;
import com.peltador.games.features.comments.view.SearchScreenKt;
import com.peltador.games.features.welcome.WelcomeScreenFtuxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenContent implements Function2 {
    /**
     * Ranges from 0 through 3 and is set only by the constructor used; screen 3 is handled by the
     * default branch of invoke.
     */
    public final int screenId;
    public final Object payload;
    public final Object secondary;
    public final boolean flag;
    public final Object extra;
    public final Object primaryCallback;
    public final Object secondaryCallback;

    /**
     * Screen 0, the paywall: three strings and two no-argument callbacks, with flag forwarded as
     * the paywall's last argument.
     */
    public ComposableScreenContent(String payload, String secondary, String extra, Function0 primaryCallback, Function0 secondaryCallback, boolean flag) {
        this.screenId = 0;
        this.payload = payload;
        this.secondary = secondary;
        this.extra = extra;
        this.flag = flag;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

    /**
     * Screen 1: here extra holds the switch's change callback, primaryCallback the Modifier and
     * secondaryCallback a composable slot.
     */
    public ComposableScreenContent(String payload, boolean flag, Function1 extra, Modifier primaryCallback, String secondary, Function2 secondaryCallback, int changed) {
        this.screenId = 1;
        this.payload = payload;
        this.flag = flag;
        this.extra = extra;
        this.primaryCallback = primaryCallback;
        this.secondary = secondary;
        this.secondaryCallback = secondaryCallback;
    }

    /**
     * Screen 3: payload is the subscription offer state, and the three Function1 fields plus the
     * Modifier follow WelcomeContent's parameter order.
     */
    public ComposableScreenContent(boolean flag, SubscriptionOfferState payload, Function1 secondary, Function1 extra, Function1 primaryCallback, Modifier secondaryCallback, int changed) {
        this.screenId = 3;
        this.flag = flag;
        this.payload = payload;
        this.secondary = secondary;
        this.extra = extra;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

    /**
     * Screen 2: payload is the NavController and secondary is the search view model.
     */
    public ComposableScreenContent(NavController payload, SearchCommentsViewModel secondary, boolean flag, Function2 extra, Function1 primaryCallback, Modifier secondaryCallback, int changed) {
        this.screenId = 2;
        this.payload = payload;
        this.secondary = secondary;
        this.flag = flag;
        this.extra = extra;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.screenId) {
            case 0: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer2;
                // Only this branch reads the mask. With changed 2, the first argument is 0 and the
                // second is false; with changed 3, they are 1 and true. When S returns false,
                // nothing is emitted and V runs instead.
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    // Inlined scrollable Box layout that hosts the paywall
                    Modifier modifier = ScrollKt.d(SizeKt.c, ScrollKt.b(gapComposer), false, 14);
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
                    // The composer's long compound key is narrowed to an int hash, which is later
                    // handed to Updater.c.
                    int compoundKeyHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap localMap = gapComposer.m();
                    Modifier materializedModifier = ComposedModifierKt.d(gapComposer, modifier);
                    ComposeUiNode.j.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    gapComposer.f0();
                    // The composer's S field picks the path: l receives the node factory, while p0
                    // takes no arguments; the Updater calls that follow run either way.
                    if (gapComposer.S) {
                        gapComposer.l(nodeFactory);
                    } else {
                        gapComposer.p0();
                    }
                    // Each Updater.c call pairs one value with a ComposeUiNode companion member,
                    // in this order: measure policy, composition locals, compound key hash, then
                    // the materialized modifier, with Updater.b taking only a member in between.
                    Updater.c(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(gapComposer, compoundKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(gapComposer, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer, materializedModifier, ComposeUiNode.Companion.d);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    BiasAlignment alignment = Alignment.Companion.e;
                    // The paywall is placed with Alignment.Companion.e inside the Box scope; the
                    // fields are cast back to String and Function0, matching the screen 0
                    // constructor.
                    PaywallComponentKt.paywallBody(0, gapComposer, boxScope.align(Modifier.Companion.b, alignment), (String) this.payload, (String) this.secondary, (String) this.extra, (Function0) this.primaryCallback, (Function0) this.secondaryCallback, this.flag);
                    gapComposer.q(true);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 1:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The caller's mask is only null-checked through getClass; PreferenceSwitch gets
                // updateChangedFlags(1) instead, so the force bit is set.
                PreferenceItemComposableKt.PreferenceSwitch((String) this.payload, this.flag, (Function1) this.extra, (Modifier) this.primaryCallback, (String) this.secondary, (Function2) this.secondaryCallback, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Arguments follow SearchScreen's parameter order, which differs from the
                // constructor's field names; the same fixed flag value 1 is used.
                SearchScreenKt.SearchScreen((NavController) this.payload, (SearchCommentsViewModel) this.secondary, this.flag, (Function2) this.extra, (Function1) this.primaryCallback, (Modifier) this.secondaryCallback, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Screen 3 and any other screenId end here; WelcomeContent receives a fixed flag
                // constant rather than the caller's mask.
                WelcomeScreenFtuxKt.WelcomeContent(this.flag, (SubscriptionOfferState) this.payload, (Function1) this.secondary, (Function1) this.extra, (Function1) this.primaryCallback, (Modifier) this.secondaryCallback, composer5, RecomposeScopeImplKt.updateChangedFlags(196609));
                return Unit.INSTANCE;
        }
    }
}
