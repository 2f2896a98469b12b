/*
 * Click callback that sends one analytics event through GrowthUIPageScope.sendEvent, tagged with
 * the sender's pageName and the stored sourcePage. Kind 0 sends the "goto-payflow" action with the
 * "all access monthly 3p" label; every other kind sends "goto-home" with no label.
 */
package unnamed;

import com.peltador.android.growthui.common.models.GrowthUIPageScope;
import com.peltador.android.growthui.postfreemonthoffer.analytics.PostFreeMonthEventSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GrowthUiClickHandler implements Function1 {

	/**
	 * Chooses the branch in invoke; only 0 gets its own case.
	 */
	public final int kind;
	public final PostFreeMonthEventSender eventSender;
	public final String sourcePage;

	public GrowthUiClickHandler(PostFreeMonthEventSender eventSender, String sourcePage, int kind) {
		this.kind = kind;
		this.eventSender = eventSender;
		this.sourcePage = sourcePage;
	}

	public final Object invoke(Object scopeArg) {

		int kind = this.kind;
		PostFreeMonthEventSender eventSender = this.eventSender;
		switch (kind) {
			case 0: {
				GrowthUIPageScope scope = (GrowthUIPageScope) scopeArg;
				GrowthUIPageScope.sendEvent(scope, eventSender.pageName, null, "all access monthly 3p", "goto-payflow", this.sourcePage, null, 194);
				return Unit.INSTANCE;
			}
			default: {
				GrowthUIPageScope scope = (GrowthUIPageScope) scopeArg;
				GrowthUIPageScope.sendEvent(scope, eventSender.pageName, null, null, "goto-home", this.sourcePage, null, 198);
				return Unit.INSTANCE;
			}
		}
	}
}
