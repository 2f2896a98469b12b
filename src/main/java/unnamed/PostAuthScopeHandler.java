/*
 * Configures a GrowthUIPageScope for the page named by sender.pageName, labelling it "error state"
 * for variant 0 and "success state" for any other variant.
 */
package unnamed;

import com.peltador.android.growthui.common.models.GrowthUIPageScope;
import com.peltador.android.growthui.postauth.analytics.PostAuthEventSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostAuthScopeHandler implements Function1 {
    public final int variant;
    public final PostAuthEventSender sender;

    public PostAuthScopeHandler(PostAuthEventSender sender, int variant) {
        this.variant = variant;
        this.sender = sender;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                GrowthUIPageScope scope = (GrowthUIPageScope) obj;
                String pageName = this.sender.pageName;
                // Both branches pass the page name, the state label, CLOCKS.concat of the page
                // name with " page", and the int 50; only the state string differs.
                GrowthUIPageScope.configure(scope, pageName, null, "error state", CLOCKS.concat(pageName, " page"), null, null, 50);
                return Unit.INSTANCE;
            }
            default: {
                GrowthUIPageScope scope = (GrowthUIPageScope) obj;
                String pageName = this.sender.pageName;
                GrowthUIPageScope.configure(scope, pageName, null, "success state", CLOCKS.concat(pageName, " page"), null, null, 50);
                return Unit.INSTANCE;
            }
        }
    }
}
