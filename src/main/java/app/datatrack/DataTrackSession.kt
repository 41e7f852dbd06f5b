/*
 * Keeps the state for one data-track session: a list of track entries guarded by `lock`, an event
 * holder that other code emits into, and a cached manager. getDataTrackManager holds `lock` while
 * it asks nativeLibrary for the manager and caches the first non-null result.
 */
package app.datatrack

import app.bridge.TaggedHolder
import common.RemoteDataTrackManagerFactory
import inject.FfiClient
import provider.EncryptionProvider
import rtc.RemoteDataTrackManager
import support.NativeLibrary

class DataTrackSession(
    val ffiClient: FfiClient,
    val remoteDataTrackManagerFactory: RemoteDataTrackManagerFactory,
    val nativeLibrary: NativeLibrary,
) {
    val executor: TaggedHolder = TaggedHolder(18)
    /**
     * `events` is the same object as `executor`, so anything emitted through either one reaches
     * the same holder.
     */
    val events: TaggedHolder = executor
    val lock = Any()
    val pendingTracks = ArrayList<TrackEntry>()

    val lazyManager = EncryptionProvider(SessionCallback(this, 0))

    val eventHandler = FfiEventHandler(this)
    var cachedManager: RemoteDataTrackManager? = null

    fun getDataTrackManager(): RemoteDataTrackManager? =
        synchronized(lock) {
            // If getOrCreate returns null, nothing is cached, so the next call asks nativeLibrary
            // again.
            cachedManager
                ?: (nativeLibrary.getOrCreate("Data tracks", SessionCallback(this, 1)) as RemoteDataTrackManager?)
                    ?.also { newManager -> cachedManager = newManager }
        }
}
