/*
 * Stand-in for Compose annotated-string link annotations, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package annotated

class AnnotationFactory

interface AnnotationItem

class UrlAnnotation(val url: String, val styles: AnnotationFactory?) : AnnotationItem

class LinkAnnotation(val tag: String, val styles: AnnotationFactory?) : AnnotationItem

class LinkSpan {
    val item: Any? = null

    companion object {
        fun copy(span: LinkSpan, item: Any?, start: Int, mask: Int): LinkSpan = span
    }
}

class AnnotationWrapper(bounds: Any?, image: Any?, size: Long, colorFilter: Any?)
