/*
 * Declares one method; the fragment casts its generatedComponent() result to this interface and
 * calls it.
 */
package com.peltador.games.core.onboarding;

public interface PuzzleOnboardingFragment_GeneratedInjector {
    void injectPuzzleOnboardingFragment(PuzzleOnboardingFragment puzzleOnboardingFragment);
}
