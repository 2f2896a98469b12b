/*
 * Given a Placeable.PlacementScope, hands two Placeable objects to its f method with computed
 * offsets. The first is offset by half of width minus its a across and half of height minus its c
 * down. The second is offset by width minus its a across and by the same half-leftover rule down.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public
final class CenterPlacementBlock implements Function1 {
    public final Placeable first;
    public final int    height;
    public final Placeable second;
    public final int    width;

    public
    CenterPlacementBlock ( final int width, final int height, final Placeable first, final Placeable second ) {
        this.width = width;
        this.first = first;
        this.height = height;
        this.second = second;
    }

    @Override
    public final
    Object invoke ( final Object obj ) {
        final Placeable.PlacementScope layout = ( Placeable.PlacementScope ) obj;
        final int x = this.width;
        final Placeable first = this.first;
        // Integer division truncates toward zero: width 100 and first.a 41 give 59 / 2 = 29. A
        // first.a larger than width gives a negative offset.
        final int firstX = ( x - first.a ) / 2;
        final int y = this.height;
        final int firstHeight = first.c;
        final int firstY = ( y - firstHeight ) / 2;
        final Placeable second = this.second;
        layout.f( first, firstX, firstY, 0.0f );
        layout.f( second, x - second.a, ( y - second.c ) / 2, 0.0f );
        return Unit.a;
    }
}
