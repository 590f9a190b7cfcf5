/*
 * Models one segment on a circle, identified by type, colour and start angle, and carrying an
 * alpha, a title, an untyped tag and a removed flag. Segments are ordered through before and
 * compareTo by their end angle, which is the start angle shifted into range.
 */
package com.arellomobile.timecalendar.model;

public class Segment implements Comparable<Segment> {
    private String type;
    private int color;
    private float alpha;
    private float startAngle;
    private String title;
    private Object tag;
    private boolean removed;

    public Segment(String type, int color, float angle, String title) {
        this.type = type;
        this.color = color;
        // Negative angles are shifted once, so -90 becomes 270. Values below -360 stay negative;
        // for example, -400 becomes -40.
        this.startAngle = angle < 0 ? angle + 360 : angle;
        this.title = title;
    }

    public boolean before(Segment segment) {
        return getEndAngle() < segment.getEndAngle();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Segment segment = (Segment) o;

        if (color != segment.color) return false;
        if (Float.compare(segment.startAngle, startAngle) != 0) return false;
        return type != null ? type.equals(segment.type) : segment.type == null;
    }

    public float getAlpha() {
        return alpha;
    }

    public int getColor() {
        return color;
    }

    public float getEndAngle() {
        // Returns the start angle, adding 360 if setStartPositionAngle stored a negative value,
        // since that setter does not normalise.
        return startAngle < 0? startAngle + 360 : startAngle;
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

    public boolean hasSameType(Segment segment) {
        // A null argument gives false. A null type on this segment throws NullPointerException.
        return segment == null? false : type.equals(segment.getType()); 
    }

    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + color;
        result = 31 * result + (startAngle != +0.0f ? Float.floatToIntBits(startAngle) : 0);
        return result;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    /**
     * Stores the angle unchanged, unlike the constructor; getEndAngle adjusts negatives when the
     * value is read.
     */
    public void setStartPositionAngle(float angle) {
        this.startAngle = angle;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public int compareTo(Segment segment) {
        // Returns 1 when the other segment ends earlier than this one. It returns 0 when the two
        // are equal by type, colour and start angle, and -1 otherwise.
        return (segment.before(this)? 1 : (segment.equals(this)? 0 : -1));
    }
}
