/*
 * Emits a labeled credential text field through TextFieldsKt.labeledField, with caseIndex choosing
 * which one. The value 0 shows the password-labeled field, and any other value shows the
 * email-labeled field only when enableSecondFactor is true. Both branches read the current Boolean
 * in errorState on every run, so a change there shows on the next invocation. Both pass
 * enableSecondFactor and showFactor2 through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import com.peltador.subauth.ui.ui.widgets.TextFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CredentialFieldContent implements Function2 {
    public final boolean $enableSecondFactor;
    /**
     * Must hold a Boolean; invoke casts its value and throws otherwise.
     */
    public final MutableState $errorState;
    public final boolean $showFactor2;
    /**
     * 0 selects the password field; every other value selects the conditional email field.
     */
    public final int caseIndex;

    public CredentialFieldContent(boolean enableSecondFactor, MutableState errorState, boolean showFactor2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$enableSecondFactor = enableSecondFactor;
        this.$errorState = errorState;
        this.$showFactor2 = showFactor2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    // Passes a null modifier with a final argument of 16, unlike the email branch,
                    // which passes a semantics modifier and 0.
                    TextFieldsKt.labeledField(StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.subauth_password_label), this.$enableSecondFactor, ((Boolean) this.$errorState.getValue()).booleanValue(), this.$showFactor2, null, gapComposer, 0, 16);
                } else {
                    gapComposer.V();
                }
                return Unit.a;
            default:
                Composer fieldComposer = (Composer) p1;
                int fieldChanged = ((Integer) p2).intValue();
                GapComposer fieldGapComposer = (GapComposer) fieldComposer;
                if (fieldGapComposer.S(fieldChanged & 1, (fieldChanged & 3) != 2)) {
                    // With enableSecondFactor false, the branch still opens and closes a b0 group
                    // under its own key but emits no field.
                    if (this.$enableSecondFactor) {
                        fieldGapComposer.b0(-183934132);
                        String label = StringResources_androidKt.c(fieldGapComposer, com.peltador.crossword.R.string.subauth_email_field_label);
                        boolean hasError = ((Boolean) this.$errorState.getValue()).booleanValue();
                        boolean showFactor2 = this.$showFactor2;
                        Modifier.Companion modifierCompanion = Modifier.Companion.b;
                        // The semantics lambda is built only when P returns Composer.Companion.a
                        // and is then handed to m0; otherwise the object P returns is used as is.
                        Object semanticsBlock = fieldGapComposer.P();
                        if (semanticsBlock == Composer.Companion.a) {
                            semanticsBlock = new NoCaptureFunction1(18);
                            fieldGapComposer.m0(semanticsBlock);
                        }
                        TextFieldsKt.labeledField(label, this.$enableSecondFactor, hasError, showFactor2, SemanticsModifierKt.a(modifierCompanion, (Function1) semanticsBlock), fieldGapComposer, 0, 0);
                        fieldGapComposer.q(false);
                    } else {
                        fieldGapComposer.b0(-183592419);
                        fieldGapComposer.q(false);
                    }
                } else {
                    fieldGapComposer.V();
                }
                return Unit.a;
        }
    }
}
