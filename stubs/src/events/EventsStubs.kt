/*
 * Stand-in for the voice SDK's event base type: TaggedHolder.emit takes one, and app/datatrack's
 * events extend it.
 * Stand-in for a Compose interaction source, used by app/ui/lambda/DispatchLambda.kt.
 * Stand-in for an event of the voice SDK: names that only compiled library code of the first commit
 * uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package events

open class Event

class ClickSource

