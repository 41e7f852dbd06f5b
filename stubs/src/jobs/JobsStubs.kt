/*
 * Stand-in for kotlinx.coroutines jobs: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package jobs

class Job

class Scope

object JobLauncher {
    fun launch(scope: Scope, context: Any?, block: Any?, mask: Int): Job = Job()
}
