package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneNormalizerTest {
    @Test
    public void writtenNumbersAreNormalized() {
        assertEquals("13800138000", PhoneNormalizer.normalize("+86 138-0013-8000"));
        assertTrue(PhoneNormalizer.isValid("138 0013 8000"));
        assertFalse(PhoneNormalizer.isPhoneNumber("138 0013 8000"));
        assertFalse(PhoneNormalizer.isPhoneNumber("12800138000"));
        assertFalse(PhoneNormalizer.isValid("1380013800"));
    }
}
