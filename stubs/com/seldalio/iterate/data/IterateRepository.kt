// Stand-in for the Iterate survey SDK's repository (no registry serves the SDK): the survey API
// client and the stores that the SDK keeps.
package com.seldalio.iterate.data

import com.seldalio.iterate.data.local.DefaultIterateInMemoryStore
import com.seldalio.iterate.data.local.DefaultIterateSharedPrefs
import com.seldalio.iterate.data.remote.DefaultIterateApi

class IterateRepository(
    var api: DefaultIterateApi,
    val inMemoryStore: DefaultIterateInMemoryStore,
    val sharedPrefs: DefaultIterateSharedPrefs,
)
