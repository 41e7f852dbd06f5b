/*
 * Stand-in for Compose's text-classifier holder under obfuscated names: only compiled library code of the first commit uses it (ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package t0

class p_2 {
    val e = fa.d_2()
    val f: android.view.textclassifier.TextClassifier? = null
}
