/*
 * A Hilt entry point, installed in the fragment component, through which a DailyArchiveBottomSheet
 * receives its injected fields.
 */
package com.peltador.crosswordlib.di.module;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DailyArchiveBottomSheet.class)
@GeneratedEntryPoint
public interface DailyArchiveBottomSheet_GeneratedInjector {
    void inject(DailyArchiveBottomSheet bottomSheet);
}
