/*
 * Stand-in for the voice SDK's data-track type variants used by app/datatrack.
 * No job runs through it; the bodies are the plainest that compile.
 */
package tracktypes

object TypeA
object TypeB
class TypeC
object TypeD
object TypeE
object TypeF
object TypeG
object TypeH
object TypeI
