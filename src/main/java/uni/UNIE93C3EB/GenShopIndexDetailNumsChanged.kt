/*
 * Copies a change event's number into detail.nums. Any other event type throws on the cast.
 */
package uni.UNIE93C3EB

internal class GenShopIndexDetailNumsChanged(private val detail: GenShopIndexDetail): Function1<Any,Unit> {
    override fun invoke(event: Any) {
        detail.nums = (event as Number)
    }
}
