/*
 * Stand-in for kotlin.Unit under its obfuscated name, used by the compiled lambdas of the first
 * commit (app/voice/ui, app/room, androidx/lifecycle, app/core). No job runs through it.
 */
package y8

object y_2 {
    @JvmField
    val a = y_2
}
