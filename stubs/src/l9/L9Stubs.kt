/*
 * Stand-in for the Kotlin function interfaces under their obfuscated names (l9.e_2 = Function2), used
 * by app/sync2/NoOpContextElement.java.
 * Stand-in for kotlin's Function0/1/2/4 under their obfuscated names, implemented by the compiled
 * lambdas of the first commit (app/voice/ui, app/room, androidx/lifecycle).
 * No job runs through it; the bodies are the plainest that compile.
 */
package l9

interface e_2<P1, P2, R> : Function2<P1, P2, R>

interface a_2<R> : Function0<R>

interface c_2<P, R> : Function1<P, R>

interface g_2 {
    fun g(a: Any?, b: Any?, c: Any?, d: Any?): Any?
}
