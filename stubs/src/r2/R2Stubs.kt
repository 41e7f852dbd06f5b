/*
 * Stand-in for a Compose semantics node (obfuscated r2.m_2), used by
 * app/sync2/ScrollCaptureCandidate.java.
 * No job runs through it; the bodies are the plainest that compile.
 */
package r2

class m_2
