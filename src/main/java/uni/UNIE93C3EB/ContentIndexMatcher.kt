package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

// Stores the index of the url that equals the item's content.
class ContentIndexMatcher(val item: UTSJSONObject, val current: Ref.ObjectRef<Number>) : Function2<String, Number, Unit> {
    /**
     * Every match overwrites current, so duplicates leave the index of the last equal url.
     */
    override operator fun invoke(newUrlsItem: String, index: Number) {
        // Compares by equality, so a non-string content never matches.
        if (newUrlsItem == item["content"]) {
            current.element = index
        }
    }
}
