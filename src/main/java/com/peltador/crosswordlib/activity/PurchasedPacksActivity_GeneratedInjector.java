/*
 * Hilt entry point installed in ActivityComponent; Hilt_PurchasedPacksActivity casts its activity
 * component to this interface and calls inject to fill the activity's injected members.
 */
package com.peltador.crosswordlib.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PurchasedPacksActivity.class)
@GeneratedEntryPoint
public interface  PurchasedPacksActivity_GeneratedInjector {
    void inject(PurchasedPacksActivity purchasedPacksActivity);
}
