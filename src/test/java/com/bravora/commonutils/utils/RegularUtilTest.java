/*
 * Checks RegularUtil's device-password text rules against sample strings, giving each rule both
 * matching and non-matching input.
 */
package com.bravora.commonutils.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegularUtilTest {

    @Test
    public void devicePasswordRules() {
        // Holds letters, a digit and every punctuation mark the password check accepts, so it
        // serves as the negative case of each rejecting rule.
        String accepted = "Ab9~!@#$%^*()_+-=[]{}|:;,.?/";

        assertTrue(RegularUtil.isContainChinese("abc密码"));
        assertFalse(RegularUtil.isContainChinese(accepted));

        assertTrue(RegularUtil.isContainAngle("a<b"));
        assertTrue(RegularUtil.isContainAngle("a>b"));
        assertFalse(RegularUtil.isContainAngle(accepted));

        // Ampersand, apostrophe, double quote, backslash, backtick and space each count as
        // unsupported and fail the password check.
        for (String unsupported : new String[]{"a&b", "a'b", "a\"b", "a\\b", "a`b", "a b"}) {
            assertTrue(unsupported, RegularUtil.isContainUnsupportedSpecialChar(unsupported));
            assertFalse(unsupported, RegularUtil.isDevPwdMatchCorrect(unsupported));
        }
        // Angle brackets and non-ASCII text are left to their own rules.
        assertFalse(RegularUtil.isContainUnsupportedSpecialChar("a<b>密é"));
        assertFalse(RegularUtil.isContainUnsupportedSpecialChar(accepted));

        assertTrue(RegularUtil.isDevPwdMatchCorrect(accepted));
        assertTrue(RegularUtil.isDevPwdMatchCorrect(""));
        assertFalse(RegularUtil.isDevPwdMatchCorrect("a<b"));
        // Accented and full-width letters fail the password check, although the
        // unsupported-character rule lets them pass.
        assertFalse(RegularUtil.isDevPwdMatchCorrect("passé"));
        assertFalse(RegularUtil.isDevPwdMatchCorrect("ａｂｃ"));

        assertTrue(RegularUtil.isURLEncodeSupport(accepted + " &%é密"));
        // A lone high surrogate is the case this rule rejects.
        assertFalse(RegularUtil.isURLEncodeSupport("a\uD83Db"));
    }
}
