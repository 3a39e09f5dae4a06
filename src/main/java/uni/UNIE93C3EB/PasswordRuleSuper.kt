/*
 * Super rule: 8 to 16 allowed characters, with a digit, a lowercase letter, an uppercase letter
 * and a symbol.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

class PasswordRuleSuper: UTSJSONObject() {
    var rule: String = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[~!@#\$%^&_\\-+=`|\\(){}\\[\\]:;\"'<>,.?/])[0-9a-zA-Z~!@#\$%^&_\\-+=`|\\(){}\\[\\]:;\"'<>,.?/]{8,16}\$"
    var errMsg: String = "密码必须包含大小写字母、数字和特殊符号，长度范围：8-16位之间"
}
