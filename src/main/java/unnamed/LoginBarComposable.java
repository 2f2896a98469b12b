/*
 * Restartable composable body that calls LoginBarKt.LoginBar again with the arguments captured at
 * construction. The modifier, enabled flag, padding, colour and both callbacks are passed on
 * unchanged, and the stored change flags are adjusted before the call.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.growthui.landingpage.components.LoginBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginBarComposable implements Function2 {

   public final Modifier modifier;
   public final boolean enabled;
   public final PaddingValues contentPadding;
   public final long color;
   public final Function0 onClick;
   public final Function1 onAction;
   public final int changedFlags;
   public final int defaultFlags;
   public LoginBarComposable(
           Modifier modifier,
           boolean enabled,
           PaddingValues contentPadding,
           long color,
           Function0 onClick,
           Function1 onAction,
           int changedFlags,
           int defaultFlags
   ){
      this.modifier = modifier;
      this.enabled = enabled;
      this.contentPadding = contentPadding;
      this.color = color;
      this.onClick = onClick;
      this.onAction = onAction;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Sets the lowest bit of the stored flags before updateChangedFlags, so stored flags of 6
      // become 7. The changedArg from the caller is unboxed but otherwise ignored.
      int i = changedFlags | 1;
      // The default-parameter mask is passed through as stored, without adjustment.
      int j = defaultFlags;

      LoginBarKt.LoginBar(modifier, enabled, contentPadding, color, onClick, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(i), j);
      return Unit.INSTANCE;
   }
}
