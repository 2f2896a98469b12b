/*
 * Wraps one composable call in a Kotlin Function2 whose invoke takes a Composer and a boxed
 * Integer of changed bits. The constructors store one boolean and three untyped objects, plus a
 * kind that is either fixed (1, 3, 4) or supplied by the caller. invoke switches on kind, casts
 * first, second and third back to the types that branch needs, and calls the matching composable
 * with flag. Kinds 0, 2, 4, 5 and any other value forward at once with a fixed changed argument.
 * Kinds 1 and 3 test the incoming changed bits and may run only V instead.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.DialogWindowProvider;

import com.peltador.games.core.ui.screens.ThemeSettingsScreenKt;
import com.peltador.games.data.library.repositories.friendsmanagement.models.LeaderboardFriend;
import com.peltador.games.features.comments.writenewcomment.view.WriteNewCommentSwitchBoxKt;
import com.peltador.games.features.friends.screens.friendsmanagement.ui.FriendsManagementListScreenKt;
import com.peltador.subauth.ui.ui.screens.DeleteMyAccountScreenKt;
import com.peltador.subauth.ui.ui.screens.regilite.SuccessScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
  /**
   * Selects the branch of invoke. Kinds 0, 2, 5 and values outside 0–5 can only be set through the
   * two constructors that take kind as a parameter.
   */
  public final int kind;

  /**
   * Passed as the boolean argument of each target composable; in kind 1 it also picks the
   * alignment and is handed to ScreenSlotContent.
   */
  public final boolean flag;

  /**
   * first, second and third hold arguments whose meaning depends on kind. Each branch casts them,
   * so a value of the wrong type throws ClassCastException only when invoke runs, not at
   * construction.
   */
  public final Object first;

  public final Object third;

  public final Object second;

  /**
   * Kind 1 stores the transition state and two actions. The parameter stored as third is the one
   * invoke later treats as the first action, and second is the second action.
   */
  public ComposeContentWrapper(boolean flag, MutableTransitionState first, Function0 third, Function0 second) {
    this.kind = 1;
    this.flag = flag;
    this.first = first;
    this.third = third;
    this.second = second;
  }

  /**
   * Kind 3 stores the interaction source, colors and shape that case 3 passes straight to
   * TextFieldDefaults.a.a.
   */
  public ComposeContentWrapper(
      boolean flag, MutableInteractionSource first, TextFieldColors second, Shape third) {
    this.kind = 3;
    this.flag = flag;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Caller-chosen kind; it fits branches 0, 5 and default, which cast second to String. changed is
   * accepted but not stored, so invoke never sees it.
   */
  public ComposeContentWrapper(
      String second, Object first, boolean flag, Function third, int changed, int kind) {
    this.kind = kind;
    this.second = second;
    this.first = first;
    this.flag = flag;
    this.third = third;
  }

  /**
   * Kind 4: first is the modifier, second the content lambda and third the checked-change callback
   * for MarketingOptInCheckbox.
   */
  public ComposeContentWrapper(
      Modifier first, boolean flag, Function2 second, Function1 third, int changed) {
    this.kind = 4;
    this.first = first;
    this.flag = flag;
    this.second = second;
    this.third = third;
  }

  /**
   * Caller-chosen kind with any first and second and a Function0 third, matching case 2's
   * modifier, friend and click handler.
   */
  public ComposeContentWrapper(Object first, Object second, boolean flag, Function0 third, int changed, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.flag = flag;
    this.third = third;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int kind = this.kind;
    Object third = this.third;
    Object first = this.first;
    Object second = this.second;
    switch(kind) {
      case 0: {
        ComponentActivity activity = (ComponentActivity) first;
        String text = (String) second;
        Function0 onClick = (Function0) third;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.a(1);
        DeleteMyAccountScreenKt.showDeleteMyAccountScreen(activity, text, this.flag, onClick, composer, changed);
        return Unit.a;
      }
      case 1: {
        MutableTransitionState transitionState = (MutableTransitionState) first;
        Function0 firstAction = (Function0) third;
        Function0 secondAction = (Function0) second;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldExecute;
        // The low two bits decide the outcome. Changed 2 or 6 gives 2, so shouldExecute is false;
        // 0, 1 or 3 gives true. forced takes bit 0, so changed 3 yields forced 1.
        if ((changed & 3) != 2) {
          shouldExecute = true;
        } else {
          shouldExecute = false;
        }
        int forced = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        // When S returns false, only V runs in the else branch; everything below runs only on the
        // true path.
        if (gapComposer.S(forced, shouldExecute)) {
          // The window comes from the view's parent only when that parent is a
          // DialogWindowProvider. A null parent or any other parent type leaves window null.
          View view = (View) gapComposer.k(AndroidCompositionLocals_androidKt.f);
          ViewParent parent = view.getParent();
          DialogWindowProvider provider;
          if (parent instanceof DialogWindowProvider) {
            provider = (DialogWindowProvider) parent;
          } else {
            provider = null;
          }

          Window window;
          if (provider != null) {
            window = provider.getWindow_2();
          } else {
            window = null;
          }

          // The non-short-circuit | makes both i calls run every time, even when the first already
          // returns true.
          boolean inputsChanged = gapComposer.i(window) | gapComposer.i(view);
          Object effect = gapComposer.P();
          Object empty = Composer.Companion.a;
          // A new WindowViewAction is built and passed to m0 only when an i call reported true or
          // P returned the value held in empty. Otherwise the object P returned goes to
          // EffectsKt.i as it is.
          if (inputsChanged || effect == empty) {
            effect = new WindowViewAction(window, 19, view);
            gapComposer.m0(effect);
          }

          EffectsKt.i((Function0) effect, gapComposer);
          // The MutableIntState starts at 0 and is created only when P returns the empty value.
          // The same object is given to both the enter transition's IntStateFunction and
          // ScreenSlotContent, so they share one int.
          Object rememberedState = gapComposer.P();
          if (rememberedState == empty) {
            rememberedState = SnapshotIntStateKt.a(0);
            gapComposer.m0(rememberedState);
          }

          MutableIntState intState = (MutableIntState) rememberedState;
          FillElement fill = SizeKt.c;

          boolean flag = this.flag;
          // flag true selects Alignment.Companion.e and false selects Alignment.Companion.h for
          // the measure policy.
          MeasurePolicy policy = BoxKt.d(flag ? Alignment.Companion.e : Alignment.Companion.h, false);
          int keyHash = Long.hashCode(gapComposer.T);
          PersistentCompositionLocalMap localMap = gapComposer.m();
          Modifier modifier = ComposedModifierKt.d(gapComposer, fill);
          ComposeUiNode.j.getClass();
          Function0 constructor = ComposeUiNode.Companion.b;
          gapComposer.f0();
          // The boolean field S, not the method of the same name, decides between calling l with
          // the node constructor and calling p0.
          if (gapComposer.S) {
            gapComposer.l(constructor);
          } else {
            gapComposer.p0();
          }

          Updater.c(gapComposer, policy, ComposeUiNode.Companion.f);
          Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
          Updater.c(gapComposer, keyHash, ComposeUiNode.Companion.g);
          Updater.b(gapComposer, ComposeUiNode.Companion.h);
          Updater.c(gapComposer, modifier, ComposeUiNode.Companion.d);
          TweenSpec enterSpec = AnimationSpecKt.e(450, 400, null, 4);
          // Both transition lambdas follow the same rule: each is created and passed to m0 only
          // when P returns the empty value, so they are not rebuilt on every call.
          Object enterOffset = gapComposer.P();
          if (enterOffset == empty) {
            enterOffset = new IntStateFunction(intState, 2);
            gapComposer.m0(enterOffset);
          }

          EnterTransition enterTransition = EnterExitTransitionKt.p(enterSpec, (Function1) enterOffset);
          TweenSpec exitSpec = AnimationSpecKt.e(300, 0, null, 6);
          Object exitOffset = gapComposer.P();
          if (exitOffset == empty) {
            exitOffset = new EventDispatchFunction(15);
            gapComposer.m0(exitOffset);
          }

          // AnimatedVisibilityKt.b receives the transition state, the enter transition and the
          // exit transition built from exitSpec and EventDispatchFunction(15). Its content is
          // ScreenSlotContent, given flag, both actions and the shared int state.
          AnimatedVisibilityKt.b(transitionState, null, enterTransition, EnterExitTransitionKt.r(exitSpec, (Function1) exitOffset), null, ComposableLambdaKt.b(270477802, new ScreenSlotContent(flag, firstAction, secondAction, intState), gapComposer), gapComposer, 200064, 18);
          // Keep the order f0, node setup, AnimatedVisibilityKt.b, q(true): the Updater calls and
          // the animated content all sit between f0 and this call.
          gapComposer.q(true);
        } else {
          gapComposer.V();
        }

        return Unit.a;
      }
      case 2: {
        Modifier modifier = (Modifier) first;
        LeaderboardFriend friend = (LeaderboardFriend) second;
        Function0 onClick = (Function0) third;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // As in kind 0, the incoming changed bits are discarded; FriendRow receives
        // RecomposeScopeImplKt.a(391) instead.
        int changed = RecomposeScopeImplKt.a(391);
        FriendsManagementListScreenKt.FriendRow(modifier, friend, this.flag, onClick, composer, changed);
        return Unit.a;
      }
      case 3: {
        MutableInteractionSource interactionSource = (MutableInteractionSource) first;
        TextFieldColors colors = (TextFieldColors) second;
        Shape shape = (Shape) third;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int textFieldValue = OutlinedTextFieldKt.b;
        // Same skip rule as kind 1: changed whose low two bits are 2, such as 2 or 6, leads
        // straight to V.
        boolean shouldExecute = (changed & 3) != 2;
        int forced = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(forced, shouldExecute)) {
          // flag comes first, then false and the three stored values; the two zero floats and the
          // final int are fixed.
          TextFieldDefaults.a.a(this.flag, false, interactionSource, colors, shape, 0.0F, 0.0F, gapComposer, 12582912);
        } else {
          gapComposer.V();
        }

        return Unit.a;
      }
      case 4: {
        Modifier modifier = (Modifier) first;
        Function2 content = (Function2) second;
        Function1 onCheckedChange = (Function1) third;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Kind 4 passes RecomposeScopeImplKt.a(7), where kinds 0, 5 and default pass 1.
        int changed = RecomposeScopeImplKt.a(7);
        SuccessScreenKt.MarketingOptInCheckbox(modifier, this.flag, content, onCheckedChange, composer, changed);
        return Unit.a;
      }
      case 5: {
        String secondText = (String) second;
        String firstText = (String) first;
        Function0 onClick = (Function0) third;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.a(1);
        // The second field goes in the first argument position and the first field in the second.
        ThemeSettingsScreenKt.ThemeOptionRow(secondText, firstText, this.flag, onClick, composer, changed);
        return Unit.a;
      }
      // Reached by any kind other than 0–5. second is the String text, first the Modifier and
      // third a Function1, passed in that order.
      default: {
        String text = (String) second;
        Modifier modifier = (Modifier) first;
        Function1 onCheckedChange = (Function1) third;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.a(1);
        WriteNewCommentSwitchBoxKt.WriteNewCommentSwitchBox(text, modifier, this.flag, onCheckedChange, composer, changed);
        return Unit.a;
      }
    }
  }
}
