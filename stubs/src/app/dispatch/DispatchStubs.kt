/*
 * Stand-in for library classes used by app/dispatch: BundleEnvelope is the base of TypedBundleEnvelope (the library's
 * constructor is not open to it). No job runs through it.
 */
package app.dispatch

import android.os.Bundle

open class BundleEnvelope(type: String, data: Bundle)
