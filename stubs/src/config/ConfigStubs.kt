/*
 * Stand-in for a DataStore preferences migration table, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package config

class ConfigTable {
    fun formatDate(time: Long): Any? = null

    companion object {
        val countKey: Any? = null
    }
}
