/*
 * Carries an integer key with an optional payload, plus named extras kept in a map that put
 * creates on first use; get returns an extra cast to the caller's type.
 */
package com.xd.gxm.android.bean

class EventMessage {
    var key: Int = 0
    var message: Any? = null

    // Created lazily on the first put
    private var messageMap: HashMap<String, Any?>? = null

    constructor(key: Int, message: Any?) {
        this.key = key
        this.message = message
    }

    constructor(key: Int) {
        this.key = key
    }


    fun put(key: String, message: Any?) {
        if (messageMap == null) messageMap = HashMap()
        messageMap?.put(key, message)
    }

    fun <T> get(key: String): T? {
        messageMap?.let {
            try {
                return it[key] as T?
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
        }
        // Reached when no extra was ever put, or when the cast failed.
        return null
    }
}
