/*
 * Holds a quote's tick with only open and close; when Jackson reads it, ignoreUnknown skips every
 * other JSON field.
 */
package com.lorvomex.pro2.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysConfigBean2 {
    public TickDTO tick;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TickDTO {
        public double open;
        public double close;
    }
}
