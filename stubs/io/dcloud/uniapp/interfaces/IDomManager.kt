// Stand-in for the framework's DOM manager interface.
package io.dcloud.uniapp.interfaces

interface IDomManager {
    /** Releases the app's DOM when the app closes. */
    fun onDestroy()
}
