/*
 * Declares the one-tap login operations and exposes one lazily created shared instance; the first
 * getInstance call builds UniverifyManagerImpl, which initializes the SDK.
 */
package uts.sdk.modules.DCloudUniVerify

    interface UniverifyManager {
        // 获取登录凭证
        fun preLogin (options: PreLoginOptions): Unit
        // 一键登录
        fun login (options: LoginOptions): Unit
        // 关闭登录界面
        fun close (): Unit
        // 登录接口是否可用
        fun isPreLoginValid (): Boolean

        companion object {
            private val shared: UniverifyManager by lazy { UniverifyManagerImpl() }
            fun getInstance(): UniverifyManager = shared
        }
    }
