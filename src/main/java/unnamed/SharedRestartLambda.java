/*
 * Replays any one of several composable calls by storing its arguments in three Object slots and
 * two ints, then calling the matching composable again when invoked with a Composer. Each
 * constructor fixes variant and decides which argument lands in which slot, and invoke casts the
 * slots back for that variant. The mapping is not uniform: number is the changed value in some
 * variants but a data argument in others, and flags then holds changed instead of a defaults mask,
 * so a new variant must pick the branch that reads the slots the way its constructor filled them.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.ui.theme.LabelButtonStyle;
import com.peltador.android.comments.ui.view.button.RepliesKt;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonNode;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonSyntaxColors;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonTreeViewKt;
import com.peltador.android.growthui.landingpage.components.ProductTabControllerKt;
import com.peltador.android.growthui.landingpage.models.ProductTabs;
import com.peltador.android.profilemanagement.components.ProfileUnsavedDataDialogKt;
import com.peltador.games.core.ui.screens.ThemeSettingsScreenKt;
import com.peltador.games.data.library.repositories.theme.AppThemeMode;
import com.peltador.games.features.comments.view.CommentsMessageHeaderKt;
import com.peltador.games.features.me.badges.BadgeComponentKtKt;
import com.peltador.games.features.me.badges.BadgeLayoutOrientation;
import com.peltador.games.features.me.badges.BadgePlaceholderShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SharedRestartLambda implements Function2 {
    public final int variant;
    /**
     * Holds changed in variants 1 and 8 and in those built by the general constructor, the count
     * in 2 and 7, the depth in 3 and the index in 4 and 5.
     */
    public final int number;
    public final Object third;
    public final Object first;
    public final Object second;
    /**
     * Holds the defaults mask wherever number holds changed and in variant 2, and holds changed
     * itself in 3, 4, 5 and 7; invoke sets the low bit on whichever int holds changed.
     */
    public final int flags;

    /**
     * Variant 7: the count goes to number, so changed is kept in flags and the modifier in third.
     */
    public SharedRestartLambda(int count, Modifier modifier, Function2 function2, LabelButtonStyle labelButtonStyle, int changed) {
        this.variant = 7;
        this.number = count;
        this.third = modifier;
        this.first = function2;
        this.second = labelButtonStyle;
        this.flags = changed;
    }

    /**
     * Variant 1: changed goes to number and defaults to flags, with the modifier in third.
     */
    public SharedRestartLambda(Modifier modifier, Alignment alignment, ComposableLambdaImpl composableLambdaImpl, int changed, int defaults) {
        this.variant = 1;
        this.third = modifier;
        this.first = alignment;
        this.second = composableLambdaImpl;
        this.number = changed;
        this.flags = defaults;
    }

    /**
     * Variant 5: the tab index goes to number and changed to flags.
     */
    public SharedRestartLambda(Modifier modifier, ProductTabs productTabs, int index, Function2 function2, int changed) {
        this.variant = 5;
        this.third = modifier;
        this.first = productTabs;
        this.number = index;
        this.second = function2;
        this.flags = changed;
    }

    /**
     * Variant 4: the key is kept uncast in first and the content lambda in third, with the index
     * in number.
     */
    public SharedRestartLambda(Object key, int index, LazyLayoutPinnedItemList lazyLayoutPinnedItemList, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.variant = 4;
        this.first = key;
        this.number = index;
        this.second = lazyLayoutPinnedItemList;
        this.third = composableLambdaImpl;
        this.flags = changed;
    }

    /**
     * General form with a caller-chosen variant; cases 0, 6 and the default branch read first,
     * second and third with this layout, changed in number and defaults in flags.
     */
    public SharedRestartLambda(Object first, Object second, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = modifier;
        this.number = changed;
        this.flags = defaults;
    }

    /**
     * Variant 2: number takes the count and flags the defaults, while the two Integer values go to
     * second and third.
     */
    public SharedRestartLambda(String str, int count, Integer firstValue, Integer secondValue, int changed, int defaults) {
        this.variant = 2;
        this.first = str;
        this.number = count;
        this.second = firstValue;
        this.third = secondValue;
        this.flags = defaults;
    }

    /**
     * Variant 3: the depth goes to number and changed to flags.
     */
    public SharedRestartLambda(String str, JsonNode.Primitive primitive, int depth, JsonSyntaxColors jsonSyntaxColors, int changed) {
        this.variant = 3;
        this.first = str;
        this.second = primitive;
        this.number = depth;
        this.third = jsonSyntaxColors;
        this.flags = changed;
    }

    /**
     * Variant 8: the content Function3 goes to second and the modifier to third, with changed in
     * number.
     */
    public SharedRestartLambda(SnackbarHostState snackbarHostState, Modifier modifier, Function3 function3, int changed, int defaults) {
        this.variant = 8;
        this.first = snackbarHostState;
        this.third = modifier;
        this.second = function3;
        this.number = changed;
        this.flags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // Fields are copied to locals once; each case then casts the Object slots to the types its
        // constructor stored there.
        int variant = this.variant;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        int flags = this.flags;
        int number = this.number;
        // The variant set by the constructor picks the composable to restart.
        switch (variant) {
            case 0: {
                BadgeLayoutOrientation badgeLayoutOrientation = (BadgeLayoutOrientation) first;
                BadgePlaceholderShape badgePlaceholderShape = (BadgePlaceholderShape) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // number holds changed here, so its low bit is set before updateChangedFlags, e.g.
                // 2 becomes 3, and flags passes through unchanged as the defaults mask.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(number | 1);
                BadgeComponentKtKt.BadgePlaceholder(badgeLayoutOrientation, badgePlaceholderShape, modifier, composer, updatedFlags, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) third;
                Alignment alignment = (Alignment) first;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) second;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(number | 1);
                // Same slot roles as variant 0 for the ints, while the Alignment comes from first
                // and the content lambda from second.
                BoxWithConstraintsKt.a(modifier, alignment, composableLambdaImpl, composer, updatedFlags, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) first;
                Integer firstValue = (Integer) second;
                Integer secondValue = (Integer) third;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // number holds the count in this variant, so the flags are derived from the
                // constant 1 alone; flags still passes through as defaults.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CommentsMessageHeaderKt.CommentsMessageHeader(str, number, firstValue, secondValue, composer, updatedFlags, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String) first;
                JsonNode.Primitive primitive = (JsonNode.Primitive) second;
                JsonSyntaxColors jsonSyntaxColors = (JsonSyntaxColors) third;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // In variants 3, 4, 5 and 7 changed lives in flags, so the low bit is set on flags
                // while number goes to the composable as data, here the depth.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                JsonTreeViewKt.JsonPrimitiveNode(str, primitive, number, jsonSyntaxColors, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                LazyLayoutPinnedItemList lazyLayoutPinnedItemList = (LazyLayoutPinnedItemList) second;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) third;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // first is passed as the key without a cast, so whatever object the constructor
                // received reaches LazyLayoutPinnableItem as is.
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(first, number, lazyLayoutPinnedItemList, composableLambdaImpl, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier modifier = (Modifier) third;
                ProductTabs productTabs = (ProductTabs) first;
                Function2 function2 = (Function2) second;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Here number goes to ProductTabController as the index argument.
                ProductTabControllerKt.ProductTabController(modifier, productTabs, number, function2, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 onConfirm = (Function0) first;
                Function0 onDismiss = (Function0) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // This case reads this.flags rather than the local copy; both hold the same value
                // because the field is final.
                ProfileUnsavedDataDialogKt.ProfileUnsavedDataDialog(onConfirm, onDismiss, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1), this.flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier modifier = (Modifier) third;
                Function2 function2 = (Function2) first;
                LabelButtonStyle labelButtonStyle = (LabelButtonStyle) second;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The count in number is the first argument to Replies, ahead of the modifier.
                RepliesKt.Replies(number, modifier, function2, labelButtonStyle, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                SnackbarHostState snackbarHostState = (SnackbarHostState) first;
                Modifier modifier = (Modifier) third;
                Function3 function3 = (Function3) second;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // number holds changed in this variant, so the low bit is set on it and flags goes
                // to SnackbarHost as the defaults mask.
                SnackbarHostKt.SnackbarHost(snackbarHostState, modifier, function3, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                return Unit.INSTANCE;
            }
            // Every variant outside 0 to 8 lands here, so a general-form object built with such a
            // variant must hold an AppThemeMode, a Function1 and a Modifier, or the casts throw
            // ClassCastException.
            default: {
                AppThemeMode appThemeMode = (AppThemeMode) first;
                Function1 function1 = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                ThemeSettingsScreenKt.ThemeSettingsContent(appThemeMode, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                return Unit.INSTANCE;
            }
        }
    }
}
