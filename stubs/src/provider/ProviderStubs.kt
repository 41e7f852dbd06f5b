/*
 * Stand-in for the voice SDK's lazy data-track manager provider used by app/datatrack.
 * No job runs through it: nothing in the app constructs DataTrackSession; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package provider

class EncryptionProvider(factory: Any?)
