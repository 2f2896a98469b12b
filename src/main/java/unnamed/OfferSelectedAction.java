/*
 * Wraps one offer and a selection callback as a no-argument function that returns Unit;
 * dispatchIndex picks one of four branches, and the two constructors fill the same three fields
 * from their arguments in a different order.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

import com.peltador.android.growthui.common.models.config.OfferDetails;
import com.peltador.android.growthui.landingpage.layouts.AllAccessLayoutV2Kt;
import com.peltador.android.growthui.landingpage.layouts.PartnershipLayoutV2Kt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Click action that passes the offer to the selection callback; cases 0 and 1 skip a null offer.
public final class OfferSelectedAction implements Function0 {

    /**
     * Values 0 and 1 check offerDetails for null before calling back; 2 and any other value call
     * onOfferSelected even when offerDetails is null.
     */
    public final int dispatchIndex;
    public final OfferDetails offerDetails;
    public final Function1 onOfferSelected;

    public OfferSelectedAction(OfferDetails offerDetails, Function1 onOfferSelected, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.offerDetails = offerDetails;
        this.onOfferSelected = onOfferSelected;
    }

    /**
     * Sets the same fields as the constructor above, only with the parameter order swapped, so a
     * call with either argument order builds an identical action.
     */
    public OfferSelectedAction(Function1 onOfferSelected, OfferDetails offerDetails, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.onOfferSelected = onOfferSelected;
        this.offerDetails = offerDetails;
    }

    @Override
    public final Object invoke() {
        switch (dispatchIndex) {
            case 0: {
                float spacing = AllAccessLayoutV2Kt.spacing;
                if (offerDetails != null) {
                    onOfferSelected.invoke(offerDetails);
                }
            }
            return Unit.INSTANCE;
            case 1: {
                float spacing = AllAccessLayoutV2Kt.spacing;
                if (offerDetails != null) {
                    onOfferSelected.invoke(offerDetails);
                }
            }
            return Unit.INSTANCE;
            case 2: {
                // No null check here, so a null offerDetails is passed straight to onOfferSelected
                // for index 2.
                onOfferSelected.invoke(offerDetails);
            }
            return Unit.INSTANCE;
            default: {
                RoundedCornerShape shape = PartnershipLayoutV2Kt.cornerShape;
                // Any index other than 0, 1 or 2 lands here and, like case 2, forwards
                // offerDetails without checking it.
                onOfferSelected.invoke(offerDetails);
            }
            return Unit.INSTANCE;
        }
    }
}
