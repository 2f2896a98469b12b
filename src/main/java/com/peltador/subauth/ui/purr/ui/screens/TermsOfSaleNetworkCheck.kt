package com.peltador.subauth.ui.purr.ui.screens

import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel

/** Reads the network status held by the view model. */
internal class TermsOfSaleNetworkCheck(
    private val viewModel: TermsOfSaleViewModel,
) : () -> Any? {

    /**
     * Evaluated on each call, so it reports the connection state at that moment rather than a
     * cached value.
     */
    override fun invoke() = viewModel.networkStatus.isConnected()

}
