/*
 * Stand-in for Kotlin collection helpers under a stand-in name, used by
 * app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package lists

object ThrowableFormatter {
    fun <T> mutableListOf(items: Array<T>): MutableList<T> = ArrayList()
}
