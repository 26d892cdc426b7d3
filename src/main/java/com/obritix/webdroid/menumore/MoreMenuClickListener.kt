/*
 * Receives the list index of a tapped more-menu item from MoreMenuAdapter.
 */
package com.obritix.webdroid.menumore

interface MoreMenuClickListener {
    fun onMoreMenuItemClicked(menuPosition: Int)
}
