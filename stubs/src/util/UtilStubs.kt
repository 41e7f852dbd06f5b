/*
 * Stand-in for Kotlin collection helpers under a stand-in name (ThrowableFormatter), used by app/ui/lambda/SwitchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package util

object ThrowableFormatter {
    fun listOfArray(items: Array<out Any?>): List<Any?> = emptyList()

    fun listOfOne(item: Any?): List<Any?> = emptyList()
}
