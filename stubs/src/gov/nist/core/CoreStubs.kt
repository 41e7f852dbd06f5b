/*
 * Stand-in for a SIP-library helper (R8 put it in android.gov.nist.core; moved out of the android.* package) under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package gov.nist.core

class j_2(val kind: Int)
