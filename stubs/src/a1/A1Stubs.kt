/*
 * Stand-in for Compose runtime state records under obfuscated names (a1.b_2, a1.e_2), used by
 * app/dispatch/DispatchLambda.kt.
 * Stand-in for Compose runtime's MultiValueMap under its obfuscated name, built by the compiled key-
 * map initializer (ActivityProvider).
 * No job runs through it; the bodies are the plainest that compile.
 */
package a1

class b_2<T> {
    val b: Any? = null
}

class e_2(val a: Array<*>) {
    val c = 0

    fun h() {}
}

class a_2(val map: Any?)

