/*
 * Tests a password against the regex picked by the passwordStrength value read from default (for
 * "weak" it reads "weak.rule" and "weak.errMsg" from PasswordRules) and returns pass and errMsg.
 * With no strength set, it returns an untested result.
 */
package uni.UNIE93C3EB

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp

internal object CheckPasswordLambda : Function1<String, UTSJSONObject> {
    override fun invoke(password: String): UTSJSONObject {
        val res = PasswordCheckResult()
        val strength = default.getString("passwordStrength");
        if (strength === null) {
            return res;
        }
        val rules = PasswordRules();
        val rule = rules.getString(strength + ".rule") as String;
        res.set("pass", UTSRegExp(rule).test(password))
        res.set("errMsg", rules.getString(strength + ".errMsg"))
        return res
    }
}
