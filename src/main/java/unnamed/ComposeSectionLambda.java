/*
 * Draws one of six composable sections, picked by variant, from four untyped captured objects plus
 * the receiver, composer and Integer flag arguments of a three-argument lambda. The sections are a
 * sorting-option menu, a context-menu item, a dev-settings confirm button, two friend-management
 * button groups, a post-auth column and a text-field decoration. Each branch casts the captured
 * objects back to the types its constructor stored. It emits content only when the composer's S
 * call returns true, and otherwise calls V. Click handlers are read from the composer through P
 * and rebuilt and handed to m0 only when an input check reports a change or the read value equals
 * the Composer.Companion.a marker.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.input.VisualTransformation;

import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;
import com.peltador.android.devsettings.common.DevSettingTextFieldConfirmationButtonItem;
import com.peltador.android.growthui.postauth.components.PostAuthInfoSectionKt;
import com.peltador.android.growthui.postauth.components.PostAuthPurchaseSectionKt;
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfig;
import com.peltador.android.tpl.RuleTokenValues;
import com.peltador.android.tpl.TPLColor;
import com.peltador.android.tpl.rule.RuleKt;
import com.peltador.games.designsystem.components.buttons.PrimaryButtonKt;
import com.peltador.games.designsystem.components.buttons.SecondaryButtonKt;
import com.peltador.games.features.friends.screens.friendsmanagement.components.FriendsManagementDialogStatus;
import com.peltador.games.features.friends.screens.friendsmanagement.components.ManageFriendDialogKt;
import com.peltador.games.features.friends.screens.friendsmanagement.components.ManageFriendInfo;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeSectionLambda implements Function3 {
    /**
     * The context-menu and dev-settings constructors fix this to 1 and 2, and the other two take
     * it from the caller. Any value outside 0 to 5 runs the default text-field branch.
     */
    public final int variant;
    /**
     * The four slots hold different types per variant, for example the option list, selection
     * callback, expanded state and selected option for variant 0. invoke casts them, so a
     * constructor call with mismatched types fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeSectionLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always yields variant 1, storing the label Function2, the scope, the item content Function3
     * and the click Function0 in slot order.
     */
    public ComposeSectionLambda(Function2 function2, ContextMenuScope contextMenuScope, Function3 function3, Function0 function0) {
        this.variant = 1;
        this.first = function2;
        this.second = contextMenuScope;
        this.third = function3;
        this.fourth = function0;
    }

    /**
     * Stores the MutableState in third and the Context in fourth, the reverse of the parameter
     * order, which matches where variant 2 reads them.
     */
    public ComposeSectionLambda(DevSettingTextFieldConfirmationButtonItem devSettingTextFieldConfirmationButtonItem, CoroutineScope coroutineScope, Context context, MutableState mutableState) {
        this.variant = 2;
        this.first = devSettingTextFieldConfirmationButtonItem;
        this.second = coroutineScope;
        this.fourth = context;
        this.third = mutableState;
    }

    /**
     * Puts the friend info in first and the callback in second, reversing the parameter order.
     * Variant 3 casts third to Function0 and variant 4 casts it to Function1, so the caller must
     * pass the matching kind.
     */
    public ComposeSectionLambda(Function1 function1, ManageFriendInfo manageFriendInfo, Function function, FriendsManagementDialogStatus friendsManagementDialogStatus, int variant) {
        this.variant = variant;
        this.second = function1;
        this.first = manageFriendInfo;
        this.third = function;
        this.fourth = friendsManagementDialogStatus;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Modifier.Companion companion = Modifier.Companion.b;
        // Each value read through P is compared against this marker, and a match forces a new
        // handler to be built and passed to m0.
        Object empty = Composer.Companion.a;
        // Unboxing throws if the third invoke argument is null or not an Integer.
        int changed = ((Integer) changedObj).intValue();
        Composer composer = (Composer) composerObj;
        switch (this.variant) {
            case 0: {
                ImmutableList<SortingOption> options = (ImmutableList<SortingOption>) this.first;
                Function1 onSelect = (Function1) this.second;
                MutableState expandedState = (MutableState) this.third;
                SortingOption selectedOption = (SortingOption) this.fourth;
                GapComposer gapComposer = (GapComposer) composer;
                // S receives the lowest bit and whether the bits under mask 17 differ from 16. For
                // example, changed 16 gives 16 & 17 = 16, so the second argument is false, while
                // changed 17 gives 17 and makes it true.
                if (gapComposer.S(changed & 1, (changed & 17) != 16)) {
                    for (SortingOption option : options) {
                        String label = StringResources_androidKt.c(gapComposer, option.getLabelRes());
                        // Using | rather than || makes both g and e run on every iteration.
                        // Short-circuiting would skip the e call whenever g returned true.
                        boolean invalid = gapComposer.g(onSelect) | gapComposer.e(option.ordinal());
                        Object onClick = gapComposer.P();
                        if (invalid || onClick == empty) {
                            // One SortingOptionClickAction per option captures the callback, that
                            // option and the expanded state, with the fixed argument 5.
                            onClick = new SortingOptionClickAction(onSelect, option, expandedState, 5);
                            gapComposer.m0(onClick);
                        }
                        // Each menu item gets the cached click handler and a composable lambda
                        // wrapping SortingOptionLabelContent, built from the label, the current
                        // selection and this option.
                        AndroidMenu_androidKt.b((Function0) onClick, null, false, null,
                                ComposableLambdaKt.b(983255324, new SortingOptionLabelContent(label, selectedOption, option, 4), gapComposer),
                                gapComposer, 196608);
                    }
                } else {
                    gapComposer.V();
                }
                return Unit.a;
            }
            case 1: {
                ContextMenuScope contextMenuScope = (ContextMenuScope) this.second;
                ContextMenuColors contextMenuColors = (ContextMenuColors) receiver;
                // When the caller left both bits of mask 6 clear, the g result on the colors
                // receiver sets 4 if true, otherwise 2. With changed 0 and g true, changed becomes
                // 4, and 4 & 19 = 0 makes the second S argument true.
                if ((changed & 6) == 0) {
                    changed |= ((GapComposer) composer).g(contextMenuColors) ? 4 : 2;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 19) != 18)) {
                    // The label comes from invoking the first slot as a Function2 with the
                    // composer and 0. When StringsKt.w returns true for it, InlineClassHelperKt.c
                    // receives the blank-label message before drawing continues.
                    String str = (String) ((Function2) this.first).invoke(gapComposer, 0);
                    if (StringsKt.w(str)) {
                        InlineClassHelperKt.c("Label must not be blank");
                    }
                    // getClass() throws NullPointerException for a null scope. The scope has no
                    // other use in this branch.
                    contextMenuScope.getClass();
                    // Shifting by 9 moves the receiver bits into mask 0x1c00: changed 4 gives 4 <<
                    // 9 = 0x800, which survives the mask.
                    Integer flags = changed << 9 & 0x1c00;
                    ComposableSingletons$ContextMenuUiKt.a.d(str, Boolean.TRUE, contextMenuColors, (Function3) this.third, (Function0) this.fourth, gapComposer, flags);
                } else {
                    gapComposer.V();
                }
                return Unit.a;
            }
            case 2: {
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 17) != 16)) {
                    DevSettingTextFieldConfirmationButtonItem devSettingTextFieldConfirmationButtonItem = (DevSettingTextFieldConfirmationButtonItem) this.first;
                    // The three i checks are joined with | so every one runs. The MutableState in
                    // third is passed only into a newly built action.
                    boolean invalid = gapComposer.i(devSettingTextFieldConfirmationButtonItem);
                    CoroutineScope coroutineScope = (CoroutineScope) this.second;
                    invalid = invalid | gapComposer.i(coroutineScope);
                    Object context = this.fourth;
                    invalid = invalid | gapComposer.i((Context) context);
                    Object onClick = gapComposer.P();
                    if (invalid || onClick == empty) {
                        // ConfirmationButtonAction receives the item, scope, context and state,
                        // with the fixed argument 0.
                        com.peltador.android.devsettings.common.ConfirmationButtonAction confirmationButtonAction = new com.peltador.android.devsettings.common.ConfirmationButtonAction(devSettingTextFieldConfirmationButtonItem, coroutineScope, (Context) context, (MutableState) this.third, 0);
                        gapComposer.m0(confirmationButtonAction);
                        onClick = confirmationButtonAction;
                    }
                    // The button's label is a composable lambda wrapping ButtonLabelContent with
                    // argument 6 and the same item.
                    ButtonKt.a((Function0) onClick, PaddingKt.k(Modifier.Companion.b, 16.0f, 8.0f, 16.0f, 0.0f, 8), false, null, null, null, null, null, null, ComposableLambdaKt.b(-1360541084, new ButtonLabelContent(6, devSettingTextFieldConfirmationButtonItem), gapComposer), gapComposer, 805306368, 508);
                } else {
                    gapComposer.V();
                }
                return Unit.a;
            }
            case 3: {
                GapComposer gapComposer3 = (GapComposer) composer;
                if (gapComposer3.S(changed & 1, (changed & 17) != 16)) {
                    Modifier buttonModifier = SizeKt.h(SizeKt.v(companion, 150.0f, 0.0f, 2), 44.0f, 0.0f, 2);
                    Object onUnblock = this.second;
                    boolean invalid = gapComposer3.g((Function1) onUnblock);
                    Object friendInfo = this.first;
                    invalid = invalid | gapComposer3.g((ManageFriendInfo) friendInfo);
                    Object onConfirm = gapComposer3.P();
                    // The confirm handler is rebuilt when g reports a change in the unblock
                    // callback or the friend info. It is a ManageFriendAction with argument 2.
                    if (invalid || onConfirm == empty) {
                        ManageFriendAction manageFriendAction = new ManageFriendAction((Function1) onUnblock, (ManageFriendInfo) friendInfo, 2);
                        gapComposer3.m0(manageFriendAction);
                        onConfirm = manageFriendAction;
                    }
                    PrimaryButtonKt.PrimaryButtonWithDefaults(54, 0, gapComposer3, buttonModifier, "Yes, unblock", (Function0) onConfirm);
                    SpacerKt.a(gapComposer3, SizeKt.f(companion, 16.0f));
                    // The go-back button takes third directly as its Function0, so no cached
                    // handler is involved.
                    SecondaryButtonKt.SecondaryButtonWithDefaults(54, 8, gapComposer3, SizeKt.h(SizeKt.v(companion, 150.0f, 0.0f, 2), 44.0f, 0.0f, 2), null, "No, go back", (Function0) this.third);
                    SpacerKt.a(gapComposer3, SizeKt.f(companion, 16.0f));
                    // The status text from fourth comes last, after a 16 spacer.
                    ManageFriendDialogKt.StatusText(null, (FriendsManagementDialogStatus) this.fourth, gapComposer3, 0);
                } else {
                    gapComposer3.V();
                }
                return Unit.a;
            }
            case 4: {
                GapComposer gapComposer4 = (GapComposer) composer;
                if (gapComposer4.S(changed & 1, (changed & 17) != 16)) {
                    Modifier removeModifier = SizeKt.h(SizeKt.v(companion, 150.0f, 0.0f, 2), 44.0f, 0.0f, 2);
                    Object onRemove = this.second;
                    boolean removeInvalid = gapComposer4.g((Function1) onRemove);
                    Object friendInfo = this.first;
                    removeInvalid = removeInvalid | gapComposer4.g((ManageFriendInfo) friendInfo);
                    Object onRemoveClick = gapComposer4.P();
                    // Remove and Block each keep their own cached ManageFriendAction, with
                    // arguments 0 and 1. Both handlers depend on the friend info, plus second for
                    // remove and third for block.
                    if (removeInvalid || onRemoveClick == empty) {
                        onRemoveClick = new ManageFriendAction((Function1) onRemove, (ManageFriendInfo) friendInfo, 0);
                        gapComposer4.m0(onRemoveClick);
                    }
                    Function0 function0 = (Function0) onRemoveClick;
                    PrimaryButtonKt.PrimaryButtonWithDefaults(54, 0, gapComposer4, removeModifier, "Remove", function0);
                    SpacerKt.a(gapComposer4, SizeKt.f(companion, 16.0f));
                    Modifier blockModifier = SizeKt.h(SizeKt.v(companion, 150.0f, 0.0f, 2), 44.0f, 0.0f, 2);
                    boolean blockInvalid = gapComposer4.g((Function1) this.third);
                    blockInvalid = blockInvalid | gapComposer4.g((ManageFriendInfo) friendInfo);
                    Object onBlockClick = gapComposer4.P();
                    if (blockInvalid || onBlockClick == empty) {
                        onBlockClick = new ManageFriendAction((Function1) this.third, (ManageFriendInfo) friendInfo, 1);
                        gapComposer4.m0(onBlockClick);
                    }
                    Function0 function02 = (Function0) onBlockClick;
                    PrimaryButtonKt.PrimaryButtonWithDefaults(54, 0, gapComposer4, blockModifier, "Block", function02);
                    SpacerKt.a(gapComposer4, SizeKt.f(companion, 16.0f));
                    ManageFriendDialogKt.StatusText(null, (FriendsManagementDialogStatus) this.fourth, gapComposer4, 0);
                } else {
                    gapComposer4.V();
                }
                return Unit.a;
            }
            case 5: {
                GapComposer gapComposer5 = (GapComposer) composer;
                if (gapComposer5.S(changed & 1, (changed & 17) != 16)) {
                    PostAuthConfig postAuthConfig = (PostAuthConfig) this.first;
                    // The column modifier starts from a rectangle background in the
                    // paletteWhiteBlack color and then applies PaddingKt.g with 20.
                    Modifier background = PaddingKt.g(BackgroundKt.b(companion, TPLColor.paletteWhiteBlack.getColor(gapComposer5), RectangleShapeKt.a), 20.0f);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer5, 0);
                    // The Long hash of the composer field T is written through Updater with
                    // ComposeUiNode.Companion.g below.
                    int hashCode = Long.hashCode(gapComposer5.T);
                    PersistentCompositionLocalMap localMap = gapComposer5.m();
                    Modifier materialized = ComposedModifierKt.d(gapComposer5, background);
                    ComposeUiNode.j.getClass();
                    Function0 function03 = ComposeUiNode.Companion.b;
                    gapComposer5.f0();
                    // When the composer's S field is true, the ComposeUiNode.Companion.b factory
                    // goes to l. Otherwise p0 is called. Both paths then run the same Updater
                    // calls.
                    if (gapComposer5.S) {
                        gapComposer5.l(function03);
                    } else {
                        gapComposer5.p0();
                    }
                    Updater.c(gapComposer5, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer5, localMap, ComposeUiNode.Companion.e);
                    Updater.c(gapComposer5, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
                    Updater.b(gapComposer5, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer5, materialized, ComposeUiNode.Companion.d);
                    // The children run after the node setup and before q(true): the info section
                    // with infoData and second, a thin rule, a 24 spacer, then the purchase
                    // section with purchaseData, third and fourth.
                    PostAuthInfoSectionKt.PostAuthInfoSection(postAuthConfig.infoData, (Function1) this.second, gapComposer5, 0);
                    RuleKt.Rule(RuleTokenValues.thinHorizontalRule, null, gapComposer5, 0, 2);
                    SpacerKt.a(gapComposer5, SizeKt.f(companion, 24.0f));
                    PostAuthPurchaseSectionKt.PostAuthPurchaseSection(postAuthConfig.purchaseData, (Function2) this.third, (Function1) this.fourth, gapComposer5, 0);
                    gapComposer5.q(true);
                } else {
                    gapComposer5.V();
                }
                return Unit.a;
            }
            default: {
                String errorText = (String) this.first;
                String value = (String) this.second;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.third;
                TextFieldColors textFieldColors = (TextFieldColors) this.fourth;
                Function2 innerTextField = (Function2) receiver;
                // Same receiver-bit step as variant 1, but the check uses i on the inner text
                // field.
                if ((changed & 6) == 0) {
                    changed |= ((GapComposer) composer).i(innerTextField) ? 4 : 2;
                }
                GapComposer gapComposer6 = (GapComposer) composer;
                if (gapComposer6.S(changed & 1, (changed & 19) != 18)) {
                    // isError is false whenever errorText is null. Otherwise it is the negation of
                    // StringsKt.w(errorText).
                    boolean isError = errorText != null && !StringsKt.w(errorText);
                    // Padding of 16 on both horizontal sides and 0 above and below.
                    PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0f, 0.0f, 16.0f, 0.0f);
                    // The first flag argument shifts the receiver bits by 3 into mask 0x70 and
                    // merges them with 0x36d80. For changed 4 that gives 0x20, so the value is
                    // 0x36da0.
                    OutlinedTextFieldDefaults.a.b(value, innerTextField, true, true, VisualTransformation.Companion.a,
                            interactionSource, isError, null, null, null, textFieldColors, contentPadding, null, gapComposer6,
                            changed << 3 & 0x70 | 0x36d80, 12582912, 81792);
                } else {
                    gapComposer6.V();
                }
                return Unit.a;
            }
        }
    }
}
