package com.lorvomex.pro2.bean;

import com.google.gson.annotations.SerializedName;

public class SysConfigBean {
    public String success;

    @SerializedName("msg")
    public String msg;
    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public DataDTO data;

    @Override
    public String toString() {
        return "SysConfigBean{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", data=" + data +
                '}';
    }

    public static class DataDTO {
        @SerializedName("s")
        public String s;
        @SerializedName("d")
        public String d;
        public String b;

        public String packageName;

        @Override
        public String toString() {
            return "DataDTO{" +
                    "s='" + s + '\'' +
                    ", d='" + d + '\'' +
                    '}';
        }
    }
}
