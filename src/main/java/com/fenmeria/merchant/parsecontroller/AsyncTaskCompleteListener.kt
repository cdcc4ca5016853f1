/*
 * Callbacks for a request's outcome: success with the response text, or failure with a message.
 * DEFAULT ignores both and is the fallback listener.
 */
package com.fenmeria.merchant.parsecontroller

import android.app.Dialog

interface AsyncTaskCompleteListener {
    fun onTaskCompleted(response: String?, dialog: Dialog?)
    fun onTaskFailed(msg: String?)

    companion object {
        val DEFAULT: AsyncTaskCompleteListener = object : AsyncTaskCompleteListener {
            override fun onTaskCompleted(response: String?, dialog: Dialog?) {}
            override fun onTaskFailed(msg: String?) {}
        }
    }
}
