/*
 * Strong rule: 8 to 16 allowed characters, with at least one digit, one letter and one symbol.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class PasswordRuleStrong: UTSJSONObject() {
    var rule: String = "^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[~!@#\$%^&_\\-+=`|\\(){}\\[\\]:;\"'<>,.?/])[0-9a-zA-Z~!@#\$%^&_\\-+=`|\\(){}\\[\\]:;\"'<>,.?/]{8,16}\$"
    var errMsg: String = "密密码必须包含字母、数字和特殊符号，长度范围：8-16位之间"
}
