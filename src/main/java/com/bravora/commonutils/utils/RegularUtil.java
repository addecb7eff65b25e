package com.bravora.commonutils.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.regex.Pattern;

/**
 * Rules for a device password.
 */
public final class RegularUtil {

    /** The special characters a device accepts in a password, as the inside of a character class. */
    private static final String DEVICE_SPECIALS = "~!@#$%^*()_+\\-=\\[\\]{}|:;,.?/";

    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");
    private static final Pattern ANGLE = Pattern.compile("[<>]");
    /** Printable ASCII that is neither a letter, a digit, an angle bracket nor an accepted special. */
    private static final Pattern UNSUPPORTED_SPECIAL = Pattern.compile("[ -~&&[^A-Za-z0-9<>" + DEVICE_SPECIALS + "]]");
    private static final Pattern DEVICE_PASSWORD = Pattern.compile("[A-Za-z0-9" + DEVICE_SPECIALS + "]*");

    private RegularUtil() {
    }

    public static boolean isContainChinese(String text) {
        return CHINESE.matcher(text).find();
    }

    public static boolean isContainAngle(String text) {
        return ANGLE.matcher(text).find();
    }

    public static boolean isContainUnsupportedSpecialChar(String text) {
        return UNSUPPORTED_SPECIAL.matcher(text).find();
    }

    public static boolean isDevPwdMatchCorrect(String text) {
        return DEVICE_PASSWORD.matcher(text).matches();
    }

    public static boolean isURLEncodeSupport(String text) {
        try {
            return text.equals(URLDecoder.decode(URLEncoder.encode(text, "UTF-8"), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            return false;
        }
    }
}
