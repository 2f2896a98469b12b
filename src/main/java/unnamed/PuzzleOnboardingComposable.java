/*
 * Composable body for the puzzle onboarding sheet, with two roles chosen by kind. Kind 0 calls
 * GamesThemeProvider with the DarkTheme_androidKt.a result and a composable lambda that wraps a
 * kind 1 instance of this class, so the sheet body runs inside the theme. Any other kind picks
 * onboarding content by the fragment's crossword type and calls PuzzleOnboardingBottomSheet with
 * two fragment lambdas held in the composer.
 */
package unnamed;

import androidx.compose.foundation.DarkTheme_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.games.common.CrosswordType;
import com.peltador.games.core.onboarding.PuzzleOnboardingFragment;
import com.peltador.games.designsystem.theme.ThemeKtKt;
import com.peltador.games.features.welcomemoment.PuzzleOnboardingBottomSheetKt;
import com.peltador.games.features.welcomemoment.PuzzleOnboardingContent;
import com.peltador.games.features.welcomemoment.PuzzleOnboardingContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PuzzleOnboardingComposable implements Function2 {

	public final int kind;
	public final PuzzleOnboardingFragment fragment;

	public PuzzleOnboardingComposable(PuzzleOnboardingFragment fragmentOne, int kind) {
		this.kind = kind;
		this.fragment = fragmentOne;
	}

	public final Object invoke(Object composer, Object arg2) {
		int i = this.kind;

		PuzzleOnboardingFragment fragment = this.fragment;
		Composer composer1 = (Composer)composer;
		int ar2 = (Integer) arg2;

		switch(i) {
			case 0:
				// composer.S gets the low bit of the flags and whether the low two bits differ
				// from 2; when it returns false, composer.V runs instead of the body.
				boolean argsTrue = (ar2 & 3) != 2;
				int changedBit = ar2 & 1;
				GapComposer themeComposer = (GapComposer)composer1;
				if (themeComposer.S(changedBit, argsTrue)) {
					ThemeKtKt.GamesThemeProvider(DarkTheme_androidKt.a(themeComposer), ComposableLambdaKt.b(-67699443, new PuzzleOnboardingComposable(fragment, 1), themeComposer), themeComposer, 48, 0);
				}
				else {
					themeComposer.V();
				}
				break;
			default:

				boolean argsTrue1 = (ar2 & 3) != 2;
				changedBit = ar2 & 1;
				GapComposer sheetComposer = (GapComposer)composer1;
				if (sheetComposer.S(changedBit, argsTrue1)) {

					PuzzleOnboardingContent content;
					// Ordinals 0, 1 and 2 map to the first, second and third content; any other
					// ordinal calls throwNoWhenBranchMatched and returns null.
					int k = ((CrosswordType) fragment.crosswordType.getValue()).ordinal();

					if(k != 0) {
						if(k != 1) {
							if(k != 2) {
								CredentialApiBridge.throwNoWhenBranchMatched();
								return null;
							} else {
								content = PuzzleOnboardingContentKt.thirdTypeContent;
							}
						} else {
							content = PuzzleOnboardingContentKt.secondTypeContent;
						}
					} else {
						content = PuzzleOnboardingContentKt.firstTypeContent;
					}

					// Each lambda is rebuilt and stored through m0 only when i(fragment) returns
					// true or P() returns Composer.Companion.a; otherwise the value from P() is
					// reused. The two P and m0 pairs run in a fixed order, for kinds 3 and 4 of
					// PuzzleOnboardingLambda.
					final boolean b = sheetComposer.i(fragment);
					Object obj = sheetComposer.P();
					Object placeHolder = Composer.Companion.a;

					if(b || ((obj == placeHolder))) {
						obj = new PuzzleOnboardingLambda(fragment, 3);
						sheetComposer.m0(obj);
					}

					final boolean b1 = sheetComposer.i(fragment);
					Object obj2 = sheetComposer.P();

					if (b1 || (obj2 == placeHolder)) {
						obj2 = new PuzzleOnboardingLambda(fragment, 4);
						sheetComposer.m0(obj2);
					}

					PuzzleOnboardingBottomSheetKt.PuzzleOnboardingBottomSheet(content, (Function0) obj, (Function0) obj2, sheetComposer, 8);

				} else
					sheetComposer.V();
		}

		return Unit.INSTANCE;
	}
}
