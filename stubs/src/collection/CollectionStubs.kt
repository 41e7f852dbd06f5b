/*
 * Stand-in for a Compose snapshot-observer value list, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package collection

class SnapshotList
