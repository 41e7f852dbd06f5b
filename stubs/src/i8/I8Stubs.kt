/*
 * Stand-in for the voice SDK's R8-named participant identity used by app/stream.
 * No job runs through it: nothing constructs DataStreamManager; the bodies are the plainest that compile.
 */
package i8

class x_2 { val a: Any? = null }
