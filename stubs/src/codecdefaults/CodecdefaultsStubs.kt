/*
 * Stand-in for the WebRTC default codec factory: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package codecdefaults

class DefaultCodecFactory
