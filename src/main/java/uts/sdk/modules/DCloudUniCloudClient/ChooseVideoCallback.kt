/*
 * Turns a video-picker success, which carries one temp path, into a one-item chosen-file result
 * and passes its normalized form to the stored resolve function.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess

class ChooseVideoCallback: (ChooseVideoSuccess) -> Unit {

    private val resolve: (UniCloudChooseFileResult) -> Unit
    constructor(resolve:(UniCloudChooseFileResult)-> Unit){
        this.resolve = resolve
    }

    override fun invoke(res: ChooseVideoSuccess) {
        resolve(normalizeChooseFileResult(CommonChooseResult(utsArrayOf(CommonChooseFileItem(path=res.tempFilePath)))))
    }
}
