/*
 * Produces one launch value per kind from the view model. Kinds 0, 1, 2, 4 and the default read a
 * key through savedStateHandle.a, while kind 3 combines two lazy values held by the view model.
 */
package unnamed;

import com.peltador.games.common.BonusGameVariant;
import com.peltador.games.common.CrosswordType;
import com.peltador.games.common.PuzzleReference;
import com.peltador.games.data.library.networking.CrosswordTypeExtensionsKt;
import com.peltador.games.features.welcomemoment.PuzzleWelcomeViewModel;
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource;

import kotlin.jvm.functions.Function0;

public final class PuzzleWelcomeArgSupplier implements Function0 {
    public final int kind;
    public final PuzzleWelcomeViewModel viewModel;

    public PuzzleWelcomeArgSupplier(PuzzleWelcomeViewModel puzzleWelcomeViewModel, int i) {
        this.kind = i;
        this.viewModel = puzzleWelcomeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object puzzleId = this.viewModel.savedStateHandle.a("puzzleId");
                // puzzleId is required: a missing key throws NullPointerException here, and the
                // stored value must be a Number.
                puzzleId.getClass();
                return new PuzzleReference.Id(((Number) puzzleId).intValue());
            case 1:
                Object publishType = this.viewModel.savedStateHandle.a("publishType");
                publishType.getClass();
                // publishType must be present and be a String before it is converted.
                return CrosswordTypeExtensionsKt.toCrosswordType((String) publishType);
            case 2:
                String str = (String) this.viewModel.savedStateHandle.a("bonus_crossword_variant");
                BonusGameVariant.CrosswordVariant crosswordVariant;
                // The variant is optional; a missing key gives null instead of calling fromValue.
                if (str != null) {
                    BonusGameVariant.CrosswordVariant.Companion.getClass();
                    crosswordVariant = BonusGameVariant.CrosswordVariant.Companion.fromValue(str);
                } else {
                    crosswordVariant = null;
                }
                return crosswordVariant;
            case 3:
                BonusGameVariant.CrosswordVariant bonusVariant = (BonusGameVariant.CrosswordVariant) this.viewModel.bonusVariantLazy.getValue();
                // Prefers the bonus variant's crossword type; adCrosswordTypeLazy is read only
                // when no variant is set, so with no variant the ad type is returned.
                return bonusVariant != null ? bonusVariant.getCrosswordType() : (CrosswordType) this.viewModel.adCrosswordTypeLazy.getValue();
            case 4:
                return (String) this.viewModel.savedStateHandle.a("collectionId");
            default:
                PuzzleWelcomeLaunchSource launchSource = (PuzzleWelcomeLaunchSource) this.viewModel.savedStateHandle.a("launch_source");
                // A missing launch_source falls back to UNKNOWN, so this kind never returns null.
                return launchSource == null ? PuzzleWelcomeLaunchSource.UNKNOWN : launchSource;
        }
    }
}
