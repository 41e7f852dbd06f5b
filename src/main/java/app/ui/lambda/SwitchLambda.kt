/*
 * Runs one of many small conversions on a single untyped argument, chosen by the selector fixed at
 * construction. The branches restore objects from saved lists and maps, build delete commands
 * around the text cursor, pack and unpack two floats in a Long, expand link spans, set semantics
 * entries, query process-text activities and register JSON descriptor elements. Each branch casts
 * its argument to the type it expects, so a wrong argument throws ClassCastException. Only branch
 * 15 touches shared state, and it holds SnapshotGlobals.lock while doing so.
 */
package app.ui.lambda

import actions.ActionProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import animation.Vector2D
import app.voice.ui.Member
import descriptors.DescriptorBuilder
import editing.OffsetDefaults
import editing.RustCallHelper
import geometry.SizeHolder
import gestures.Orientation
import input.DeleteSurroundingCommand
import json.DeferredDescriptor
import jsonutil.StringOps
import kotlinx.serialization.json.JsonElement
import saveable.ConditionHolder
import semantics.SemanticsKeys
import semantics.SemanticsScope
import snapshot.SnapshotGlobals
import text.Annotation
import text.AnnotationFactory
import text.LinkSpan
import text.PlainAnnotation
import text.SpanBounds
import text.StyleSpan
import text.TextLink
import text.TextSavers
import textfield.SliderState
import textfield.TextOffsets
import util.ThrowableFormatter

// Holds many small lambdas; [selector] picks the one that [invoke] runs.
class SwitchLambda(val selector: Int) : Function1<Any?, Any?> {

  // Always selects lambda 1, whatever selector is passed.
  constructor(selector: Int, marker: LambdaMarker) : this(1)

  /**
   * Selectors with no matching branch, including negative ones, fall through to the final else
   * branch.
   */
  override fun invoke(p1: Any?): Any? = when (selector) {
      0 -> {
          // The list needs an Int at index 0 and at index 1, in that order, for the
          // ScrollDragState constructor.
          val map = p1 as List<*>
          ScrollDragState(
              map[0] as Int,
              map[1] as Int
          )
      }
      // Selectors 1, 4, 5, 16, 22 and 23 ignore the argument and return Unit; selector 3 returns
      // the argument unchanged.
      1 ->
          Unit
      2 -> {
          val kmap = p1 as Map<*, *>
          ConditionHolder(kmap)
      }
      3 ->
          p1
      4 ->
          Unit
      5 ->
          Unit
      6 -> {
          // Deletes the character before the cursor, using an emoji boundary when one is found.
          val v = p1 as RustCallHelper<*>
          val text = v.annotatedText.text
          val end = v.selection.toInt()
          // Example: text "ab" with the cursor at 2 and no emoji matcher gives start 1, so one
          // char before the cursor is deleted; if the char before the cursor is a surrogate pair,
          // offsetByCodePoints steps back two chars.
          val start: Int

          if (end > 0) {
              val breakIter = TextOffsets.emojiMatcher()

              if (breakIter == null) {
                  start = Character.offsetByCodePoints(text, end, -1)
              } else {
                  val emojiStart = breakIter.emojiStart(text, end - 1)
                  // A negative emojiStart means no emoji ends at the cursor, so the code falls
                  // back to one code point back.
                  start = if (emojiStart < 0) Character.offsetByCodePoints(text, end, -1) else emojiStart
              }
          } else {
              // A cursor at offset 0 has nothing before it; the -1 makes the branch return null,
              // not a command.
              start = -1
          }
          if (start != -1) {
              DeleteSurroundingCommand(v.selection.toInt() - start, 0)
          } else {
              null
          }
      }
      7 -> {
          val v = p1 as RustCallHelper<*>

          val end = TextOffsets.nextCharOffset(v.selection.toInt(), v.annotatedText.text)
          // nextCharOffset returns -1 when no character follows the cursor, so there is nothing to
          // delete.
          if (end != -1) {
              DeleteSurroundingCommand(0, end - v.selection.toInt())
          } else {
              null
          }
      }
      8 -> {
          val v = p1 as RustCallHelper<*>
          val offset = v.previousWordOffset()
          if (offset != null) {
              // Example: selection 10 and an offset of 4 delete 6 chars before the cursor.
              // Branches 8 to 11 all return null when their offset lookup returns null.
              DeleteSurroundingCommand(v.selection.toInt() - offset.toInt(), 0)
          } else {
              null
          }
      }
      9 -> {
          val v = p1 as RustCallHelper<*>
          val offset = v.nextWordOffset()
          if (offset != null) {
              // The count after the cursor is the found offset minus the selection, so an offset
              // at the cursor deletes nothing.
              DeleteSurroundingCommand(0, offset.toInt() - v.selection.toInt())
          } else {
              null
          }
      }
      10 -> {
          val v = p1 as RustCallHelper<*>
          val offset = v.lineStartOffset()
          if (offset != null) {
              DeleteSurroundingCommand(v.selection.toInt() - offset.toInt(), 0)
          } else {
              null
          }
      }
      11 -> {
          val v = p1 as RustCallHelper<*>
          val offset = v.lineEndOffset()
          if (offset != null) {
              DeleteSurroundingCommand(0, offset.toInt() - v.selection.toInt())
          } else {
              null
          }
      }
      12 -> {
          val fs = p1 as List<Any?>

          // Index 1 picks the orientation (true means vertical) and index 0 gives the float value.
          SliderState(if (fs[1] as Boolean) Orientation.Vertical else Orientation.Horizontal, fs[0] as Float)
      }
      13 -> {
          // Styled links get a second span that carries the link's base style.
          val l = p1 as LinkSpan<*>
          val l2 = l.item
          if (l2 is TextLink) {
              val linkAnnotation = l2.styles()

              // The extra span is added only if at least one of the four state styles is set.
              if (linkAnnotation != null && (linkAnnotation.style != null || linkAnnotation.focusedStyle != null || linkAnnotation.hoveredStyle != null || linkAnnotation.pressedStyle != null)) {
                  // If only a focused, hovered or pressed style exists, the added span uses a
                  // default StyleSpan; it covers the same start and end as the original.
                  val style = (l.item as TextLink).styles()?.style ?: StyleSpan()
                  ThrowableFormatter.listOfArray(arrayOf(l, LinkSpan(style, l.start, l.end)))
              } else {
                  ThrowableFormatter.listOfArray(arrayOf(l))
              }
          } else {
              ThrowableFormatter.listOfArray(arrayOf(l))
          }
      }
      14 -> {
          val scope = p1 as SemanticsScope
          scope.set(SemanticsKeys.flag, Unit)

          Unit
      }
      15 -> {
          synchronized(SnapshotGlobals.lock) {
              val observers = SnapshotGlobals.applyObservers
              // Observers run in list order while the lock is held.
              repeat(observers.size) {
                  val f = observers[it] as Function1<Any?, Any?>

                  f.invoke(p1)
              }
          }
          Unit
      }
      16 ->
          Unit
      17 -> {
          val context = p1 as Context
          // Flags 0 means no extra query filters are applied.
          context.packageManager.queryIntentActivities(Intent()
          .setAction(Intent.ACTION_PROCESS_TEXT)
          .setType("text/plain"), 0)
          .filter { item ->
              // Keep this app's own activities; others only when exported and their permission, if any, is granted.
              context.packageName == item.activityInfo.packageName
              || (item.activityInfo.exported && (item.activityInfo.permission == null
                  || context.checkSelfPermission(item.activityInfo.permission) == PackageManager.PERMISSION_GRANTED))
          }
      }
      18 -> {
          val j = p1 as DescriptorBuilder

          // Five elements are registered in this order, each through a DeferredDescriptor around
          // an ActionProvider numbered 17 to 21.
          DescriptorBuilder.addElement(j, "JsonPrimitive", DeferredDescriptor(ActionProvider(17)))

          DescriptorBuilder.addElement(j, "JsonNull", DeferredDescriptor(ActionProvider(18)))

          DescriptorBuilder.addElement(j, "JsonLiteral", DeferredDescriptor(ActionProvider(19)))

          DescriptorBuilder.addElement(j, "JsonObject", DeferredDescriptor(ActionProvider(20)))

          DescriptorBuilder.addElement(j, "JsonArray", DeferredDescriptor(ActionProvider(21)))

          Unit
      }
      19 -> {
          val (key, value) = p1 as Map.Entry<String, JsonElement>
          val builder = StringBuilder()
          StringOps.appendKey(builder, key)
          // The key goes through StringOps.appendKey; the value is appended by its toString, after
          // a colon.
          builder.append(':').append(value).toString()
      }
      20 -> {
          val s2 = p1 as SemanticsScope

          s2.set(SemanticsKeys.contentDescription, ThrowableFormatter.listOfOne("Push to talk"))

          Unit
      }
      21 -> {
          val member = p1 as Member

          // Returns the member's id as the result.
          member.id
      }
      22 ->
          Unit
      23 ->
          Unit
      // True only for a null argument.
      24 ->
          p1 == null
      25 -> {
          val sv = p1 as SizeHolder
          val packed = sv.packedValue
          // An unspecified offset maps to the default vector.
          if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
              // The high 32 bits hold x and the low 32 bits hold y, the inverse of branch 26.
              Vector2D(
                  Float.fromBits((packed shr 32).toInt()),
                  Float.fromBits((sv.packedValue and 0xffffffffL).toInt())
              )
          } else {
              OffsetDefaults.unspecifiedVector
          }
      }
      26 -> {
          val vec = p1 as Vector2D
          // Example: x 1f has bits 0x3F800000 and y 2f has 0x40000000, giving 0x3F80000040000000.
          // Masking y keeps a negative y from sign-extending into the x half.
          val packed = (vec.x.toRawBits().toLong() shl 32) or
              (vec.y.toRawBits().toLong() and 0xFFFFFFFFL)

          SizeHolder(packed)
      }
      // True for any annotation that is not a PlainAnnotation.
      27 ->
          (p1 as Annotation) !is PlainAnnotation
      28 -> {
          val arr = p1 as SpanBounds

          // Formats a half-open range: start 2 and end 5 give "[2, 5)".
          StringBuilder("[")
          .append(arr.start)
          .append(", ")
          .append(arr.end)
          .append(')').toString()
      }
      else -> {
          // Restores link styles; false or null entries stay null.
          p1 as List<Any?>

          // Index 0 becomes the base style and index 1 the focused style; indices 2 and 3 are
          // passed as the third and fourth arguments. A list shorter than four entries throws
          // IndexOutOfBoundsException.
          val style = p1.get(index = 0).let {
              // Comparing to false first means a saved false and a saved null both give a null
              // style, never a call to the saver.
              if (it == (false as Any) || it == null) {
                  null
              } else {
                  (TextSavers.styleSaver.restore as Function1<Any?, Any?>).invoke(it) as StyleSpan?
              }
          }

          val focusedStyle = p1.get(index = 1).let {
              if (it == (false as Any) || it == null) {
                  null
              } else {
                  (TextSavers.styleSaver.restore as Function1<Any?, Any?>).invoke(it) as StyleSpan?
              }
          }
          AnnotationFactory(style, focusedStyle, p1
.get(2).let {
              if (it == (false as Any) || it == null) {
                  null
              } else {
                  (TextSavers.styleSaver.restore as Function1<Any?, Any?>).invoke(it) as StyleSpan?
              }
          }, p1
.get(index = 3).let {
              if (it == (false as Any) || it == null) {
                  null
              } else {
                  (TextSavers.styleSaver.restore as Function1<Any?, Any?>).invoke(it) as StyleSpan?
              }
          })
      }
  }
}
