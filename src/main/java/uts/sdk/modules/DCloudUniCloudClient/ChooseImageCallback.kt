/*
 * Turns an image-picker success into the common chosen-file result and passes its normalized form
 * to the stored resolve function.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess

class ChooseImageCallback: (ChooseImageSuccess) -> Unit {

    private val resolve: (UniCloudChooseFileResult) -> Unit
    constructor(resolve:(UniCloudChooseFileResult)-> Unit){
        this.resolve = resolve
    }

    override fun invoke(res: ChooseImageSuccess) {
        var chooseResult: CommonChooseResult = CommonChooseResult(UTSArray())
        // Each temp path goes to ChooseImagePathCallback, which is given chooseResult before it is
        // normalized; an empty path list resolves with a normalized empty result.
        res.tempFilePaths.forEach(ChooseImagePathCallback(chooseResult))
        this.resolve(normalizeChooseFileResult(chooseResult))
    }
}
