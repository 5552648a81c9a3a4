package com.welleren.vcpatient.ble;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * One record of the Bluetooth LE Glucose Measurement characteristic (0x2A18): flags, sequence
 * number, base time, optional time offset, optional concentration (SFLOAT) with type/location.
 * A kg/L concentration is given in mg/dL and a mol/L one in mmol/L.
 */
public class GlucoseMeasurement implements Serializable {
    private static final int TIME_OFFSET_PRESENT = 0x01, CONCENTRATION_PRESENT = 0x02, UNIT_MOL_PER_L = 0x04;

    public final float value;
    public final GlucoseMeasurementUnit unit;
    public final Date timestamp;

    private GlucoseMeasurement(float value, GlucoseMeasurementUnit unit, Date timestamp) {
        this.value = value;
        this.unit = unit;
        this.timestamp = timestamp;
    }

    /** Null for a record that is too short or carries no valid concentration. */
    static GlucoseMeasurement fromBytes(byte[] v) {
        if (v == null || v.length < 10) return null;
        int flags = v[0] & 0xff, i = 10;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(uint16(v, 3), (v[5] & 0xff) - 1, v[6] & 0xff, v[7] & 0xff, v[8] & 0xff, v[9] & 0xff);
        if ((flags & TIME_OFFSET_PRESENT) != 0) {
            if (v.length < i + 2) return null;
            c.add(Calendar.MINUTE, (short) uint16(v, i));
            i += 2;
        }
        if ((flags & CONCENTRATION_PRESENT) == 0 || v.length < i + 3) return null;
        float concentration = sfloat(uint16(v, i));
        if (Float.isNaN(concentration) || Float.isInfinite(concentration)) return null;
        boolean mol = (flags & UNIT_MOL_PER_L) != 0;
        return new GlucoseMeasurement(concentration * (mol ? 1000f : 100000f),
                mol ? GlucoseMeasurementUnit.MmolPerLiter : GlucoseMeasurementUnit.MiligramPerDeciliter, c.getTime());
    }

    private static int uint16(byte[] v, int at) {
        return (v[at] & 0xff) | (v[at + 1] & 0xff) << 8;
    }

    /** IEEE-11073 16-bit float: 4-bit signed exponent, 12-bit signed mantissa, special values. */
    private static float sfloat(int raw) {
        int mantissa = raw & 0x0fff, exponent = raw >> 12;
        if (mantissa >= 0x07fe && mantissa <= 0x0802) return mantissa == 0x07fe ? Float.POSITIVE_INFINITY : mantissa == 0x0802 ? Float.NEGATIVE_INFINITY : Float.NaN;
        if (mantissa >= 0x0800) mantissa -= 0x1000;
        if (exponent >= 0x8) exponent -= 0x10;
        return (float) (mantissa * Math.pow(10, exponent));
    }
}
