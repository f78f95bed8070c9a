package app.core.util;

import java.nio.charset.Charset;

/**
 * Turns Chinese text into the pinyin initials of its characters (others are kept), from the
 * GB2312 level-1 table, whose characters are ordered by pinyin.
 */
public class PinyinUtil {
    private static final PinyinUtil INSTANCE = new PinyinUtil();
    // first GB2312 code of each initial, A..Z without I, U, V; the last entry ends the table
    private static final int[] CODES = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9,
            0xD4D1, 0xD7FA};
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final Charset GB2312 = Charset.forName("GB2312");

    public static PinyinUtil getInstance() {
        return INSTANCE;
    }

    public String toPinyin(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            byte[] b = String.valueOf(c).getBytes(GB2312);
            int code = b.length == 2 ? ((b[0] & 0xFF) << 8) | (b[1] & 0xFF) : 0;
            char letter = c;
            for (int i = 0; i < LETTERS.length(); i++) {
                if (code >= CODES[i] && code < CODES[i + 1]) {
                    letter = LETTERS.charAt(i);
                    break;
                }
            }
            sb.append(letter);
        }
        return sb.toString();
    }
}
