/*
 * Stand-in for Compose geometry (obfuscated g3.k_2 = IntRect), used by app/sync2 scroll-capture
 * classes.
 * Stand-in for Compose's Dp under its obfuscated name, used by the compiled setContent body
 * (ContentComposable).
 * No job runs through it; the bodies are the plainest that compile.
 */
package g3

class k_2(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)

class f_2(@JvmField val a: Float)

class a_2(val constraints: Any?)

