/*
 * Applies a status bar color and a navigation bar color through an AndroidSystemUiController. For
 * each color, dark icons are chosen when ColorKt.i of that color exceeds 0.5, and the transform in
 * SystemUiControllerKt.b goes with every apply. The status color is first written straight to the
 * window, with the icon flag set on the insets controller. It is then passed again to the
 * controller's a method with the same inputs, followed by the navigation color.
 */
package unnamed;

import android.view.Window;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.accompanist.systemuicontroller.AndroidSystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiControllerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SystemBarColorSetter implements Function0 {
    /**
     * Declared as the interface type, but only ever assigned from an AndroidSystemUiController
     * argument, so the cast in invoke cannot fail for objects built here.
     */
    public final SystemUiController systemUiController;
    public final long statusBarColor;
    public final long navigationBarColor;

    public SystemBarColorSetter(AndroidSystemUiController systemUiController, long statusBarColor, long navigationBarColor) {
        this.systemUiController = systemUiController;
        this.statusBarColor = statusBarColor;
        this.navigationBarColor = navigationBarColor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long statusColor = this.statusBarColor;
        // The threshold is strict. For example, 0.7 gives dark icons, while exactly 0.5 gives
        // light icons.
        boolean darkIcons = ColorKt.i(statusColor) > 0.5f;
        Function1 function1 = SystemUiControllerKt.b;
        SystemUiController systemUiController = this.systemUiController;
        systemUiController.getClass();
        // Both getClass calls throw NullPointerException on null before any bar is touched.
        function1.getClass();
        AndroidSystemUiController androidSystemUiController = (AndroidSystemUiController) systemUiController;
        WindowInsetsControllerCompat windowInsetsControllerCompat = androidSystemUiController.c;
        // The controller and the window are checked separately, so either step runs even if the
        // other object is null.
        if (windowInsetsControllerCompat != null) {
            windowInsetsControllerCompat.d(darkIcons);
        }
        Window window = androidSystemUiController.b;
        if (window != null) {
            // Dark icons that the system cannot apply get a transformed color instead.
            window.setStatusBarColor(ColorKt.j(darkIcons && (windowInsetsControllerCompat == null || !windowInsetsControllerCompat.b())
                    ? ((Color) function1.invoke(new Color(statusColor))).a : statusColor));
        }
        androidSystemUiController.a(statusColor, darkIcons, function1);
        long navigationColor = this.navigationBarColor;
        // The navigation color gets its own dark-icon decision, so a light status bar can be
        // paired with a dark navigation bar.
        androidSystemUiController.a(navigationColor, ColorKt.i(navigationColor) > 0.5f, function1);
        return Unit.INSTANCE;
    }
}
