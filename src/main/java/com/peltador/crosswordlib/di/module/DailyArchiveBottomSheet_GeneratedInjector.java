package com.peltador.crosswordlib.di.module;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which a DailyArchiveBottomSheet receives its injected members.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface DailyArchiveBottomSheet_GeneratedInjector {
    void inject(DailyArchiveBottomSheet bottomSheet);
}
