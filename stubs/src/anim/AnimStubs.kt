/*
 * Stand-in for Compose animation results: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package anim

class AnimationState

class EndReason
