/*
 * Holds one constant, value, fixed at zero, and nothing else.
 */
package com.peltador.android.growthui.postfreemonthoffer;

public abstract class PostFreeMonthOfferViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int value = 0;
}
