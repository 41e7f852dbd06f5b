/*
 * Stand-in for Compose's view-listener holder: names that only compiled library code of the first commit uses (LambdaSignalingTask).
 * No job runs through it; the bodies are the plainest that compile.
 */
package container

import android.view.View

object ViewListeners {
    fun holderOf(view: View): Holder = Holder()

    class Holder {
        val listeners = ArrayList<Any?>()
    }
}
