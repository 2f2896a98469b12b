/*
 * Supplies two three-argument Compose functions for dialog text, chosen by mode. Mode 0 fills a
 * DialogKt.i layout with title, section and subtitle slots. Any other mode renders a single styled
 * AnnotatedString line inside a RowScope. Both modes read the same three strings, but they treat
 * nulls differently. Mode 0 handles a null title by passing no title slot, while the other mode
 * requires a non-null title and section and handles a null subtitle.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.nytfonts.NYTFontFamily;
import com.peltador.android.tpl.TPLColor;
import com.peltador.android.tpl.dialog.DialogKt;
import com.peltador.android.tpl.dialog.DialogScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DialogLabelContent implements Function3 {
    public final int mode;
    public final String title;
    public final String section;
    public final String subtitle;

    public DialogLabelContent(String title, String section, String subtitle, int mode) {
        this.mode = mode;
        this.title = title;
        this.section = section;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String subtitle = this.subtitle;
        String section = this.section;
        String title = this.title;
        switch (this.mode) {
            case 0:
                DialogScope dialogScope = (DialogScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass throws NullPointerException when the scope is null, so a null scope
                // fails here before any composer call.
                dialogScope.getClass();
                // When neither bit 2 nor bit 4 is set, the mask is completed from the scope. g is
                // asked when bit 8 is clear and i when it is set, adding 4 on true and 2 on false.
                // Example: mask 0 with g returning true becomes 4; (4 & 19) is 4, not 18, so the
                // first branch below runs.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? ((GapComposer) composer).g(dialogScope) : ((GapComposer) composer).i(dialogScope)) ? 4 : 2;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, (intValue & 19) != 18)) {
                    ComposableLambdaImpl titleContent;
                    // A null title passes null as the title slot. Both branches still pair b0 with
                    // q(false), each using its own key.
                    if (title == null) {
                        gapComposer.b0(-690556222);
                        gapComposer.q(false);
                        titleContent = null;
                    } else {
                        gapComposer.b0(-690556221);
                        titleContent = ComposableLambdaKt.b(-602757109, new TextSlotContent(title, 6), gapComposer);
                        gapComposer.q(false);
                    }
                    // Section and subtitle go into TextSlotContent modes 7 and 4 under fixed keys.
                    // The flags keep the scope bits of the mask and add 3456; for mask 4 this
                    // gives 4 | 3456 = 3460.
                    DialogKt.i(dialogScope, titleContent, ComposableLambdaKt.b(439170814, new TextSlotContent(section, 7), gapComposer), ComposableLambdaKt.b(2010405597, new TextSlotContent(subtitle, 4), gapComposer), gapComposer, (intValue & 14) | 3456, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.a;
            default:
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                rowScope.getClass();
                GapComposer gapComposer2 = (GapComposer) composer2;
                // The mask here carries no scope bits from the caller, so only bits 1 and 16 are
                // tested: mask 16 gives false, mask 0 gives true.
                if (gapComposer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    long fontSize = TextUnitKt.e(16);
                    FontListFontFamily fontFamily = NYTFontFamily.e;
                    FontWeight fontWeight = FontWeight.w;
                    // This base style sets the red-black palette color, size TextUnitKt.e(16),
                    // weight FontWeight.w and the NYTFontFamily.e family, leaving the other fields
                    // to the SpanStyle defaults.
                    SpanStyle spanStyle = new SpanStyle(TPLColor.paletteRedBlack.a(gapComposer2), fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65496);
                    // These throw NullPointerException for a null title or section, so this mode
                    // needs both, while the subtitle may be null.
                    title.getClass();
                    section.getClass();
                    gapComposer2.b0(169994834);
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    // With a subtitle, the strings passed to h are the subtitle and then a space.
                    // The subtitle is set under a copy of the base style recolored grey with
                    // TextDecoration.d, and the space under the base style. Without a subtitle,
                    // only the base style is passed to m. Example: subtitle "Daily", title
                    // "Games", section "Mini" give the pieces "Daily", " ", "Games", "/Mini".
                    if (subtitle != null) {
                        gapComposer2.b0(1442540779);
                        SpanStyle underlinedStyle = SpanStyle.a(spanStyle, TPLColor.paletteGreyGrey.a(gapComposer2), null, TextDecoration.d, 61438);
                        builder.m(underlinedStyle);
                        builder.h(subtitle);
                        builder.i();
                        builder.m(spanStyle);
                        builder.h(" ");
                        gapComposer2.q(false);
                    } else {
                        gapComposer2.b0(1442848640);
                        gapComposer2.q(false);
                        builder.m(spanStyle);
                    }
                    builder.h(title);
                    builder.h("/".concat(section));
                    AnnotatedString text = builder.n();
                    gapComposer2.q(false);
                    // The text gets vertical padding of 12 through PaddingKt.i and TextAlign(3),
                    // and the 48 flag is passed with it.
                    TextKt.e(text, PaddingKt.i(Modifier.Companion.b, 0.0f, 12.0f, 1), 0L, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, null, null, gapComposer2, 48, 0, 523260);
                } else {
                    gapComposer2.V();
                }
                return Unit.a;
        }
    }
}
