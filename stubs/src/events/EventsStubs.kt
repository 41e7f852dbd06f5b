/*
 * Stand-in for a Compose interaction source, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package events

class ClickSource
