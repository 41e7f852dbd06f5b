/*
 * Stand-in for DataStore MutablePreferences, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package preferences

class ConfigMap {
    fun asMap(): Map<Any?, Any?> = emptyMap()

    fun set(key: Any?, value: Any?) {}

    fun remove(key: Any?) {}
}
