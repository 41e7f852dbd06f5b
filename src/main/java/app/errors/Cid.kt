/*
 * Wraps one string in a data class, giving value-based equality and hashing.
 */
package app.errors

data class Cid(val value: String)
