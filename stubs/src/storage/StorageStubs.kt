/*
 * Stand-in for DataStore's preferences key: names that only compiled library code of the first commit uses (SignalingCallbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
package storage

class StoreKey(val name: String)
