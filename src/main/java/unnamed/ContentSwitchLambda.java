/*
 * Supplies two different composable bodies behind one three-argument function, chosen by kind.
 * Built from a count, a list and a click handler, it sizes cards from a BoxWithConstraints scope
 * and lays them out in one row, or in two rows inside a column when there are four. Built from a
 * string, a text style and an int, it draws that string inside two nested rows of a button's
 * RowScope and uses the int as the text alignment. Both bodies take the composer and changed flags
 * as their second and third arguments and return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;

import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.components.buttons.SecondaryButtonKt;
import com.peltador.games.features.me.components.MoreGamesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentSwitchLambda implements Function3 {
    /**
     * Set to 1 by the string constructor and 0 by the list constructor; the switch treats 0 as the
     * card layout and any other value as the button label.
     */
    public final int kind;
    /**
     * Means the number of cards in kind 0 but is wrapped as a TextAlign in kind 1, so the same
     * value carries two unrelated meanings.
     */
    public final int columnCount;
    /**
     * Holds the card list in kind 0 and the label String in kind 1, while extra holds the click
     * handler or the text style; both are cast back to the matching type inside invoke.
     */
    public final Object payload;
    public final Object extra;

    public ContentSwitchLambda(String str, NytTextStyle nytTextStyle, int i) {
        this.kind = 1;
        this.columnCount = i;
        this.payload = str;
        this.extra = nytTextStyle;
    }

    public ContentSwitchLambda(int i, List list, Function1 function1) {
        this.kind = 0;
        this.columnCount = i;
        this.payload = list;
        this.extra = function1;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        int kind = this.kind;
        Modifier.Companion companion = Modifier.Companion.b;
        int i = this.columnCount;
        Object obj = this.extra;
        Object obj2 = this.payload;
        switch (kind) {
            case 0:
                List list = (List) obj2;
                Function1 function1 = (Function1) obj;
                BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) o;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                BoxWithConstraints.getClass();
                // When the two low flag bits for the scope are both clear, they are filled with 4
                // or 2 according to the composer's check on BoxWithConstraints, so the mask test
                // below sees a settled value.
                if ((intValue & 6) == 0) {
                    intValue |= ((GapComposer) composer).g(BoxWithConstraints) ? 4 : 2;
                }
                // shouldCompose is false only when the bits under mask 19 equal exactly 18. For
                // example, flags 18 give false, while flags 20 give 20 & 19 = 16 and therefore
                // true.
                boolean shouldCompose = (intValue & 19) != 18;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, shouldCompose)) {
                    float divisor = 2.0f;
                    // Four cards subtract 122 plus one 12 gap, because they sit two per row. Other
                    // counts subtract a 12 gap for each neighbouring pair. If a() reports 400,
                    // four cards leave 266 and three cards leave 400 - 24 = 376.
                    float availableWidth = i == 4 ? (BoxWithConstraints.a() - 122) - 12 : BoxWithConstraints.a() - (i - 1) * 12;
                    if (i != 4) {
                        divisor = i;
                    }
                    // Continuing that example, four cards get 266 / 2 = 133 each and three get 376
                    // / 3 ≈ 125.3. A count of 0 adds 12 to the width and divides by zero, which in
                    // float arithmetic gives Infinity rather than an exception.
                    float cardWidth = availableWidth / divisor;
                    if (i == 4) {
                        // Four games are shown as a column of two rows with two cards each
                        gapComposer.b0(465459930);
                        Modifier desiredWidth = PaddingKt.i(companion, 61.0f, 0.0f, 2);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.f(12.0f), Alignment.Companion.m, gapComposer, 6);
                        int columnKeyHash = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap columnLocalMap = gapComposer.m();
                        Modifier columnModifier = ComposedModifierKt.d(gapComposer, desiredWidth);
                        ComposeUiNode.j.getClass();
                        Function0 Constructor = ComposeUiNode.Companion.b;
                        gapComposer.f0();
                        if (gapComposer.S) {
                            gapComposer.l(Constructor);
                        } else {
                            gapComposer.p0();
                        }
                        // The node is configured in a fixed order: measure policy,
                        // composition-local map, key hash, the init block, then the modifier. The
                        // button branch repeats this order for each of its two rows.
                        Updater.c(gapComposer, columnPolicy, ComposeUiNode.Companion.f);
                        Updater.c(gapComposer, columnLocalMap, ComposeUiNode.Companion.e);
                        Updater.c(gapComposer, columnKeyHash, ComposeUiNode.Companion.g);
                        Updater.b(gapComposer, ComposeUiNode.Companion.h);
                        Updater.c(gapComposer, columnModifier, ComposeUiNode.Companion.d);
                        // Both rows share cardWidth and function1, so every card in the grid has
                        // the same width; they differ only in the list each is given.
                        MoreGamesKt.SmallCardRow(CollectionsKt.s0(list, 2), cardWidth, function1, gapComposer, 0);
                        MoreGamesKt.SmallCardRow(CollectionsKt.w(list, 2), cardWidth, function1, gapComposer, 0);
                        gapComposer.q(true);
                        gapComposer.q(false);
                    } else {
                        gapComposer.b0(465879825);
                        // Any count other than four puts every card into a single row, each card
                        // with the width computed above, for example three cards at about 125.3.
                        MoreGamesKt.SmallCardRow(list, cardWidth, function1, gapComposer, 0);
                        gapComposer.q(false);
                    }
                } else {
                    // Reached when the check on the flags fails, in which case none of the layout
                    // above runs.
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            default:
                // Kind 1: the payload is the label text, extra is its style, and the scope
                // argument is the RowScope of the button content.
                String str = (String) obj2;
                NytTextStyle nytTextStyle = (NytTextStyle) obj;
                RowScope Button = (RowScope) o;
                Composer composer2 = (Composer) o2;
                int intValue2 = (Integer) o3;
                NytTextStyle nytTextStyle2 = SecondaryButtonKt.buttonTextStyle;
                Button.getClass();
                // Here the test uses mask 17 against 16, so flags 16 fail it while 17 or 0 pass
                // it.
                boolean shouldCompose2 = (intValue2 & 17) != 16;
                GapComposer gapComposer2 = (GapComposer) composer2;
                if (gapComposer2.S(intValue2 & 1, shouldCompose2)) {
                    _Center$1 center = Arrangement.e;
                    BiasAlignment.Vertical alignment2 = Alignment.Companion.k;
                    // The outer row uses the arrangement held in center and the vertical alignment
                    // alignment2; the inner row reuses alignment2 with Arrangement.f(12.0f) in
                    // place of center.
                    RowMeasurePolicy outerPolicy = RowKt.a(center, alignment2, gapComposer2, 54);
                    int keyHash = Long.hashCode(gapComposer2.T);
                    PersistentCompositionLocalMap localMap = gapComposer2.m();
                    Modifier outerModifier = ComposedModifierKt.d(gapComposer2, companion);
                    ComposeUiNode.j.getClass();
                    Function0 Constructor2 = ComposeUiNode.Companion.b;
                    gapComposer2.f0();
                    if (gapComposer2.S) {
                        gapComposer2.l(Constructor2);
                    } else {
                        gapComposer2.p0();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(gapComposer2, outerPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(gapComposer2, localMap, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.c(gapComposer2, boxedKeyHash, setKeyHash);
                    Function1 initBlock = ComposeUiNode.Companion.h;
                    Updater.b(gapComposer2, initBlock);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(gapComposer2, outerModifier, setModifier);
                    RowMeasurePolicy innerPolicy = RowKt.a(Arrangement.f(12.0f), alignment2, gapComposer2, 54);
                    int innerKeyHash = Long.hashCode(gapComposer2.T);
                    PersistentCompositionLocalMap innerLocalMap = gapComposer2.m();
                    Modifier innerModifier = ComposedModifierKt.d(gapComposer2, companion);
                    gapComposer2.f0();
                    if (gapComposer2.S) {
                        gapComposer2.l(Constructor2);
                    } else {
                        gapComposer2.p0();
                    }
                    Updater.c(gapComposer2, innerPolicy, setMeasurePolicy);
                    Updater.c(gapComposer2, innerLocalMap, setLocalMap);
                    // The inner row's key hash and init block go through
                    // ColumnUpdater.updateComposer instead of two Updater calls, while its measure
                    // policy, local map and modifier are set in the same order as for the outer
                    // row.
                    ColumnUpdater.updateComposer(innerKeyHash, gapComposer2, setKeyHash, gapComposer2, initBlock);
                    Updater.c(gapComposer2, innerModifier, setModifier);
                    gapComposer2.b0(-758996275);
                    gapComposer2.q(false);
                    // The label is drawn with the stored style and with columnCount wrapped in
                    // TextAlign, so the int given to the string constructor decides the alignment.
                    TextKt.Text(str, nytTextStyle, null, 0L, new TextAlign(i), 0, false, 0, null, gapComposer2, 0, 492);
                    gapComposer2.q(true);
                    gapComposer2.q(true);
                } else {
                    // Reached when the check on the flags fails, so neither row nor the label is
                    // built on this pass.
                    gapComposer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
