/*
 * Replays the themed container screen with the ten values captured at construction. invoke checks
 * its Integer argument only for null and ORs 1 into the stored changed flags. It normalises them
 * through updateChangedFlags, then calls themedContainer with the nine stored inputs, the composer
 * and that word, and returns Unit.
 */
package unnamed;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.subauth.ui.models.SubauthConfig;
import com.peltador.subauth.ui.ui.screens.LireContainerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LireContainerComposable2 implements Function2 {
    /**
     * showTopBar, showBottomBar, dismissible and fullScreen are all boolean. The themedContainer
     * call must keep them in constructor order, or the values swap silently.
     */
    public final boolean showTopBar;
    public final boolean showBottomBar;
    public final boolean dismissible;
    public final ScaffoldState scaffoldState;
    public final SubauthConfig config;
    public final boolean fullScreen;
    public final Function2 content;
    public final ComposableLambdaImpl topBar;
    public final ComposableLambdaImpl bottomBar;
    /**
     * Stored changed bits; a stored 2, for example, is handed on as updateChangedFlags(3).
     */
    public final int changedFlags;

    public LireContainerComposable2(boolean showTopBar, boolean showBottomBar, boolean dismissible, ScaffoldState scaffoldState, SubauthConfig config, boolean fullScreen, Function2 content, ComposableLambdaImpl topBar, ComposableLambdaImpl bottomBar, int changedFlags) {
        this.showTopBar = showTopBar;
        this.showBottomBar = showBottomBar;
        this.dismissible = dismissible;
        this.scaffoldState = scaffoldState;
        this.config = config;
        this.fullScreen = fullScreen;
        this.content = content;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // topBar and bottomBar share a type too, so their order here must match the constructor's.
        LireContainerScreenKt.themedContainer(this.showTopBar, this.showBottomBar, this.dismissible, this.scaffoldState, this.config, this.fullScreen, this.content, this.topBar, this.bottomBar, composer, changed);
        return Unit.INSTANCE;
    }
}
