/*
 * Binds a FeaturedView's annotated fields to views and resources found from a source object, and
 * returns an Unbinder that later clears the view fields. bind creates the unbinder first. It then
 * looks up each required view through the Finder and casts it to the field's type, assembles the
 * two four-element view lists, and finally reads drawables, colors and strings through the
 * source's Context. InnerUnbinder holds the target until unbind is called once; after that it
 * drops its reference and refuses further calls.
 */
package com.peltador.crossword.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

/**
 * Generic over FeaturedView and its subclasses, so one binder fills the same package-visible
 * fields on any of them.
 */
public class FeaturedView$$ViewBinder<T extends FeaturedView> implements ViewBinder<T> {
  /**
   * Every view lookup is required. If a lookup or cast fails, the exception ends binding partway
   * and fields assigned before it stay set.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two steps: find the view, then cast it to the field's declared type. Both
    // steps pass the same integer and field name, so either failure reports the same field.
    view = finder.findRequiredView(source, 2131755221, "field 'dailyCrosswordHeader'");
    target.dailyCrosswordHeader = finder.castView(view, 2131755221, "field 'dailyCrosswordHeader'");
    view = finder.findRequiredView(source, 2131755224, "field 'miniCrosswordHeader'");
    target.miniCrosswordHeader = finder.castView(view, 2131755224, "field 'miniCrosswordHeader'");
    view = finder.findRequiredView(source, 2131755256, "field 'miniAuthor'");
    target.miniAuthor = finder.castView(view, 2131755256, "field 'miniAuthor'");
    view = finder.findRequiredView(source, 2131755255, "field 'miniDate'");
    target.miniDate = finder.castView(view, 2131755255, "field 'miniDate'");
    view = finder.findRequiredView(source, 2131755227, "field 'tryThese'");
    target.tryThese = finder.castView(view, 2131755227, "field 'tryThese'");
    view = finder.findRequiredView(source, 2131755225, "field 'miniCardView'");
    target.miniCardView = finder.castView(view, 2131755225, "field 'miniCardView'");
    view = finder.findRequiredView(source, 2131755254, "field 'miniImageView'");
    target.miniImageView = finder.castView(view, 2131755254, "field 'miniImageView'");
    view = finder.findRequiredView(source, 2131755253, "field 'miniClickableArea'");
    target.miniClickableArea = finder.castView(view, 2131755253, "field 'miniClickableArea'");
    view = finder.findRequiredView(source, 2131755222, "field 'dailyCardView'");
    target.dailyCardView = finder.castView(view, 2131755222, "field 'dailyCardView'");
    view = finder.findRequiredView(source, 2131755305, "field 'viewAllButton'");
    target.viewAllButton = finder.castView(view, 2131755305, "field 'viewAllButton'");
    view = finder.findRequiredView(source, 2131755300, "field 'dailyToggle'");
    target.dailyToggle = finder.castView(view, 2131755300, "field 'dailyToggle'");
    view = finder.findRequiredView(source, 2131755258, "field 'moreMinisLink'");
    target.moreMinisLink = finder.castView(view, 2131755258, "field 'moreMinisLink'");
    view = finder.findRequiredView(source, 2131755298, "field 'moreDailysLink'");
    target.moreDailysLink = finder.castView(view, 2131755298, "field 'moreDailysLink'");
    // The field is declared as a plain View, so no cast step is needed.
    view = finder.findRequiredView(source, 2131755223, "field 'unsubscribedView'");
    target.unsubscribedView = view;
    view = finder.findRequiredView(source, 2131755218, "field 'alertBar'");
    target.alertBar = finder.castView(view, 2131755218, "field 'alertBar'");
    view = finder.findRequiredView(source, 2131755219, "field 'alertBarText'");
    target.alertBarText = finder.castView(view, 2131755219, "field 'alertBarText'");
    view = finder.findRequiredView(source, 2131755220, "field 'alertBarSubscribeButton'");
    target.alertBarSubscribeButton = finder.castView(view, 2131755220, "field 'alertBarSubscribeButton'");
    view = finder.findRequiredView(source, 2131755309, "field 'dailySubscribeButton'");
    target.dailySubscribeButton = finder.castView(view, 2131755309, "field 'dailySubscribeButton'");
    view = finder.findRequiredView(source, 2131755301, "field 'expandedDailyContainer'");
    target.expandedDailyContainer = finder.castView(view, 2131755301, "field 'expandedDailyContainer'");
    // The list keeps the order of the four lookups. FeaturedView indexes it by position and treats
    // position 0 differently from the rest.
    target.dailySummaryViews = Utils.listOf(
        finder.<LinearLayout>findRequiredView(source, 2131755296, "field 'dailySummaryViews'"), 
        finder.<LinearLayout>findRequiredView(source, 2131755302, "field 'dailySummaryViews'"), 
        finder.<LinearLayout>findRequiredView(source, 2131755303, "field 'dailySummaryViews'"), 
        finder.<LinearLayout>findRequiredView(source, 2131755304, "field 'dailySummaryViews'"));
    target.packSummaryViews = Utils.listOf(
        finder.<PackSummaryView>findRequiredView(source, 2131755226, "field 'packSummaryViews'"), 
        finder.<PackSummaryView>findRequiredView(source, 2131755228, "field 'packSummaryViews'"), 
        finder.<PackSummaryView>findRequiredView(source, 2131755229, "field 'packSummaryViews'"), 
        finder.<PackSummaryView>findRequiredView(source, 2131755230, "field 'packSummaryViews'"));
    // Drawables and colors are resolved against the source Context's theme as it is at bind time.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.expandArrow = Utils.getDrawable(res, theme, 2130837729);
    target.contractArrow = Utils.getDrawable(res, theme, 2130837730);
    target.defaultDailyImage = Utils.getDrawable(res, theme, 2130837766);
    target.defaultMiniImage = Utils.getDrawable(res, theme, 2130837769);
    target.userNotSubscribedColor = Utils.getColor(res, theme, 2131427534);
    target.userInTrialColor = Utils.getColor(res, theme, 2131427533);
    // Strings are stored raw; FeaturedView fills their placeholders later with String.format.
    target.editedBy = res.getString(2131230968);
    target.createdBy = res.getString(2131230942);
    target.freeTrialEndsSoon = res.getString(2131231021);
    target.daysLeftInTrial = res.getString(2131230947);
    target.oneDayLeftInTrial = res.getString(2131230946);
    target.freeTrialExpired = res.getString(2131231022);
    // The returned unbinder is the only handle that clears the fields set above.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return an unbinder that also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FeaturedView> implements Unbinder {
    /**
     * Set to null after the first unbind and used as the already-cleared marker.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the cleared-state check and the release of target always surround the overridable
     * unbind(T).
     */
    @Override public final void unbind() {
      // A second call throws instead of nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Releases this unbinder's reference to the view once its fields are cleared.
      target = null;
    }

    /**
     * Only view fields and view lists are cleared; the drawables, colors and strings set in bind
     * keep their values.
     */
    protected void unbind(T target) {
      target.dailyCrosswordHeader = null;
      target.miniCrosswordHeader = null;
      target.miniAuthor = null;
      target.miniDate = null;
      target.tryThese = null;
      target.miniCardView = null;
      target.miniImageView = null;
      target.miniClickableArea = null;
      target.dailyCardView = null;
      target.viewAllButton = null;
      target.dailyToggle = null;
      target.moreMinisLink = null;
      target.moreDailysLink = null;
      target.unsubscribedView = null;
      target.alertBar = null;
      target.alertBarText = null;
      target.alertBarSubscribeButton = null;
      target.dailySubscribeButton = null;
      target.expandedDailyContainer = null;
      target.dailySummaryViews = null;
      target.packSummaryViews = null;
    }
  }
}
