/*
 * Composable restart body that calls LazyDslKt.LazyColumn again with every argument captured at
 * construction. Compose invokes it with a Composer and a boxed Integer. The Integer is unboxed but
 * its value is dropped, and the call flags are computed from the stored changed value instead.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyColumnContent implements Function2 {

	public final Modifier modifier;
	public final LazyListState listState;
	public final PaddingValues contentPadding;
	public final boolean reverseLayout;
	public final Arrangement.Vertical verticalArrangement;
	public final Alignment.Horizontal horizontalAlignment;
	public final FlingBehavior flingBehavior;
	public final boolean userScrollEnabled;
	public final OverscrollEffect overscrollEffect;
	public final Function1 content;
	/**
	 * On each call, changed is ORed with 1 and passed through updateChangedFlags, while flags goes
	 * to LazyColumn unchanged.
	 */
	public final int changed;
	public final int flags;

	public LazyColumnContent(Modifier modifier, LazyListState listState, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int changed, int flags) {
		this.modifier = modifier;
		this.listState = listState;
		this.contentPadding = contentPadding;
		this.reverseLayout = reverseLayout;
		this.verticalArrangement = verticalArrangement;
		this.horizontalAlignment = horizontalAlignment;
		this.flingBehavior = flingBehavior;
		this.userScrollEnabled = userScrollEnabled;
		this.overscrollEffect = overscrollEffect;
		this.content = content;
		this.changed = changed;
		this.flags = flags;
	}

	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// The low bit is forced on in the input to updateChangedFlags whatever changed holds; the
		// stored field itself is never modified.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		// Arguments follow LazyColumn's parameter order, with the composer and the computed flags
		// placed after content and before the stored flags.
		LazyDslKt.LazyColumn(this.modifier, this.listState, this.contentPadding, this.reverseLayout, this.verticalArrangement, this.horizontalAlignment, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, composer, changedFlags, this.flags);
		return Unit.INSTANCE;
	}
}
