/*
 * Creates one DAO implementation over a captured SubauthDatabase_Impl, with index choosing which
 * one. Each invoke builds a new DAO object, so repeated calls do not return the same instance.
 */
package unnamed;

import com.peltador.android.subauth.core.database.SubauthDatabase_Impl;
import com.peltador.android.subauth.core.database.cookies.CookieDao_Impl;
import com.peltador.android.subauth.core.database.crossapplogin.CrossAppLoginDao_Impl;
import com.peltador.android.subauth.core.database.purchase.SkuPurchaseDao_Impl;
import com.peltador.android.subauth.core.database.userdata.UserDataDao_Impl;
import com.peltador.android.subauth.core.database.userdata.googleplay.EntitlementDetailsDao_Impl;

import kotlin.jvm.functions.Function0;

public final class SubauthDaoFactory implements Function0 {
    public final SubauthDatabase_Impl database;
    /**
     * 0 gives CookieDao_Impl, 1 SkuPurchaseDao_Impl, 2 UserDataDao_Impl, 3 CrossAppLoginDao_Impl
     * and any other value EntitlementDetailsDao_Impl.
     */
    public final int index;

    public SubauthDaoFactory(SubauthDatabase_Impl subauthDatabase_Impl, int n) {
        this.index = n;
        this.database = subauthDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // The default catches every index outside 0 to 3, negatives included: index 5 or -1
            // both give EntitlementDetailsDao_Impl.
            default: {
                int n = SubauthDatabase_Impl.initMarker;
                EntitlementDetailsDao_Impl entitlementDetailsDao_Impl = new EntitlementDetailsDao_Impl(this.database);
                return entitlementDetailsDao_Impl;
            }
            case 3: {
                int n = SubauthDatabase_Impl.initMarker;
                CrossAppLoginDao_Impl crossAppLoginDao_Impl = new CrossAppLoginDao_Impl(this.database);
                return crossAppLoginDao_Impl;
            }
            case 2: {
                int n = SubauthDatabase_Impl.initMarker;
                UserDataDao_Impl userDataDao_Impl = new UserDataDao_Impl(this.database);
                return userDataDao_Impl;
            }
            case 1: {
                int n = SubauthDatabase_Impl.initMarker;
                SkuPurchaseDao_Impl skuPurchaseDao_Impl = new SkuPurchaseDao_Impl(this.database);
                return skuPurchaseDao_Impl;
            }
            // Case 0 has no body and falls out of the switch to the CookieDao_Impl creation below.
            case 0: 
        }
        int n = SubauthDatabase_Impl.initMarker;
        CookieDao_Impl cookieDao_Impl = new CookieDao_Impl(this.database);
        return cookieDao_Impl;
    }
}
