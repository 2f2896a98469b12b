/*
 * Maps an Android string resource id to its text through the user manager's context. All four
 * explicit kind values from 0 to 3, and the default branch, perform the same getString call, so
 * the result never depends on kind.
 */
package unnamed;

import com.peltador.android.subauth.core.auth.SubauthUserManager;

import kotlin.jvm.functions.Function1;

public final class SubauthStringResolver implements Function1 {
   public final int kind;
   public final SubauthUserManager userManager;

   public SubauthStringResolver(SubauthUserManager userManager, int kind) {
      this.kind = kind;
      this.userManager = userManager;
   }

   @Override
   public final Object invoke(Object resIdArg) {
      // A null or non-Integer argument fails on this cast or unboxing before any lookup is made.
      int resId = (Integer)resIdArg;
      switch(this.kind) {
      case 0:
         return this.userManager.context.getString(resId);
      case 1:
         return this.userManager.context.getString(resId);
      case 2:
         return this.userManager.context.getString(resId);
      case 3:
         return this.userManager.context.getString(resId);
      default:
         return this.userManager.context.getString(resId);
      }
   }
}
