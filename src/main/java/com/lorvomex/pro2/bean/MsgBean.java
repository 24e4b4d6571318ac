package com.lorvomex.pro2.bean;

import com.google.gson.annotations.SerializedName;

public class MsgBean {

    @SerializedName("deviceName")
    String deviceName;
    @SerializedName("phoneModel")
    String phoneModel;
    @SerializedName("DeviceManufacturer")
    String DeviceManufacturer;
    @SerializedName("gaid")
    String gaid;
    @SerializedName("android_id")
    String android_id;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getDeviceManufacturer() {
        return DeviceManufacturer;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        DeviceManufacturer = deviceManufacturer;
    }

    public String getGaid() {
        return gaid;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public String getAndroid_id() {
        return android_id;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }
}
