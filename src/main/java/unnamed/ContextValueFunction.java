/*
 * Turns an argument into a result using a stored Context, with the branch picked by kind. Kind 0
 * takes a DisposableEffectScope, requests orientation 7 on the Activity found from the context,
 * and returns a handle object built from that Activity and its earlier orientation. Every other
 * kind treats the argument as a string resource id and returns the resolved text.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;

import com.peltador.android.composeui.utils.LockScreenOrientationKt;
import com.peltador.android.composeui.utils.LockScreenOrientationKt$LockScreenOrientation$lambda$0$0$$inlined$onDispose$1;
import com.peltador.android.composeui.utils.LockScreenOrientationKt$LockScreenOrientation$lambda$0$0$$inlined$onDispose$2;

import kotlin.jvm.functions.Function1;

public final class ContextValueFunction implements Function1 {
   public final int kind;
   public final Context context;
   
   public ContextValueFunction(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }
   
   @Override
   public final Object invoke(Object p1) {
      Object result;
      int kind = this.kind;
      Context context = this.context;
      switch (kind) {
         case 0:
            ((DisposableEffectScope)p1).getClass();
            // When no Activity is found, nothing is changed and a handle built with no arguments
            // is returned.
            Activity activity = LockScreenOrientationKt.findActivity(context);
            if (activity == null) {
               result = new LockScreenOrientationKt$LockScreenOrientation$lambda$0$0$$inlined$onDispose$1();
            } else {
               // The current orientation is read before it is overwritten, so the handle receives
               // the value from before the change.
               int orientation = activity.getRequestedOrientation();
               activity.setRequestedOrientation(7);
               result = new LockScreenOrientationKt$LockScreenOrientation$lambda$0$0$$inlined$onDispose$2(activity, orientation);
            }
            break;
         case 1:
            Integer firstId = (Integer)p1;
            result = context.getString(firstId.intValue());
            break;
         case 2:
            Integer secondId = (Integer)p1;
            result = context.getString(secondId.intValue());
            break;
         default:
            Integer otherId = (Integer)p1;
            result = context.getString(otherId.intValue());
      }
      
      return result;
   }
}
