// Stand-in for the IxbeNia bot-protection SDK's listener (no registry serves the SDK): errors the
// SDK reports, with a code and a message.
package co.ixbenia.sdk

interface IxbeNiaSDKListener {
    fun onError(errorCode: Int, errorMessage: String)
}
