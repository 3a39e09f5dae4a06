/*
 * Exits the app only on a second back press. The first press shows a toast and records the time. A
 * timer resets that time to 0 after 2000 ms. A second press within that window exits the app.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.Date
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 自定义返回拦截
 */
val BackPressHandler: () -> Unit = fun() {
    if(numberEquals(firstBackTime, 0)) {
        showToast(ShowToastOptions(
            title = "再按一次退出应用",
            position = "bottom"
        ));
        firstBackTime = Date.now();
        setTimeout((fun(){
            firstBackTime = 0;
        }), 2000);
    } else if (Date.now() - firstBackTime < 2000) {
        firstBackTime = Date.now();
        exit(null);
    }
}
