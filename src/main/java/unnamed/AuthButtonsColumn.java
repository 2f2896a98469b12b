/*
 * Composes a bottom action area as a Compose Function3 body: an outer column holding a full-width
 * row with an icon button, then a padded column with caller content, a spacer, a primary button
 * and, when a secondary label is given, a bordered secondary button. Each layout node is set up by
 * the same sequence: f0, then node creation or p0, then Updater writes of measure policy,
 * composition locals, key hash, node update and modifier. dismissAction is shared by the icon
 * button and the secondary button, while primaryAction drives only the primary button. Every field
 * is read during invoke and none is changed.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;

import com.peltador.android.profilemanagement.theme.ProfileManagementTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Every value is fixed at construction, so showing different labels, actions or spacing needs a
 * new instance.
 */
public final class AuthButtonsColumn implements Function3 {
    public final Function0 dismissAction;
    public final ComposableLambdaImpl content;
    /**
     * Height given to the spacer between the caller content and the primary button.
     */
    public final float spacerHeight;
    public final Function0 primaryAction;
    /**
     * Null leaves out both the secondary button and the 16.0f gap before it.
     */
    public final String secondaryLabel;
    public final String primaryLabel;
    public final FontFamily fontFamily;

    public AuthButtonsColumn(Function0 dismissAction, ComposableLambdaImpl content, float spacerHeight, Function0 primaryAction, String secondaryLabel, String primaryLabel, FontFamily fontFamily) {
        this.dismissAction = dismissAction;
        this.content = content;
        this.spacerHeight = spacerHeight;
        this.primaryAction = primaryAction;
        this.secondaryLabel = secondaryLabel;
        this.primaryLabel = primaryLabel;
        this.fontFamily = fontFamily;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changed = (Integer) obj3;
        // shouldCompose is false only when bits 0 and 4 of changed read exactly 16: changed 16
        // gives 16 & 0x11 = 16 and false, while 17 gives 17 and true.
        boolean shouldCompose = (changed & 0x11) != 16;
        GapComposer gapComposer = (GapComposer) obj2;
        // When this check fails, no layout is built and the else branch calls V instead.
        if (gapComposer.S(changed & 1, shouldCompose)) {
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0);
            // The key hash is read from gapComposer.T before the node is entered; the row and the
            // button column each make their own read of T the same way.
            int keyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap compositionLocals = gapComposer.m();
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier columnModifier = ComposedModifierKt.d(gapComposer, companion);
            Function0 constructor = ComposeUiNode.Companion.b;
            // Depending on gapComposer.S, either l with the ComposeUiNode constructor or p0 runs;
            // the Updater writes for this node come only after that choice.
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            // These Updater calls apply, in order, the measure policy, composition locals, boxed
            // key hash, node update function and modifier, and the row and button column reuse the
            // same setter functions.
            Updater.c(gapComposer, columnPolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.e;
            Updater.c(gapComposer, compositionLocals, setCompositionLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.c(gapComposer, boxedKeyHash, setKeyHash);
            Function1 applyNodeUpdate = ComposeUiNode.Companion.h;
            Updater.b(gapComposer, applyNodeUpdate);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(gapComposer, columnModifier, setModifier);
            // The row's modifier is SizeKt.d with 1.0f on the bare Modifier.Companion, and its
            // policy uses Arrangement.b with Alignment.Companion.j.
            Modifier rowSize = SizeKt.d(companion, 1.0f);
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.b, Alignment.Companion.j, gapComposer, 6);
            int rowKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap rowCompositionLocals = gapComposer.m();
            Modifier rowModifier = ComposedModifierKt.d(gapComposer, rowSize);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, rowPolicy, setMeasurePolicy);
            Updater.c(gapComposer, rowCompositionLocals, setCompositionLocals);
            // ColumnUpdater.updateComposer receives the same key-hash setter and node update
            // function that the outer column applies inline through Updater.c and Updater.b.
            ColumnUpdater.updateComposer(rowKeyHash, gapComposer, setKeyHash, gapComposer, applyNodeUpdate);
            Updater.c(gapComposer, rowModifier, setModifier);
            Function0 dismissAction = this.dismissAction;
            // A new ArchiveClickAction with variant 10 is built and stored only when dismissAction
            // differs from the recorded one or the slot read by P holds Composer.Companion.a, so
            // recomposing with the same action reuses the stored wrapper.
            boolean actionChanged = gapComposer.g(dismissAction);
            Object remembered = gapComposer.P();
            if (actionChanged || remembered == Composer.Companion.a) {
                remembered = new ArchiveClickAction(10, dismissAction);
                gapComposer.m0(remembered);
            }
            // The icon content is IconPainterLambda variant 5 under key -394497429; 1572864 and 62
            // are the two trailing int arguments.
            IconButtonKt.a((Function0) remembered, null, false, null, null, ComposableLambdaKt.b(-394497429, new IconPainterLambda(5), gapComposer), gapComposer, 1572864, 62);
            // This q(true) pairs with the row's f0 call, just as the two q(true) calls at the end
            // pair with the f0 calls of the button column and then the outer column; this order
            // has to stay matched.
            gapComposer.q(true);
            // The button column is full width with padding values 20.0f, 0.0f, 20.0f and 32.0f,
            // and uses Arrangement.e with Alignment.Companion.n.
            Modifier paddedSize = PaddingKt.k(SizeKt.d(companion, 1.0f), 20.0f, 0.0f, 20.0f, 32.0f, 2);
            ColumnMeasurePolicy buttonsPolicy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, gapComposer, 54);
            int buttonsKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap buttonsCompositionLocals = gapComposer.m();
            Modifier buttonsModifier = ComposedModifierKt.d(gapComposer, paddedSize);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, buttonsPolicy, setMeasurePolicy);
            Updater.c(gapComposer, buttonsCompositionLocals, setCompositionLocals);
            ColumnUpdater.updateComposer(buttonsKeyHash, gapComposer, setKeyHash, gapComposer, applyNodeUpdate);
            Updater.c(gapComposer, buttonsModifier, setModifier);
            // Caller content runs first inside the button column, with
            // ColumnScopeInstance.INSTANCE as receiver, ahead of the spacer and the buttons.
            this.content.invoke(ColumnScopeInstance.INSTANCE, gapComposer, 6);
            SpacerKt.a(gapComposer, SizeKt.f(companion, this.spacerHeight));
            // The primary button is 152.0f by 48.0f with corner value 24.0f and the theme's button
            // colors, and its label is RowLabelComposable variant 0 with primaryLabel and
            // fontFamily.
            Modifier primarySize = SizeKt.a(companion, 152.0f, 48.0f);
            ButtonElevation primaryElevation = ButtonDefaults.b(16);
            RoundedCornerShape primaryShape = RoundedCornerShapeKt.b(24.0f);
            ButtonColors buttonColors = ProfileManagementTheme.buttonColors(gapComposer);
            FontFamily fontFamily = this.fontFamily;
            ComposableLambdaImpl primaryLabelContent = ComposableLambdaKt.b(1448986503, new RowLabelComposable(this.primaryLabel, fontFamily, 0), gapComposer);
            ButtonKt.a(this.primaryAction, primarySize, false, primaryShape, buttonColors, primaryElevation, null, null, null, primaryLabelContent, gapComposer, 805306416, 452);
            String str2 = this.secondaryLabel;
            // With a secondary label, CLOCKS.addSpacer under key 54109686 inserts a 16.0f gap
            // before a 152.0f by 44.0f button, which is 4.0f shorter than the primary one.
            if (str2 != null) {
                CLOCKS.addSpacer(gapComposer, 54109686, companion, 16.0f, gapComposer);
                Modifier secondarySize = SizeKt.a(companion, 152.0f, 44.0f);
                ButtonElevation secondaryElevation = ButtonDefaults.b(16);
                RoundedCornerShape secondaryShape = RoundedCornerShapeKt.b(24.0f);
                // The border uses the theme's borderColor at width 1.0f.
                BorderStroke borderStroke = BorderStrokeKt.a(ProfileManagementTheme.currentColors(gapComposer).borderColor, 1.0f);
                long transparent;
                // ButtonColors gets Color.i as both the container and the disabled container
                // color, and the theme contentColor as the content color; for disabled content it
                // gets that contentColor passed through Color.b with 0.4f.
                ButtonColors buttonColors2 = new ButtonColors(transparent = Color.i, ProfileManagementTheme.currentColors(gapComposer).contentColor, transparent,
                        Color.b(ProfileManagementTheme.currentColors(gapComposer).contentColor, 0.4f));
                ComposableLambdaImpl secondaryLabelContent = ComposableLambdaKt.b(1486135626, new RowLabelComposable(str2, fontFamily, 1), gapComposer);
                // The secondary button calls dismissAction directly, the same action the icon
                // button wraps, and its label is RowLabelComposable variant 1.
                ButtonKt.b(dismissAction, secondarySize, false, secondaryShape, buttonColors2, secondaryElevation, borderStroke, null, secondaryLabelContent, gapComposer, 805306416, 388);
                gapComposer.q(false);
            } else {
                // The null-label branch still issues b0 with its own key 55790475 followed by
                // q(false), so each branch ends with one q(false).
                gapComposer.b0(55790475);
                gapComposer.q(false);
            }
            gapComposer.q(true);
            gapComposer.q(true);
        } else {
            // Reached when the shouldCompose check fails; no node is set up and no field is read.
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
