/*
 * Gives access to the shared ECommManager, NetworkManager and Gson instances through one
 * interface.
 */
package com.peltador.android.ecomm.ui.util;

import com.google.gson.Gson;
import com.peltador.android.ecomm.ECommManager;
import com.peltador.android.io.network.NetworkManager;

public interface EcommProvider {
    ECommManager getEcommManager();

    NetworkManager getNetworkManager();

    Gson getGson();
}
