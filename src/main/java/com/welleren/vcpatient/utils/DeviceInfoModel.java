/*
 * Plain holder of five strings, each set independently through its setter; an unset field stays
 * null.
 */
package com.welleren.vcpatient.utils;

/**
 * What DeviceInfoUtils gathers about this device and its user.
 */
public class DeviceInfoModel {
    private String os;
    private String userName;
    private String userMobile;
    private String deviceId;
    private String macId;

    public void setOs(String os) {
        this.os = os;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }
}
