/*
 * Stand-in for a drawable contract that app/drawable/CallbackDrawable.java implements. No job runs through it.
 */
package app.drawable

interface DrawableContract
