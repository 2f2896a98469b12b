/*
 * Captures a TextFieldDefaults receiver, thirteen arguments and a flag word, then replays the
 * receiver's c call when invoked with a Composer. Values are stored once in the constructor and
 * passed on positionally, so the order in which fields are handed to c must match c's parameters.
 * The only value computed at invoke time is the flag word.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final TextFieldDefaults textFieldDefaults;
    public final String value;
    /**
     * Composable slot passed to c right after value; it and the label, placeholder and icon slots
     * are forwarded exactly as given.
     */
    public final Function2 innerTextField;
    public final boolean enabled;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final InteractionSource interactionSource;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    /**
     * Raw flag word from the constructor; invoke sets its low bit before passing it on.
     */
    public final int changed;

    public TextFieldContent(TextFieldDefaults textFieldDefaults, String str, Function2 function2, boolean z, boolean z2, VisualTransformation visualTransformation, InteractionSource interactionSource, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Shape shape, TextFieldColors textFieldColors, PaddingValues paddingValues, int i) {
        this.textFieldDefaults = textFieldDefaults;
        this.value = str;
        this.innerTextField = function2;
        this.enabled = z;
        this.singleLine = z2;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.label = function22;
        this.placeholder = function23;
        this.leadingIcon = function24;
        this.trailingIcon = function25;
        this.shape = shape;
        this.colors = textFieldColors;
        this.contentPadding = paddingValues;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed | 1 forces bit 0 on before updateChangedFlags: 6 becomes 7, and 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments keep the constructor's order: value, innerTextField, enabled, singleLine,
        // visualTransformation, interactionSource, label, placeholder, leadingIcon, trailingIcon,
        // shape, colors, contentPadding, then the composer and the updated flags. Swapping two
        // slots of the same type, such as label and placeholder, would still compile but show the
        // wrong content.
        this.textFieldDefaults.c(this.value, this.innerTextField, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.contentPadding, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
