/*
 * Empty class with no fields or methods.
 */
package co.ixbenia.sdk.internal;

class IxbeNiaErrors {
}
