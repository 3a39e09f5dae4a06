// Stand-in for the framework's popup manager interface.
package io.dcloud.uniapp.runtime

interface IPopupManager {
    /** Closes and forgets every popup of the app. */
    fun destroy()
}
