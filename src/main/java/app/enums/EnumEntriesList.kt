package app.enums

import java.io.Serializable

/**
 * Entries sit in ordinal order, so each constant's index is its ordinal.
 */
class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
        override val size: Int get() = entries.size
        override fun get(index: Int): T {
            // Check the index to throw the same exception type as other collections
            val length = entries.size
            if (index < 0 || index >= length) {
                throw IndexOutOfBoundsException("index: $index, size: $length")
            }
            return entries[index]
        }

        override fun contains(element: T): Boolean {
            // Since we know the entries are obtained via T.ordinal, we can
            // optimize this for the Enum to quickly check the ordinal.
            val ordinal = (element as Enum<*>).ordinal
            // getOrNull returns null when the ordinal is past the array, so a foreign constant
            // gives false instead of throwing.
            return entries.getOrNull(ordinal) === element
        }

        override fun indexOf(element: T): Int {
            // Since we know the entries are obtained via T.ordinal, we can
            // optimize this for the Enum to quickly return the ordinal.
            val ordinal = (element as Enum<*>).ordinal
            return if (entries.getOrNull(ordinal) === element)
                ordinal
            else -1
        }

        /**
         * Each constant occurs exactly once, so the first and last index match.
         */
        override fun lastIndexOf(element: T): Int = indexOf(element)
    }
