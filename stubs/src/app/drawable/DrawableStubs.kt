/*
 * Stand-in for a drawable contract that app/drawable/CallbackDrawable.java implements.
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.drawable

interface DrawableContract
