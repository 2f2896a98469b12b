/*
 * Builds the content of a lazy grid. When invoked with a LazyGridScope, it first adds one item
 * labelled "display name", which a ProfileContentLambda renders from the heading, the username and
 * the button callback. It then passes the title prompt, the item list and the item-click callback
 * to addAvatarSections with a value of 20f. The six values are captured at construction and read
 * again on every invocation.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.android.profilemanagement.components.AvatarGridKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AvatarGridSection implements Function1 {
    public final String $avatarsHeading;
    public final List $items;
    public final Function1 $onButtonClick;
    public final Function1 $onItemClick;
    public final String $titlePrompt;
    public final String $username;

    public AvatarGridSection(String titlePrompt, List items, Function1 onItemClick, String avatarsHeading, String username, Function1 onButtonClick) {
        this.$titlePrompt = titlePrompt;
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$avatarsHeading = avatarsHeading;
        this.$username = username;
        this.$onButtonClick = onButtonClick;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope scope = (LazyGridScope) obj;
        GridSpanLambda span = new GridSpanLambda(10);
        ProfileContentLambda displayNameContent = new ProfileContentLambda(this.$avatarsHeading, this.$username, this.$onButtonClick, 7);
        // The span comes from a GridSpanLambda built with 10, and the content is a
        // ComposableLambdaImpl that wraps the ProfileContentLambda (built with 7).
        LazyGridScope.b(scope, "display name", span, new ComposableLambdaImpl(displayNameContent, true, -298968314), 4);
        // Runs after the display-name item is added, so the avatar sections follow it in the
        // grid's item order.
        AvatarGridKt.m654addAvatarSectionssWAY_lw(scope, this.$titlePrompt, this.$items, this.$onItemClick, 20.0f);
        return Unit.INSTANCE;
    }
}
