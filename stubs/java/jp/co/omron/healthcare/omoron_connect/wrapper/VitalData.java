// Stand-in for the Omron Connect wrapper (jp.co.omron.healthcare.omoron_connect.wrapper), which is not served.
package jp.co.omron.healthcare.omoron_connect.wrapper;

public class VitalData {
    private final long startDate;
    private final int measurement;

    VitalData(long startDate, int measurement) { this.startDate = startDate; this.measurement = measurement; }

    public long getStartDate() { return startDate; }
    public int getMeasurement() { return measurement; }
}
