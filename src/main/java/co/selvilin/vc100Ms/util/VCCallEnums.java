/*
 * Groups integer call-state and call-log codes as constants inside annotation types; the status
 * codes run from 1 to 4, the log codes 0 and 1.
 */
package co.selvilin.vc100Ms.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * VC FLow Enums
 */

public class VCCallEnums {

    /**
     * SOURCE retention lets the compiler discard the annotation, while its constants stay usable
     * as compile-time ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CallStatus {
        int STARTED = 1;
        int CONNECTED = 2;
        int DECLINE = 3;
        int DISCONNECTED = 4;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CallLogs {
        int START = 0;
        int END = 1;
    }

}
