/*
 * A Hilt entry point, installed in the fragment component, through which a DailyPacksBottomSheet
 * receives its injected fields.
 */
package com.peltador.crosswordlib.di.module;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DailyPacksBottomSheet.class)
@GeneratedEntryPoint
public interface DailyPacksBottomSheet_GeneratedInjector {
    void inject(DailyPacksBottomSheet bottomSheet);
}
