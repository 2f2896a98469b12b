/*
 * Holds the captured arguments of one of two composable calls and runs that call when invoked with
 * a composer and a changed mask. Kind 0 emits a text field's layout node with a CoreTextField
 * measure policy, then decides whether to show selection handles and cursor content. Kind 1 calls
 * PostFreeMonthOfferScreen again with the stored arguments and refreshed changed flags. Both kinds
 * share the same fields, so what each field holds depends on which constructor ran.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$8$1$1$2;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind is set only by the constructors: 0 by the text-field one and 1 by the offer-screen one.
 * invoke casts the shared Object fields back to the types that kind implies.
 */
public final class TextFieldContent7 implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object state;
    public final boolean enabled;
    public final boolean readOnly;
    public final Object onValueChange;
    public final Object value;
    public final Object offsetMapping;
    public final Object density;
    public final int changedFlags;

    /**
     * Stores by position: state gets the first string, onValueChange the second, value the third,
     * offsetMapping the fourth and density the content lambda. The two flags go to enabled and
     * readOnly.
     */
    public TextFieldContent7(Modifier modifier, String firstText, String secondText, String thirdText,
            boolean firstFlag, String fourthText, boolean secondFlag, ComposableLambdaImpl content, int changed) {
        this.kind = 1;
        this.primary = modifier;
        this.state = firstText;
        this.onValueChange = secondText;
        this.value = thirdText;
        this.enabled = firstFlag;
        this.offsetMapping = fourthText;
        this.readOnly = secondFlag;
        this.density = content;
        this.changedFlags = changed;
    }

    /**
     * Each argument lands in the field of the matching name.
     */
    public TextFieldContent7(TextFieldSelectionManager textFieldSelectionManager,
            LegacyTextFieldState legacyTextFieldState, boolean enabled, boolean readOnly, Function1 onValueChange,
            TextFieldValue textFieldValue, OffsetMapping offsetMapping, Density density, int changed) {
        this.kind = 0;
        this.primary = textFieldSelectionManager;
        this.state = legacyTextFieldState;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onValueChange = onValueChange;
        this.value = textFieldValue;
        this.offsetMapping = offsetMapping;
        this.density = density;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Starts true and is cleared when the handle state is None, when no layout coordinates
        // exist, or when the later checks fail.
        boolean showHandles = true;
        Object density = this.density;
        Object offsetMapping = this.offsetMapping;
        Object value = this.value;
        Object onValueChange = this.onValueChange;
        Object state = this.state;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                {
                    TextFieldSelectionManager manager = (TextFieldSelectionManager) primary;
                    LegacyTextFieldState textState = (LegacyTextFieldState) state;
                    Function1 onChange = (Function1) onValueChange;
                    TextFieldValue textValue = (TextFieldValue) value;
                    OffsetMapping mapping = (OffsetMapping) offsetMapping;
                    Density screenDensity = (Density) density;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Only the low two bits matter here: changed 2 makes the second value false,
                    // while 0, 1 or 3 make it true; bit 0 is passed separately as the force flag.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(forceFlag, shouldCompose)) {
                        // The measure policy receives the text state, change callback, value,
                        // offset mapping, density and the stored changed flags, so layout uses the
                        // values captured at construction.
                        CoreTextFieldKt$CoreTextField$8$1$1$2 measurePolicy = new CoreTextFieldKt$CoreTextField$8$1$1$2(
                                textState, onChange, textValue, mapping, screenDensity, changedFlags);
                        int keyHash = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap locals = gapComposer.m();
                        Modifier modifier = ComposedModifierKt.d(gapComposer, Modifier.Companion.b);
                        ComposeUiNode.j.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        // Emits one layout node in the same pattern as other Compose layouts:
                        // start the node, create or reuse it depending on S, and write the five
                        // setters. It is closed with q(true) before the handle content, so the
                        // handles are not children of this node.
                        gapComposer.f0();
                        if (gapComposer.S) {
                            gapComposer.l(nodeFactory);
                        } else {
                            gapComposer.p0();
                        }
                        Updater.c(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.c(gapComposer, locals, ComposeUiNode.Companion.e);
                        Updater.c(gapComposer, keyHash, ComposeUiNode.Companion.g);
                        Updater.b(gapComposer, ComposeUiNode.Companion.h);
                        Updater.c(gapComposer, modifier, ComposeUiNode.Companion.d);
                        gapComposer.q(true);
                        // Example: handle state None gives false at once; a non-None state also
                        // gives false when its coordinates report false from h() or when enabled
                        // is false.
                        HandleState handleState = textState.a();
                        HandleState noneState = HandleState.None;
                        boolean isEnabled = this.enabled;
                        // Handles are shown only while attached to a layout and enabled
                        if (handleState != noneState && textState.c() != null) {
                            LayoutCoordinates coordinates = textState.c();
                            coordinates.getClass();
                            if (!coordinates.h() || !isEnabled) {
                                showHandles = false;
                            }
                        } else {
                            showHandles = false;
                        }
                        // Called on every composing pass, with false when the handles must be
                        // hidden.
                        CoreTextFieldKt.c(manager, showHandles, gapComposer, 0);
                        // Cursor content is composed only when the handle state is Cursor and the
                        // field is editable and enabled. The two groups use different keys, so
                        // switching between them is seen as a change of structure.
                        if (textState.a() == HandleState.Cursor && !readOnly && isEnabled) {
                            gapComposer.b0(-714666198);
                            CoreTextFieldKt.d(manager, gapComposer, 0);
                            gapComposer.q(false);
                        } else {
                            gapComposer.b0(-714589318);
                            gapComposer.q(false);
                        }
                    } else {
                        // When S returns false, V is called and no node or handles are emitted in
                        // this pass.
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = (Modifier) primary;
                    String firstText = (String) state;
                    String secondText = (String) onValueChange;
                    String thirdText = (String) value;
                    String fourthText = (String) offsetMapping;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) density;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // changedArg is only null-checked. The stored flags, with bit 0 set, are run
                    // through updateChangedFlags and passed to the screen as its changed value.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // enabled and readOnly carry the two booleans from the offer-screen
                    // constructor, in the same order they were given.
                    PostFreeMonthOfferScreenKt.PostFreeMonthOfferScreen(modifier, firstText, secondText, thirdText,
                            this.enabled, fourthText, readOnly, content, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
