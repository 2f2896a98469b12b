package com.peltador.android.io.network.raw

/**
 * A cached client Network source that given a url, is able load its content from the remote service
 *
 * @see OkhttpNetworkSource
 */
interface CachedNetworkSource : NetworkSource
