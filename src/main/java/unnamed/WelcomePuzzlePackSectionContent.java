/*
 * Captures the arguments of WelcomePuzzlePackSection (pack list, modifier, three display flags,
 * header and footer content, dismiss callback, label map and subscribe text) and composes that
 * section when invoked with a Composer. The stored flags word is ORed with 0x1 and passed through
 * updateChangedFlags on each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.data.library.repositories.sale.SubscribeText;
import com.peltador.games.features.home.bonushub.WelcomePuzzlePackSectionKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WelcomePuzzlePackSectionContent implements Function2 {
    public final int $$changed;
    public final boolean $compact;
    public final Function2 $footerContent;
    public final Function2 $headerContent;
    public final Map $labels;
    public final Modifier $modifier;
    public final Function0 $onDismiss;
    public final List $packs;
    public final boolean $showFooter;
    public final boolean $showHeader;
    public final SubscribeText $subscribeText;

    /**
     * The three booleans share a type, as do the two Function2 slots, so swapping any of them
     * still compiles. Keep the constructor, the fields and the call in the same order.
     */
    public WelcomePuzzlePackSectionContent(final List $packs, final Modifier $modifier, final boolean $showHeader, final boolean $showFooter, final boolean $compact, final Function2 $headerContent, final Function2 $footerContent, final Function0 $onDismiss, final Map $labels, final SubscribeText $subscribeText, final int $$changed) {
        this.$packs = $packs;
        this.$modifier = $modifier;
        this.$showHeader = $showHeader;
        this.$showFooter = $showFooter;
        this.$compact = $compact;
        this.$headerContent = $headerContent;
        this.$footerContent = $footerContent;
        this.$onDismiss = $onDismiss;
        this.$labels = $labels;
        this.$subscribeText = $subscribeText;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Number)o2).intValue();
        // Example: $$changed = 6 is sent as updateChangedFlags(7), while an odd value such as 5 is
        // left unchanged by the OR.
        WelcomePuzzlePackSectionKt.WelcomePuzzlePackSection(this.$packs, this.$modifier, this.$showHeader, this.$showFooter, this.$compact, this.$headerContent, this.$footerContent, this.$onDismiss, this.$labels, this.$subscribeText, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
