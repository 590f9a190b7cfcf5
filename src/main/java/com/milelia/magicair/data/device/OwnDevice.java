/*
 * Record of an extension device: its id, vendor and model names with their ids, its type and its
 * name. It is built through Builder or read by Gson from JSON. It has no setters, and equals and
 * hashCode compare all seven fields, so instances can serve as keys in hash-based collections and
 * sets.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OwnDevice implements Serializable {
    
    private static final long serialVersionUID = -8775832577798584086L;
    
    /**
     * Package-private, unlike the other fields, so classes in this package can read and assign it
     * directly.
     */
    @SerializedName("id") String id;
    @SerializedName("vendor_id") private String vendorId;
    @SerializedName("vendor") private String vendor;
    @SerializedName("model_id") private String modelId;
    @SerializedName("model") private String model;
    @SerializedName("type") private ExtensionType type;
    @SerializedName("name") private String name;
    
    /**
     * Copies the builder's current values. Fields never set on the builder stay null.
     */
    private OwnDevice(Builder builder) {
        id = builder.id;
        vendorId = builder.vendorId;
        vendor = builder.vendor;
        modelId = builder.modelId;
        model = builder.model;
        type = builder.type;
        name = builder.name;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null || getClass() != o.getClass()) {
            return false;
        }
        
        OwnDevice that = (OwnDevice) o;
        
        if(id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if(vendorId != null ? !vendorId.equals(that.vendorId) : that.vendorId != null) {
            return false;
        }
        if(vendor != null ? !vendor.equals(that.vendor) : that.vendor != null) {
            return false;
        }
        if(modelId != null ? !modelId.equals(that.modelId) : that.modelId != null) {
            return false;
        }
        if(model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison is enough and also handles
        // null.
        if(type != that.type) {
            return false;
        }
        return name != null ? name.equals(that.name) : that.name == null;
    }
    
    public String getId() {
        return id;
    }
    
    public String getModel() {
        return model;
    }
    
    public String getModelId() {
        return modelId;
    }
    
    public String getName() {
        return name;
    }
    
    public ExtensionType getType() {
        return type;
    }
    
    public String getVendor() {
        return vendor;
    }
    
    public String getVendorId() {
        return vendorId;
    }
    
    public String getVendorWithModel() {
        // Joins the two with one space and does not check for null. Vendor "V" and model "M" give
        // "V M", and a null vendor gives "null M".
        return vendor + " " + model;
    }
    
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (vendorId != null ? vendorId.hashCode() : 0);
        result = 31 * result + (vendor != null ? vendor.hashCode() : 0);
        result = 31 * result + (modelId != null ? modelId.hashCode() : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
    
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
    
    /**
     * Each setter returns the builder for chaining. build can be called more than once, and each
     * call gives a new OwnDevice with the values set so far.
     */
    public static final class Builder {
        
        private String id;
        private String vendorId;
        private String vendor;
        private String modelId;
        private String model;
        private ExtensionType type;
        private String name;
        
        public OwnDevice build() {
            return new OwnDevice(this);
        }
        
        public Builder id(String id) {
            this.id = id;
            return this;
        }
        
        public Builder model(String model) {
            this.model = model;
            return this;
        }
        
        public Builder modelId(String modelId) {
            this.modelId = modelId;
            return this;
        }
        
        public Builder name(String name) {
            this.name = name;
            return this;
        }
        
        public Builder type(ExtensionType type) {
            this.type = type;
            return this;
        }
        
        public Builder vendor(String vendor) {
            this.vendor = vendor;
            return this;
        }
        
        public Builder vendorId(String vendorId) {
            this.vendorId = vendorId;
            return this;
        }
    }
}
