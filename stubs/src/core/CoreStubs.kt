/*
 * Stand-in for the Kotlin Unit under a stand-in name (UnitValue), used by
 * app/ui/lambda/SwitchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package core

object UnitValue {
    @JvmField val INSTANCE = Unit
}
