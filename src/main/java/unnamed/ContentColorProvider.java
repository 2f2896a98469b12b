/*
 * Composable lambdas that install a content color and then a content alpha as composition locals
 * around caller content. Kind 0 runs first: it provides the color and nests a kind 1 instance
 * built from the same alpha, content and color. Kind 1 provides the alpha and then runs content,
 * so content sees both locals. In both kinds, when S returns false, V is called and nothing is
 * provided.
 */
package unnamed;

import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentColorProvider implements Function2 {
    public final Function2 content;
    public final long color;
    /**
     * May be null, and a null value sends kind 1 down its second branch.
     */
    public final Float alpha;
    // 0 provides the content color, 1 provides the content alpha
    public final int kind;

    public ContentColorProvider(Float f, Function2 function2, long j) {
        this.kind = 1;
        this.alpha = f;
        this.content = function2;
        this.color = j;
    }

    public ContentColorProvider(long j, Float f, Function2 function2) {
        this.kind = 0;
        this.color = j;
        this.alpha = f;
        this.content = function2;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // z stays true unless the low two bits of the flags equal 2. For example, flags 6
                // give 6 & 3 = 2, so z is false, while flags 1 keep z true. Kind 1 writes the same
                // test inline.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // Wrapping the kind 1 instance here places the alpha inside the color's scope,
                    // so the order is color first, then alpha, then content.
                    CompositionLocalKt.a(CommonUtils.provideColor(this.color, ContentColorKt.a), ComposableLambdaKt.b(-1624601445, new ContentColorProvider(this.alpha, this.content, this.color), gapComposer), gapComposer, 56);
                } else {
                    gapComposer.V();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                GapComposer gapComposer2 = (GapComposer) composer2;
                if (!gapComposer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    gapComposer2.V();
                } else {
                    Float f = this.alpha;
                    if (f != null) {
                        gapComposer2.b0(1484860324);
                        // A non-null alpha is given to the ContentAlpha local exactly as supplied,
                        // without combining it with the color.
                        CompositionLocalKt.a(ContentAlphaKt.a.b(f), this.content, gapComposer2, 8);
                        gapComposer2.q(false);
                    } else {
                        // without an explicit alpha, the color's own alpha is used
                        gapComposer2.b0(1485059902);
                        CompositionLocalKt.a(ContentAlphaKt.a.b(Color.d(this.color)), this.content, gapComposer2, 8);
                        gapComposer2.q(false);
                    }
                }
                return Unit.a;
        }
    }
}
