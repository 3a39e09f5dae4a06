/*
 * Result entry for one upload: url holds the fileID, localUrl the local file path.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class UploadDetail(fileId: Ref.ObjectRef<Any?>, filePath: Ref.ObjectRef<Any?>) : UTSJSONObject() {
	var url: Any? = fileId.element;
	var localUrl: Any? = filePath.element;
}
