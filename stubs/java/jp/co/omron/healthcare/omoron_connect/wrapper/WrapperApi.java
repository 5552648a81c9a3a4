// Stand-in for the Omron Connect wrapper (jp.co.omron.healthcare.omoron_connect.wrapper), which is not served.
// Its store holds one paired blood-pressure monitor with the readings it took in the last hour:
// record type "1" systolic, "2" diastolic, "3" pulse (mmHg, mmHg, bpm).
package jp.co.omron.healthcare.omoron_connect.wrapper;

import android.content.Context;
import java.util.ArrayList;

public class WrapperApi {
    private static final int BP_MONITOR = 1;
    private static final String SERIAL = "HEM-7156T-0001";
    private final long[] takenAt;
    private final int[][] readings = {{128, 84, 76}, {124, 82, 72}};

    public WrapperApi(Context context, String appId, String packageName) {
        long now = System.currentTimeMillis();
        takenAt = new long[]{now - 40 * 60_000L, now - 10 * 60_000L};
    }

    public ArrayList<EquipmentInfo> getDeveiceList() {
        ArrayList<EquipmentInfo> list = new ArrayList<>();
        list.add(new EquipmentInfo(BP_MONITOR, 1, SERIAL));
        return list;
    }

    public ArrayList<VitalData> GetVitalData(int deviceType, String recordType, long from, long to, int a, int b, int c,
                                             boolean flag, int userId, String serialId) {
        ArrayList<VitalData> out = new ArrayList<>();
        int column = "1".equals(recordType) ? 0 : "2".equals(recordType) ? 1 : "3".equals(recordType) ? 2 : -1;
        if (deviceType != BP_MONITOR || !SERIAL.equals(serialId) || column < 0) return out;
        for (int i = 0; i < takenAt.length; i++)
            if (takenAt[i] >= from && takenAt[i] <= to) out.add(new VitalData(takenAt[i], readings[i][column]));
        return out;
    }
}
