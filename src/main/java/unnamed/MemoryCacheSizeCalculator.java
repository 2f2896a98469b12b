/*
 * Computes a byte budget as a fraction of the app's per-process memory class. It reads the large
 * memory class when the application requests a large heap.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

public final class MemoryCacheSizeCalculator implements Function0 {
   public final double fraction;
   public final Context context;

   @Override
   public final Object invoke() {
      // Fallback of 256 MB, used when the lookup throws, including a NullPointerException when no
      // ActivityManager is returned.
      int memoryClassMb = 256;

      try {
         ActivityManager activityManager = ContextCompat.getSystemService(this.context, ActivityManager.class);
         // FLAG_LARGE_HEAP selects the large memory class when the app's info requests a large
         // heap.
         boolean isLargeHeap = (this.context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
         memoryClassMb = isLargeHeap ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
      } catch (Exception e) {
      }

      // With fraction 0.25 and a 256 MB class, the result is 256 * 1048576 * 0.25 = 67108864; the
      // cast to long truncates any fractional part, and the value is returned boxed.
      double availableMemoryBytes = (double)memoryClassMb * (double)1048576L;
      return (long)(this.fraction * availableMemoryBytes);
   }

   public MemoryCacheSizeCalculator(double fraction, Context context) {
      this.fraction = fraction;
      this.context = context;
   }

}
