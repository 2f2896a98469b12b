/*
 * Serves two interfaces with one object. As an accessibility command it calls w on a
 * SideSheetBehavior with the stored int. As an Rx function it calls GamePreloaderRx.gameById with
 * the target, the stored int and the incoming string. The target must match the interface in use,
 * or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.peltador.games.data.library.repositories.GamePreloaderRx;

import io.reactivex.functions.Function;

public final class PreloaderAccessibilityCommand implements Function, AccessibilityViewCommand {
    // A SideSheetBehavior or a GamePreloaderRx, depending on which interface is used.
    public final Object target;
    public final int value;

    public PreloaderAccessibilityCommand(int value, Object target) {
        this.target = target;
        this.value = value;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean a(View view) {
        ((SideSheetBehavior) this.target).w(this.value);
        // Reports the command as handled on every call.
        return true;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object t) {
        // The incoming item must be a String; any other type throws ClassCastException.
        return GamePreloaderRx.gameById((GamePreloaderRx) this.target, this.value, (String) t);
    }
}
