// Stand-in for the Omron Connect wrapper (jp.co.omron.healthcare.omoron_connect.wrapper), which is not served.
// Its store holds one paired blood-pressure monitor with the readings a run puts in the system
// property omron.readings: comma-separated "systolic/diastolic/pulse@minutes ago", e.g.
// "128/84/76@40,124/82/72@10" (unset: the monitor holds none). Record type "1" is systolic,
// "2" diastolic, "3" pulse (mmHg, mmHg, bpm).
package jp.co.omron.healthcare.omoron_connect.wrapper;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class WrapperApi {
    private static final int BP_MONITOR = 1;
    private static final String SERIAL = "HEM-7156T-0001";
    /** Each reading: time taken, systolic, diastolic, pulse. */
    private final List<long[]> readings = new ArrayList<>();

    public WrapperApi(Context context, String appId, String packageName) {
        long now = System.currentTimeMillis();
        for (String item : System.getProperty("omron.readings", "").split(",")) {
            if (item.trim().isEmpty()) continue;
            String[] v = item.trim().split("[/@]");
            readings.add(new long[]{now - Long.parseLong(v[3]) * 60_000L, Long.parseLong(v[0]), Long.parseLong(v[1]), Long.parseLong(v[2])});
        }
    }

    public ArrayList<EquipmentInfo> getDeveiceList() {
        ArrayList<EquipmentInfo> list = new ArrayList<>();
        list.add(new EquipmentInfo(BP_MONITOR, 1, SERIAL));
        return list;
    }

    public ArrayList<VitalData> GetVitalData(int deviceType, String recordType, long from, long to, int a, int b, int c,
                                             boolean flag, int userId, String serialId) {
        ArrayList<VitalData> out = new ArrayList<>();
        int column = "1".equals(recordType) ? 1 : "2".equals(recordType) ? 2 : "3".equals(recordType) ? 3 : -1;
        if (deviceType != BP_MONITOR || !SERIAL.equals(serialId) || column < 0) return out;
        for (long[] r : readings)
            if (r[0] >= from && r[0] <= to) out.add(new VitalData(r[0], (int) r[column]));
        return out;
    }
}
