/*
 * Reveals a strip of underlay buttons behind a RecyclerView row when the row is swiped right.
 * During a swipe, onChildDraw asks the subclass once per adapter position for that row's buttons
 * and caches them. It then limits the swipe offset and paints the buttons under the row. Each
 * button records its left and right halves while it is drawn. Once onSwiped marks a row as open,
 * the next touch on the list goes to that row's buttons, and the row is queued and refreshed
 * through notifyItemChanged.
 */
package com.raldabex.recorder.tele.video.speakprompterapp

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList
import kotlin.math.min

/**
 * Drag directions are 0 and only RIGHT is enabled as a swipe direction, so the helper handles
 * right swipes and no reordering.
 */
abstract class HomeSwipeHelperSP (
    private val recyclerView: RecyclerView ) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {

    /**
     * Adapter position of the row left open by a completed swipe, or -1 when no row is open.
     */
    private var swipedPosition = -1
    /**
     * Caches the button list for each adapter position after the first swipe frame, so
     * instantiateUnderlayButton is not called again for that position.
     */
    private val buttonsBuffer: MutableMap<Int, List<UnderlayButton>> = LinkedHashMap()
    /**
     * Holds positions waiting for a refresh; the overridden add rejects a position that is already
     * queued, so each position is refreshed once per drain.
     */
    private val recoverQueue: LinkedList<Int> = object : LinkedList<Int>() {
        override fun add(element: Int): Boolean {
            return if (contains(element)) false else super.add(element)
        }
    }
    /**
     * While an item is swiped, every touch on the list is consumed and sent to its buttons. The
     * item is then closed by redrawing it.
     */
    private val touchListener =  View.OnTouchListener { view, e ->
        if (swipedPosition < 0) return@OnTouchListener false

        val buttons: List<UnderlayButton>? = buttonsBuffer[swipedPosition]
        buttons?.forEach { button ->
            button.handle(e)
        }

        // The open row is queued and swipedPosition is reset before draining, so one touch closes
        // the row; returning true consumes the event.
        recoverQueue.add(swipedPosition)
        swipedPosition = -1
        recoverSwipedItem()
        true
    }

    init {
        // Installs the listener on the whole list, replacing any OnTouchListener already set on
        // it.
        recyclerView.setOnTouchListener(touchListener)
    }

    /**
     * Empties the queue and calls notifyItemChanged for each position, so the adapter rebinds
     * those rows and they are redrawn.
     */
    private fun recoverSwipedItem() {
        while (!recoverQueue.isEmpty()) {
            val position = recoverQueue.poll() ?: return
            recyclerView.adapter?.notifyItemChanged(position)
        }
    }

    /**
     * Lays the buttons out left to right in equal slots; for example, dX 300px with 130dp equal to
     * 260px at density 2 and two buttons gives two 130px slots starting at itemView.left.
     */
    private fun drawButtons(c: Canvas, buttons: List<UnderlayButton>, itemView: View, dX: Float) {
        var left = itemView.left.toFloat()
        // Underlay width is capped at 130dp and shared equally by the buttons
        val right = left + min(dX, dpToPx(130, itemView.context))
        val buttonWidth = (right - left) / buttons.size

        for (button in buttons) {
            button.draw(
                c,
                RectF(left, itemView.top.toFloat(), left + buttonWidth, itemView.bottom.toFloat())
            )

            left += buttonWidth
        }
    }

    interface UnderlayButtonClickListener {
        fun onClick()
        fun onClick2()
    }

    /**
     * Splits its slot into two halves; a tap on the left half calls onClick and a tap on the right
     * half calls onClick2 on the outer listener type.
     */
    class UnderlayButton(
        private val context: Context,
        private val title: String,
        @DrawableRes private val iconRes: Int,
        @DrawableRes private val iconRes2: Int,
        textSize: Float,
        @ColorRes private val colorRes: Int,
        private val clickListener: HomeSwipeHelperSP.UnderlayButtonClickListener
    ) {
        interface UnderlayButtonClickListener {
            fun onClick()
        }

        private var clickableRegion: RectF? = null
        private var clickableRegionFirstHalf: RectF? = null
        private var clickableRegionSecondHalf: RectF? = null
        /**
         * Scales textSize by display density; for example, 14 at density 3 gives 42px.
         */
        private val textSizeInPixel: Float = textSize * context.resources.displayMetrics.density
        private val horizontalPadding = 100f
        val intrinsicWidth: Float

        init {
            val paint = Paint().apply {
                this.textSize = textSizeInPixel
                typeface = Typeface.DEFAULT_BOLD
                textAlign = Paint.Align.LEFT
            }
            val textBounds = Rect()
            paint.getTextBounds(title, 0, title.length, textBounds)
            // Width is 100px of padding on each side plus the bold title's measured width; for
            // example, a title 80px wide gives 280px.
            intrinsicWidth = horizontalPadding * 2 + textBounds.width()
        }

        fun draw(canvas: Canvas, rect: RectF) {
            val paint = Paint()

            val region = RectF(rect.left, rect.top, rect.right, rect.bottom)

            // Hit regions are recomputed on every draw, so handle tests against the geometry of
            // the last frame.
            clickableRegionFirstHalf = RectF(rect.left, rect.top, rect.left + rect.width() / 2, rect.bottom)
            clickableRegionSecondHalf = RectF(rect.left + rect.width() / 2, rect.top, rect.right, rect.bottom)

            // Set color and draw rounded rectangle
            paint.color = ContextCompat.getColor(context, colorRes)
            canvas.drawPath(createRoundedRectPath(region, 100f), paint)

            // Calculate the positions of the two icon drawables
            val iconSize = rect.height() * 0.35f
            val iconPadding = 20
            // Centers both icons and the gap between them inside 50px side margins; for example, a
            // slot 260 by 100 with a 40px gap gives iconSize 35 and free space 260-100-110=50, so
            // the first icon starts at rect.left+75.
            val iconLeft1 = rect.left + 50f + (rect.width() - 2 * 50f - (2 * iconSize + iconPadding.dpToPx())) / 2
            val iconTop = rect.top + (rect.height() - iconSize) / 2
            val iconRight1 = iconLeft1 + iconSize
            val iconBottom = rect.bottom - (rect.height() - iconSize) / 2

            // Draw the first icon drawable
            val iconDrawing1 = ContextCompat.getDrawable(context, iconRes)
            iconDrawing1?.bounds = Rect(iconLeft1.toInt(), iconTop.toInt(), iconRight1.toInt(), iconBottom.toInt())
            iconDrawing1?.draw(canvas)

            // Calculate the position of the second icon drawable
            val iconLeft2 = iconRight1 + iconPadding.dpToPx()
            val iconRight2 = iconLeft2 + iconSize

            // Draw the second icon drawable
            val iconDrawing2 = ContextCompat.getDrawable(context, iconRes2)
            iconDrawing2?.bounds = Rect(iconLeft2.toInt(), iconTop.toInt(), iconRight2.toInt(), iconBottom.toInt())
            iconDrawing2?.draw(canvas)

            // Set text paint properties
            paint.color = ContextCompat.getColor(context, android.R.color.white)
            paint.textSize = textSizeInPixel
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.textAlign = Paint.Align.LEFT

            // Calculate text bounds for centering
            val textBounds = Rect()
            paint.getTextBounds(title, 0, title.length, textBounds)

            // Baseline that centers the text vertically in the button
            val textY = rect.top + rect.height() / 2 + textBounds.height() / 2 - textBounds.bottom

            // Draw the title
            canvas.drawText(title, rect.left + 50f, textY, paint)

            clickableRegion = region
        }

        /**
         * Converts using the system density rather than the button's context; for example, 20 at
         * 320 dpi gives 40px.
         */
        private fun Int.dpToPx(): Float {
            return this * (Resources.getSystem().displayMetrics.densityDpi / 160f)
        }

        private fun createRoundedRectPath(rect: RectF, cornerRadius: Float): Path {
            val path = Path()

            // Set the top-left and bottom-left radii to 0 (no rounding)
            path.addRoundRect(
                rect,
                floatArrayOf(
                    0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f
                ),
                Path.Direction.CW
            )

            return path
        }

        /**
         * The halves are tested in order, so a point on their shared edge calls onClick; before
         * the first draw both regions are null and the event is ignored.
         */
        fun handle(event: MotionEvent) {
            if (clickableRegionFirstHalf?.contains(event.x, event.y) == true) {
                clickListener.onClick()
            } else if (clickableRegionSecondHalf?.contains(event.x, event.y) == true) {
                clickListener.onClick2()
            }
        }

    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false rejects every move, so rows cannot be reordered.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.adapterPosition

        // When a different row is swiped, the previously open row is queued so that it gets
        // refreshed before the new row becomes the open one.
        if (swipedPosition != pos)
            recoverQueue.add(swipedPosition)

        swipedPosition = pos
        recoverSwipedItem()
    }

    private fun dpToPx(dp: Int, context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        )
    }
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val pos:Int = viewHolder.adapterPosition
        val itemView:View = viewHolder.itemView

        var adjustedDX:Float = dX // Avoid modifying the parameter directly

        // Only positive swipe offsets draw buttons, which matches the RIGHT-only swipe direction.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && adjustedDX > 0) {
            if (!buttonsBuffer.containsKey(pos)) {
                buttonsBuffer[pos] = instantiateUnderlayButton(pos)
            }

            val buttons: List<UnderlayButton> = buttonsBuffer[pos] ?: return

            if (buttons.isEmpty()) return

            val width: Float = buttons.intrinsicWidth()
            val itemWidth = (itemView.right - itemView.left).toFloat()

            // For example, button widths of 280 and 240, dX 700 and an item width of 1080 give
            // 520, so the row never slides past its buttons.
            adjustedDX = minOf(width, dX) // Limit dX to available content width
            adjustedDX = minOf(adjustedDX, itemWidth) // Limit dX to item width

            drawButtons(c, buttons, itemView, adjustedDX)
        }

        // Passes the limited offset, so the row is translated only as far as the underlay extends.
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            adjustedDX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }


    /**
     * Supplies the buttons for a position; an empty list draws nothing.
     */
    abstract fun instantiateUnderlayButton(position: Int): List<UnderlayButton>
}

/**
 * Sums the intrinsic widths; the empty case returns 0 because reduce throws on an empty list.
 */
internal fun List<HomeSwipeHelperSP.UnderlayButton>.intrinsicWidth(): Float {
    if (isEmpty()) return 0f
    return map { it.intrinsicWidth }.reduce { acc, width -> acc + width }
}
