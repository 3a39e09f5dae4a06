package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

// Keeps every list item except the one that was long-pressed.
internal open class GenComponentsLChatDetailLChatDetailDeleteConfirm2 : (UTSJSONObject) -> Boolean {
    var `this`: GenComponentsLChatDetailLChatDetail
    constructor(`this`: GenComponentsLChatDetailLChatDetail) {
        this.`this` = `this`
    }
    /**
     * Compares by "_id" against the pressed item; items with no "_id" never match a non-null
     * pressed id, so they are kept.
     */
    override fun invoke(listItem: UTSJSONObject): Boolean {
        return listItem.get("_id") != (`this`.pressDetail.get("item") as UTSJSONObject).get("_id")
    }
}
