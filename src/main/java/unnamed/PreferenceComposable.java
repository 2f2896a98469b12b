/*
 * Restartable composable body that calls PreferenceBasicComposableKtKt.PreferenceBasic again with
 * the text, modifier, item map, enabled flag and colour captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.peltador.android.devsettings.base.composables.PreferenceBasicComposableKtKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreferenceComposable implements Function2 {

   public final AnnotatedString text;
   public final Modifier modifier;
   /**
    * Raw Map passed on as is; its key and value types are fixed only by PreferenceBasic.
    */
   public final Map items;
   public final boolean enabled;
   public final long color;
   public final int changedFlags;
   public final int defaultFlags;

   public PreferenceComposable
           (AnnotatedString text,
            Modifier modifier,
            Map items,
            boolean enabled,
            long color,
            int changedFlags,
            int defaultFlags
   ){
      this.text = text;
      this.modifier = modifier;
      this.items = items;
      this.enabled = enabled;
      this.color = color;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The stored flags gain bit 0 before updateChangedFlags, so 0 becomes 1, while the default
      // mask j is passed unchanged as the final argument.
      int i = changedFlags | 1;
      int j = defaultFlags;

      PreferenceBasicComposableKtKt.PreferenceBasic(text, modifier, items, enabled, color, composer, RecomposeScopeImplKt.updateChangedFlags(i), j);
      return Unit.INSTANCE;
   }
}
