// Stand-in for the Iterate survey SDK's in-memory store (no registry serves the SDK): what the SDK
// keeps only while the process lives.
package com.seldalio.iterate.data.local

import com.seldalio.iterate.model.StringToAnyMap

class DefaultIterateInMemoryStore {
    /** A survey chosen for preview; it is not the user's, so it outlives a reset. */
    var previewSurveyId: String? = null

    /** The traits sent with the last event. */
    var eventTraits: StringToAnyMap? = null
}
