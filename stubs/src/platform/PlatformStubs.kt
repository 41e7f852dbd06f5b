/*
 * Stand-in for Compose platform composition locals, used by app/ui/lambda/DispatchLambda.kt.
 * Stand-in for Compose's AndroidComposeView and its accessibility delegate: names that only compiled
 * library code of the first commit uses (SignalingCallbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
package platform

import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

object PlatformLocals {
    val menuLocal: Any? = null
}

class HostView {
    companion object {
        fun handleKey(view: HostView, event: KeyEvent): Any? = null

        fun handleMotion(event: MotionEvent, view: HostView): Any? = null
    }
}

class ScrollTracker {
    var verticalRange: Range? = null
    var horizontalRange: Range? = null
    var lastVertical: Float? = null
    var lastHorizontal: Float? = null
    val semanticsId = 0

    class Range(val value: () -> Any?)
}

class AccessibilityBridge {
    val primaryId = 0
    val secondaryId = 0
    var primaryInfo: Info? = null
    var secondaryInfo: Info? = null
    lateinit var view: View
    val verticalRanges = HashMap<Int, Any?>()
    val horizontalRanges = HashMap<Int, Any?>()

    fun virtualIdOf(id: Int): Int = 0

    fun currentNodes(): Nodes = Nodes()

    fun boundsOf(entry: Any?): Rect = Rect()

    fun sendSubtreeChange(owner: Any?) {}

    class Info(val unwrapped: AccessibilityNodeInfo)

    class Nodes {
        fun lookup(id: Int): Any? = null
    }
}
