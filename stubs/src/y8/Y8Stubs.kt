/*
 * Stand-in for a Kotlin stdlib class under an obfuscated name (y8.j_2), used by app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package y8

class j_2
