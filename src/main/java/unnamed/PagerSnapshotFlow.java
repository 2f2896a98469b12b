/*
 * Computes one page index from a PagerState on each invoke, with the mode choosing the source.
 * Modes 0 to 2 read d.a(), and modes 3, 4 and above 6 read m(). Mode 5 reads r while k.a() holds
 * and d.a() otherwise. Mode 6 works out a target page and passes it through j. The result is
 * returned as a boxed Integer.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class PagerSnapshotFlow implements Function0 {
    public final int mode;
    public final PagerState pagerState;

    public PagerSnapshotFlow(PagerState pagerState, int i) {
        this.mode = i;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i;
        int i2;
        int i3 = this.mode;
        PagerState pagerState = this.pagerState;
        switch (i3) {
            case 0:
                i = pagerState.d.a();
                break;
            case 1:
                i = pagerState.d.a();
                break;
            case 2:
                i = pagerState.d.a();
                break;
            case 3:
                i = pagerState.m();
                break;
            case 4:
                i = pagerState.m();
                break;
            case 5:
                i = pagerState.k.a() ? ((SnapshotMutableIntStateImpl) pagerState.r).i() : pagerState.d.a();
                break;
            case 6:
                // While scrolling, pick the page the pager is heading to.
                MutableIntState mutableIntState = pagerState.q;
                if (!pagerState.k.a()) {
                    i2 = pagerState.d.a();
                } else if (((SnapshotMutableIntStateImpl) mutableIntState).i() != -1) {
                    i2 = ((SnapshotMutableIntStateImpl) mutableIntState).i();
                } else {
                    float abs = Math.abs(pagerState.d.b());
                    Density density = pagerState.n;
                    Density unitDensity = PagerStateKt.a;
                    // The bound is min(E0(56), n()/2) divided by n(): with E0 giving 147 and n()
                    // 1000 it is 0.147, while with n() 200 the halved 100 is smaller and the bound
                    // is 0.5.
                    if (abs >= Math.abs(Math.min(density.E0(56.0f), pagerState.n() / 2.0f) / pagerState.n())) {
                        boolean forward = pagerState.k();
                        int current = pagerState.e;
                        // Past the bound the result is e + 1 when k() is true, otherwise e itself.
                        i2 = forward ? current + 1 : current;
                    } else {
                        i2 = pagerState.d.a();
                    }
                }
                i = pagerState.j(i2);
                break;
            default:
                i = pagerState.m();
                break;
        }
        return Integer.valueOf(i);
    }
}
