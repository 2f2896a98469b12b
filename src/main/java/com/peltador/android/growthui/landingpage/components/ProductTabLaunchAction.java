/*
 * Turns a coroutine scope, a two-argument function, a tab index and the tabs model into a
 * no-argument callback. Each invoke hands the scope and a fresh ProductTabController body, built
 * from the other three values, to BuildersKt.c, then returns Unit.
 */
package com.peltador.android.growthui.landingpage.components;

import com.peltador.android.growthui.landingpage.models.ProductTabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ProductTabLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final Function2 block;
    public final int tabIndex;
    public final ProductTabs tabs;

    public ProductTabLaunchAction(CoroutineScope coroutineScope, Function2 function2, int i, ProductTabs productTabs) {
        this.scope = coroutineScope;
        this.block = function2;
        this.tabIndex = i;
        this.tabs = productTabs;
    }

    @Override
    public final Object invoke() {
        // A new body object is built on every call, so each invoke carries its own copy of the
        // block, index and tabs.
        BuildersKt.c(this.scope, null, null, new ProductTabControllerKt$ProductTabController$2$1$1$1$1(this.block, this.tabIndex, this.tabs, null), 3);
        return Unit.INSTANCE;
    }
}
