/*
 * Stand-in for kotlinx.serialization JSON string helpers, used by app/ui/lambda/SwitchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package jsonutil

object StringOps {
    fun appendKey(builder: StringBuilder, key: String) {}
}
