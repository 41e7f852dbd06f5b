/*
 * Stand-in for androidx.core Insets: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package insets

class CompatInsets {
    companion object {
        fun fromPlatform(insets: android.graphics.Insets): CompatInsets = CompatInsets()
    }
}
