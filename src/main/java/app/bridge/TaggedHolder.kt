/*
 * Holds two untyped values whose roles are fixed by the constructor and kind, and plays many
 * unrelated callback roles over them. Each method casts first and second to the types its role
 * needs, so calling a method on a holder built for another role throws ClassCastException. The
 * kind-only constructor fills both slots with fresh containers, while the other constructors take
 * them from the caller. Some methods replace first with their result so that later calls see it.
 * handleMatch creates the span wrapper that getResult returns, and applyCommands stores the text
 * value whose selection the next batch consults.
 */
package app.bridge

import android.text.Spannable
import android.text.SpannableString
import android.view.WindowInsetsAnimation
import androidx.core.graphics.Insets
import anim.AnimationState
import anim.EndReason
import blocks.KindedBlock
import buffers.SizedPool
import closeable.CloseableManager
import codec.CodecFactoryWrapper
import codecdefaults.DefaultCodecFactory
import collections.ListFunctions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import counters.Counter
import di.Factory
import editing.EditCommand
import editing.EditingBuffer
import editing.TextFieldValue
import events.Event
import flow.EventFlows
import flow.MutableEventFlow
import flow.ReadOnlyEventFlow
import groups.TraceEntries
import holders.KindedTriple
import inject.Provider
import java.util.concurrent.CopyOnWriteArrayList
import jobs.Job
import jobs.JobLauncher
import jobs.Scope
import livekit.org.webrtc.SoftwareVideoEncoderFactory
import livekit.org.webrtc.VideoCodecInfo
import livekit.org.webrtc.VideoEncoder
import livekit.org.webrtc.VideoEncoderFactory
import livekit.org.webrtc.VideoEncoderFallback
import livekit.org.webrtc.audio.JavaAudioDeviceModule
import maps.IntMap
import maps.ObjectList
import maps.ObjectMap
import model.ModelValue
import nodes.NodeManager
import resources.ResourceHolder
import richtext.AnnotatedText
import richtext.TextRange
import richtext.textRange
import runtime.CommandFormatter
import runtime.GroupReader
import runtime.StateFactory
import runtime.ValueKey
import segment.SegmentFinder
import shared.KindedObject
import support.KindedFactory
import tasks.TaskTracker
import tracing.TraceSource
import webrtcsetup.FlagProvider
import webrtcsetup.SetupProvider
import webrtcsetup.WebrtcInitialization
import words.WordBoundaryIterator

// Holder for two values whose meaning depends on kind
class TaggedHolder : SpanCallback, VideoEncoderFactory, SegmentFinder, OnCompleteListener<Any?>, Factory, TraceSource
{
    // Selects the branch taken in the kind-only constructor, get and toString. The other methods
    // never read it.
    var kind:Int = 0
    // Untyped slots. Each method casts them, so their classes must match the role the method
    // serves.
    var first:Any? = null
    var second:Any? = null
    constructor(kind:Int, first:Any?, second:Any?) { this.kind = kind; this.first = first; this.second = second }
    constructor(kind:Int, flag:Boolean) { this.kind = kind }
    // Kind 8. first is the listener list that the dispatch methods iterate, and second is the
    // manager whose parent they forward to. A copy-on-write list can be iterated while other code
    // changes it.
    constructor(c: NodeManager) { this.kind = 8; this.first = CopyOnWriteArrayList<Any?>(); this.second = c }
    // Kinds 5, 13, 14, 15 and 18 get specific containers. Any other kind gets two empty
    // LinkedHashMaps.
    constructor(kind: Int) {
        this.kind = kind
        when (kind)
        {
            5 -> { this.first = StateFactory.create(false) }
            13 -> { this.first = ObjectMap(); this.second = ObjectMap() }
            14 -> { this.first = SizedPool(10); this.second = IntMap(16) }
            15 -> { this.first = Counter(0); this.second = Counter(0) }
            18 -> {
                // second wraps the same flow object that first holds, so what is emitted through
                // first is what second exposes.
                val flow = EventFlows.create(0, Int.MAX_VALUE, null, 5)
                this.first = flow
                this.second = ReadOnlyEventFlow(flow)
            }
            else -> { this.first = LinkedHashMap<Any?, Any?>(); this.second = LinkedHashMap<Any?, Any?>() }
        }
    }
    // Kind 3. first is the primary encoder factory and second a software one; createEncoder and
    // getSupportedCodecs read both.
    constructor(b:KindedFactory) { this.kind = 3; this.first = b; this.second = SoftwareVideoEncoderFactory() }
    // The kind 5 constructor runs first, so first holds the state created from false before second
    // is set to a state of value.
    constructor(value:ModelValue) : this(5) { this.second = StateFactory.create(value); StateFactory.create(value) }
    // Kind 7. Lower and upper insets are converted from the platform bounds, and toString prints
    // them.
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 7
        this.first = Insets.toCompatInsets(bounds.lowerBound)
        this.second = Insets.toCompatInsets(bounds.upperBound)
    }

    // Null until handleMatch has wrapped the text for the first match that adds a span.
    override fun getResult(): Any? = this.first as SpannableWrapper?

    override fun trace(key: Int?): List<Any?> {
        // A negative reader index returns first's trace unchanged. Otherwise, entries for the
        // reader's current index are combined with that trace.
        val list = (this.first as TraceSource).trace(null)
        val reader = this.second as GroupReader
        val index = reader.index
        if (index < 0) {
            return list
        }
        return ListFunctions.concat(TraceEntries.entriesFor(reader, key, index, reader.itemAt(reader.data, index)), list)
    }

    // Steps back one iterator boundary at a time until the character at the boundary is not
    // whitespace, so a word starts there. Returns -1 when the iterator runs out. If the iterator
    // reports 0, 2 and 3 in "hi there", offset 3 lands on 2, a space, and then on 0.
    override fun previousStartBoundary(offset: Int): Int {
        var index = offset
        do {
            index = (this.second as WordBoundaryIterator).preceding(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.first as CharSequence)[index]))
        return index
    }

    // A fallback is built only when both encoders exist, with the primary first. If only one
    // exists, that one is returned alone, and the result is null when neither does.
    override fun createEncoder(info: VideoCodecInfo): VideoEncoder? {
        val softwareEncoder = (this.second as SoftwareVideoEncoderFactory).createEncoder(info)
        val primaryEncoder = (this.first as KindedFactory).createEncoder(info)
        if (primaryEncoder != null && softwareEncoder != null) {
            return VideoEncoderFallback(primaryEncoder, softwareEncoder)
        }
        if (softwareEncoder == null) {
            return primaryEncoder
        }
        return softwareEncoder
    }

    // Moves forward until the character before the boundary is not whitespace, so the result ends
    // a word. With boundaries 0, 2, 3 and 8 in "hi there", offset 2 reaches 3, whose preceding
    // space is skipped, and then 8.
    override fun nextEndBoundary(offset: Int): Int {
        var index = offset
        do {
            index = (this.second as WordBoundaryIterator).following(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.first as CharSequence)[index - 1]))
        return index
    }

    // Matches with flag bit 4 set are accepted without adding a span. Every path returns true.
    override fun handleMatch(sequence: CharSequence, start: Int, end: Int, match: MatchInfo): Boolean {
        if ((match.flags and 4) > 0) {
            return true
        }
        if ((this.first as SpannableWrapper?) == null) {
            // Spannable input is wrapped as is, and other text is copied into a SpannableString.
            // The wrapper is built once, and later matches add their spans to it.
            this.first = SpannableWrapper(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        // requires a non-null factory object
        this.second as KindedObject
        val span = MatchSpan(match)
        (this.first as SpannableWrapper).setSpan(span, start, end, 33)
        return true
    }

    override fun nextStartBoundary(offset: Int): Int {
        val text = this.first as CharSequence
        var index = offset
        do {
            index = (this.second as WordBoundaryIterator).following(index)
            // Also returns -1 at the text end, because no word can start there and text[index]
            // would be out of range.
            if (index == -1 || index == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[index]))
        return index
    }

    override fun previousEndBoundary(offset: Int): Int {
        var index = offset
        do {
            index = (this.second as WordBoundaryIterator).preceding(index)
            // A boundary of 0 has no character before it, so the search ends with -1 instead of
            // reading text[-1].
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((this.first as CharSequence)[index - 1]))
        return index
    }

    // kind chooses the product. Kind 10 wraps the audio module from second, kind 11 builds a codec
    // factory, and any other kind pairs the resource with the closeable manager.
    override fun get(): Any {
        when (this.kind) {
            10 -> {
                (this.first as FlagProvider).get()
                val booleanValue = false
                val module = (this.second as Provider).get() as JavaAudioDeviceModule
                return if (booleanValue) KindedObject(9) else KindedFactory(module, 18)
            }
            11 -> {
                // Both providers are resolved before the codec factory is built, so their get()
                // calls happen first.
                val webrtcInitialization = (this.first as Provider).get() as WebrtcInitialization
                (this.second as SetupProvider).get()
                return CodecFactoryWrapper(DefaultCodecFactory())
            }
            else -> {
                val closeableManager = (this.first as Provider).get() as CloseableManager
                val resource = (this.second as KindedFactory).get() as ResourceHolder
                return KindedTriple(16, resource, closeableManager)
            }
        }
    }

    override fun getSupportedCodecs(): Array<VideoCodecInfo> {
        val list = ArrayList<VideoCodecInfo>()
        // Software codecs come first, then the primary factory's codecs. Duplicates are kept.
        val supportedCodecs = (this.second as SoftwareVideoEncoderFactory).supportedCodecs
        list.addAll(supportedCodecs)
        list.addAll((this.first as KindedFactory).supportedCodecs)
        return list.toTypedArray()
    }

    // Commands run in list order against the buffer in second. Commands applied before a failure
    // stay applied, because nothing here undoes them.
    fun applyCommands(list: List<EditCommand>): TextFieldValue {
        var failedCommand: EditCommand? = null
        try {
            val size = list.size
            for (i in 0 until size) {
                // Assigned before applyTo, so after an exception it holds the command that threw.
                // That command is passed to the formatter.
                failedCommand = list[i]
                failedCommand.applyTo(this.second as EditingBuffer)
            }
        }
        catch (e: Exception) {
            val sb = StringBuilder()
            val buffer = this.second as EditingBuffer
            sb.append("Error while applying EditCommand batch to buffer " + "(length=" + buffer.text.length() + ", composition=" + buffer.composition().toString() + ", selection=" + textRange(buffer.selectionStart, buffer.selectionEnd) + "):")
            sb.append('\n')
            ListFunctions.joinTo(list, sb, CommandFormatter(failedCommand, this), 60)
            // The original exception is kept as the cause. The message records the buffer's
            // length, composition and selection, followed by the commands.
            throw RuntimeException(sb.toString(), e)
        }
        val buffer = this.second as EditingBuffer
        val text = AnnotatedText(buffer.text.toString())
        val current = textRange(buffer.selectionStart, buffer.selectionEnd)
        // If the previous value had a non-collapsed selection, the buffer's range is kept in its
        // given order. Otherwise it is rebuilt from min and max, so start 5 and end 2 becomes 2 to
        // 5.
        val keptSelection: TextRange? = if (!(this.first as TextFieldValue).selection.collapsed) current else null
        val value = TextFieldValue(
            text,
            keptSelection ?: textRange(current.min, current.max),
            buffer.composition()
        )
        // Stored so that the next batch reads its previous selection from this value.
        this.first = value
        return value
    }

    // Each dispatch forwards to the parent's dispatcher; any registered listener ends it with an exception.
    fun dispatchActivityCreated(fromParent: Boolean) {
        // The parent's dispatcher is called with true before this holder's listeners are checked,
        // so the call climbs the chain first. With an empty listener list, the method returns
        // normally.
        val parent = (this.second as NodeManager).parent
        if (parent != null) {
            parent.manager().dispatcher.dispatchActivityCreated(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (fromParent) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchPreAttached(fromParent: Boolean) {
        val manager = this.second as NodeManager
        val host = manager.container.host
        val parent = manager.parent
        if (parent != null) {
            parent.manager().dispatcher.dispatchPreAttached(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (fromParent) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchCreated(fromParent: Boolean) {
        val parent = (this.second as NodeManager).parent
        if (parent != null) {
            parent.manager().dispatcher.dispatchCreated(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (fromParent) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchDestroyed(fromParent: Boolean) {
        val parent = (this.second as NodeManager).parent
        if (parent != null) {
            parent.manager().dispatcher.dispatchDestroyed(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (fromParent) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchDetached(fromParent: Boolean) {
        val parent = (this.second as NodeManager).parent
        if (parent != null) {
            parent.manager().dispatcher.dispatchDetached(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (fromParent) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchPaused(fromParent: Boolean) {
        val parent = (this.second as NodeManager).parent
        if (parent != null) {
            parent.manager().dispatcher.dispatchPaused(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (fromParent) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchAttached(fromParent: Boolean) {
        val manager = this.second as NodeManager
        val host = manager.container.host
        val parent = manager.parent
        if (parent != null) {
            parent.manager().dispatcher.dispatchAttached(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (fromParent) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val tracker = this.first as TaskTracker
        val source = this.second as TaskCompletionSource<*>
        // Removal happens under tracker.lock, so it cannot interleave with other code holding that
        // lock. The task itself is not read.
        synchronized(tracker.lock) {
            tracker.pendingSources.remove(source)
        }
    }

    fun dispatchPreCreated(fromParent: Boolean) {
        val parent = (this.second as NodeManager).parent
        if (parent != null) {
            parent.manager().dispatcher.dispatchPreCreated(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (fromParent) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchResumed(fromParent: Boolean) {
        val parent = (this.second as NodeManager).parent
        if (parent != null) {
            parent.manager().dispatcher.dispatchResumed(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (fromParent) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchSaveInstanceState(fromParent: Boolean) {
        val parent = (this.second as NodeManager).parent
        if (parent != null) {
            parent.manager().dispatcher.dispatchSaveInstanceState(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (fromParent) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchStarted(fromParent: Boolean) {
        val parent = (this.second as NodeManager).parent
        if (parent != null) {
            parent.manager().dispatcher.dispatchStarted(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (fromParent) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchStopped(fromParent: Boolean) {
        val parent = (this.second as NodeManager).parent
        if (parent != null) {
            parent.manager().dispatcher.dispatchStopped(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (fromParent) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    override fun toString(): String {
        // Only kinds 4 and 7 have their own text form. Kind 4 prints second as the end reason and
        // first as the end state.
        when (this.kind) {
            4 -> return "AnimationResult(endReason=" + (this.second as EndReason?) + ", endState=" + (this.first as AnimationState?) + ")"
            7 -> return "Bounds{lower=" + (this.first as Insets?) + " upper=" + (this.second as Insets?) + "}"
            else -> return super.toString()
        }
    }

    fun dispatchViewDestroyed(fromParent: Boolean) {
        val parent = (this.second as NodeManager).parent
        if (parent != null) {
            parent.manager().dispatcher.dispatchViewDestroyed(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (fromParent) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    // Emits through first, which only the kind 18 constructor fills with an event flow.
    suspend fun emit(event: Event) {
        (this.first as MutableEventFlow).emit(event)
    }

    fun launchEmit(event: Event, scope: Scope): Job {
        // The launched block carries this holder and the event.
        return JobLauncher.launch(scope, null, KindedBlock(this, event, null, 22), 3)
    }

    // The result of tryEmit is not passed back to the caller.
    fun tryEmit(value: Any?) { (this.first as MutableEventFlow).tryEmit(value) }

    // Looks up key in the map held in second. An absent key or an empty list returns normally. A
    // value that is not an ObjectList throws ClassCastException. A non-empty list also throws:
    // NullPointerException when its first slot is null, and ClassCastException otherwise.
    fun inspectFirstValue(key: ValueKey) {
        val value = (this.second as ObjectMap).get(key)
        if (value != null) {
            if (value !is ObjectList) {
                throw ClassCastException()
            }
            val content = value.content
            if (value.size > 0) {
                if (content[0] == null) {
                    throw NullPointerException("null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap")
                }
                throw ClassCastException()
            }
        }
    }
}
