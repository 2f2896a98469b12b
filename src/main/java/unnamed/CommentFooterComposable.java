/*
 * Restartable composable body that calls one of three screen functions with a stored modifier,
 * title and subtitle, chosen by variant: 0 calls PuzzleWelcomeScreen, 1 calls
 * PuzzleWelcomeContent, and any other value calls WriteNewCommentFooter. Each invoke casts its
 * first argument to Composer and passes the three fields on unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.comments.writenewcomment.view.WriteNewCommentFooterKt;
import com.peltador.games.features.welcomemoment.PuzzleWelcomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentFooterComposable implements Function2 {

		/**
		 * Selects the branch in invoke; every value other than 0 and 1 takes the default branch.
		 */
		public final int variant;
   public final Modifier modifier;
   public final String title;
   public final String subtitle;

   /**
    * The changed argument is not stored, so it has no effect on the flags later passed to the
    * called function.
    */
   public CommentFooterComposable(String title,String subtitle,Modifier modifier,int changed,int variant){
						this.variant = variant;
      this.title = title;
      this.subtitle = subtitle;
      this.modifier = modifier;
   }

   /**
    * Fixes variant at 2, so invoke always takes the default branch; the parameter order here
    * differs from the other constructor.
    */
   public CommentFooterComposable(Modifier modifier,String title,String subtitle,int changed){
						this.variant = 2;
      this.modifier = modifier;
      this.title = title;
      this.subtitle = subtitle;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
				switch (variant) {
						case 0: {
									Composer composer = (Composer)composerArg;
							((Integer)changedArg).intValue();
									// The flags come from the constant 1 rather than from
									// changedArg, which is only unboxed; a non-Integer argument
									// still fails the cast.
									PuzzleWelcomeScreenKt.PuzzleWelcomeScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, title, subtitle);
									return Unit.INSTANCE;
						}
						case 1: {
									Composer composer = (Composer)composerArg;
							((Integer)changedArg).intValue();
									PuzzleWelcomeScreenKt.PuzzleWelcomeContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, title, subtitle);
									return Unit.INSTANCE;
						}
						default: {
									Composer composer = (Composer)composerArg;
							((Integer)changedArg).intValue();
									WriteNewCommentFooterKt.WriteNewCommentFooter(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, title, subtitle);
									return Unit.INSTANCE;
						}
				}
		}
}
