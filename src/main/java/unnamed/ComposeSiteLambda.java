/*
 * Holds the arguments of one call to BottomSheetTitleBarKt.b, BottomSheetTitleBarKt.a,
 * CommentsTabsKt.a or PostAuthLayoutKt.a and repeats it on invoke. The kind, fixed by the
 * constructor used, chooses the call. All four constructors write into the same Object fields, and
 * each switch branch casts them back to the types its constructor stored, so the field names only
 * fit kinds 0 and 1. Kinds 0, 1 and 3 pass two flag words with bit 0 forced on in the first; kind
 * 2 passes one and keeps an int argument in flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;
import com.peltador.android.comments.ui.theme.CommentsTabStyle;
import com.peltador.android.comments.ui.view.CommentsTabsKt;
import com.peltador.android.growthui.postauth.PostAuthUIState;
import com.peltador.android.growthui.postauth.layouts.PostAuthLayoutKt;
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetTitleBarKt;
import com.peltador.games.designsystem.components.bottomsheetv2.TrailingTitleIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import kotlinx.collections.immutable.ImmutableList;

public final class ComposeSiteLambda implements Function2<Composer, Integer, Unit> {
    // Selects which composable is re-invoked; set by the constructor used.
    public final int kind;
    /**
     * Function0 for kinds 0, 1 and 3; an ImmutableList for kind 2.
     */
    public final Object onClose;
    /**
     * String for kinds 0 and 1, CommentsTabStyle for kind 2, PostAuthUIState for kind 3.
     */
    public final Object text;
    /**
     * String for kind 0, AnnotatedString for kind 1, SortingOption for kind 2, Function3 for kind
     * 3.
     */
    public final Object annotatedText;
    /**
     * String for kinds 0 and 1, Function1 for kind 2, Function5 for kind 3.
     */
    public final Object secondaryText;
    /**
     * Integer for kinds 0 and 1, an ImmutableList for kind 2, Function1 for kind 3.
     */
    public final Object iconRes;
    public final Modifier modifier;
    /**
     * TrailingTitleIcon for kinds 0 and 1, Function1 for kinds 2 and 3.
     */
    public final Object trailingIcon;
    /**
     * First flag word for kinds 0, 1 and 3; for kind 2 the int passed as third argument to
     * CommentsTabsKt.a, not altered.
     */
    public final int flags;
    /**
     * Second flag word for kinds 0, 1 and 3, passed unchanged; for kind 2 the only flag word,
     * which gets bit 0 set.
     */
    public final int changedFlags;

    /**
     * Java overload resolution picks this constructor over the next one only when the third
     * argument's static type is String; an AnnotatedString there selects kind 1 instead.
     */
    public ComposeSiteLambda(
        Function0<Unit> onClose,
        String text,
        String secondaryText,
        String annotatedText,
        Integer iconRes,
        Modifier modifier,
        TrailingTitleIcon trailingIcon,
        int flags,
        int changedFlags
    ) {
        this.kind = 0;
        this.onClose = onClose;
        this.text = text;
        this.annotatedText = annotatedText;
        this.secondaryText = secondaryText;
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.trailingIcon = trailingIcon;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameter order matches the argument order of BottomSheetTitleBarKt.a, so text,
     * annotatedText and secondaryText reach it in the order received.
     */
    public ComposeSiteLambda(
        Function0<Unit> onClose,
        String text,
        AnnotatedString annotatedText,
        String secondaryText,
        Integer iconRes,
        Modifier modifier,
        TrailingTitleIcon trailingIcon,
        int flags,
        int changedFlags
    ) {
        this.kind = 1;
        this.onClose = onClose;
        this.text = text;
        this.annotatedText = annotatedText;
        this.secondaryText = secondaryText;
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.trailingIcon = trailingIcon;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameters are stored by position, not by name. The ImmutableList called tabStyle goes to
     * onClose and selectedTabIndex to flags. The CommentsTabStyle called onTabSelected goes to
     * text, the Function1 called selectedSortOption to secondaryText, the SortingOption to
     * annotatedText and sortOptions to iconRes.
     */
    public ComposeSiteLambda(
        ImmutableList tabStyle,
        Modifier modifier,
        int selectedTabIndex,
        CommentsTabStyle onTabSelected,
        Function1 selectedSortOption,
        SortingOption onSortOptionSelected,
        ImmutableList sortOptions,
        Function1 trailingIcon,
        int changedFlags
    ) {
        this.kind = 2;
        this.onClose = tabStyle;
        this.modifier = modifier;
        this.flags = selectedTabIndex;
        this.text = onTabSelected;
        this.secondaryText = selectedSortOption;
        this.annotatedText = onSortOptionSelected;
        this.iconRes = sortOptions;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
    }

    /**
     * The PostAuthUIState is kept in text, and the five callbacks are spread over secondaryText,
     * annotatedText, iconRes, trailingIcon and onClose in the order PostAuthLayoutKt.a takes them.
     */
    public ComposeSiteLambda(
        Modifier modifier,
        PostAuthUIState uiState,
        Function5 function5,
        Function3 function3,
        Function1 function1,
        Function1 function11,
        Function0 function0,
        int __changedSlotId0,
        int __changedSlotId1
    ) {
        this.kind = 3;
        this.modifier = modifier;
        this.text = uiState;
        this.secondaryText = function5;
        this.annotatedText = function3;
        this.iconRes = function1;
        this.trailingIcon = function11;
        this.onClose = function0;
        this.flags = __changedSlotId0;
        this.changedFlags = __changedSlotId1;
    }

    @Override
    public final Unit invoke(Composer __composer, Integer changed) {
        switch (this.kind) {
            case 0: {
                final Function0<Unit> onClose = (Function0<Unit>) this.onClose;
                final String text = (String) this.text;
                final String secondaryText = (String) this.secondaryText;
                final String annotatedText = (String) this.annotatedText;
                final Integer iconRes = (Integer) this.iconRes;
                final TrailingTitleIcon trailingIcon = (TrailingTitleIcon) this.trailingIcon;
                // The incoming changed value is only unboxed, which fails on null; every flag
                // passed on comes from the captured fields.
                changed.intValue();
                // Example: flags 0x10 becomes 0x11 before it goes through RecomposeScopeImplKt.a.
                int __changed = RecomposeScopeImplKt.a(this.flags | 1);
                int __changed1 = this.changedFlags;
                BottomSheetTitleBarKt.b(onClose, text, secondaryText, annotatedText, iconRes, this.modifier, trailingIcon, __composer, __changed, __changed1);
                return Unit.a;
            }

            case 1: {
                final Function0<Unit> onClose = (Function0<Unit>) this.onClose;
                final String text = (String) this.text;
                final AnnotatedString annotatedText = (AnnotatedString) this.annotatedText;
                final String secondaryText = (String) this.secondaryText;
                final Integer iconRes = (Integer) this.iconRes;
                final TrailingTitleIcon trailingIcon = (TrailingTitleIcon) this.trailingIcon;
                changed.intValue();
                int __changed = RecomposeScopeImplKt.a(this.flags | 1);
                int __changed1 = this.changedFlags;
                BottomSheetTitleBarKt.a(onClose, text, annotatedText, secondaryText, iconRes, this.modifier, trailingIcon, __composer, __changed, __changed1);
                return Unit.a;
            }

            case 2: {
                final ImmutableList tabStyle = (ImmutableList) this.onClose;
                final CommentsTabStyle onTabSelected = (CommentsTabStyle) this.text;
                final Function1 selectedSortOption = (Function1) this.secondaryText;
                final SortingOption onSortOptionSelected = (SortingOption) this.annotatedText;
                final ImmutableList sortOptions = (ImmutableList) this.iconRes;
                final Function1 trailingIcon = (Function1) this.trailingIcon;
                changed.intValue();
                // Unlike the other branches, the flag word comes from changedFlags, because flags
                // holds the int received as selectedTabIndex, which is forwarded as an argument
                // below.
                int __changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
                CommentsTabsKt.a(tabStyle, this.modifier, this.flags, onTabSelected, selectedSortOption, onSortOptionSelected, sortOptions, trailingIcon, __composer, __changed);
                return Unit.a;
            }

            default: {
                final PostAuthUIState uiState = (PostAuthUIState) this.text;
                final Function5 function5 = (Function5) this.secondaryText;
                final Function3 function3 = (Function3) this.annotatedText;
                final Function1 function1 = (Function1) this.iconRes;
                final Function1 function11 = (Function1) this.trailingIcon;
                final Function0 function0 = (Function0) this.onClose;
                changed.intValue();
                int __changed = RecomposeScopeImplKt.a(this.flags | 1);
                int __changed1 = this.changedFlags;
                PostAuthLayoutKt.a(this.modifier, uiState, function5, function3, function1, function11, function0, __composer, __changed, __changed1);
                return Unit.a;
            }
        }
    }
}
