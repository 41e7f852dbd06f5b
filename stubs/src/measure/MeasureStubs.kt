/*
 * Stand-in for Compose MeasureScope / Measurable / Placeable, used by app/sync/SwitchFunction3.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package measure

import units.Dimension
import units.LayoutConstraints

interface MeasureContext {
    fun layout(width: Int, height: Int, alignmentLines: Map<Any?, Int>, placement: Any?): Any?

    fun roundToPx(value: Dimension): Int
}

interface MeasureTarget {
    fun measure(constraints: LayoutConstraints): Placed

    class Placed {
        val width: Int = 0
        val height: Int = 0
    }
}
