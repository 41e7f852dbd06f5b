/*
 * Stand-in for Compose runtime's MultiValueMap under its obfuscated name, built by the compiled
 * key-map initializer (ActivityProvider). No job runs through it.
 */
package a1

class a_2(val map: Any?)

class e_2(val a: Array<*>) {
    val c = 0

    fun h() {}
}
