/*
 * Supplies the semantics for an archive-style card. It is an untyped Function1 that receives a
 * SemanticsPropertyReceiver, writes the stored label onto it through h, and passes onClick to d
 * wrapped in an action object. The variant, fixed at construction, decides several things: which
 * extra receiver calls run, in what order, and which wrapper type and number surround onClick. All
 * fields are final, so repeated invocations on one instance make the same calls.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.peltador.games.features.archive.spellingbee.SpellingBeeArchiveCardKt;
import com.peltador.games.features.home.components.GamesHomeArchiveCardKt;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Variants 0 to 5 each have their own branch; any other value, negative ones included, falls to
 * the default branch.
 */
public final class ArchiveCardSemantics implements Function1 {
    public final int variant;
    public final String label;
    public final Function0 onClick;

    public ArchiveCardSemantics(String label, Function0 onClick, int variant) {
        this.variant = variant;
        this.label = label;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Function0 onClick = this.onClick;
        String label = this.label;
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        // Cases differ in order and extras: 0 calls only h and d; 1, 5 and default call l with 0
        // after h, while 2 and 3 call l before h; 4 calls q with 1.0f instead of l.
        switch (variant) {
            case 0:
                SemanticsPropertiesKt.h(semantics, label);
                // The first extra argument to d is null in every branch except variant 5, which
                // passes the label there as well.
                SemanticsPropertiesKt.d(semantics, null, new ActionThunk(13, onClick));
                return Unit.INSTANCE;
            case 1:
                int archiveDefault = GamesHomeArchiveCardKt.defaultValue;
                SemanticsPropertiesKt.h(semantics, label);
                SemanticsPropertiesKt.l(semantics, 0);
                SemanticsPropertiesKt.d(semantics, null, new ActionThunk(20, onClick));
                return Unit.INSTANCE;
            case 2:
                SemanticsPropertiesKt.l(semantics, 0);
                SemanticsPropertiesKt.h(semantics, label);
                SemanticsPropertiesKt.d(semantics, null, new ActionThunk(23, onClick));
                return Unit.INSTANCE;
            case 3:
                SemanticsPropertiesKt.l(semantics, 0);
                SemanticsPropertiesKt.h(semantics, label);
                SemanticsPropertiesKt.d(semantics, null, new ActionThunk(24, onClick));
                return Unit.INSTANCE;
            case 4:
                int sheetValue = ModalBottomSheetKt.b;
                SemanticsPropertiesKt.q(semantics, 1.0f);
                SemanticsPropertiesKt.h(semantics, label);
                // Variants 4, 5 and the default wrap onClick in ActionDispatcher rather than
                // ActionThunk, each with its own integer (4, 11, 13); the 13 used with ActionThunk
                // in variant 0 belongs to a different class.
                SemanticsPropertiesKt.d(semantics, null, new ActionDispatcher(4, onClick));
                return Unit.INSTANCE;
            case 5:
                SemanticsPropertiesKt.h(semantics, label);
                SemanticsPropertiesKt.l(semantics, 0);
                SemanticsPropertiesKt.d(semantics, label, new ActionDispatcher(11, onClick));
                return Unit.INSTANCE;
            default:
                DateTimeFormatter formatter = SpellingBeeArchiveCardKt.monthDayFormatter;
                SemanticsPropertiesKt.h(semantics, label);
                SemanticsPropertiesKt.l(semantics, 0);
                SemanticsPropertiesKt.d(semantics, null, new ActionDispatcher(13, onClick));
                return Unit.INSTANCE;
        }
    }
}
