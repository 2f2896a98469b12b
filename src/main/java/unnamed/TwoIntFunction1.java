/*
 * Packs a target object and two ints into a one-argument function whose body depends on kind. Kind
 * 0 reports a Game with the sum of the ints to a Function2, and kind 1 walks a list of Placeables
 * with an x derived from their index. Kind 2 combines a paragraph's selection path into a shared
 * AndroidPath, and any other value places one Placeable with the two ints. Each branch casts
 * target, so its runtime type must match the kind.
 */
package unnamed;

import android.graphics.Path;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.ui.text.internal.InlineClassHelperKt;

import com.peltador.games.common.Game;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TwoIntFunction1 implements Function1 {
    public final Object target;
    public final int first;
    public final int second;
    // Selects which body invoke runs.
    public final int kind;

    public TwoIntFunction1(Object target, int first, int second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                ((Function2) this.target).invoke((Game) arg, Integer.valueOf(this.first + this.second));
                return Unit.INSTANCE;
            case 1:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg;
                ArrayList placeables = (ArrayList) this.target;
                int index = 0;
                for (Object placeable : placeables) {
                    int nextIndex = index + 1;
                    // index can only be negative after the counter wraps past Integer.MAX_VALUE,
                    // and in that case throwIndexOverflow is called.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Passes (first + second) * index and 0 for each placeable. For example, with
                    // first 40 and second 8, the third item (index 2) gets 96.
                    Placeable.PlacementScope.j(placementScope, (Placeable) placeable, (this.first + this.second) * index, 0);
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            case 2:
                AndroidPath androidPath = (AndroidPath) this.target;
                ParagraphInfo paragraphInfo = (ParagraphInfo) arg;
                AndroidParagraph androidParagraph = paragraphInfo.a;
                // first and second go through paragraphInfo.d before use. The results must satisfy
                // 0 <= start <= end <= text length.
                int start = paragraphInfo.d(this.first);
                int end = paragraphInfo.d(this.second);
                CharSequence charSequence = androidParagraph.e;
                if (start < 0 || start > end || end > charSequence.length()) {
                    InlineClassHelperKt.a(StringBuilders.of(start, "start(", ") or end(", end, ") is out of range [0..").append(charSequence.length()).append("], or start > end!").toString());
                }
                Path path = new Path();
                TextLayout textLayout = androidParagraph.d;
                textLayout.f.getSelectionPath(start, end, path);
                int topPadding = textLayout.h;
                // The value read from textLayout.h offsets a non-empty path vertically. A zero
                // value or an empty path skips the offset.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0f, topPadding);
                }
                AndroidPath androidPath2 = new AndroidPath(path);
                float f = paragraphInfo.f;
                // Packs raw float bits with 0.0f in the high 32 bits and paragraphInfo.f in the
                // low 32 bits, the layout of a Compose Offset with x 0 and y f, before passing it
                // to n.
                androidPath2.n((((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(f) & 4294967295L));
                androidx.compose.ui.graphics.Path.c(androidPath, androidPath2);
                return Unit.INSTANCE;
            default:
                // The default kind passes first and second together with the single Placeable held
                // in target.
                Placeable.PlacementScope.l((Placeable.PlacementScope) arg, (Placeable) this.target, this.first, this.second);
                return Unit.INSTANCE;
        }
    }
}
