/*
 * Shows the more-menu items in a bottom sheet as a vertical four-column grid, giving the list it
 * was constructed with to MoreMenuAdapter. Taps go straight to the hosting activity.
 */
package com.obritix.webdroid.menumore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obritix.webdroid.R
import com.obritix.webdroid.utils.CustomRecyclerItemSpaceDecoration
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.ArrayList

class MoreMenuBottomSheetDialog(var menuList: ArrayList<MoreMenuItem> = ArrayList()) :
    BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.more_menu_bottom_sheet_layout, container, false)

        // Find the RecyclerView and set the layout manager and adapter
        val recyclerView = view.findViewById<RecyclerView>(R.id.more_menu_recycler_view)
        // With four columns, eight items fill two rows and a ninth starts a third.
        recyclerView.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)

        // The host activity must implement MoreMenuClickListener, or this cast throws; it also
        // throws if the fragment has no activity.
        recyclerView.adapter = MoreMenuAdapter(menuList, activity as MoreMenuClickListener)

        recyclerView.addItemDecoration(
            CustomRecyclerItemSpaceDecoration(15, 15, 25, 25, 55, 5)
        )

        return view
    }
}
