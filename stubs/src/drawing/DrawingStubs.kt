/*
 * Stand-in for Compose's DrawContext, built by app/draw/CanvasDrawScope.kt. No job runs through it.
 */
package drawing

class DrawContext(scope: Any?)
