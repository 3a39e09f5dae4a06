package uni.UNIE93C3EB

import io.dcloud.uniapp.framework.OnShowOptions

/**
 * 应用显示时的处理
 */
val ShowOptionsHandler: (OnShowOptions) -> Unit = fun(options: OnShowOptions) {};
