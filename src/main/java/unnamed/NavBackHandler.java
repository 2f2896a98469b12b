/*
 * Zero-argument action bound to a NavController, with two modes. Variant 0 recomputes the enabled
 * flag of the controller's OnBackPressedCallback; any other variant builds a new NavInflater from
 * the controller's a and b.s fields.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavInflater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavBackHandler implements Function0 {

   public final NavController controller;
   public final int variant;

   public NavBackHandler(NavController controller, int variant) {
      this.variant = variant;
      this.controller = controller;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0:
            // back handling is enabled only when more than one destination is on the back stack
            OnBackPressedCallback callback = controller.f;
            NavController navController = controller;
            boolean isEnabled = controller.g;
            boolean enable = false;
            // Both conditions must hold: with g true but b() returning 1, enable stays false.
            if (isEnabled && navController.b() > 1) {
               enable = true;
            }

            // The flag is written even when it is unchanged, and c runs afterwards only when it is
            // non-null.
            callback.a = enable;
            Function0 enabledChangedCallback = callback.c;
            if (enabledChangedCallback != null) {
               enabledChangedCallback.invoke();
            }

            return Unit.INSTANCE;

         default:
            return new NavInflater(controller.a, controller.b.s);
      }
   }
}
