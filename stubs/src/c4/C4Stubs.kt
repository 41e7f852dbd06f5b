/*
 * Stand-in for androidx.credentials exceptions under obfuscated names (c4.a_2, c4.f_2), used by
 * app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package c4

class a_2(message: String?, type: String)

class f_2(message: String?)
