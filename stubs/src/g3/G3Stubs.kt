/*
 * Stand-in for Compose's Dp under its obfuscated name, used by the compiled setContent body
 * (ContentComposable). No job runs through it.
 */
package g3

class f_2(@JvmField val a: Float)

class a_2(val constraints: Any?)

class k_2(val left: Int, val top: Int, val right: Int, val bottom: Int)
