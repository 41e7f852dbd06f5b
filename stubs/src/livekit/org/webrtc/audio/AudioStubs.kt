/*
 * Stand-in for the WebRTC audio device module the voice SDK ships, as the compiled SDK bodies of the
 * first commit name it (TaggedHolder). No job runs through it.
 */
package livekit.org.webrtc.audio

class JavaAudioDeviceModule
