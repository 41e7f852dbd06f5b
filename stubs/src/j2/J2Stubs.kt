/*
 * Stand-in for Compose layout-node internals (obfuscated j2.*), used by app/sync2/ScrollCaptureCandidate.java
 * and app/dispatch/DispatchLambda.kt. No job runs through it.
 */
package j2

class h1_2
