/*
 * Stand-in for the voice SDK's event base type: TaggedHolder.emit takes one, and app/datatrack's events extend it.
 * No job runs through it; the bodies are the plainest that compile.
 */
package events

open class Event
