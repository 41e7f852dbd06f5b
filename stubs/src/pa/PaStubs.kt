/*
 * Stand-in for DataStore parameters under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package pa

class u0_2
