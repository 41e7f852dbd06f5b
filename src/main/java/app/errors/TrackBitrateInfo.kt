/*
 * Holds a track's codec, target bitrate in kbps and screen-share flag.
 */
package app.errors

data class TrackBitrateInfo(val codec: String, val targetBitrateKbps: Long, val isScreenShare: Boolean)
