/*
 * Groups fixed string keys under Constant.TYPE; its companion object exposes them without creating
 * any instance.
 */
package com.obritix.webdroid.utils

class Constant {

    class TYPE{
        companion object {
            val WHATSUP = "whatsupp"
            val RATING = "rating"
            val SHARE_APP = "share_app"
            val URL = "url"
            val EMAIL = "email"
            val CALL = "call"
        }
    }


}
