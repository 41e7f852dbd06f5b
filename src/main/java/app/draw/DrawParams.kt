/*
 * Bundles the density, layout direction, target canvas and size that a draw scope reads. All four
 * fields are mutable, so one instance can be retargeted between draws.
 */
package app.draw

import geometry.Size
import graphics.Canvas
import unit.Density
import unit.LayoutDirection

public class DrawParams(
    public var density: Density,
    public var layoutDirection: LayoutDirection,
    public var canvas: Canvas,
    public var size: Size
) {
    /**
     * Two instances are equal only when all four fields are equal. hashCode folds the same four
     * fields with multiplier 31, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawParams) return false
        return density == other.density &&
            layoutDirection == other.layoutDirection &&
            canvas == other.canvas &&
            size == other.size
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + canvas.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrawParams(density=$density, " +
            "layoutDirection=$layoutDirection, canvas=$canvas, size=${size.toString()})"
    }
}
