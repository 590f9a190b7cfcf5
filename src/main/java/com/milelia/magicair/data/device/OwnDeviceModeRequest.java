/*
 * Request body that changes an extension's mode, assembled through Builder. Every field is a boxed
 * type, so anything not set on the builder stays null and, under Gson's default settings, is left
 * out of the JSON. A request built with only speed(2) sends just the speed key. The class has
 * getters but no setters, so the builder is the only way to fill it.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

public class OwnDeviceModeRequest {
    
    /**
     * The JSON keys such as is_on, t_set, lamella_horizontal and lamella_vertical come from the
     * annotations, not the field names. Renaming the fields therefore leaves the wire format
     * unchanged.
     */
    @SerializedName("is_on") private Boolean enabled;
    @SerializedName("ext_id") private String extId;
    @SerializedName("speed") private Integer speed;
    @SerializedName("mode") private String mode;
    @SerializedName("t_set") private Integer temperature;
    @SerializedName("lamella_horizontal") private Integer lamellaHorizontal;
    @SerializedName("lamella_vertical") private Integer lamellaVertical;
    
    /**
     * Copies the builder field by field, and the order of these assignments does not matter.
     */
    private OwnDeviceModeRequest(Builder builder) {
        enabled = builder.enabled;
        speed = builder.speed;
        mode = builder.mode;
        temperature = builder.temperature;
        lamellaHorizontal = builder.lamellaHorizontal;
        lamellaVertical = builder.lamellaVertical;
        extId = builder.extId;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    public Boolean getEnabled() {
        return enabled;
    }
    
    public String getExtId() {
        return extId;
    }
    
    public Integer getLamellaHorizontal() {
        return lamellaHorizontal;
    }
    
    public Integer getLamellaVertical() {
        return lamellaVertical;
    }
    
    public String getMode() {
        return mode;
    }
    
    public Integer getSpeed() {
        return speed;
    }
    
    public Integer getTemperature() {
        return temperature;
    }
    
    public static final class Builder {
        
        private Boolean enabled;
        private String extId;
        private Integer speed;
        private String mode;
        private Integer temperature;
        private Integer lamellaHorizontal;
        private Integer lamellaVertical;
        
        /**
         * Each call makes a new request from the builder's current values. Changing the builder
         * afterwards does not alter requests that are already built.
         */
        public OwnDeviceModeRequest build() {
            return new OwnDeviceModeRequest(this);
        }
        
        public Builder enabled(Boolean val) {
            enabled = val;
            return this;
        }
        
        public Builder extId(String val) {
            extId = val;
            return this;
        }
        
        public Builder lamellaHorizontal(Integer val) {
            lamellaHorizontal = val;
            return this;
        }
        
        public Builder lamellaVertical(Integer val) {
            lamellaVertical = val;
            return this;
        }
        
        public Builder mode(String val) {
            mode = val;
            return this;
        }
        
        public Builder speed(Integer val) {
            speed = val;
            return this;
        }
        
        public Builder temperature(Integer val) {
            temperature = val;
            return this;
        }
    }
}
