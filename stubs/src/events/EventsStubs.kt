/*
 * Stand-in for the voice SDK's event base type: TaggedHolder.emit takes one, and app/datatrack's events extend it.
 * Also: Stand-in for a Compose interaction source, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package events

open class Event

class ClickSource
