/*
 * Composable content that draws an "Apply changes" preference row on a rectangle filled with
 * $backgroundColor. Tapping the row runs a ContextAction built with code 1 around the current
 * Android Context, and that action is kept in the composer's slot between recompositions.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peltador.android.devsettings.base.composables.ComposableSingletons$DevSettingsScreenKt;
import com.peltador.android.devsettings.base.composables.PreferenceItemComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ApplyChangesButtonLambda implements Function2 {
   public final long $backgroundColor;

   public ApplyChangesButtonLambda(long backgroundColor) {
      this.$backgroundColor = backgroundColor;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int changed = (Integer)p2;
      // False only when the low two bits equal 2: changed = 6 gives 6 & 3 = 2 and so false, while
      // changed = 1 gives true. This flag and bit 0 go to S, whose result picks between drawing
      // the row and calling V.
      boolean shouldCompose = (changed & 3) != 2;
      GapComposer gapComposer = (GapComposer)composer;
      if (gapComposer.S(changed & 1, shouldCompose)) {
         Context context = (Context)gapComposer.k(AndroidCompositionLocals_androidKt.b);
         Shape shape = RectangleShapeKt.a;
         Modifier modifier = BackgroundKt.b(Modifier.Companion.b, this.$backgroundColor, shape);
         // The action captures the context, so a kept instance would hold a stale one. Checking
         // for a change first gives each new Context a new action.
         boolean contextChanged = gapComposer.i(context);
         Object onClick = gapComposer.P();
         // remember the click action, recreating it when the context changes
         if (contextChanged || onClick == Composer.Companion.a) {
            onClick = new ContextAction(context, 1);
            gapComposer.m0(onClick);
         }

         PreferenceItemComposableKt.PreferenceItem("Apply changes", modifier, "Restart the app - No data will be cleared", (Function0)onClick, null, ComposableSingletons$DevSettingsScreenKt.e, gapComposer, 196998, 16);
      } else {
         gapComposer.V();
      }

      return Unit.INSTANCE;
   }
}
