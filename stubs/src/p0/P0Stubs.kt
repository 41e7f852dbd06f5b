/*
 * Stand-in for Compose's R8-named request holders used by app/stream's showUntilDone.
 * No job runs through it; the bodies are the plainest that compile.
 */
package p0

class e_2

class c_2 {
    @JvmField val c = State()

    class State { var value: Any? = null }
}

class b_2 {
    @JvmField val b = n0.e_2.Awaitable()
}
