/*
 * Stand-in for Compose saveable-state registry internals (restored-value holder and its condition),
 * used by app/ui/lambda/SwitchLambda.kt and DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package saveable

class ConditionHolder(values: Map<*, *>) {
    val condition: BooleanCondition? = null
}

interface BooleanCondition {
    fun test(value: Any?): Boolean
}
