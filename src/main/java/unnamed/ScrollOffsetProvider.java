/*
 * Supplies a scroll value on demand by reading the node's K state every time it is invoked, so the
 * value returned always reflects the current state.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;

import kotlin.jvm.functions.Function0;

// ScrollNode のスクロール状態の値を Float で返すラムダ式。
// variant = 0: h() の値を返す
// variant = 1: g() の値を返す
public final class ScrollOffsetProvider implements Function0 {
    /**
     * Only 0 selects h(); every other value reads g().
     */
    public final int variant;
    public final ScrollNode node;

    public ScrollOffsetProvider(ScrollNode scrollNode, int i) {
        this.variant = i;
        this.node = scrollNode;
    }

    @Override
    public final Object invoke() {
        float value;
        switch (this.variant) {
            case 0:
                value = this.node.K.h();
                break;
            default:
                value = this.node.K.g();
                break;
        }
        // The float is boxed because Function0 returns Object.
        return Float.valueOf(value);
    }
}
