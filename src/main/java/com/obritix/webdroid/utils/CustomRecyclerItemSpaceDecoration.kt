/*
 * Adds margins around items laid out by a GridLayoutManager, giving the first and last rows their
 * own top and bottom spacing.
 */
package com.obritix.webdroid.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerItemSpaceDecoration(
    val left: Int, val right: Int, val top: Int, val bottom: Int, val firstRowTop: Int, val lastRowBottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val columns = (parent.layoutManager as GridLayoutManager).spanCount
        // The row is the position divided by the span count. For example, 6 items in 4 columns put
        // positions 4 and 5 in the last row, since 5 / 4 = 1.
        val row = parent.getChildAdapterPosition(view) / columns
        outRect.set(left, if (row == 0) firstRowTop else top,
            right, if (row == (state.itemCount - 1) / columns) lastRowBottom else bottom)
    }
}
