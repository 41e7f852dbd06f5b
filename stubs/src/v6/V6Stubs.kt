/*
 * Stand-in for the restore-credential option under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package v6

class a_2
