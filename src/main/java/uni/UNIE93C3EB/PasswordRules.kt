package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject

// Property names are the passwordStrength values looked up by name in checkPassword.
class PasswordRules: UTSJSONObject() {
    /**
     * Backticks are needed because super is a Kotlin keyword; the looked-up key stays "super".
     */
    var `super`: PasswordRuleSuper = PasswordRuleSuper()
    var strong: PasswordRuleStrong = PasswordRuleStrong()
    var medium: PasswordRuleMedium = PasswordRuleMedium()
    var weak: PasswordRuleWeak = PasswordRuleWeak()
}
