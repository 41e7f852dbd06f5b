/*
 * Stand-in for Compose's ComposableLambdaImpl / rememberComposableLambda under their obfuscated
 * names, used by the compiled lambdas of app/voice/ui. No job runs through it.
 */
package g1

class e_2(val key: Int, val tracked: Boolean, val block: Any?)

object j_2 {
    @JvmStatic
    fun d(key: Int, block: Any?, composer: Any?): e_2 = e_2(key, true, block)
}
