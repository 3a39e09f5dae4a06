/*
 * Request body carrying pushCid, read from the ref at construction.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class PushCidJsonObject(ref: Ref.ObjectRef<String>) : UTSJSONObject() {
	var pushCid: String = ref.element;
}
