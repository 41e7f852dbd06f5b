/*
 * Rejects an empty type string when building a bundle envelope.
 */
package app.dispatch

import android.os.Bundle

open class TypedBundleEnvelope(type: String, data: Bundle) : BundleEnvelope(type, data) {
    init {
        require(type.isNotEmpty()) { "type should not be empty" }
    }
}
