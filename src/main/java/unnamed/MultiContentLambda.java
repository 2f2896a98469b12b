/*
 * Defers a call to one of three composables until it runs with a Composer. The choice is
 * AllAccessHeadline, a date picker from DatePickerKt, or PrimaryAnimatedButton. Each constructor
 * records its arguments in the shared modifier, longValue and first to fifth slots, and fixes
 * variant. invoke then casts each slot back to the type that constructor stored. The slot meanings
 * differ between variants, so a slot must be read only as its own variant defines it.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.peltador.android.growthui.landingpage.components.AllAccessHeadlineKt;
import com.peltador.games.integrations.hybrid.view.error.AnimationSpecModel;
import com.peltador.games.integrations.hybrid.view.error.ErrorScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class MultiContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final long longValue;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Sets variant 2: the button text goes in first, the three animation specs in second to
     * fourth, and the focus-clearing callback in fifth.
     */
    public MultiContentLambda(Modifier modifier, String text, long longValue, AnimationSpecModel primaryAnimatedPill, AnimationSpecModel primaryAnimatedRound, AnimationSpecModel secondaryAnimatedRound, Function0 autoClearFocus, int n) {
        this.variant = 2;
        this.modifier = modifier;
        this.first = text;
        this.longValue = longValue;
        this.second = primaryAnimatedPill;
        this.third = primaryAnimatedRound;
        this.fourth = secondaryAnimatedRound;
        this.fifth = autoClearFocus;
    }

    /**
     * Sets variant 0: title, subtitle, inlay tag and tag style fill first to fourth, the inlay
     * color goes in longValue, and the horizontal alignment goes in fifth.
     */
    public MultiContentLambda(Modifier modifier, String title, String subtitle, String inlayTag, TextStyle tagTextStyle, long inlayColor, Alignment.Horizontal horizontalAlignment, int n) {
        this.variant = 0;
        this.modifier = modifier;
        this.first = title;
        this.second = subtitle;
        this.third = inlayTag;
        this.fourth = tagTextStyle;
        this.longValue = inlayColor;
        this.fifth = horizontalAlignment;
    }

    /**
     * Sets variant 1: longValue holds the long passed to the date picker, and the selection
     * callback, selectable dates, calendar model, range and colors fill first to fifth.
     */
    public MultiContentLambda(Modifier modifier, long longValue, Function1 onSelected, SelectableDates selectableDates, CalendarModel calendarModel, IntRange range, DatePickerColors colors, int n) {
        this.variant = 1;
        this.modifier = modifier;
        this.longValue = longValue;
        this.first = onSelected;
        this.second = selectableDates;
        this.third = calendarModel;
        this.fourth = range;
        this.fifth = colors;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // The changed flags come from a fixed constant passed through updateChangedFlags,
                // not from the incoming Integer, which is only type-checked.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AllAccessHeadlineKt.AllAccessHeadline(this.modifier, (String) this.first, (String) this.second, (String) this.third, (TextStyle) this.fourth, this.longValue, (Alignment.Horizontal) this.fifth, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                // The argument order matches the slot order set by the variant 1 constructor;
                // swapping slots there would fail with ClassCastException here.
                DatePickerKt.n(this.modifier, this.longValue, (Function1) this.first, (SelectableDates) this.second, (CalendarModel) this.third, (IntRange) this.fourth, (DatePickerColors) this.fifth, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Each variant passes its own fixed constant to updateChangedFlags; this branch
                // uses 224263.
                int changed = RecomposeScopeImplKt.updateChangedFlags(224263);
                ErrorScreenKtKt.PrimaryAnimatedButton(this.modifier, (String) this.first, this.longValue, (AnimationSpecModel) this.second, (AnimationSpecModel) this.third, (AnimationSpecModel) this.fourth, (Function0) this.fifth, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
