/*
 * Stand-in for the voice SDK's logging (t8.m_2 = level, t8.k_2 = minimum level, t8.j_2 = logger), used by app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package t8

enum class m_2 { DEBUG, WARN }

object k_2 {
    val a: m_2 = m_2.WARN
}

object j_2 {
    fun q0(level: m_2, throwable: Throwable?, message: String) {}
}
