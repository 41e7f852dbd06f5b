/*
 * Stand-in for a resource holder of the voice SDK: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package resources

class ResourceHolder
