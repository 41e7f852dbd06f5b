/*
 * Stand-in for executor tasks and view listeners of the credentials library and Compose: names that only compiled library code of the first commit uses (SignalingCallbacks, LambdaSignalingTask).
 * No job runs through it; the bodies are the plainest that compile.
 */
package support

class ExecutorTask(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {}
}

class ViewReleaseListener
