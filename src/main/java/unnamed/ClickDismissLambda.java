/*
 * Wraps a MutableTransitionState in a no-argument callback whose result depends on kind: some
 * kinds read the state and return a value, while others call g with Boolean.FALSE and return Unit.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferScreenKt;
import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickDismissLambda implements Function0 {
    public final int kind;
    public final MutableTransitionState transitionState;

    public ClickDismissLambda(MutableTransitionState transitionState, int kind) {
        this.kind = kind;
        this.transitionState = transitionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        MutableTransitionState mutableTransitionState = this.transitionState;
        boolean z = false;
        switch (i) {
            // Kinds 0 and 1 share the same test: the result is true only when f() is true and the
            // Boolean held in b is false. For example, f() true with b true gives false.
            case 0:
                if (mutableTransitionState.f() && !((Boolean) ((SnapshotMutableStateImpl) mutableTransitionState.b).getValue()).booleanValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                if (mutableTransitionState.f() && !((Boolean) ((SnapshotMutableStateImpl) mutableTransitionState.b).getValue()).booleanValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                // Returns the values held in b and c together, in that order, without changing the
                // state.
                return new Pair(((SnapshotMutableStateImpl) mutableTransitionState.b).getValue(), ((SnapshotMutableStateImpl) mutableTransitionState.c).getValue());
            case 3: {
                float padding = PostFreeMonthOfferScreenKt.ContentPadding;
                // Kinds 3 to 6 all call g with Boolean.FALSE and return Unit, so they differ only
                // in which kind value the caller chose.
                mutableTransitionState.g(Boolean.FALSE);
                return Unit.a;
            }
            case 4: {
                float spacing = SponsoredCollectionLayoutKt.CardSpacing;
                mutableTransitionState.g(Boolean.FALSE);
                return Unit.a;
            }
            case 5: {
                float spacing = SponsoredCollectionLayoutKt.CardSpacing;
                mutableTransitionState.g(Boolean.FALSE);
                return Unit.a;
            }
            case 6: {
                float spacing = SponsoredCollectionLayoutKt.CardSpacing;
                mutableTransitionState.g(Boolean.FALSE);
                return Unit.a;
            }
            default:
                // Any kind above 6 or below 0 returns the Boolean held in b as it is.
                return Boolean.valueOf(((Boolean) ((SnapshotMutableStateImpl) mutableTransitionState.b).getValue()).booleanValue());
        }
    }
}
