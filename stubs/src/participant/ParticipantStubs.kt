/*
 * Stand-in for the voice SDK's remote participant: names that only compiled library code of the first commit uses (LambdaSignalingTask).
 * No job runs through it; the bodies are the plainest that compile.
 */
package participant

class RemoteMember {
    fun addTrack(track: Any?, sid: String, callback: Any?, receiver: Any?, autoManage: Boolean, mask: Int) {}
}
