/*
 * Stand-in for Compose-compiler lambdas (TextField label texts, produceState's effect block) that
 * only the compiled classes of app/voice/ui construct. No job runs through it.
 */
package app.common

class ColorFilterHolder(val kind: Int, val flag: Byte)

class ProduceStateTask(val producer: Any?, val state: Any?, val completion: Any?, val kind: Int)
