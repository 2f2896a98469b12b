// Stand-in for the Iterate survey SDK's API client (no registry serves the SDK). It holds the API
// key; there is no survey server to call.
package com.seldalio.iterate.data.remote

class DefaultIterateApi(val apiKey: String)
