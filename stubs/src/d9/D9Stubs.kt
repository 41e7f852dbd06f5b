/*
 * Stand-in for kotlin.coroutines.intrinsics (COROUTINE_SUSPENDED) under its obfuscated name, used
 * by the compiled coroutine bodies of the first commit. No job runs through it.
 */
package d9

enum class a_2 { COROUTINE_SUSPENDED }
