/*
 * Composable body that draws the post-auth layout. It reads the current PostAuthUIState from a
 * MutableState and keeps a remembered try-again callback bound to the view model. It passes both,
 * with the stored modifier, content, header, plan-selected and dismiss handlers, to
 * PostAuthLayoutKt.PostAuthLayout. Otherwise it skips the group. The state is read inside invoke,
 * so composition subscribes to it and later changes bring this body back.
 */
package com.peltador.android.growthui.postauth.layouts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.peltador.android.growthui.postauth.PostAuthUIState;
import com.peltador.android.growthui.postauth.PostAuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.reflect.KFunction;

public final class PostAuthLayoutContent implements Function2 {
    public final Function5 content;
    public final Function3 header;
    public final MutableState uiState$delegate;
    public final Function1 onDismiss;
    public final Function1 onPlanSelected;
    public final Modifier modifier;
    public final PostAuthViewModel viewModel;

    public PostAuthLayoutContent(Modifier modifier, Function5 function5, Function3 function3, Function1 function1, Function1 function12, PostAuthViewModel postAuthViewModel, MutableState mutableState) {
        this.modifier = modifier;
        this.content = function5;
        this.header = function3;
        this.onPlanSelected = function1;
        this.onDismiss = function12;
        this.viewModel = postAuthViewModel;
        this.uiState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The low two bits of changed equal 2 only when the caller reports no change. For example,
        // changed=2 gives false and changed=3 gives true.
        boolean parametersChanged = (changed & 3) != 2;
        int flags = changed & 1;
        GapComposer composer2 = (GapComposer) composer;
        // Composes the layout unless the group can be skipped
        if (composer2.S(flags, parametersChanged)) {
            PostAuthUIState postAuthUIState = (PostAuthUIState) this.uiState$delegate.getValue();
            PostAuthViewModel postAuthViewModel = this.viewModel;
            boolean viewModelChanged = composer2.i(postAuthViewModel);
            Object remembered = composer2.P();
            // The callback is rebuilt only when viewModelChanged is true or the slot still holds
            // Composer's empty marker. Otherwise the same remembered object is reused, so
            // PostAuthLayout receives a stable function.
            if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                // The reference targets the no-argument onTryAgainClicked method on the captured
                // view model, so calling it forwards there.
                PostAuthLayoutKt$PostAuthLayout$4$1$1 onTryAgain = new PostAuthLayoutKt$PostAuthLayout$4$1$1(0, postAuthViewModel,
                        PostAuthViewModel.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                composer2.m0(onTryAgain);
                remembered = onTryAgain;
            }
            PostAuthLayoutKt.PostAuthLayout(this.modifier, postAuthUIState, this.content, this.header, this.onPlanSelected, this.onDismiss, (Function0) ((KFunction) remembered), composer2, 0, 0);
        } else {
            composer2.V();
        }
        return Unit.INSTANCE;
    }
}
