/*
 * Stand-in for kotlin.Unit and kotlin.Result under their obfuscated names, used by the compiled lambdas of the first
 * commit (app/voice/ui, app/room, androidx/lifecycle, app/core). No job runs through it.
 */
package y8

object y_2 {
    @JvmField
    val a = y_2
}

class m_2<T>(val a: Any?)
