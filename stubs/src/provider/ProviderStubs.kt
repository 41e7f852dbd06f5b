/*
 * Stand-in for the credentials library's provider callbacks: names that only compiled library code of the first commit uses (SignalingCallbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
package provider

import java.util.concurrent.Executor

class ProviderTask(val holder: Any?, val value: Any?, val kind: Int) : Runnable {
    override fun run() {}
}

class PublisherHolder {
    fun executor(): Executor = Executor {}
}
