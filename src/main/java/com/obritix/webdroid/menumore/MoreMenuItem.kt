/*
 * Mutable holder for one more-menu entry; MoreMenuAdapter shows its name and drawable.
 */
package com.obritix.webdroid.menumore

import android.graphics.drawable.Drawable

class MoreMenuItem(
 var name : String,
 var drawable: Drawable,
 var type : String,
 var url : String
)
