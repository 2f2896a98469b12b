/*
 * A stateless Runnable whose variant chooses one of three tasks. Variant 1 walks the shared
 * AndroidComposeView list while holding that list's monitor, and queues ComposeViewRunnable work
 * on each view's own message queue. The branch depends on the Android API level.
 */
package unnamed;

import android.os.Build;

import androidx.collection.ObjectList;
import androidx.compose.ui.platform.AndroidComposeView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class DispatchRunnable implements Runnable {
   // Selects which task this runnable performs.
   public final int variant;

   public DispatchRunnable(int variant) {
      this.variant = variant;
   }

   @Override
   public final void run() {
      switch(this.variant) {
      case 0:
         int unused = AlarmManagerSchedulerBroadcastReceiver.a;
         return;
      case 1:
         ObjectList composeViews = AndroidComposeView.m1;
         // Holding the list's monitor keeps the backing array and its size consistent with each
         // other during the loop, for any code that locks the same list.
         synchronized(composeViews) {
            int sdkInt = Build.VERSION.SDK_INT;
            Object[] views = composeViews.a;
            // The loop stops at size rather than at the array length, because the backing array
            // can hold more slots than there are live entries.
            int size = composeViews.b;
            if (sdkInt < 30) {
               // Refresh the layout bounds flag on each view and repost those that changed.
               for (int i = 0; i < size; ++i) {
                  AndroidComposeView view = (AndroidComposeView)views[i];
                  boolean showLayoutBounds = view.getShowLayoutBounds();
                  Class cachedClass = AndroidComposeView.j1;
                  view.setShowLayoutBounds(AndroidComposeView.Companion.e());
                  if (showLayoutBounds != view.getShowLayoutBounds()) {
                     view.post(new ComposeViewRunnable(view, 0));
                  }
               }
            } else {
               // On API 30 and later, every view gets a variant 1 ComposeViewRunnable, and no flag
               // is compared.
               for (int i = 0; i < size; ++i) {
                  AndroidComposeView view = (AndroidComposeView)views[i];
                  view.post(new ComposeViewRunnable(view, 1));
               }
            }
         }
         return;
      default:
         co.ixbenia.sdk.d.u.open();
      }
   }
}
