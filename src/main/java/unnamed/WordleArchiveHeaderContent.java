/*
 * Supplies header content for an archive bottom sheet, with onClose as the only captured state.
 * Both modes first ask GapComposer.S, using bits of the changed int, whether to emit content, and
 * call V if it returns false. Mode 0 emits an AppBarKt.b bar with a sized Modifier, Color.f and a
 * content lambda that wraps onClose in PAWPAWPITIFULME. Other modes emit
 * BottomSheetTitleBarWithText with onClose, three literal strings and the ic_wordle drawable.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetTitleBarKt;
import com.peltador.games.features.archive.wordle.WordleArchiveBottomSheetLayoutKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WordleArchiveHeaderContent implements Function2 {
    public final int mode;
    public final Function0 onClose;

    public WordleArchiveHeaderContent(int i, Function0 function0) {
        this.mode = i;
        this.onClose = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.mode;
        Function0 function0 = this.onClose;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i2) {
            case 0:
                // S receives intValue & 1 and a flag that is false only when the low two bits
                // equal 2; for example, an intValue of 2 skips straight to V.
                if (((GapComposer) composer).S(intValue & 1, (intValue & 3) != 2)) {
                    Modifier w = SizeKt.w(SizeKt.d(Modifier.Companion.b, 1.0f), null, 3);
                    long j = Color.f;
                    // onClose is not passed to the bar directly; it reaches it only inside the
                    // content lambda built by ComposableLambdaKt.b.
                    AppBarKt.b(w, j, 0L, 0.0f, null, ComposableLambdaKt.b(-720795933, new PAWPAWPITIFULME(11, function0), composer), composer, 1572918);
                } else {
                    ((GapComposer) composer).V();
                }
                return Unit.INSTANCE;
            default:
                Lazy bottomSheetLayout = WordleArchiveBottomSheetLayoutKt.bottomSheetLayout;
                if (((GapComposer) composer).S(intValue & 1, (intValue & 3) != 2)) {
                    Integer valueOf = com.peltador.crossword.R.drawable.ic_wordle;
                    // onClose is the first argument, so the title bar itself handles closing; the
                    // title, subtitle and close description are literals, so changing the header
                    // text means editing them here.
                    BottomSheetTitleBarKt.BottomSheetTitleBarWithText(function0, "Wordle archive", "Play puzzles since June 2021.", "Close wordle archive", valueOf, null, null, composer, 3504, 96);
                } else {
                    ((GapComposer) composer).V();
                }
                return Unit.INSTANCE;
        }
    }
}
