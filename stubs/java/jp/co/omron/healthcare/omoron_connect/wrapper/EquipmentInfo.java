// Stand-in for the Omron Connect wrapper (jp.co.omron.healthcare.omoron_connect.wrapper), which is not served.
package jp.co.omron.healthcare.omoron_connect.wrapper;

public class EquipmentInfo {
    private final int deviceType, userId;
    private final String serialId;

    EquipmentInfo(int deviceType, int userId, String serialId) { this.deviceType = deviceType; this.userId = userId; this.serialId = serialId; }

    public int getDeviceType() { return deviceType; }
    public int getUserId() { return userId; }
    public String getSerialId() { return serialId; }
}
