// Stand-in for the Iterate survey SDK's trait map (no registry serves the SDK): trait names to
// values.
package com.seldalio.iterate.model

class StringToAnyMap(vararg pairs: Pair<String, Any?>) : HashMap<String, Any?>() {
    init {
        putAll(pairs)
    }
}
