/*
 * Stand-in for the voice SDK's data-track manager factory used by app/datatrack.
 * No job runs through it; the bodies are the plainest that compile.
 */
package common

class RemoteDataTrackManagerFactory
