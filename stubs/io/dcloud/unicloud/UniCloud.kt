// Stand-in for the framework's uniCloud global: the app's cloud client, built from its UniCloudConfig.
package io.dcloud.unicloud

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniCloudClient.Database
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudConfig
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudChooseAndUploadFileOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudChooseAndUploadFileResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudGetTempFileURLOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudGetTempFileURLResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudImportObjectOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudUnified
import uts.sdk.modules.DCloudUniCloudClient.UniCloudUploadFileOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudUploadFileResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudUserInfo

/**
 * The config is the app's generated class uni.UNIE93C3EB.UniCloudConfig, found by name at first use (so this file
 * does not depend on app code); without it the client has no space and every call fails as "no space linked".
 * The endpoint setting (system property `unicloud.endpoint`, else environment `UNICLOUD_ENDPOINT`) replaces the
 * space's endpoint, e.g. to reach the local backend (cloud.CloudServer.start() sets the property).
 */
object uniCloud {
    fun endpointSetting(): String? = System.getProperty("unicloud.endpoint") ?: System.getenv("UNICLOUD_ENDPOINT")

    val client: UniCloudUnified by lazy { UniCloudUnified(appConfig(), ::endpointSetting) }

    private fun appConfig(): InternalUniCloudConfig = try {
        Class.forName("uni.UNIE93C3EB.UniCloudConfig").getDeclaredConstructor().newInstance() as InternalUniCloudConfig
    } catch (e: ClassNotFoundException) {
        InternalUniCloudConfig()
    }

    fun <T> importObject(name: String, options: UniCloudImportObjectOptions?, clazz: Class<T>): T = client.importObject(name, options, clazz)

    fun <T> importObject(name: String, clazz: Class<T>): T = client.importObject(name, null, clazz)

    fun databaseForJQL(options: Any? = null): Database = client.databaseForJQL()

    fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> = client.callFunction(options)

    fun uploadFile(options: UniCloudUploadFileOptions): UTSPromise<UniCloudUploadFileResult> = client.uploadFile(options)

    fun getTempFileURL(options: UniCloudGetTempFileURLOptions): UTSPromise<UniCloudGetTempFileURLResult> = client.getTempFileURL(options)

    fun chooseAndUploadFile(options: UniCloudChooseAndUploadFileOptions): UTSPromise<UniCloudChooseAndUploadFileResult> = client.chooseAndUploadFile(options)

    fun getCurrentUserInfo(): UniCloudUserInfo = client.getCurrentUserInfo()
}
