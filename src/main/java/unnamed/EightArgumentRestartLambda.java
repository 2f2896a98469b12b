/*
 * Captures the arguments of one of six composable calls and replays them when invoked with a
 * Composer and an Integer. Each constructor sets kind and spreads its eight arguments over the
 * same eight generic fields in its own order, so a field's type depends on which constructor built
 * the instance. invoke switches on kind, casts every field back to the type that constructor
 * stored, and calls the matching composable with the Composer and a per-case constant run through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.data.library.repositories.bonus.models.BonusStarterSet;
import com.peltador.games.data.library.repositories.sale.SubscribeText;
import com.peltador.games.features.comments.view.CommentThreadContentKt;
import com.peltador.games.features.home.bonushub.BonusHubSheetContentKt;
import com.peltador.games.features.me.badges.details.BadgeDetailScreenKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes one of several composables with its captured arguments;
 * {@code kind} selects which one.
 */
public final class EightArgumentRestartLambda implements Function2 {
    /**
     * Set by the constructor to a value from 0 to 5; invoke reads it to choose both the composable
     * and the casts, and kind 5 lands in the default branch.
     */
    public final int kind;
    /**
     * These slots are typed Object so one class serves every variant; callback, for example, holds
     * a Function0 for kinds 0, 1, 2, 3 and 5 but a DatePickerFormatter for kind 4.
     */
    public final Object subject;
    public final Object target;
    public final Object callback;
    public final Object style;
    public final Object slot;
    public final Object extra;
    /**
     * The one slot with a fixed type, since every variant takes exactly one boolean.
     */
    public final boolean flag;
    public final Object trailing;

    /**
     * Kind 0. Each constructor's field layout must match the casts in its case of invoke; storing
     * an argument in another field without changing that case throws ClassCastException or passes
     * the wrong value at recomposition.
     */
    public EightArgumentRestartLambda(ComposableLambdaImpl content, Function0 action, Modifier modifier, Function2 icon,
            boolean flag, MenuItemColors colors, PaddingValues padding, MutableInteractionSource interactionSource,
            int changedFlags) {
        this.kind = 0;
        this.subject = content;
        this.callback = action;
        this.target = modifier;
        this.slot = icon;
        this.flag = flag;
        this.style = colors;
        this.extra = padding;
        this.trailing = interactionSource;
    }

    /**
     * Kind 3: the three Function1 handlers go to style, extra and trailing, the order in which
     * case 3 reads them back.
     */
    public EightArgumentRestartLambda(CommentsViewModel viewModel, boolean flag, Function1 handler, Function2 content,
            Function1 secondHandler, Modifier modifier, Function0 action, Function1 thirdHandler, int changedFlags) {
        this.kind = 3;
        this.subject = viewModel;
        this.flag = flag;
        this.style = handler;
        this.slot = content;
        this.extra = secondHandler;
        this.target = modifier;
        this.callback = action;
        this.trailing = thirdHandler;
    }

    /**
     * Kind 2; subject keeps the value as a boxed Boolean and target the BonusStarterSet, both cast
     * back in case 2.
     */
    public EightArgumentRestartLambda(Boolean value, BonusStarterSet starterSet, boolean flag, Function2 handler,
            Function0 action, Function2 secondHandler, Map entries, SubscribeText subscribeText, int changedFlags) {
        this.kind = 2;
        this.subject = value;
        this.target = starterSet;
        this.flag = flag;
        this.slot = handler;
        this.callback = action;
        this.style = secondHandler;
        this.extra = entries;
        this.trailing = subscribeText;
    }

    /**
     * Kind 1; slot holds the NetworkStatus and style the item List, so case 1 casts them to those
     * types.
     */
    public EightArgumentRestartLambda(String text, Function0 action, NetworkStatus networkStatus, List items, boolean flag,
            Modifier modifier, Function0 secondAction, Function1 handler, int changedFlags) {
        this.kind = 1;
        this.subject = text;
        this.callback = action;
        this.slot = networkStatus;
        this.style = items;
        this.flag = flag;
        this.target = modifier;
        this.extra = secondAction;
        this.trailing = handler;
    }

    /**
     * Kind 5, served by the default branch; the content lambda is stored in subject but passed
     * last to IconButtonKt.c, after the interaction source.
     */
    public EightArgumentRestartLambda(Function0 action, Modifier modifier, boolean flag, Shape shape,
            IconButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource,
            ComposableLambdaImpl content, int changedFlags) {
        this.kind = 5;
        this.callback = action;
        this.target = modifier;
        this.flag = flag;
        this.slot = shape;
        this.style = colors;
        this.extra = border;
        this.trailing = interactionSource;
        this.subject = content;
    }

    /**
     * Kind 4; callback here holds the DatePickerFormatter rather than a function.
     */
    public EightArgumentRestartLambda(DatePickerState datePickerState, Modifier modifier, DatePickerFormatter formatter,
            DatePickerColors colors, Function2 firstSlot, Function2 secondSlot, boolean flag,
            FocusRequester focusRequester, int changedFlags) {
        this.kind = 4;
        this.subject = datePickerState;
        this.target = modifier;
        this.callback = formatter;
        this.style = colors;
        this.slot = firstSlot;
        this.extra = secondSlot;
        this.flag = flag;
        this.trailing = focusRequester;
    }

    /**
     * Each branch casts p1 to Composer and unboxes p2, so a null or non-Integer p2 throws; p2's
     * value does not reach the composable, which gets a constant through updateChangedFlags
     * instead.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Argument order follows the kind 0 constructor's parameters, not the field order:
                // subject, callback, target, slot, flag, style, extra, trailing.
                AndroidMenu_androidKt.b((ComposableLambdaImpl) this.subject, (Function0) this.callback, (Modifier) this.target, (Function2) this.slot, this.flag, (MenuItemColors) this.style, (PaddingValues) this.extra, (MutableInteractionSource) this.trailing, composer, RecomposeScopeImplKt.updateChangedFlags(100666375));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BadgeDetailScreenKt.BadgeDetailsWindowWrapper((String) this.subject, (Function0) this.callback, (NetworkStatus) this.slot, (List) this.style, this.flag, (Modifier) this.target, (Function0) this.extra, (Function1) this.trailing, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BonusHubSheetContentKt.BonusHubSheetContent((Boolean) this.subject, (BonusStarterSet) this.target, this.flag, (Function2) this.slot, (Function0) this.callback, (Function2) this.style, (Map) this.extra, (SubscribeText) this.trailing, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Calls the accessor access$CommentThreadScreen, passing the fields in the order
                // of the kind 3 constructor's parameters.
                CommentThreadContentKt.access$CommentThreadScreen((CommentsViewModel) this.subject, this.flag, (Function1) this.style, (Function2) this.slot, (Function1) this.extra, (Modifier) this.target, (Function0) this.callback, (Function1) this.trailing, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                DatePickerKt.b((DatePickerState) this.subject, (Modifier) this.target, (DatePickerFormatter) this.callback, (DatePickerColors) this.style, (Function2) this.slot, (Function2) this.extra, this.flag, (FocusRequester) this.trailing, composer, RecomposeScopeImplKt.updateChangedFlags(1794049));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                IconButtonKt.c((Function0) this.callback, (Modifier) this.target, this.flag, (Shape) this.slot, (IconButtonColors) this.style, (BorderStroke) this.extra, (MutableInteractionSource) this.trailing, (ComposableLambdaImpl) this.subject, composer, RecomposeScopeImplKt.updateChangedFlags(12582913));
                return Unit.INSTANCE;
            }
        }
    }
}
