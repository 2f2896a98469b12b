/*
 * Composable body for the landing page scaffold. It lays out a column that fills the padded area
 * and, depending on the UI state, calls onExit, shows a loading indicator, or picks one of five
 * layouts from the Success config's layout type. Each layout branch keeps its callback wrappers
 * and analytics blocks from one composition to the next, and builds new ones only when their
 * checked inputs change or nothing is stored yet. The analytics instance and the exitState holder
 * arrive through the constructor, and exitState is used only by the AllAccessStandalone branch.
 */
package com.peltador.android.growthui.landingpage;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.growthui.common.collections.ImmutableList;
import com.peltador.android.growthui.common.components.LoadingIndicatorKt;
import com.peltador.android.growthui.common.layout.ScreenType;
import com.peltador.android.growthui.common.layout.ScreenTypeFetcherKt;
import com.peltador.android.growthui.landingpage.data.LandingPageAnalytics;
import com.peltador.android.growthui.landingpage.layouts.AllAccessLayoutKt;
import com.peltador.android.growthui.landingpage.layouts.AllAccessLayoutParams;
import com.peltador.android.growthui.landingpage.layouts.AllAccessLayoutV2Kt;
import com.peltador.android.growthui.landingpage.layouts.PartnershipLayoutV2Kt;
import com.peltador.android.growthui.landingpage.layouts.SingleLayoutKt;
import com.peltador.android.growthui.landingpage.layouts.TabbedLayoutKt;
import com.peltador.android.growthui.landingpage.models.LandingPageConfig;
import com.peltador.android.growthui.landingpage.models.LandingPageLayoutType;
import com.peltador.android.growthui.landingpage.models.Product;
import com.peltador.android.growthui.landingpage.models.ProductTabs;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.MiscUtils;
import unnamed.OfferDetailsCallback;
import unnamed.SwitchCallback;
import unnamed.SwitchFunction12;

/**
 * Invoked with the scaffold's content padding, the composer and an int of change flags. Every path
 * that does not throw returns Unit.a.
 */
public final class LandingPageScaffoldBody implements Function3 {
    /**
     * Drives the top-level branch. A state other than Exiting, Loading or Success makes invoke
     * throw.
     */
    public final LandingPageUIState state;
    /**
     * Called with Boolean.TRUE during composition whenever the state is Exiting. The
     * AllAccessStandaloneV2 and CompanyPartnershipStandalone branches also wrap it in a
     * SwitchCallback.
     */
    public final Function1 onExit;
    /**
     * Passed unchanged, and only to TabbedLayout.
     */
    public final Function2 onRetry;
    /**
     * Wrapped in a SwitchFunction12 or an OfferDetailsCallback depending on the layout. Whenever g
     * reports this field as changed, the wrapper is rebuilt.
     */
    public final Function2 onProductSelected;
    public final LandingPageAnalytics analytics;
    /**
     * Handed, together with the layout params, to the AllAccessStandalone padding block.
     */
    public final MutableState exitState;

    public LandingPageScaffoldBody(final LandingPageUIState landingPageUIState, final Function1 function1, final Function2 function2, final Function2 p4, final LandingPageAnalytics analytics, final MutableState exitState) {
        this.state = landingPageUIState;
        this.onExit = function1;
        this.onRetry = function2;
        this.onProductSelected = p4;
        this.analytics = analytics;
        this.exitState = exitState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final PaddingValues paddingValues = (PaddingValues)o;
        final Composer composer = (Composer)o2;
        int intValue = (int)o3;
        // Read but not used
        final int marker = LandingPageKt.screenMarker;
        // Zero in bits 0x6 means the caller gave no verdict on paddingValues, so the bits are
        // filled in here: 4 if g(paddingValues) returns true, otherwise 2. For example, o3 = 0
        // with g returning true gives intValue = 4.
        if ((intValue & 0x6) == 0x0) {
            intValue |= (((GapComposer)composer).g(paddingValues) ? 4 : 2);
        }
        // The second argument is false only when bits 0x13 equal exactly 0x12. For example,
        // intValue 0x12 gives false, while intValue 4 gives 4 & 0x13 = 4 and so true. When S
        // returns false, the whole body is bypassed in favour of V().
        if (((GapComposer)composer).S(intValue & 0x1, (intValue & 0x13) != 0x12)) {
            // The column fills the area left after the scaffold padding. SizeKt.c is reused as the
            // partnership layout's modifier further down.
            final Modifier f = PaddingKt.f(Modifier.Companion.b, paddingValues);
            final FillElement c = SizeKt.c;
            final ColumnMeasurePolicy a = ColumnKt.a(Arrangement.c, Alignment.Companion.n, (Composer)composer, 48);
            // Node set-up runs between f0 and the q(true) after the state branches, so whatever
            // any branch emits sits inside this one column.
            final int int1 = Long.hashCode(((GapComposer)composer).T);
            final PersistentCompositionLocalMap m = ((GapComposer)composer).m();
            final Modifier c2 = ComposedModifierKt.d((Composer)composer, f.i(c));
            ((GapComposer)composer).f0();
            if (((GapComposer)composer).S) {
                ((GapComposer)composer).l((Function0)ComposeUiNode.Companion.b);
            }
            else {
                ((GapComposer)composer).p0();
            }
            Updater.c((Composer)composer, a, ComposeUiNode.Companion.f);
            Updater.c((Composer)composer, m, ComposeUiNode.Companion.e);
            Updater.c((Composer)composer, int1, ComposeUiNode.Companion.g);
            Updater.b((Composer)composer, ComposeUiNode.Companion.h);
            Updater.c((Composer)composer, c2, ComposeUiNode.Companion.d);
            final LandingPageUIState state = this.state;
            // Exiting emits no content and calls onExit with TRUE on every pass through here while
            // the state stays Exiting, so the callback can be called more than once.
            if (state instanceof LandingPageUIState.Exiting) {
                ((GapComposer)composer).b0(-160733435);
                ((GapComposer)composer).q(false);
                this.onExit.invoke(Boolean.TRUE);
            } else if (state instanceof LandingPageUIState.Loading) {
                ((GapComposer)composer).b0(-160557696);
                // Loading shows only a 64-size indicator coloured from MaterialTheme and nothing
                // else.
                final Modifier o4 = SizeKt.o(Modifier.Companion.b, 64.0f);
                LoadingIndicatorKt.LoadingIndicator(6, MaterialTheme.a((Composer)composer).f, (Composer)composer, o4);
                ((GapComposer)composer).q(false);
            }
            else {
                // Success is the last accepted state. Anything else throws the value returned by
                // MiscUtils.noWhenBranchFor.
                if (!(state instanceof LandingPageUIState.Success)) {
                    throw MiscUtils.noWhenBranchFor((Composer)composer, -1529201426, false);
                }
                ((GapComposer)composer).b0(-160001246);
                // Every layout branch reads from this single config: layoutType picks the branch,
                // while products and footerText supply its content.
                final LandingPageConfig a3 = ((LandingPageUIState.Success)state).config;
                final LandingPageLayoutType a4 = a3.layoutType;
                final ImmutableList b = a3.products;
                // Each layout branch opens its own b0 group and closes it with q(false). The
                // Success group is then closed once more after the if-chain.
                if (a4 instanceof LandingPageLayoutType.GamesTabbed) {
                    ((GapComposer)composer).b0(-159920057);
                    final ProductTabs a5 = ((LandingPageLayoutType.GamesTabbed)a4).tabs;
                    final ImmutableList b2 = a3.products;
                    final String d = a3.footerText;
                    // The selection wrapper is rebuilt when i(config) or g(onProductSelected)
                    // returns true, or when P returns Composer.Companion.a. Otherwise the object P
                    // returned is reused.
                    final boolean i = ((GapComposer)composer).i(a3);
                    final boolean g = ((GapComposer)composer).g(this.onProductSelected);
                    Object o5 = ((GapComposer)composer).P();
                    if ((i | g) || o5 == Composer.Companion.a) {
                        final SwitchFunction12 switchFunction12 = new SwitchFunction12(a3, 4, this.onProductSelected);
                        ((GapComposer)composer).m0(switchFunction12);
                        o5 = switchFunction12;
                    }
                    // Only this layout receives the retry callback, and isUpdating is read from
                    // the Success state rather than from the config.
                    TabbedLayoutKt.TabbedLayout((Modifier)null, a5, b2, d, this.onRetry, (Function1)o5, ((LandingPageUIState.Success)state).isUpdating, (Composer)composer, 0);
                    // selectedIndex is the value handed to EffectsKt.e along with the analytics
                    // block, which ties that block to the tab index read at this composition.
                    final Integer selectedIndex = a5.selectedIndex.i();
                    final LandingPageAnalytics landingPageAnalytics = this.analytics;
                    // The analytics block is rebuilt only when the config or the analytics
                    // instance is reported as changed, or when nothing has been stored yet.
                    final boolean b3 = ((GapComposer)composer).i(a3) | ((GapComposer)composer).i(landingPageAnalytics);
                    Object a6 = ((GapComposer)composer).P();
                    if (b3 || a6 == Composer.Companion.a) {
                        final LandingPageKt$LandingPageScreen$2$2$2$1$2$1 landingPageKt$LandingPageScreen$2$2$2$1$2$1 = new LandingPageKt$LandingPageScreen$2$2$2$1$2$1(a3, landingPageAnalytics, null);
                        ((GapComposer)composer).m0(landingPageKt$LandingPageScreen$2$2$2$1$2$1);
                        a6 = landingPageKt$LandingPageScreen$2$2$2$1$2$1;
                    }
                    EffectsKt.e((Composer)composer, selectedIndex, (Function2)a6);
                    ((GapComposer)composer).q(false);
                }
                else if (a4 instanceof LandingPageLayoutType.GamesStandalone) {
                    ((GapComposer)composer).b0(-158146609);
                    // Standalone layouts show one Product, which CollectionsKt.C derives from the
                    // products list.
                    final Product product = (Product)CollectionsKt.C(b);
                    final String d2 = a3.footerText;
                    final boolean g2 = ((GapComposer)composer).g(this.onProductSelected);
                    final Object a7 = ((GapComposer)composer).P();
                    Object o6;
                    if (g2 || a7 == Composer.Companion.a) {
                        // Unlike the tabbed wrapper, this one checks only onProductSelected, so a
                        // new config on its own keeps the old wrapper.
                        final OfferDetailsCallback offerDetailsCallback = new OfferDetailsCallback(2, this.onProductSelected);
                        ((GapComposer)composer).m0(offerDetailsCallback);
                        o6 = offerDetailsCallback;
                    }
                    else {
                        o6 = a7;
                    }
                    SingleLayoutKt.SingleLayout((Modifier)null, product, d2, (Function1)o6, (Composer)composer, 0);
                    final LandingPageAnalytics landingPageAnalytics2 = this.analytics;
                    // Here the product, not the config, both decides when the block is rebuilt and
                    // is the value given to EffectsKt.e.
                    final boolean b4 = ((GapComposer)composer).i(landingPageAnalytics2) | ((GapComposer)composer).i(product);
                    Object a8 = ((GapComposer)composer).P();
                    if (b4 || a8 == Composer.Companion.a) {
                        final LandingPageKt$LandingPageScreen$2$2$2$1$4$1 landingPageKt$LandingPageScreen$2$2$2$1$4$1 = new LandingPageKt$LandingPageScreen$2$2$2$1$4$1(landingPageAnalytics2, product, null);
                        ((GapComposer)composer).m0(landingPageKt$LandingPageScreen$2$2$2$1$4$1);
                        a8 = landingPageKt$LandingPageScreen$2$2$2$1$4$1;
                    }
                    EffectsKt.e((Composer)composer, product, (Function2)a8);
                    ((GapComposer)composer).q(false);
                }
                else if (a4 instanceof LandingPageLayoutType.AllAccessStandalone) {
                    ((GapComposer)composer).b0(-157377933);
                    final Product product2 = (Product)CollectionsKt.C(b);
                    // The params from rememberAllAccessLayoutParams are used twice. Their
                    // contentPadding is the value for the padding block, and the whole object is
                    // later passed to AllAccessLayout.
                    final AllAccessLayoutParams c3 = AllAccessLayoutKt.rememberAllAccessLayoutParams((Composer)composer);
                    final PaddingValues g3 = c3.contentPadding;
                    // The padding block is rebuilt only when g(c3) returns true or nothing is
                    // stored yet. exitState is not part of that check.
                    final boolean g4 = ((GapComposer)composer).g(c3);
                    Object a9 = ((GapComposer)composer).P();
                    if (g4 || a9 == Composer.Companion.a) {
                        final LandingPageKt$LandingPageScreen$2$2$2$1$5$1 landingPageKt$LandingPageScreen$2$2$2$1$5$1 = new LandingPageKt$LandingPageScreen$2$2$2$1$5$1(this.exitState, c3, null);
                        ((GapComposer)composer).m0(landingPageKt$LandingPageScreen$2$2$2$1$5$1);
                        a9 = landingPageKt$LandingPageScreen$2$2$2$1$5$1;
                    }
                    // The padding block is registered before AllAccessLayout is emitted, and the
                    // product analytics block comes after the layout.
                    EffectsKt.e((Composer)composer, g3, (Function2)a9);
                    final String d3 = a3.footerText;
                    final boolean g5 = ((GapComposer)composer).g(this.onProductSelected);
                    final Object a10 = ((GapComposer)composer).P();
                    Object o7;
                    if (g5 || a10 == Composer.Companion.a) {
                        final OfferDetailsCallback offerDetailsCallback2 = new OfferDetailsCallback(3, this.onProductSelected);
                        ((GapComposer)composer).m0(offerDetailsCallback2);
                        o7 = offerDetailsCallback2;
                    }
                    else {
                        o7 = a10;
                    }
                    AllAccessLayoutKt.AllAccessLayout((Modifier)null, product2, d3, c3, (Function1)o7, (Composer)composer, 0);
                    final LandingPageAnalytics landingPageAnalytics3 = this.analytics;
                    // As in the standalone games branch, the analytics block follows the product
                    // and the analytics instance.
                    final boolean b5 = ((GapComposer)composer).i(landingPageAnalytics3) | ((GapComposer)composer).i(product2);
                    Object a11 = ((GapComposer)composer).P();
                    if (b5 || a11 == Composer.Companion.a) {
                        final LandingPageKt$LandingPageScreen$2$2$2$1$7$1 landingPageKt$LandingPageScreen$2$2$2$1$7$1 = new LandingPageKt$LandingPageScreen$2$2$2$1$7$1(landingPageAnalytics3, product2, null);
                        ((GapComposer)composer).m0(landingPageKt$LandingPageScreen$2$2$2$1$7$1);
                        a11 = landingPageKt$LandingPageScreen$2$2$2$1$7$1;
                    }
                    EffectsKt.e((Composer)composer, product2, (Function2)a11);
                    ((GapComposer)composer).q(false);
                }
                else if (a4 instanceof LandingPageLayoutType.AllAccessStandaloneV2) {
                    ((GapComposer)composer).b0(-156184371);
                    final Product product3 = (Product)CollectionsKt.C(b);
                    final String d4 = a3.footerText;
                    // True only when currentScreenType equals ScreenType.TABLET. Every other
                    // screen type gives false.
                    final boolean b6 = ScreenTypeFetcherKt.currentScreenType((Composer)composer) == ScreenType.TABLET;
                    final boolean g6 = ((GapComposer)composer).g(this.onProductSelected);
                    final Object a12 = ((GapComposer)composer).P();
                    Object o8;
                    if (g6 || a12 == Composer.Companion.a) {
                        final OfferDetailsCallback offerDetailsCallback3 = new OfferDetailsCallback(0, this.onProductSelected);
                        ((GapComposer)composer).m0(offerDetailsCallback3);
                        o8 = offerDetailsCallback3;
                    }
                    else {
                        o8 = a12;
                    }
                    // The exit wrapper is rebuilt only when g(onExit) returns true. It is handed
                    // to the layout as a Function0, whereas onExit itself is a Function1.
                    final boolean g7 = ((GapComposer)composer).g(this.onExit);
                    final Function1 onExit = this.onExit;
                    final Object a13 = ((GapComposer)composer).P();
                    Object o9;
                    if (g7 || a13 == Composer.Companion.a) {
                        final SwitchCallback switchCallback = new SwitchCallback(onExit, 28);
                        ((GapComposer)composer).m0(switchCallback);
                        o9 = switchCallback;
                    }
                    else {
                        o9 = a13;
                    }
                    // The modifier is null here, as it is in every layout call except the
                    // partnership one.
                    AllAccessLayoutV2Kt.AllAccessLayoutV2((Modifier)null, product3, d4, b6, (Function1)o8, (Function0)o9, (Composer)composer, 0);
                    final LandingPageAnalytics landingPageAnalytics4 = this.analytics;
                    final boolean b7 = ((GapComposer)composer).i(product3) | ((GapComposer)composer).i(landingPageAnalytics4);
                    Object a14 = ((GapComposer)composer).P();
                    if (b7 || a14 == Composer.Companion.a) {
                        final LandingPageKt$LandingPageScreen$2$2$2$1$10$1 landingPageKt$LandingPageScreen$2$2$2$1$10$1 = new LandingPageKt$LandingPageScreen$2$2$2$1$10$1(landingPageAnalytics4, product3, null);
                        ((GapComposer)composer).m0(landingPageKt$LandingPageScreen$2$2$2$1$10$1);
                        a14 = landingPageKt$LandingPageScreen$2$2$2$1$10$1;
                    }
                    EffectsKt.e((Composer)composer, product3, (Function2)a14);
                    ((GapComposer)composer).q(false);
                }
                else {
                    // CompanyPartnershipStandalone is the last accepted layout type. Any other
                    // type throws through MiscUtils.noWhenBranchFor.
                    if (!(a4 instanceof LandingPageLayoutType.CompanyPartnershipStandalone)) {
                        throw MiscUtils.noWhenBranchFor((Composer)composer, -1529178418, false);
                    }
                    ((GapComposer)composer).b0(-155091559);
                    final Product product4 = (Product)CollectionsKt.C(b);
                    final boolean b8 = ScreenTypeFetcherKt.currentScreenType((Composer)composer) == ScreenType.TABLET;
                    final String d5 = a3.footerText;
                    final boolean g8 = ((GapComposer)composer).g(this.onProductSelected);
                    final Object a15 = ((GapComposer)composer).P();
                    Object o10;
                    if (g8 || a15 == Composer.Companion.a) {
                        final OfferDetailsCallback offerDetailsCallback4 = new OfferDetailsCallback(1, this.onProductSelected);
                        ((GapComposer)composer).m0(offerDetailsCallback4);
                        o10 = offerDetailsCallback4;
                    }
                    else {
                        o10 = a15;
                    }
                    final boolean g9 = ((GapComposer)composer).g(this.onExit);
                    final Function1 onExit2 = this.onExit;
                    final Object a16 = ((GapComposer)composer).P();
                    Object o11;
                    if (g9 || a16 == Composer.Companion.a) {
                        final SwitchCallback switchCallback2 = new SwitchCallback(onExit2, 29);
                        ((GapComposer)composer).m0(switchCallback2);
                        o11 = switchCallback2;
                    }
                    else {
                        o11 = a16;
                    }
                    // Only this call passes a real modifier, the fill element c, and 6 as its
                    // final int; every other layout gets null and 0.
                    PartnershipLayoutV2Kt.PartnershipLayoutV2(c, product4, d5, b8, (Function1)o10, (Function0)o11, (Composer)composer, 6);
                    final LandingPageAnalytics landingPageAnalytics5 = this.analytics;
                    final boolean b9 = ((GapComposer)composer).i(product4) | ((GapComposer)composer).i(landingPageAnalytics5);
                    Object a17 = ((GapComposer)composer).P();
                    if (b9 || a17 == Composer.Companion.a) {
                        final LandingPageKt$LandingPageScreen$2$2$2$1$13$1 landingPageKt$LandingPageScreen$2$2$2$1$13$1 = new LandingPageKt$LandingPageScreen$2$2$2$1$13$1(landingPageAnalytics5, product4, null);
                        ((GapComposer)composer).m0(landingPageKt$LandingPageScreen$2$2$2$1$13$1);
                        a17 = landingPageKt$LandingPageScreen$2$2$2$1$13$1;
                    }
                    EffectsKt.e((Composer)composer, product4, (Function2)a17);
                    ((GapComposer)composer).q(false);
                }
                ((GapComposer)composer).q(false);
            }
            ((GapComposer)composer).q(true);
        }
        else {
            ((GapComposer)composer).V();
        }
        // Unit.a is returned both after drawing and after the V() skip.
        return Unit.a;
    }
}
