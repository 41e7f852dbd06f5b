/*
 * Stand-in for Compose geometry value classes used by app/draw and app/ui/lambda. No job runs through it.
 */
package geometry

class Size(packed: Long)

class SizeHolder(val packedValue: Long)
