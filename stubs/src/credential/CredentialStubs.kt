/*
 * Stand-in for the credentials library's executor holders: names that only compiled library code of the first commit uses (SignalingCallbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
package credential

import java.util.concurrent.Executor

class EngineTask(val holder: Any?, val value: Any?, val kind: Int) : Runnable {
    override fun run() {}
}

class ExecutorHolder {
    fun executor(): Executor = Executor {}
}
