/*
 * Renders one menu item per entry of KebabMenuKt.kebabMenuItems, each as a flag action whose label
 * and enabled state come from isFlagged. On each call it reads the change flags, then either
 * renders or takes the else branch. Rendering reuses an interaction source and a click action kept
 * in the composer's slots. It then passes a themed text lambda and content built from
 * ComposeScreenLambda to AndroidMenu_androidKt.b.
 */
package com.peltador.android.comments.ui.view.dropdowns;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.ui.modifiers.TestTagKt;
import com.peltador.android.comments.ui.theme.DropdownMenuStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeScreenLambda;
import unnamed.KebabMenuItemClickAction;
import unnamed.ThemedComposableLambda;

public final class KebabMenuItemsContent implements Function2 {
    /**
     * When true, every item shows the flagged label and is disabled.
     */
    public final boolean isFlagged;
    public final Function1 onItemClick;
    public final DropdownMenuStyle menuStyle;

    public KebabMenuItemsContent(boolean isFlagged, Function1 onItemClick, DropdownMenuStyle menuStyle) {
        this.isFlagged = isFlagged;
        this.onItemClick = onItemClick;
        this.menuStyle = menuStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int stringId;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        List list = KebabMenuKt.kebabMenuItems;
        // notSkipping is false only when the low two bits equal 2, for example a value of 6; it
        // and bit 0 go to gapComposer.S, whose result picks rendering or the else branch.
        boolean notSkipping = (intValue & 3) != 2;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(intValue & 1, notSkipping)) {
            for (KebabMenuItem kebabMenuItem : (List<KebabMenuItem>) KebabMenuKt.kebabMenuItems) {
                kebabMenuItem.getClass();
                // Every entry is rendered as the flag action
                KebabMenuType type = KebabMenuType.FLAG;
                boolean flagged = this.isFlagged;
                if (flagged) {
                    stringId = com.peltador.crossword.R.string.comments_screen_flagged_label;
                } else {
                    stringId = com.peltador.crossword.R.string.comments_screen_flag_button;
                }
                // All items share the test tag Flag Button.
                Modifier testTag = TestTagKt.testTag(Modifier.Companion.b, "Flag Button");
                boolean enabled = !flagged;
                Object interactionSource = gapComposer.P();
                Object empty = Composer.Companion.a;
                // The slot value is reused; a NoInteractionSource is created and stored only when
                // the value equals Composer.Companion.a, so later passes get the same instance.
                if (interactionSource == empty) {
                    interactionSource = new NoInteractionSource();
                    gapComposer.m0(interactionSource);
                }
                NoInteractionSource source = (NoInteractionSource) interactionSource;
                DropdownMenuStyle dropdownMenuStyle = this.menuStyle;
                ComposableLambdaImpl text = ComposableLambdaKt.b(316080986, new ThemedComposableLambda(stringId, dropdownMenuStyle, flagged), gapComposer);
                Function1 function1 = this.onItemClick;
                // Both g calls run because | does not short-circuit; a true result or an empty
                // slot rebuilds KebabMenuItemClickAction, otherwise the stored one is reused.
                boolean changed = gapComposer.g(function1) | gapComposer.g(kebabMenuItem);
                Object onClick = gapComposer.P();
                if (changed || onClick == empty) {
                    onClick = new KebabMenuItemClickAction(function1, kebabMenuItem);
                    gapComposer.m0(onClick);
                }
                AndroidMenu_androidKt.b(text, (Function0) onClick, testTag, ComposableLambdaKt.b(88565303, new ComposeScreenLambda(kebabMenuItem, flagged, dropdownMenuStyle, 6), gapComposer), enabled, null, null, source, gapComposer, 100666374);
            }
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
