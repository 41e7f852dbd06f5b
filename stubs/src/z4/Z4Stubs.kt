/*
 * Stand-in for LocalLifecycleOwner under its obfuscated name, read by the compiled setContent body
 * (ContentComposable). No job runs through it.
 */
package z4

object e_2 {
    @JvmField
    val a: Any? = null
}
