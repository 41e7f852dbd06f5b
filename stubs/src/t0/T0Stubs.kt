/*
 * Stand-in for a Compose text-input owner (obfuscated t0.t0_2), used by app/sync2/CancelListener.java.
 * Stand-in for Compose's text-classifier holder under obfuscated names: only compiled library code of
 * the first commit uses it (ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package t0

class t0_2 {
    @JvmField var d: i0.d1_2? = null
}

class p_2 {
    val e = fa.d_2()
    val f: android.view.textclassifier.TextClassifier? = null
}
