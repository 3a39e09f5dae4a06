/*
 * Medium rule: 8 to 16 allowed characters, rejected if they are all digits, all letters or all
 * symbols.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class PasswordRuleMedium: UTSJSONObject() {
    var rule: String = "^(?![0-9]+\$)(?![a-zA-Z]+\$)(?![~!@#\$%^&_\\-+=`|\\(){}\\[\\]:;\"'<>,.?/]+\$)[0-9a-zA-Z~!@#\$%^&_\\-+=`|\\(){}\\[\\]:;\"'<>,.?/]{8,16}\$"
    var errMsg: String = "密码必须为字母、数字和特殊符号任意两种的组合，长度范围：8-16位之间"
}
