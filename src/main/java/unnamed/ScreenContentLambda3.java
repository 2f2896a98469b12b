/*
 * A four-argument composable lambda that renders one of three screens, selected by kind: a packs
 * screen for a navigation destination, a product page inside a horizontal pager, or a comment
 * thread. The untyped payload and extra fields hold different objects per kind and are cast inside
 * each branch, so the constructor arguments must suit their kind. Kinds 0 and 2 store callback
 * objects through m0. They reuse the object from P() unless i or g reports true, or P() returns
 * Composer.Companion.a.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.google.accompanist.pager.PagerScope;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.growthui.common.collections.ImmutableList;
import com.peltador.android.growthui.landingpage.components.ProductContentKt;
import com.peltador.android.growthui.landingpage.models.Product;
import com.peltador.games.features.comments.view.CommentThreadContentKt;
import com.peltador.games.features.packs.screens.yourpacks.YourPacksScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ScreenContentLambda3 implements Function4 {
    /**
     * Kind 0 selects the packs screen, kind 1 the pager page, and every other value the
     * comment-thread branch.
     */
    public final int kind;
    public final Object payload;
    public final boolean enabled;
    public final Object extra;

    /**
     * Kind 0 needs a Function1 payload and a NavHostController extra, and kind 1 needs an
     * ImmutableList payload and a String extra. A mismatched pairing fails with ClassCastException
     * in invoke.
     */
    public ScreenContentLambda3(Object payload, Object extra, boolean enabled, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.enabled = enabled;
    }

    /**
     * Fixes kind at 2, so invoke takes the default branch. The view model goes into extra and the
     * callback into payload.
     */
    public ScreenContentLambda3(CommentsViewModel commentsViewModel, boolean z, Function1 function1) {
        this.kind = 2;
        this.extra = commentsViewModel;
        this.enabled = z;
        this.payload = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Object extraValue = this.extra;
        Object empty = Composer.Companion.a;
        Object payloadValue = this.payload;
        switch (i) {
            case 0:
                Function1 callback = (Function1) payloadValue;
                NavHostController navHostController = (NavHostController) extraValue;
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                GapComposer gapComposer = (GapComposer) composer;
                boolean controllerChanged = gapComposer.i(navHostController);
                Object remembered = gapComposer.P();
                // A new kind-12 NavigationAction is built and passed to m0 only in this case.
                // Otherwise the instance from P() is handed to YourPacksScreen.
                if (controllerChanged || remembered == empty) {
                    remembered = new NavigationAction(navHostController, 12);
                    gapComposer.m0(remembered);
                }
                YourPacksScreenKt.YourPacksScreen(null, null, callback, (Function0) remembered, this.enabled, gapComposer, 0);
                return Unit.INSTANCE;
            case 1:
                ImmutableList immutableList = (ImmutableList) payloadValue;
                String str = (String) extraValue;
                PagerScope HorizontalPager = (PagerScope) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                // When both the 16 and 32 bits are clear, the page index is checked with e. The
                // mask gains 32 if e returns true and 16 otherwise.
                if ((intValue3 & 48) == 0) {
                    intValue3 |= ((GapComposer) composer2).e(intValue2) ? 32 : 16;
                }
                GapComposer gapComposer3 = (GapComposer) composer2;
                // The second S argument is false only when the mask ANDed with 145 equals 144. For
                // example, 144 goes to V, while 160 gives 160 & 145 = 128, so the page is drawn.
                if (gapComposer3.S(intValue3 & 1, (intValue3 & 145) != 144)) {
                    // Title and subtitle come from the Product at index intValue2. Every page gets
                    // the same String extra and enabled flag.
                    ProductContentKt.ProductContent(null, ((Product) immutableList.items.get(intValue2)).title, ((Product) immutableList.items.get(intValue2)).subtitle, str, this.enabled, gapComposer3, 0, 1);
                } else {
                    gapComposer3.V();
                }
                return Unit.INSTANCE;
            default:
                // Only the composer argument is read here. onAction is wrapped four ways, and each
                // wrapper has its own g(onAction) check and P()/m0 pair.
                CommentsViewModel commentsViewModel = (CommentsViewModel) extraValue;
                Function1 onAction = (Function1) payloadValue;
                GapComposer gapComposer2 = (GapComposer) ((Composer) obj3);
                boolean functionChanged = gapComposer2.g(onAction);
                Object remembered2 = gapComposer2.P();
                if (functionChanged || remembered2 == empty) {
                    remembered2 = new CommentIntentLambda(onAction, 3);
                    gapComposer2.m0(remembered2);
                }
                Function1 intentHandler = (Function1) remembered2;
                boolean functionChanged2 = gapComposer2.g(onAction);
                Object remembered3 = gapComposer2.P();
                if (functionChanged2 || remembered3 == empty) {
                    remembered3 = new ActionLambdas(onAction, 11);
                    gapComposer2.m0(remembered3);
                }
                Function2 actionHandler = (Function2) remembered3;
                boolean functionChanged3 = gapComposer2.g(onAction);
                Object remembered4 = gapComposer2.P();
                if (functionChanged3 || remembered4 == empty) {
                    remembered4 = new CommentIntentLambda(onAction, 4);
                    gapComposer2.m0(remembered4);
                }
                Function1 secondIntentHandler = (Function1) remembered4;
                boolean functionChanged4 = gapComposer2.g(onAction);
                Object remembered5 = gapComposer2.P();
                if (functionChanged4 || remembered5 == empty) {
                    remembered5 = new CommentActionDispatcher(onAction, 7);
                    gapComposer2.m0(remembered5);
                }
                Function0 actionDispatcher = (Function0) remembered5;
                // The last wrapper is checked with i on the view model instead of g on onAction,
                // so whether it is rebuilt does not depend on the callback.
                boolean modelChanged = gapComposer2.i(commentsViewModel);
                Object remembered6 = gapComposer2.P();
                if (modelChanged || remembered6 == empty) {
                    remembered6 = new CommentsIntentLambda(commentsViewModel, 4);
                    gapComposer2.m0(remembered6);
                }
                // null fills the sixth parameter and 0 is passed as the mask. The view-model
                // wrapper goes into the final function slot, after actionDispatcher.
                CommentThreadContentKt.CommentThreadScreen(commentsViewModel, this.enabled, intentHandler, actionHandler, secondIntentHandler, null, actionDispatcher, (Function1) remembered6, gapComposer2, 0);
                return Unit.INSTANCE;
        }
    }
}
