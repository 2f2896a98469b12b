/*
 * Composable lambda that renders a friend management dialog in two layers, selected by functionId.
 * Any non-zero id draws a card with rounded corners whose content is a new instance of this class
 * with id 0, carrying the same buttons, title, message, avatar text and close callback. Id 0 emits
 * a scrollable box holding a close icon button and a column with themed content built from
 * avatarText, the title, the message and the caller's buttons, separated by spacers. Both branches
 * call V instead of emitting anything when the composer's S call returns false.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.CardKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.profilemanagement.theme.ProfileManagementThemeKt;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.theme.ExtendedTypographyKt;
import com.peltador.games.features.friends.screens.friendsmanagement.components.ComposableSingletons$ManageFriendDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManageFriendDialogContent implements Function2 {
    public final int functionId;
    public final Function0 onClose;
    public final String title;
    public final String message;
    public final ComposableLambdaImpl buttons;
    public final String avatarText;

    /**
     * Parameter order differs from field order: id, buttons, title, message, avatarText, then
     * onClose. The nested construction in the default branch depends on this order, so swapping
     * two strings there would silently swap the displayed texts.
     */
    public ManageFriendDialogContent(int i, ComposableLambdaImpl composableLambdaImpl, String str, String str2, String str3, Function0 function0) {
        this.functionId = i;
        this.onClose = function0;
        this.title = str;
        this.message = str2;
        this.buttons = composableLambdaImpl;
        this.avatarText = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.functionId;
        // z is used only as the false arm of the test in the default branch.
        boolean z = false;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // shouldCompose is false only when the low two bits equal 2. For example, 6 gives
                // false and 7 gives true. Bit 0 is passed alongside it to S.
                boolean shouldCompose = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changedBit, shouldCompose)) {
                    // Scrollable box holding the close button and the dialog column
                    ScrollState scrollState = ScrollKt.b(gapComposer);
                    Modifier.Companion emptyModifier = Modifier.Companion.b;
                    // The ScrollState comes from ScrollKt.b with the composer, and the box
                    // modifier is built from it with the constants false and 14.
                    Modifier scrollModifier = ScrollKt.d(emptyModifier, scrollState, false, 14);
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
                    // The hash of the composer's T value is taken before the node is started and
                    // is later written into the node through setCompositeHash.
                    int hashCode = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap localMap = gapComposer.m();
                    Modifier boxModifier = ComposedModifierKt.d(gapComposer, scrollModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // After f0, the S field picks the path: if it is set, l receives nodeFactory;
                    // otherwise p0 is called. The column below repeats this same step.
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(nodeFactory);
                    } else {
                        gapComposer.p0();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    // Measure policy, local map, composite hash and modifier are written through
                    // Updater in this sequence. The column repeats the sequence, using
                    // ComposerUtils.applyCompositeHash for the hash step.
                    Updater.c(gapComposer, boxPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(gapComposer, localMap, setLocalMap);
                    Integer compositeHash = hashCode;
                    Function2 setCompositeHash = ComposeUiNode.Companion.g;
                    Updater.c(gapComposer, compositeHash, setCompositeHash);
                    Function1 applyHash = ComposeUiNode.Companion.h;
                    Updater.b(gapComposer, applyHash);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(gapComposer, boxModifier, setModifier);
                    BiasAlignment closeAlignment = Alignment.Companion.c;
                    BoxScopeInstance boxScope = BoxScopeInstance.a;
                    // The close button's modifier is aligned inside the box scope with
                    // Alignment.Companion.c, independent of the column's alignment.
                    Modifier closeModifier = boxScope.d(emptyModifier, closeAlignment);
                    // Tapping the close button invokes onClose directly. Its icon is the shared
                    // iconButtonContent singleton, with the constants 24576 and 12 passed as call
                    // flags.
                    IconButtonKt.a(this.onClose, closeModifier, false, ComposableSingletons$ManageFriendDialogKt.iconButtonContent, gapComposer,
                            24576, 12);
                    // The column modifier chain takes 40 and 32 through PaddingKt.h and the bounds
                    // 0 and 320 through SizeKt.v, then is aligned in the box with
                    // Alignment.Companion.e.
                    Modifier columnModifier = boxScope.d(SizeKt.v(PaddingKt.h(emptyModifier, 40.0F, 32.0F), 0.0F, 320.0F, 1),
                            Alignment.Companion.e);
                    BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
                    // The column measure policy combines Arrangement.c with Alignment.Companion.n
                    // for its children.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, gapComposer, 48);
                    int columnHashCode = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap columnLocalMap = gapComposer.m();
                    Modifier composedColumnModifier = ComposedModifierKt.d(gapComposer, columnModifier);
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(nodeFactory);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, columnPolicy, setMeasurePolicy);
                    Updater.c(gapComposer, columnLocalMap, setLocalMap);
                    ComposerUtils.applyCompositeHash(columnHashCode, gapComposer, setCompositeHash, gapComposer, applyHash);
                    Updater.c(gapComposer, composedColumnModifier, setModifier);
                    // ThemedContentLambda receives avatarText and id 6, and the resulting
                    // composable lambda is rendered inside ProfileManagementTheme as the column's
                    // first child.
                    ProfileManagementThemeKt.ProfileManagementTheme(null, ComposableLambdaKt.b(1465549311, new ThemedContentLambda(this.avatarText, 6), gapComposer),
                            gapComposer, 48);
                    // Spacers built from 16, 8 and 24 separate the themed content, title, message
                    // and buttons, in that order.
                    SpacerKt.a(gapComposer, SizeKt.f(emptyModifier, 16.0F));
                    // The title style is built from 24 and 1.1, and the message style below from
                    // 16 and 1.3. Both texts are given TextAlign(3), so they share alignment.
                    NytTextStyle titleStyle = ExtendedTypographyKt.headlineStyle(TextUnitKt.e(24), 1.1, 0L, 12);
                    TextAlign titleAlign = new TextAlign(3);
                    TextKt.Text(this.title, titleStyle, null, 0L, titleAlign, 0, false, 0, null, gapComposer, 0, 492);
                    SpacerKt.a(gapComposer, SizeKt.f(emptyModifier, 8.0F));
                    NytTextStyle messageStyle = ExtendedTypographyKt.bodyStyle(TextUnitKt.e(16), 1.3, 0L, 12);
                    TextAlign messageAlign = new TextAlign(3);
                    TextKt.Text(this.message, messageStyle, null, 0L, messageAlign, 0, false, 0, null, gapComposer, 0, 492);
                    SpacerKt.a(gapComposer, SizeKt.f(emptyModifier, 24.0F));
                    // The caller's buttons lambda is invoked directly with the column scope
                    // instance and the composer, using a fixed flag value of 6.
                    Integer buttonsChanged = 6;
                    this.buttons.invoke(ColumnScopeInstance.a, gapComposer, buttonsChanged);
                    // q(true) is called twice, matching the two f0 calls above: first the column,
                    // then the box.
                    gapComposer.q(true);
                    gapComposer.q(true);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // With z false, this evaluates the same test as branch 0.
                boolean shouldCompose2 = (intValue2 & 3) != 2 ? true : z;
                int changedBit2 = intValue2 & 1;
                GapComposer gapComposer2 = (GapComposer) composer2;
                if (gapComposer2.S(changedBit2, shouldCompose2)) {
                    RoundedCornerShape shape = RoundedCornerShapeKt.b(12.0F);
                    // The card content is a fresh id-0 instance of this class with the same
                    // captured values, so both layers render from one data set. It is wrapped by
                    // ComposableLambdaKt.b with the key 306182214.
                    ComposableLambdaImpl cardContent = ComposableLambdaKt.b(306182214,
                            new ManageFriendDialogContent(0, this.buttons, this.title, this.message, this.avatarText, this.onClose), gapComposer2);
                    // The card gets the empty modifier, the rounded shape and the content lambda;
                    // the remaining slots are passed zeros and null.
                    CardKt.a(Modifier.Companion.b, shape, 0L, 0L, null, 0.0F, cardContent, gapComposer2, 1572864, 60);
                } else {
                    gapComposer2.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
