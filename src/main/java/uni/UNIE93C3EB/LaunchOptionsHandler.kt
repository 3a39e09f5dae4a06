/*
 * Runs launch setup: it calls default1 and registers the iconfont font globally. When
 * includePushStatus is true, it also subscribes to push messages.
 */
package uni.UNIE93C3EB

import io.dcloud.uniapp.extapi.emit
import io.dcloud.uniapp.extapi.loadFontFace
import io.dcloud.uniapp.extapi.onPushMessage
import io.dcloud.uniapp.framework.extapi.LoadFontFaceOptions
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPush.OnPushMessageCallbackResult

/**
 * 应用启动时的初始化逻辑
 */
val LaunchOptionsHandler: (OnLaunchOptions) -> Unit = fun(options: OnLaunchOptions) {
    default1();
    /**
     * 加载自定义字体
     */    loadFontFace(LoadFontFaceOptions(
        global = true,
        family = "iconfont",
        source = "url('/static/ttf/iconfont.ttf')"
    ));
    /**
     * 监听uniPush
     */    if (includePushStatus) {
        onPushMessage((fun(res: OnPushMessageCallbackResult){
            // A received message is re-emitted as an app event named by the payload's port string,
            // passing the whole data object; if data or payload is missing or not a JSON object,
            // the casts throw.
            if (res["type"] == "receive") emit(((res["data"] as UTSJSONObject)["payload"] as UTSJSONObject)["port"] as String, res["data"]);
            else console.log(res, " at App.uvue:16");
        }));
    }
    ;
};
