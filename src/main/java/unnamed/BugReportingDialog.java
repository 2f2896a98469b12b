/*
 * Renders a bug-reporting error dialog in Compose, running one of three composable bodies chosen
 * by kind. Kind 1 passes the message and both callbacks to BugReportingScreenKt.showMessageDialog.
 * Kind 0 draws a Surface coloured from LocalBugReportingColors, and its content lambda is a new
 * instance of kind 2 that carries the same message and callbacks. Kind 2 lays out the title
 * "Upload failed", the message, and a row of "Try again" and "Cancel" texts whose clicks run
 * onRetry and onCancel. Each branch returns Unit.a as the Function2 result.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.bugreporting.BugReportingScreenKt;
import com.peltador.android.bugreporting.ui.theme.BugReportingUIColors;
import com.peltador.android.bugreporting.ui.theme.BugReportingUIColorsKt;
import com.peltador.android.bugreporting.ui.theme.BugReportingsFontsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A Function2 that takes a Composer and an Integer of change flags. Kind 0 reuses this class, with
 * kind 2, as the content of its own surface.
 */
public final class BugReportingDialog implements Function2 {
    // Selects which composable body this instance runs.
    public final int kind;
    /**
     * Shown under the title in kind 2. Kinds 0 and 1 pass it on unchanged.
     */
    public final String message;
    /**
     * Run by the "Try again" text in kind 2. Kind 0 hands it to the nested instance, and kind 1
     * hands it to showMessageDialog.
     */
    public final Function0 onRetry;
    /**
     * Run by the "Cancel" text in kind 2, and forwarded by the other kinds in the same way as
     * onRetry.
     */
    public final Function0 onCancel;

    /**
     * Takes kind explicitly. Kind 0 builds its surface content through this constructor with kind
     * 2.
     */
    public BugReportingDialog(String message, Function0 onRetry, Function0 onCancel, int kind, byte marker) {
        this.kind = kind;
        this.message = message;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
    }

    /**
     * Fixes kind to 1, so instances built here only take the showMessageDialog path.
     */
    public BugReportingDialog(String message, Function0 onRetry, Function0 onCancel, int changed) {
        this.kind = 1;
        this.message = message;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Function0 onCancel = this.onCancel;
        Function0 onRetry = this.onRetry;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // shouldRun is false only when the low two bits of changed equal 2. For example,
                // changed = 6 gives 6 & 3 = 2, so false, while changed = 7 gives 3, so true. It
                // goes to S together with bit 0, and when S returns false the else branch calls V
                // instead of drawing anything.
                boolean shouldRun = (changed & 3) != 2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, shouldRun)) {
                    // The content lambda is a kind 2 instance holding this instance's message,
                    // onRetry and onCancel. Changes to the dialog's text or buttons therefore
                    // belong in the default case, not here.
                    SurfaceKt.a(SizeKt.t(SizeKt.w(Modifier.Companion.b, null, 3), 312.0F),
                            RoundedCornerShapeKt.b(28.0F),
                            ((BugReportingUIColors) gapComposer.k(BugReportingUIColorsKt.LocalBugReportingColors)).screenBackground,
                            0L, 8.0F, 0.0F, null,
                            ComposableLambdaKt.b(430837763, new BugReportingDialog(this.message, this.onRetry, this.onCancel, 2, (byte) 0), gapComposer),
                            gapComposer, 12607494, 104);
                } else {
                    gapComposer.V();
                }
                return Unit.a;
            }
            case 1: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // The flags come from the constant 7 rather than from object2. The incoming
                // Integer is only checked by getClass, which throws NullPointerException when it
                // is null.
                int changedFlags = RecomposeScopeImplKt.a(7);
                BugReportingScreenKt.showMessageDialog(this.message, onRetry, onCancel, composer, changedFlags);
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean shouldRun = (changed & 3) != 2;
                // This is the same gate as kind 0: bit 0 of changed and the low-two-bits test
                // decide whether the layout below is emitted or V is called.
                int force = changed & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(force, shouldRun)) {
                    Modifier.Companion base = Modifier.Companion.b;
                    // Outer box. The same sequence repeats for the column, the button box and the
                    // row: a hash from T, the local map from m, the materialized modifier, f0,
                    // then l or p0 depending on the S field, then the Updater calls. Each later
                    // copy reuses nodeConstructor and the setter values captured here.
                    Modifier outerModifier = SizeKt.x(SizeKt.d(base, 1.0F), null, 3);
                    BiasAlignment topStart = Alignment.Companion.a;
                    MeasurePolicy outerPolicy = BoxKt.d(topStart, false);
                    int outerHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap outerLocals = gapComposer.m();
                    Modifier outerMaterialized = ComposedModifierKt.d(gapComposer, outerModifier);
                    ComposeUiNode.j.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.b;
                    // f0 comes before the branch on the S field, and the Updater calls that follow
                    // rely on this order. Moving them ahead of the branch would break the pattern
                    // every later layout copies.
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(nodeConstructor);
                    } else {
                        gapComposer.p0();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(gapComposer, outerPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(gapComposer, outerLocals, setLocalMap);
                    Integer outerHashValue = outerHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.c(gapComposer, outerHashValue, setKeyHash);
                    Function1 initNode = ComposeUiNode.Companion.h;
                    Updater.b(gapComposer, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(gapComposer, outerMaterialized, setModifier);

                    // Column holding the dialog text, with 24.0F in the first and third padding
                    // arguments and 0.0F in the others.
                    Modifier columnModifier = PaddingKt.k(base, 24.0F, 0.0F, 24.0F, 0.0F, 10);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0);
                    int columnHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap columnLocals = gapComposer.m();
                    Modifier columnMaterialized = ComposedModifierKt.d(gapComposer, columnModifier);
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(nodeConstructor);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, columnPolicy, setMeasurePolicy);
                    Updater.c(gapComposer, columnLocals, setLocalMap);
                    // ComposeNodeUpdates.setCompositeKeyHash stands in for the separate setKeyHash
                    // and initNode steps done directly for the outer box. It receives the composer
                    // twice.
                    ComposeNodeUpdates.setCompositeKeyHash(columnHash, gapComposer, setKeyHash, gapComposer, initNode);
                    Updater.c(gapComposer, columnMaterialized, setModifier);

                    // Spacers of 24, 16 and 24 separate the top of the column, the title, the
                    // message and the button box.
                    SpacerKt.a(gapComposer, SizeKt.f(base, 24.0F));
                    long titleSize = TextUnitKt.e(22);
                    StaticProvidableCompositionLocal localColors = BugReportingUIColorsKt.LocalBugReportingColors;
                    // The colour is read from LocalBugReportingColors at each use, so the title,
                    // message and both buttons all take the current textColor.
                    long titleColor = ((BugReportingUIColors) gapComposer.k(localColors)).textColor;
                    FontListFontFamily fontFamily = BugReportingsFontsKt.bugReportingFontFamily;
                    FontWeight textWeight = FontWeight.s;
                    // The title and message share fontFamily and textWeight. They differ only in
                    // their text and in size, 22 against 14.
                    TextKt.d("Upload failed", null, titleColor, titleSize, textWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null,
                            gapComposer, 14180352, 0, 261930);
                    SpacerKt.a(gapComposer, SizeKt.f(base, 16.0F));
                    long messageSize = TextUnitKt.e(14);
                    long messageColor = ((BugReportingUIColors) gapComposer.k(localColors)).textColor;
                    TextKt.d(this.message, null, messageColor, messageSize, textWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, gapComposer,
                            14180352, 0, 261930);
                    SpacerKt.a(gapComposer, SizeKt.f(base, 24.0F));

                    // Box that holds the button row. The row's modifier is built through
                    // BoxScopeInstance with rowAlignment, so the row's placement is set relative
                    // to this box.
                    Modifier buttonBoxModifier = SizeKt.d(base, 1.0F);
                    MeasurePolicy buttonBoxPolicy = BoxKt.d(topStart, false);
                    int buttonBoxHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap buttonBoxLocals = gapComposer.m();
                    Modifier buttonBoxMaterialized = ComposedModifierKt.d(gapComposer, buttonBoxModifier);
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(nodeConstructor);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, buttonBoxPolicy, setMeasurePolicy);
                    Updater.c(gapComposer, buttonBoxLocals, setLocalMap);
                    ComposeNodeUpdates.setCompositeKeyHash(buttonBoxHash, gapComposer, setKeyHash, gapComposer, initNode);
                    Updater.c(gapComposer, buttonBoxMaterialized, setModifier);

                    BiasAlignment rowAlignment = Alignment.Companion.f;
                    Modifier rowModifier = BoxScopeInstance.a.d(base, rowAlignment);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, gapComposer, 0);
                    int rowHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap rowLocals = gapComposer.m();
                    Modifier rowMaterialized = ComposedModifierKt.d(gapComposer, rowModifier);
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(nodeConstructor);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, rowPolicy, setMeasurePolicy);
                    Updater.c(gapComposer, rowLocals, setLocalMap);
                    ComposeNodeUpdates.setCompositeKeyHash(rowHash, gapComposer, setKeyHash, gapComposer, initNode);
                    Updater.c(gapComposer, rowMaterialized, setModifier);

                    FontWeight buttonWeight;
                    // buttonWeight is assigned inside this expression and reused for cancelStyle,
                    // so both buttons share the colour, size 16 and weight.
                    TextStyle retryStyle = new TextStyle(((BugReportingUIColors) gapComposer.k(localColors)).textColor, TextUnitKt.e(16),
                            buttonWeight = FontWeight.v, null, null, 0L, 0L, 0, 0L, null, null, 16777208);
                    boolean retryChanged = gapComposer.g(onRetry);
                    Object onRetryClick = gapComposer.P();
                    Object empty = Composer.Companion.a;
                    // A new ClickCallback of kind 21 is built and stored with m0 only when g
                    // reports that onRetry changed, or when P returns the empty marker. Otherwise
                    // the stored callback is reused, so the clickable text keeps the same lambda
                    // while onRetry is unchanged.
                    if (retryChanged || onRetryClick == empty) {
                        onRetryClick = new ClickCallback(21, onRetry);
                        gapComposer.m0(onRetryClick);
                    }
                    // The click runs the cached onRetryClick rather than onRetry directly.
                    // Replacing it with a fresh lambda here would bypass the caching above.
                    TextKt.d("Try again", ClickableKt.c(base, false, null, null, (Function0) onRetryClick, 15), 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, retryStyle, gapComposer, 6, 0, 131068);
                    SpacerKt.a(gapComposer, SizeKt.t(base, 24.0F));
                    TextStyle cancelStyle = new TextStyle(((BugReportingUIColors) gapComposer.k(localColors)).textColor, TextUnitKt.e(16),
                            buttonWeight, null, null, 0L, 0L, 0, 0L, null, null, 16777208);
                    boolean cancelChanged = gapComposer.g(onCancel);
                    Object onCancelClick = gapComposer.P();
                    // Same caching as for retry, keyed on onCancel and built as ClickCallback kind
                    // 22.
                    if (cancelChanged || onCancelClick == empty) {
                        onCancelClick = new ClickCallback(22, onCancel);
                        gapComposer.m0(onCancelClick);
                    }
                    TextKt.d("Cancel", ClickableKt.c(base, false, null, null, (Function0) onCancelClick, 15), 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, cancelStyle, gapComposer, 6, 0, 131068);
                    // The four q(true) calls must stay in step with the four layouts begun above,
                    // in reverse order. The 24 spacer between the second and third calls places it
                    // after the button box, inside the column.
                    gapComposer.q(true);
                    gapComposer.q(true);
                    SpacerKt.a(gapComposer, SizeKt.f(base, 24.0F));
                    gapComposer.q(true);
                    gapComposer.q(true);
                } else {
                    gapComposer.V();
                }
                return Unit.a;
            }
        }
    }
}
