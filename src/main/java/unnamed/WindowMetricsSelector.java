/*
 * Maps its argument by mode, which the only constructor sets to 0, so invoke returns field e of a
 * WindowInsetsHolder. Any other mode casts the argument to WindowMetricsCalculator, null-checks it
 * and returns it unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.window.layout.WindowMetricsCalculator;

import kotlin.jvm.functions.Function1;

public final class WindowMetricsSelector implements Function1 {
   public final int mode;

   public WindowMetricsSelector() {
      this.mode = 0;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.mode) {
         case 0:
            return ((WindowInsetsHolder)value).e;
         default:
            WindowMetricsCalculator calculator = (WindowMetricsCalculator)value;
            WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion.a;
            calculator.getClass();
            return calculator;
      }
   }
}
