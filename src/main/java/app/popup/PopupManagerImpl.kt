package app.popup

import io.dcloud.uniapp.appframe.IUniNativeApp
import io.dcloud.uniapp.runtime.IPopupManager

/**
 * Popup manager of one app. The constructor only keeps the app reference and reads none of its
 * fields, since it runs during the app's own property initialisation.
 */
class PopupManagerImpl(private val app: IUniNativeApp) : IPopupManager {
    /** True once the app closed and its popups were torn down. */
    var destroyed: Boolean = false
        private set

    /**
     * Only raises the flag; calling it again leaves destroyed true and does nothing else.
     */
    override fun destroy() {
        destroyed = true
    }
}
