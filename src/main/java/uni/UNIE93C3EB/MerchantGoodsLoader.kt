/*
 * Takes the count of the merchant's goods and fetches a random contiguous window of at most
 * randNums status 0 items. It then hands the rows to MerchantGoodsRandListHandler.
 */
package uni.UNIE93C3EB

import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.times
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBCountResult

class MerchantGoodsLoader(private val randNums: Ref.ObjectRef<Number>, private val owner: GenShopIndexDetail) : (UniCloudDBCountResult) -> Unit {

       override fun invoke(fres: UniCloudDBCountResult) {
          // The window shrinks to the total and is written back into the shared ref. For example,
          // total 10 and randNums 4 give the offset floor(random*6), which is 0 to 5, so all 4
          // items fit.
          if (fres.total <= this.randNums.element) {
             this.randNums.element = fres.total
          }
          // Random offset so that a random window of the merchant's goods is fetched
          val num = Math.floor(Math.random() * (fres.total - this.randNums.element))
          uniCloud.databaseForJQL().collection("goods").where(MerchantStatusZeroQueryB(this.owner)).field("title,image,price,sale").skip(num).limit(this.randNums.element).get().then(MerchantGoodsRandListHandler(this.owner))
       }
    }
