/*
 * Describes a pin: a type, a colour, an optional title, an icon, an angle, a finger point and an
 * untyped tag. Instances come from the Builder. It fills in defaults and resolves a title resource
 * through a Context when no literal title is given. The finger point is kept as two float fields
 * so it survives Java serialization. The PointF itself is transient and is rebuilt lazily by
 * getFingerPoint. equals and hashCode use title, type, colour, angle and icon, but not the finger
 * point or the tag.
 */
package com.arellomobile.timecalendar.model;

import android.content.Context;
import android.graphics.PointF;

import java.io.Serializable;

public class Pin implements Serializable {
    /**
     * The constructor keeps this value whenever it receives a null angle.
     */
    public static final float DEFAULT_ANGLE = -361f;

    private String type;
    private int color;
    private transient PointF fingerPoint;

    /**
     * -1 means no finger point was supplied, and getFingerPoint then returns a point at (-1, -1).
     */
    private float fingerPointX = -1;
    private float fingerPointY = -1;

    private float angle = DEFAULT_ANGLE; // -361 incorrect angle
    private int icon;
    private String title;
    private Object tag;

    public static Builder builder() {
        return new Builder();
    }

    public Pin(Context context, String type, Integer color, PointF fingerPoint, int titleResId, Float angle, Integer icon) {
        // color and icon are unboxed, so a null for either throws NullPointerException. A
        // titleResId of 0 gives a null title without touching the context.
        this(type, color.intValue(), fingerPoint, titleResId != 0 ? context.getString(titleResId) : null, angle, icon.intValue());
    }

    public Pin(String type, int color, PointF fingerPoint, String title, Float angle, int icon) {
        this.type = type;
        this.color = color;
        if (fingerPoint != null) {
            fingerPointX = fingerPoint.x;
            fingerPointY = fingerPoint.y;
        }
        this.title = title;
        // A null angle leaves DEFAULT_ANGLE in place.
        if(angle != null) this.angle = angle;
        this.icon = icon;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Pin pin = (Pin) o;

        if (color != pin.color) return false;
        if (Float.compare(pin.angle, angle) != 0) return false;
        if (icon != pin.icon) return false;
        if (title != null ? !title.equals(pin.title) : pin.title != null) return false;
        return type != null ? type.equals(pin.type) : pin.type == null;
    }

    public float getAngle() {
        return angle;
    }

    public int getColor() {
        return color;
    }

    /**
     * After deserialization the transient field is null, so the point is rebuilt from the saved
     * coordinates on the first call.
     */
    public PointF getFingerPoint() {
        if (fingerPoint == null)
            fingerPoint = new PointF(fingerPointX, fingerPointY);
        return fingerPoint;
    }

    public int getIcon() {
        return icon;
    }

    public Object getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + color;
        result = 31 * result + (angle != +0.0f ? Float.floatToIntBits(angle) : 0);
        result = 31 * result + icon;
        return result;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setFingerPoint(PointF fingerPoint) {
        fingerPointX = fingerPoint.x;
        fingerPointY = fingerPoint.y;
        // The saved coordinates are updated too, so the new point survives serialization. A null
        // argument throws.
        this.fingerPoint = fingerPoint;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Pin{");
        sb.append("title='").append(title).append('\'');
        sb.append(", angle=").append(angle);
        sb.append(", fingerPointX=").append(fingerPointX);
        sb.append(", fingerPointY=").append(fingerPointY);
        sb.append('}');
        return sb.toString();
    }


    public static class Builder {
        private String type;
        private Integer color;
        private PointF fingerPoint;
        private Float angle;
        private Integer icon;
        private String title;
        private Object tag;
        private int titleResId;
        private Context context;

        private Builder() {
        }

        public Builder setAngle(Float angle) {
            this.angle = angle;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        /**
         * Rejects a finger point once an angle has been set. This guards only that order; calling
         * setAngle after setFingerPoint is accepted.
         */
        public Builder setFingerPoint(PointF fingerPoint) {
            if (angle != null) {
                throw new IllegalArgumentException("Angle must be null");
            }
            this.fingerPoint = fingerPoint;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(Context context, int resId) {
            this.context = context;
            this.titleResId = resId;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * setColor must have been called before build, because color is unboxed in both
         * constructor paths.
         */
        public Pin build() {
            // Without an explicit type, the colour's decimal string is used, so pins of the same
            // colour share a type. For example, 0xFFFF0000 gives "-65536".
            if (type == null)
                type = String.valueOf(color);

            // A literal title wins over a resource id. Otherwise the Context constructor resolves
            // titleResId, which needs a Context when the id is non-zero. A missing icon becomes
            // -1, and the assignment also stores -1 back into the builder.
            Pin pin = title != null ? new Pin(type, color, fingerPoint, title, angle, icon != null ? icon : (icon = -1))
                    : new Pin(context, type, color, fingerPoint, titleResId, angle, icon != null ? icon : (icon = -1));
            // The tag is set after construction because no constructor takes it, and it plays no
            // part in equals or hashCode.
            pin.setTag(tag);
            return pin;
        }
    }
}
