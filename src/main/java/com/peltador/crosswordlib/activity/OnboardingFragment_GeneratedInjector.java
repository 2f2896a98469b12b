/*
 * Declares the single inject entry point through which an OnboardingFragment is handed to a Hilt
 * component for field injection.
 */
package com.peltador.crosswordlib.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OnboardingFragment.class)
@GeneratedEntryPoint
@InstallIn
public interface OnboardingFragment_GeneratedInjector {
    void inject(OnboardingFragment onboardingFragment);
}
