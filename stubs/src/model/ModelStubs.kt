/*
 * Stand-in for a model value: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package model

class ModelValue
