/*
 * Composable restart body that repeats a MarkdownTextKt.MarkdownText call with the text, style,
 * modifier, alignment, color and inline content captured at construction. The boxed Integer
 * argument is unboxed and then ignored. The call flags are the stored changed value with its
 * lowest bit set, run through updateChangedFlags, and the stored flags pass through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.components.text.MarkdownString;
import com.peltador.games.designsystem.components.text.MarkdownTextKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarkdownTextComposable implements Function2 {

	public final MarkdownString text;
	public final NytTextStyle textStyle;
	public final Modifier modifier;
	public final TextAlign textAlign;
	/**
	 * Color held as a packed long and handed to MarkdownText as is.
	 */
	public final long color;
	public final Map inlineContent;
	public final int changed;
	public final int flags;

	public MarkdownTextComposable(MarkdownString text, NytTextStyle textStyle, Modifier modifier, TextAlign textAlign, long color, Map inlineContent, int changed, int flags) {
		this.text = text;
		this.textStyle = textStyle;
		this.modifier = modifier;
		this.textAlign = textAlign;
		this.color = color;
		this.inlineContent = inlineContent;
		this.changed = changed;
		this.flags = flags;
	}

	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		MarkdownTextKt.MarkdownText(this.text, this.textStyle, this.modifier, this.textAlign, this.color, this.inlineContent, composer, changedFlags, this.flags);
		return Unit.INSTANCE;
	}
}
