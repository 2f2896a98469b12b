/*
 * Stores the full argument set for one call on a TextFieldDefaults instance and replays it
 * whenever it is invoked with a composer. The constructor copies the text value, the change
 * handler, the enabled and read-only switches, the visual transformation, the interaction source,
 * the single-line switch, the label, placeholder and leading-icon slots, the shape, the colors,
 * the content padding, an inner composable lambda and one changed-flags word. invoke forwards
 * these in the same order, together with the composer and a recomputed flag word.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {

    public final PaddingValues contentPadding;
    /**
     * The replayed call is made on this instance, so a null here surfaces as NullPointerException
     * only when invoke runs, not at construction.
     */
    public final TextFieldDefaults defaults;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final Function2 leadingIcon;
    public final Function2 onValueChange;
    public final boolean readOnly;
    public final Function2 placeholder;
    public final Function2 label;
    public final Shape shape;
    public final boolean singleLine;
    public final TextFieldColors colors;
    /**
     * It is forwarded just before the composer and is the only slot typed as ComposableLambdaImpl
     * instead of Function2.
     */
    public final ComposableLambdaImpl content;
    public final String value;
    public final VisualTransformation visualTransformation;
    /**
     * Stored raw; invoke sets bit 0 and normalises a copy on each call, so the stored word itself
     * never changes.
     */
    public final int changedFlags;

    public TextFieldContentLambda(
            final TextFieldDefaults defaults, 
            final String value, 
            final Function2 onValueChange,
            final boolean enabled, 
            final boolean readOnly,
            final VisualTransformation visualTransformation, 
            final InteractionSource interactionSource, 
            final boolean singleLine, 
            final Function2 label, 
            final Function2 placeholder, 
            final Function2 leadingIcon, 
            final Shape shape, 
            final TextFieldColors colors, 
            final PaddingValues contentPadding, 
            final ComposableLambdaImpl composableLambdaImpl, 
            final int changedFlags) {
        this.defaults = defaults;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = composableLambdaImpl;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object number) {
        final Composer composerN = (Composer)composer;
        ((Integer)number).getClass();
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // label, placeholder and leadingIcon are adjacent Function2 arguments, so reordering them
        // would still compile; keep this list aligned with the constructor.
        defaults.b(this.value, this.onValueChange, this.enabled, this.readOnly, 
                this.visualTransformation, this.interactionSource, this.singleLine, this.label, 
                this.placeholder, this.leadingIcon, this.shape, this.colors, this.contentPadding, 
                this.content, composerN, changed);
        return Unit.INSTANCE;
    }
}
