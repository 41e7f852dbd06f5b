/*
 * Stand-in for the enum-entries list interface that app/enums/EnumEntriesList.kt implements (its own
 * package, not the sealed stdlib one).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.enums

interface EnumEntries<E> : List<E>
