/*
 * Provides two composable bodies chosen by kind. Kind 0 runs in a FlowRowScope: it shows the title
 * in a modified body style, then shows each word of text as its own NytText, joined by
 * non-breaking spaces. Any other kind runs in a ColumnScope and shows a preference title and a
 * summary, each only when its string is not null. Both bodies first compute a dirty test from the
 * int argument and skip their content when S returns false.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.peltador.android.devsettings.base.composables.PreferenceBasicComposableKtKt;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.theme.GamesTheme;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class TextRowContent implements Function3 {
    public final int kind;
    public final String title;
    public final String text;

    public TextRowContent(String title, String text, int kind) {
        this.kind = kind;
        this.title = title;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        int index = 0;
        switch (i) {
            case 0: {
                FlowRowScope flowRowScope = (FlowRowScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                flowRowScope.getClass();
                // Only bits 0 and 4 are tested. An argument of 16 gives false with low bit 0,
                // while 17 gives true with low bit 1; both results go to S.
                boolean dirty = (intValue & 0x11) != 16;
                int lowBit = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(lowBit, dirty)) {
                    // The title gets a trailing non-breaking space and the primary text color,
                    // with a style made by TextStyle.a from the body style and FontWeight.x.
                    TextKt.NytText(CLOCKS.concatPair(this.title, "\u00a0"), new NytTextStyle(TextStyle.a(GamesTheme.getExtendedTypography(gapComposer).bodyStyle.textStyle, 0L, 0L, FontWeight.x, null, null, 0L, 0L, null, null, 16777211), null), null, GamesTheme.getExtendedColors(gapComposer).text.primary, null, 2, false, 1, null, gapComposer, 12779520, 340);
                    // Splitting on single spaces yields empty pieces wherever spaces repeat, so
                    // for "a  b c" the pieces are a, empty, b and c, and the filter keeps a, b and
                    // c.
                    Iterable words = StringsKt.L(this.text, new char[]{' '});
                    ArrayList arrayList = new ArrayList();
                    for (Object word : words) {
                        if (((String) word).length() > 0) {
                            arrayList.add(word);
                        }
                    }
                    for (Object item : arrayList) {
                        int next = index + 1;
                        if (index >= 0) {
                            String str = (String) item;
                            // every word but the last keeps a non-breaking space after it
                            if (index < arrayList.size() - 1) {
                                str = CLOCKS.concatPair(str, "\u00a0");
                            }
                            // In that example the three texts drawn are a and b, each followed by
                            // a non-breaking space, then c on its own, all in the plain body
                            // style.
                            TextKt.NytText(str, GamesTheme.getExtendedTypography(gapComposer).bodyStyle, null, GamesTheme.getExtendedColors(gapComposer).text.primary, null, 0, false, 0, null, gapComposer, 0, 500);
                            index = next;
                        } else {
                            CollectionsKt.v0();
                            throw null;
                        }
                    }
                } else {
                    // When S returns false nothing is emitted, and V is called instead.
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                columnScope.getClass();
                boolean dirty = (intValue & 0x11) != 16;
                int lowBit = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(lowBit, dirty)) {
                    String str = this.title;
                    // Each branch, including the empty one taken for null, passes its own constant
                    // to b0 and ends with q(false), so both paths make the same pair of calls with
                    // different constants.
                    if (str != null) {
                        gapComposer.b0(1368793643);
                        PreferenceBasicComposableKtKt.PreferenceTitle(0, 14, 0L, gapComposer, null, str, false);
                        gapComposer.q(false);
                    } else {
                        gapComposer.b0(1368852264);
                        gapComposer.q(false);
                    }
                    String summary = this.text;
                    if (summary != null) {
                        gapComposer.b0(1368888007);
                        // The summary is drawn after the title, so when both are present the title
                        // comes first in the column.
                        PreferenceBasicComposableKtKt.PreferenceSummary(summary, null, 0L, gapComposer, 0);
                        gapComposer.q(false);
                    } else {
                        gapComposer.b0(1368950472);
                        gapComposer.q(false);
                    }
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
