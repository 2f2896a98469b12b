/*
 * Window insets listener that sets the view's background to color 0, which is fully transparent,
 * each time insets are applied, then returns the same insets object unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public
final class TransparentInsetsListener implements View.OnApplyWindowInsetsListener {
    public
    TransparentInsetsListener () {
        super();
    }

    @Override
    public final
    WindowInsets onApplyWindowInsets ( final View view, final WindowInsets windowInsets ) {
        view.setBackgroundColor( 0 );
        return windowInsets;
    }
}
