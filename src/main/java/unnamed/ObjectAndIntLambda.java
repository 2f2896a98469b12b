/*
 * Packs many small two-argument lambdas into one class built from a variant code, one captured
 * object and one captured int, with invoke switching on the variant to decide what they mean. Most
 * variants treat the first argument as a Composer, derive flags from number and re-enter a
 * composable function or an item's own Compose method. Variants 1, 16 and the default branch
 * instead emit content themselves, gated by the GapComposer's S check. Variant 15 composes
 * nothing: it takes a String and an int and reports a sponsored collection event through the
 * captured callback.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.layout.IntervalList$Interval;
import androidx.compose.foundation.pager.PagerIntervalContent;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

import com.peltador.android.devsettings.base.group.DevSettingGroupExpandable;
import com.peltador.android.devsettings.base.group.DevSettingPreferenceGroupExpandable;
import com.peltador.android.devsettings.base.item.DevSettingXmlItem;
import com.peltador.android.devsettings.common.DevSettingLazySummaryItem;
import com.peltador.android.devsettings.common.DevSettingSimpleItem;
import com.peltador.android.devsettings.common.DevSettingSwitchItem;
import com.peltador.android.devsettings.common.DevSettingTextFieldConfirmationButtonItem;
import com.peltador.android.devsettings.common.DevSettingTextFieldItem;
import com.peltador.android.statsig.devsettings.DevSettingAgentId;
import com.peltador.android.statsig.devsettings.DevSettingLocalOverride;
import com.peltador.games.common.GameTypes;
import com.peltador.games.core.bonuspaywall.BonusPuzzlePaywallFragment;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.comments.view.CommentsMessageHeaderKt;
import com.peltador.games.features.home.bonushub.BonusHubLargeCardKt;
import com.peltador.games.features.home.models.BonusHubCardFooter;
import com.peltador.games.features.home.models.GamesHomeEvent;
import com.peltador.games.features.me.badges.BadgeComponentKtKt;
import com.peltador.games.features.me.components.Badge;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ObjectAndIntLambda implements Function2 {
    /**
     * Values 0 to 16 have their own case and any other value runs the pager branch, so captured
     * must be of the type that branch casts to, or invoke throws ClassCastException.
     */
    public final int variant;
    public final Object captured;
    /**
     * Its meaning depends on variant: change flags for the restart cases, a week number in 1, a
     * base added to the offset in 15, a list index in 16 and a page number in the default branch.
     */
    public final int number;

    /**
     * Parameter order is number, variant, captured, unlike the field order; swapping the two ints
     * selects another branch without any error if both are in range.
     */
    public ObjectAndIntLambda(int number, int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // The variant set by the constructor picks the lambda body to run.
        switch (this.variant) {
            case 0: {
                Badge badge = (Badge) this.captured;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // Setting the lowest bit before updateChangedFlags, e.g. number 8 becomes 9,
                // yields the flags for re-entering BadgeItem; every restart-style case below
                // derives its flags this way.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                BadgeComponentKtKt.BadgeItem(badge, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                // Renders a heading made of the month's full name in the default locale, the word
                // Week and number, e.g. a March date with number 2 gives "March Week 2" under an
                // English locale.
                final LocalDate date = (LocalDate) this.captured;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                final int week = this.number;
                boolean shouldCompose;
                // Only a changed value whose low two bits equal 2, e.g. 2 or 6, gives false; 0, 1
                // or 3 in those bits gives true.
                if ((changed & 3) != 2) {
                    shouldCompose = true;
                } else {
                    shouldCompose = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                // When S returns false, V is called and no text is built or emitted.
                if (!gapComposer.S(changed & 1, shouldCompose)) {
                    gapComposer.V();
                } else {
                    Modifier modifier = Modifier.Companion.b;
                    // Calling getClass on a null date throws NullPointerException before any text
                    // is built.
                    date.getClass();
                    StringBuilder sb = new StringBuilder();
                    Month month = date.getMonth();
                    sb.append(month.getDisplayName(TextStyle.FULL, Locale.getDefault()));
                    sb.append(" Week ");
                    sb.append(week);
                    // Typography and color are read from GamesTheme through the same composer, so
                    // the heading follows the current theme; the modifier is SizeKt.d applied to
                    // the empty Modifier with 1.0f.
                    TextKt.Text(sb.toString(), GamesTheme.typography(gapComposer).heading, SizeKt.d(modifier, 1.0f), GamesTheme.colors(gapComposer).primaryText, new TextAlign(3), 0, false, 0, null, gapComposer, 384, 480);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BonusHubCardFooter.Cta cta = (BonusHubCardFooter.Cta) this.captured;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                BonusHubLargeCardKt.BonusHubCardCta(cta, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                BonusPuzzlePaywallFragment bonusPuzzlePaywallFragment = (BonusPuzzlePaywallFragment) this.captured;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // Here the captured object is a fragment, so its own PaywallContent method is
                // re-entered rather than a top-level function.
                bonusPuzzlePaywallFragment.PaywallContent(composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                GameTypes gameTypes = (GameTypes) this.captured;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                CommentsMessageHeaderKt.CommentsGameHeader(gameTypes, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                // Cases 5 through 14 follow one pattern: captured is cast to a dev-setting item
                // type and that item's Compose method is called with flags derived from number.
                DevSettingAgentId devSettingAgentId = (DevSettingAgentId) this.captured;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                devSettingAgentId.Compose(composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                DevSettingGroupExpandable devSettingGroupExpandable = (DevSettingGroupExpandable) this.captured;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                devSettingGroupExpandable.Compose(composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                DevSettingLazySummaryItem devSettingLazySummaryItem = (DevSettingLazySummaryItem) this.captured;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                devSettingLazySummaryItem.Compose(composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                DevSettingLocalOverride devSettingLocalOverride = (DevSettingLocalOverride) this.captured;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                devSettingLocalOverride.Compose(composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                DevSettingPreferenceGroupExpandable devSettingPreferenceGroupExpandable = (DevSettingPreferenceGroupExpandable) this.captured;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                devSettingPreferenceGroupExpandable.Compose(composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                DevSettingSimpleItem devSettingSimpleItem = (DevSettingSimpleItem) this.captured;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                devSettingSimpleItem.Compose(composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                DevSettingSwitchItem devSettingSwitchItem = (DevSettingSwitchItem) this.captured;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                devSettingSwitchItem.Compose(composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                DevSettingTextFieldConfirmationButtonItem devSettingTextFieldConfirmationButtonItem = (DevSettingTextFieldConfirmationButtonItem) this.captured;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                devSettingTextFieldConfirmationButtonItem.Compose(composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                DevSettingTextFieldItem devSettingTextFieldItem = (DevSettingTextFieldItem) this.captured;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                devSettingTextFieldItem.Compose(composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                DevSettingXmlItem devSettingXmlItem = (DevSettingXmlItem) this.captured;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                devSettingXmlItem.Compose(composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                // The first argument here is a collection id String rather than a Composer, and
                // captured is the event callback that receives the result.
                Function1 onEvent = (Function1) this.captured;
                final String collectionId = (String) arg1;
                final int offset = ((Number) arg2).intValue();
                // A null collectionId throws NullPointerException here, so onEvent is never called
                // with one.
                collectionId.getClass();
                // The reported position is number plus the offset argument, e.g. number 3 and
                // offset 2 report 5; int addition wraps silently on overflow.
                onEvent.invoke(new GamesHomeEvent.SponsoredCollectionEvent.SponsoredCollectionShown(collectionId, this.number + offset));
                return Unit.INSTANCE;
            }
            case 16: {
                // Composes one entry of a list of Function3 content lambdas, with number used as
                // the list index.
                final ArrayList arrayList = (ArrayList) this.captured;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                final int index = this.number;
                boolean shouldCompose = false;
                if ((changed & 3) != 2) {
                    shouldCompose = true;
                }
                GapComposer gapComposer = (GapComposer) composer;
                // Same gate as variant 1; when it passes, the entry at index is cast to Function3
                // and invoked with null, the composer and 6, and an index outside the list makes
                // get throw IndexOutOfBoundsException.
                if (gapComposer.S(changed & 1, shouldCompose)) {
                    ((Function3) arrayList.get(index)).invoke(null, gapComposer, 6);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Composes one pager page, with number as the page index passed to the item
                // provider's interval lookup.
                final PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider = (PagerLazyLayoutItemProvider) this.captured;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                final int page = this.number;
                // Same rule as the other gated cases: false only when the low two bits of changed
                // equal 2.
                boolean shouldCompose = (changed & 3) != 2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, shouldCompose)) {
                    // The lookup returns the interval holding the page; localIndex subtracts that
                    // interval's a from page, e.g. page 7 with a of 5 gives 2, and that local
                    // index is what the interval's content receives.
                    IntervalList$Interval interval = pagerLazyLayoutItemProvider.b.g().b(page);
                    int localIndex = page - interval.a;
                    // The interval's c is cast to PagerIntervalContent and its b taken as the
                    // Function4 content, called with PagerScopeImpl.a, the boxed local index, the
                    // composer and 0.
                    Function4 content = ((PagerIntervalContent) interval.c).b;
                    content.invoke(PagerScopeImpl.a, Integer.valueOf(localIndex), gapComposer, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
