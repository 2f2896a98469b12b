/*
 * Comparator whose rule is picked by kind at construction, with target holding the rule's data: an
 * array of key selectors compared in turn, a leaderboard selector, a button toggle group, or a
 * two-argument function whose numeric result is the comparison.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsSortKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.peltador.games.data.library.repositories.friends.useCase.DefaultFilteredLeaderboardUseCase;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiComparator implements Comparator {

    public final int kind;

    public final Object target;

    public MultiComparator(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int i;
        switch (this.kind) {
            case 0: {
                // Keys are tried in array order and the first non-zero result decides; with an
                // empty array or all keys equal, the result is 0. For selectors [score, name],
                // equal scores 5 and 5 followed by names "Ann" and "Bob" give a negative result.
                Function1[] $this$compareBy = (Function1[]) this.target;
                int i2 = 0;
                int length = $this$compareBy.length;
                int i3 = 0;
                while (true) {
                    if (i3 >= length) {
                        break;
                    }
                    Function1 function1 = $this$compareBy[i3];
                    // compareValues orders null before any non-null value, so a selector may
                    // return null; any non-null key must be Comparable or the cast fails.
                    int iA = ComparisonsKt.compareValues((Comparable) function1.invoke(o1), (Comparable) function1.invoke(o2));
                    if (iA != 0) {
                        i2 = iA;
                        break;
                    } else {
                        i3++;
                    }
                }
                return i2;
            }
            case 1:
                LeaderboardSelector selectorFunction = (LeaderboardSelector) this.target;
                return DefaultFilteredLeaderboardUseCase.compareByFunction(selectorFunction, o1, o2);
            case 2:
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                MaterialButton materialButton = (MaterialButton) o1;
                MaterialButton materialButton2 = (MaterialButton) o2;
                int i4 = MaterialButtonGroup.x;
                Boolean boolValueOf = Boolean.valueOf(materialButton.K);
                Boolean boolValueOf2 = Boolean.valueOf(materialButton2.K);
                // Buttons whose K is true sort after those where it is false: o1 true and o2 false
                // gives 1, the reverse gives -1, and equal flags give 0.
                int iCompare = (!boolValueOf.booleanValue() || boolValueOf2.booleanValue()) ? (boolValueOf.booleanValue() || !boolValueOf2.booleanValue()) ? 0 : -1 : 1;
                if (iCompare == 0) {
                    Boolean boolValueOf3 = Boolean.valueOf(materialButton.isPressed());
                    Boolean boolValueOf4 = Boolean.valueOf(materialButton2.isPressed());
                    // Ties fall to the pressed state in the same way, pressed after not pressed,
                    // and then to each button's child index in the group.
                    iCompare = (!boolValueOf3.booleanValue() || boolValueOf4.booleanValue()) ? (boolValueOf3.booleanValue() || !boolValueOf4.booleanValue()) ? 0 : -1 : 1;
                    if (iCompare == 0) {
                        iCompare = Integer.compare(materialButtonToggleGroup.indexOfChild(materialButton), materialButtonToggleGroup.indexOfChild(materialButton2));
                    }
                }
                return iCompare;
            case 3:
                ComparisonLambda lhs = (ComparisonLambda) this.target;
                // The function's result must be a Number; only its int value is returned, so a
                // long result outside the int range is truncated.
                return ((Number) lhs.invoke(o1, o2)).intValue();
            default: {
                Function2 function = (Function2) this.target;
                Comparator[] comparators = SemanticsSortKt.a;
                i = ((Number) function.invoke(o1, o2)).intValue();
            }
        }
        return i;
    }
}
