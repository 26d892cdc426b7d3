/*
 * Binds a list of MoreMenuItem entries into rows inflated from more_menu_item_layout, showing each
 * item's drawable and name. Taps are reported to the MoreMenuClickListener as the bound list
 * index, not the item itself.
 */
package com.obritix.webdroid.menumore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obritix.webdroid.R

import java.util.ArrayList

class MoreMenuAdapter(
    var list: ArrayList<MoreMenuItem>,
    var listener: MoreMenuClickListener
) : RecyclerView.Adapter<MoreMenuAdapter.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, so reading it before the first view holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.more_menu_item_layout, parent, false)
        context = parent.context
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val more_menu_item = list[position]

        holder.itemView.let {

            // The ViewHolder caches no views, so both views are looked up again on every bind.
            val imageView = it.findViewById<ImageView>(R.id.item_more_menu_imageview)
            imageView.setImageDrawable(more_menu_item.drawable)
            val textView = it.findViewById<TextView>(R.id.item_more_menu_textview)
            textView.text = more_menu_item.name

            // The listener is replaced on every bind, so a recycled row reports the position it
            // was most recently bound to.
            holder.itemView.setOnClickListener {
                listener.onMoreMenuItemClicked(position)
            }
        }
    }
}
