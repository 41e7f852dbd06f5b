/*
 * Stand-in for the voice SDK's lazy data-track manager provider used by app/datatrack.
 * Stand-in for the credentials library's provider callbacks: names that only compiled library code of
 * the first commit uses (SignalingCallbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package provider

import java.util.concurrent.Executor

class EncryptionProvider(factory: Any?)

class ProviderTask(val holder: Any?, val value: Any?, val kind: Int) : Runnable {
    override fun run() {}
}

class PublisherHolder {
    fun executor(): Executor = Executor {}
}
