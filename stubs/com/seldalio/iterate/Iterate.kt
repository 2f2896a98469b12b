// Stand-in for the Iterate survey SDK's entry point (no registry serves the SDK). There is no
// survey server: traits are kept on the device and events are accepted, but no survey is shown.
package com.seldalio.iterate

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.seldalio.iterate.data.IterateRepository
import com.seldalio.iterate.data.local.DefaultIterateInMemoryStore
import com.seldalio.iterate.data.local.DefaultIterateSharedPrefs
import com.seldalio.iterate.data.remote.DefaultIterateApi
import com.seldalio.iterate.model.StringToAnyMap

object Iterate {

    /** Null until [init]. */
    @JvmStatic
    var repository: IterateRepository? = null

    @JvmStatic
    var apiKey: String? = null

    @JvmStatic
    fun init(context: Context, apiKey: String) {
        this.apiKey = apiKey
        repository = IterateRepository(
            DefaultIterateApi(apiKey),
            DefaultIterateInMemoryStore(),
            DefaultIterateSharedPrefs(context.applicationContext)
        )
    }

    /** Stores the user's traits; before [init] there is nowhere to keep them. */
    @JvmStatic
    fun identify(userTraits: StringToAnyMap) {
        repository?.sharedPrefs?.saveUserTraits(userTraits)
    }

    /** Keeps the event's traits for the next event; no survey server answers, so none is shown. */
    @JvmStatic
    fun sendEvent(eventName: String, fragmentManager: FragmentManager, eventTraits: StringToAnyMap? = null) {
        repository?.inMemoryStore?.eventTraits = eventTraits
    }
}
