/*
 * Stand-in for Compose platform composition locals, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package platform

object PlatformLocals {
    val menuLocal: Any? = null
}
