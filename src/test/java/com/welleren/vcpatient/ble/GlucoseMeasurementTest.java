/*
 * Feeds hand-built glucose records to GlucoseMeasurement.fromBytes and checks the value, unit and
 * timestamp, and that unusable records yield null.
 */
package com.welleren.vcpatient.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.text.SimpleDateFormat;

public class GlucoseMeasurementTest {
    // flags, sequence 7, 2026-12-15 08:30:00
    private static byte[] record(int flags, int... tail) {
        // Every record shares this ten-byte head; the int varargs let tail bytes be written as
        // unsigned hex such as 0xB0, and the cast keeps their low eight bits.
        byte[] head = {(byte) flags, 7, 0, (byte) 0xEA, 0x07, 12, 15, 8, 30, 0};
        byte[] out = new byte[head.length + tail.length];
        System.arraycopy(head, 0, out, 0, head.length);
        for (int i = 0; i < tail.length; i++) out[head.length + i] = (byte) tail[i];
        return out;
    }

    private static String time(GlucoseMeasurement m) {
        // Formatting to minutes in the default time zone makes the time offset show up as a plain
        // clock shift.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(m.timestamp);
    }

    @Test
    public void kgPerLitreWithTimeOffsetIsMgPerDlAtShiftedTime() {
        // offset +90 min; SFLOAT 0xB06E = 110 x 10^-5 kg/L; type/location 0x11
        GlucoseMeasurement m = GlucoseMeasurement.fromBytes(record(0x03, 90, 0, 0x6E, 0xB0, 0x11));
        // 110 x 10^-5 kg/L is 1.1 g/L, which is 110 mg/dL, so a kg/L record is reported converted
        // to mg/dL.
        assertEquals(110f, m.value, 0.01f);
        assertEquals(GlucoseMeasurementUnit.MiligramPerDeciliter, m.unit);
        assertEquals("2026-12-15 10:00", time(m));
    }

    @Test
    public void molPerLitreIsMmolPerLitre() {
        // SFLOAT 0xC03A = 58 x 10^-4 mol/L = 5.8 mmol/L; negative offset -30 min
        GlucoseMeasurement m = GlucoseMeasurement.fromBytes(record(0x07, 0xE2, 0xFF, 0x3A, 0xC0, 0x11));
        assertEquals(5.8f, m.value, 0.001f);
        assertEquals(GlucoseMeasurementUnit.MmolPerLiter, m.unit);
        // A -30 minute offset moves 08:30 back to 08:00.
        assertEquals("2026-12-15 08:00", time(m));
    }

    @Test
    public void recordsWithoutAUsableValueAreDropped() {
        assertNull(GlucoseMeasurement.fromBytes(record(0x00)));                       // no concentration
        assertNull(GlucoseMeasurement.fromBytes(record(0x02, 0xFF, 0x07, 0x11)));     // SFLOAT NaN
        assertNull(GlucoseMeasurement.fromBytes(record(0x03, 90, 0)));                // concentration missing
        assertNull(GlucoseMeasurement.fromBytes(new byte[]{0x02, 1, 0}));             // too short
    }
}
