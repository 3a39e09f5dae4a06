package uni.UNIE93C3EB

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

/**
 * The area data of lPickerArea (province / city / district columns): fArea lists the provinces,
 * sArea[p] the cities of province p, tArea[p][c] the districts of city c; the defaults are the
 * columns shown before anything is picked (the first province's cities, its first city's districts).
 */
val fArea: UTSArray<String> = utsArrayOf("北京市", "上海市", "广东省", "浙江省")
/**
 * The indexes line up: sArea[p] belongs to fArea[p], and tArea[p] has one list per city in
 * sArea[p]. E.g. fArea[2] is 广东省, sArea[2][1] is 深圳市 and tArea[2][1] holds its districts.
 */
val sArea: UTSArray<UTSArray<String>> = utsArrayOf(
    utsArrayOf("北京市"),
    utsArrayOf("上海市"),
    utsArrayOf("广州市", "深圳市"),
    utsArrayOf("杭州市", "宁波市")
)
val tArea: UTSArray<UTSArray<UTSArray<String>>> = utsArrayOf(
    utsArrayOf(utsArrayOf("东城区", "西城区", "海淀区", "朝阳区")),
    utsArrayOf(utsArrayOf("黄浦区", "徐汇区", "浦东新区")),
    utsArrayOf(utsArrayOf("天河区", "越秀区", "海珠区"), utsArrayOf("福田区", "罗湖区", "南山区")),
    utsArrayOf(utsArrayOf("西湖区", "上城区", "滨江区"), utsArrayOf("海曙区", "江北区", "鄞州区"))
)
/**
 * These are province 0 and its city 0.
 */
val sAreaDefault: UTSArray<String> = sArea[0]
val tAreaDefault: UTSArray<String> = tArea[0][0]
