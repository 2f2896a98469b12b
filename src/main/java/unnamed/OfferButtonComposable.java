/*
 * Restartable composable body that calls one of two functions again with a stored offers state and
 * click callback. Variant 0 calls OfferButtonDrawer, and any other value calls
 * OfferButtonDrawerContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.android.growthui.common.models.config.OffersState;
import com.peltador.android.growthui.landingpage.components.OfferButtonDrawerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfferButtonComposable implements Function2 {

   public final int variant;
   public final OffersState state;
   public final Function1 onClick;
   public final int changedFlags;
   public OfferButtonComposable(OffersState state, Function1 onClick, int changedFlags, int variant){
      this.variant = variant;
      this.state = state;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {

      switch (variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();

            int j = changedFlags;
            // Bit 0 is set on the stored flags before updateChangedFlags, so 4 becomes 5;
            // changedArg is unboxed but not used.
            int i = j | 1;

            OfferButtonDrawerKt.OfferButtonDrawer(state, onClick, composer,  RecomposeScopeImplKt.updateChangedFlags(i));
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();

            int k = changedFlags;
            // Same flag handling as the first branch; only the called function differs.
            int l = k | 1;

            OfferButtonDrawerKt.OfferButtonDrawerContent(state, onClick, composer,  RecomposeScopeImplKt.updateChangedFlags(l));
            return Unit.INSTANCE;
         }

      }
   }
}
