/*
 * Bundles many small deferred actions into one callable object: the constructor stores a target
 * and a kind number, and invoke casts the target to the type that kind expects and runs that
 * branch. Most branches act for their side effects and return Unit. Some return a value, such as a
 * Boolean, a checked File, a fresh array or a system service. No state is kept between calls
 * beyond the two constructor fields, so each result depends only on the target's own state. A
 * target of the wrong type for its kind fails with a ClassCastException at the cast.
 */
package app.dispatch

import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.f0_2
import app.errors.k0_2
import app.datatrack.r_2
import h2.c0_2
import h2.j1_2
import j2.h0_2
import j2.h1_2
import java.io.File
import java.nio.ByteBuffer
import java.util.HashSet
import k2.t0_2
import livekit.org.webrtc.DataChannel
import livekit.org.webrtc.JniCommon
import w9.b0_2
import w9.d0_2
import z2.z_2

/**
 * target is held untyped and its required type is fixed by kind, so both must be chosen together
 * when constructing.
 */
class DispatchLambda(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Any kind outside 0 to 24 falls through to the else branch, which expects a z_2 target.
     */
    override fun invoke(): Any? = when (kind) {
        // Reports the clear-credential request as unsupported by passing the callback an error
        // built from the message and the type string.
        0 -> {
            (target as ClearCredentialCallback).onError(
                c4.a_2(
                    "Your device doesn't support credential manager",
                    "androidx.credentials.TYPE_CLEAR_CREDENTIAL_UNSUPPORTED_EXCEPTION",
                ),
            )
            Unit
        }
        1 -> {
            (target as z5.i_2).b(c4.f_2("Your device doesn't support credential manager"))
            Unit
        }
        2 -> {
            (target as k0_2).a.m()
            Unit
        }
        3 -> (target as b7.q_2).d as b0_2
        4 -> (target as c2.e_2).B0()
        5 -> {
            val sender = (target as f8.f_2).b
            val queue = sender.d as z8.j_2<*>
            // sender.b works as a reentrancy flag: an invoke made while a flush is running does
            // nothing, and the finally block resets the flag even when sending throws.
            if (!sender.b) {
                sender.b = true
                try {
                    val channel = sender.c as r_2?
                    if (channel != null && (channel as f8.a_2).a.b() == DataChannel.State.OPEN) {
                        // Send queued packets while the channel's buffered amount stays low
                        while ((channel as f8.a_2).a.a.a() <= 8192L && !queue.isEmpty()) {
                            val packet = (if (queue.isEmpty()) null else queue.b[queue.a]) as ByteArray?
                                ?: break
                            val buffer = DataChannel.Buffer(ByteBuffer.wrap(packet), true)
                            // A rejected send clears the whole queue rather than retrying, so no
                            // packet queued behind it is sent.
                            if (!(channel as f8.a_2).a.a.g(buffer)) {
                                if (t8.m_2.DEBUG >= t8.k_2.a) {
                                    t8.j_2.q0(
                                        t8.m_2.DEBUG,
                                        null,
                                        "Data track channel rejected packet; dropping the rest of the frame",
                                    )
                                }
                                queue.clear()
                                break
                            }
                            // The head is removed only after a successful send, so a packet still
                            // waiting when the buffered amount exceeds 8192 bytes stays queued for
                            // the next flush.
                            queue.removeFirst()
                        }
                    }
                } finally {
                    sender.b = false
                }
            }
            Unit
        }
        6 -> {
            val track = target as c0_2
            if (!track.g.value) {
                track.c?.l()
            }
            Unit
        }
        7 -> {
            val pin = (target as j1_2).a()
            val scaffold = pin.a
            val newValue = ((scaffold.o() as a1.b_2<*>).b as a1.e_2).c
            if (pin.s_3 != newValue) {
                val bits = pin.f
                val values = bits.c
                val metadata = bits.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Skip groups in which no slot is occupied
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every group except the last. When i equals lastIndex,
                            // (0).inv() is -1 and -1 ushr 31 is 1, giving 7. For i below lastIndex
                            // the difference is negative, its inverse is non-negative and the
                            // shift gives 0.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A low control byte below 128 marks an occupied slot, whose value
                                // gets flagged, and shifting by 8 moves on to the next slot's
                                // byte.
                                if ((slot and 0xffL) < 128L) {
                                    (values[(i shl 3) + j] as c0_2).d = true
                                }
                                slot = slot shr 8
                            }
                            // A group shorter than 8 is the final one, so the scan stops there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                // After flagging, the relayout request goes through U when scaffold.l is set and
                // through W otherwise, and each is skipped when its own guard is already true.
                if (scaffold.l != null) {
                    if (!scaffold.J.e) {
                        h0_2.U(scaffold, false, 7)
                    }
                } else if (!scaffold.q()) {
                    h0_2.W(scaffold, false, 7)
                }
            }
            Unit
        }
        8 -> {
            val tracker = target as i2.c_2
            val placeableUpdates = tracker.c
            val removedPlaceables = tracker.b
            val updates = tracker.e

            tracker.f = false

            // A HashSet collects items from both passes, so D0 is called once per retained item
            // even if both lists reach it.
            val retainedItems = HashSet<j2.c_2>()

            val removingLayoutNodes = tracker.d
            val layoutNodes = removingLayoutNodes.a
            val layoutNodeCount = removingLayoutNodes.c
            for (i in 0 until layoutNodeCount) {
                val removingNode = layoutNodes[i] as h0_2
                // updates and removingLayoutNodes are parallel lists: entry i of one pairs with
                // entry i of the other, so they must keep the same length and order.
                val itemInfo = updates.a[i] as i2.f_2
                val node = removingNode.I.f

                if (node.s_3) {
                    i2.c_2.b(node, itemInfo, retainedItems)
                }
            }

            // Both lists are cleared together after the pass, which keeps the pairing aligned for
            // the next batch.
            removingLayoutNodes.h()
            updates.h()

            val placeables = removedPlaceables.a
            val placeableCount = removedPlaceables.c
            for (i in 0 until placeableCount) {
                val placeable = placeables[i] as j2.c_2
                val itemInfo = placeableUpdates.a[i] as i2.f_2

                if (placeable.s_3) {
                    i2.c_2.b(placeable, itemInfo, retainedItems)
                }
            }

            removedPlaceables.h()
            placeableUpdates.h()

            // D0 runs only after all four lists are cleared, so any work it triggers sees them
            // empty.
            for (modifierNode in retainedItems) {
                modifierNode.D0()
            }
            Unit
        }
        9 -> {
            with(target as i4.e_2) {
                g().execute(f0_2(this, 3))
            }
            Unit
        }
        // Returns a null-filled array as long as the target array; for example, three elements in
        // give three nulls out.
        10 -> arrayOfNulls<y8.j_2>((target as Array<z9.e_2>).size)
        11 -> {
            with((target as h0_2).J) {
                p.D = true

                val alignmentLine = q

                if (alignmentLine != null) {
                    alignmentLine.x = true
                }
            }
            Unit
        }
        12 -> {
            // The block mutates the shared scope, and u is recomputed from q, s and r afterwards
            // so it reflects the block's changes.
            val block = target as Function1<r1.h0_2, Any?>
            val scope = h1_2.O
            block.invoke(scope)
            scope.u = scope.o.a(scope.q, scope.s, scope.r)
            Unit
        }
        13 -> {
            val ph = target as j3.o_2
            val popup = j3.o_2.g(ph)
            val comp = if (popup != null && popup.O()) {
                popup
            } else null
            // True only when the popup exists, its O() check passes and a content size is already
            // known.
            comp != null && ph.popupContentSize != null
        }
        14 -> {
            val duration = target as t0_2
            d0_2.h(duration.c, null)
            Unit
        }
        15 -> Unit
        16 -> {
            val executorOwner = target as k4.c_2
            executorOwner.h().execute(f0_2(executorOwner, 7))
            Unit
        }
        17 -> {
            // The removal runs under the lock on o4.c0_2.d, so concurrent changes to the path
            // collection are serialized.
            synchronized(o4.c0_2.d) {
                o4.c0_2.c.remove((target as File).absolutePath)
            }
            Unit
        }
        18 -> {
            val container = target as p1.r_2
            container.C0()
            Unit
        }
        19 -> {
            val mixin = target as s2.a_2
            // g is cleared before dispatching, and the trace section is ended in finally so it
            // stays balanced if b throws.
            mixin.g = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                mixin.b()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        20 -> {
            val file = (target as b8.i_2).invoke() as File

            // A name with no dot yields an empty extension and fails the check:
            // settings.preferences_pb passes, while settings or settings.json throws
            // IllegalStateException.
            val fileExtension = file.name.substringAfterLast('.', "")
            check(fileExtension == "preferences_pb") {
                "File extension for file: $file does not match required extension for " +
                    "Preferences file: preferences_pb"
            }

            file.absoluteFile
        }
        21 -> {
            val channel = (target as u8.h_2).a
            channel.i()
            channel.c()
            channel.b()
            // The native reference is released only after the three teardown calls, and the handle
            // is zeroed afterwards so it cannot be released again.
            JniCommon.nativeReleaseRef(channel.a)
            channel.a = 0L
            Unit
        }
        22 -> {
            val h = target as x1.h0_2
            val state = h.h
            // Advances the counter only when k matches its current value: with k 3 and value 3 it
            // becomes 4, and a second call then sees 4 and does nothing.
            if (h.k == state.e()) {
                state.f(state.e() + 1)
            }
            Unit
        }
        23 -> {
            val factory = target as u8.l_2
            // b marks disposal as done. The first call must run on a thread whose name starts with
            // LK_RTC_THREAD, or error throws IllegalStateException before the flag is set. Later
            // calls only log a warning when the WARN level is enabled.
            if (!factory.b) {
                val name = Thread.currentThread().name
                if (!name.startsWith("LK_RTC_THREAD")) {
                    error("PeerConnectionFactory must be disposed on the RTC thread!")
                }

                factory.b = true

                factory.a.i()
            } else {
                if (t8.m_2.WARN >= t8.k_2.a) {
                    t8.j_2.q0(t8.m_2.WARN, null, "Calling dispose multiple times on PeerConnectionFactory?")
                }
            }
            Unit
        }
        24 -> {
            val v = (target as b3.a_2).b as View
            // Returns the input method service looked up through the view's context.
            v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        else -> {
            val v = target as z_2
            // fullEditor is false, so this gives a basic connection bound to v.a.
            BaseInputConnection(v.a, false)
        }
    }
}
