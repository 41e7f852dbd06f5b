/*
 * Stand-in for the Compose Composer as compiled code calls it, used by app/sync/SwitchFunction3.kt and app/ui/lambda.
 * No job runs through it.
 */
package runtime

interface UiComposer {
    fun shouldExecute(parametersChanged: Int, flag: Boolean): Boolean

    fun startReplaceGroup(key: Int)

    fun endGroup(flag: Boolean)

    fun skipToGroupEnd()
}

class DisposableScope
