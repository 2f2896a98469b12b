/*
 * Interface with no methods, implemented by SharedStorage.
 */
package co.ixbenia.sdk.internal;

interface Storage {

}
