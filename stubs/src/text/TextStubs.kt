/*
 * Stand-in for the default charset holder used by the livekit_ffi JNA bindings (io/livekit/ffi,
 * uniffi/...).
 * Stand-in for Compose annotated-string, link-style and text-field classes, used by
 * app/ui/lambda/SwitchLambda.kt and DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package text

import java.nio.charset.Charset

object DefaultCharsets {
    @JvmField val DEFAULT: Charset = Charsets.UTF_8
}

interface Annotation

class PlainAnnotation : Annotation

class StyleSpan

class AnnotationFactory(val style: StyleSpan?, val focusedStyle: StyleSpan?, val hoveredStyle: StyleSpan?, val pressedStyle: StyleSpan?)

class LinkSpan<T>(val item: T, val start: Int, val end: Int)

class TextLink {
    fun styles(): AnnotationFactory? = null
}

class SpanBounds(val start: Int, val end: Int)

object TextSavers {
    val styleSaver = Saver()

    class Saver {
        val restore: Any? = null
    }
}

enum class CursorType { Cursor }

class LazyItemsIterator(items: Any?, kind: Int)

class ListItemProvider(kind: Int, key: Any?, items: Any?)

class SliderState {
    val offset = FloatBox()
    val maximum = FloatBox()

    class FloatBox {
        fun get(): Float = 0f

        fun set(value: Float) {}
    }
}

interface TextSelectionCallback {
    fun invoke(value: Any?, position: Any?)
}
