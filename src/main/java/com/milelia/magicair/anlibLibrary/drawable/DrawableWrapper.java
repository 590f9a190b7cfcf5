/*
 * Wraps another Drawable and forwards drawing, sizing, state, tint, filter, visibility and hotspot
 * calls to it, so a subclass can override single methods to change behaviour. The wrapper sets
 * itself as the wrapped drawable's callback, and invalidation and scheduling requests coming back
 * from it are re-raised by the wrapper to its own host. Bounds are stored in both objects, so the
 * wrapper and the wrapped drawable always report the same area.
 */
package com.milelia.magicair.anlibLibrary.drawable;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 可用于包装 Drawable，修改其行为。
 */
public class DrawableWrapper extends Drawable implements Drawable.Callback {
	/**
	 * Must be non-null, since the constructor calls setCallback on it right away; it is kept for
	 * the wrapper's whole life.
	 */
	private final Drawable wrappedDrawable;
	
	public DrawableWrapper(Drawable drawable) {
		wrappedDrawable = drawable;
		// Without this registration, the wrapped drawable's invalidate and schedule requests would
		// never reach the wrapper's own host, and animations or redraws would stall.
		wrappedDrawable.setCallback(this);
	}
	
	@Override
	public void applyTheme(@NonNull Resources.Theme t) {
		wrappedDrawable.applyTheme(t);
	}
	
	@Override
	public boolean canApplyTheme() {
		return wrappedDrawable.canApplyTheme();
	}
	
	@Override
	public void clearColorFilter() {
		wrappedDrawable.clearColorFilter();
	}
	
	@Override
	public void draw(@NonNull Canvas canvas) {
		wrappedDrawable.draw(canvas);
	}
	
	@Override
	public int getAlpha() {
		return wrappedDrawable.getAlpha();
	}
	
	@Override
	public int getChangingConfigurations() {
		return wrappedDrawable.getChangingConfigurations();
	}
	
	@Override
	@Nullable
	public ColorFilter getColorFilter() {
		return wrappedDrawable.getColorFilter();
	}
	
	@Nullable
	@Override
	public ConstantState getConstantState() {
		// Drawables created from this state are built by the wrapped drawable's state, so they
		// come without this wrapper.
		return wrappedDrawable.getConstantState();
	}
	
	@Override
	public Drawable getCurrent() {
		// Returns the wrapped drawable's current drawable rather than this wrapper.
		return wrappedDrawable.getCurrent();
	}
	
	@Nullable
	@Override
	public Rect getDirtyBounds() {
		// Dirty bounds come from the wrapped drawable, whose bounds setBounds keeps equal to the
		// wrapper's own.
		return wrappedDrawable.getDirtyBounds();
	}
	
	@Override
	public int getIntrinsicHeight() {
		return wrappedDrawable.getIntrinsicHeight();
	}
	
	@Override
	public int getIntrinsicWidth() {
		return wrappedDrawable.getIntrinsicWidth();
	}
	
	@Override
	public int getMinimumHeight() {
		return wrappedDrawable.getMinimumHeight();
	}
	
	@Override
	public int getMinimumWidth() {
		return wrappedDrawable.getMinimumWidth();
	}
	
	@Override
	public int getOpacity() {
		return wrappedDrawable.getOpacity();
	}
	
	@TargetApi(21)
	@Override
	public void getOutline(@NonNull Outline outline) {
		wrappedDrawable.getOutline(outline);
	}
	
	@Override
	public boolean getPadding(@NonNull Rect padding) {
		return wrappedDrawable.getPadding(padding);
	}
	
	@NonNull
	@Override
	public int[] getState() {
		return wrappedDrawable.getState();
	}
	
	@Nullable
	@Override
	public Region getTransparentRegion() {
		return wrappedDrawable.getTransparentRegion();
	}
	
	@Override
	public void invalidateDrawable(@NonNull Drawable who) {
		// The source drawable is ignored; the wrapper invalidates itself so its host redraws the
		// whole wrapper.
		invalidateSelf();
	}
	
	@Override
	public boolean isAutoMirrored() {
		return wrappedDrawable.isAutoMirrored();
	}
	
	@Override
	public boolean isStateful() {
		return wrappedDrawable.isStateful();
	}
	
	@Override
	public void jumpToCurrentState() {
		wrappedDrawable.jumpToCurrentState();
	}
	
	/**
	 * Mutates the wrapped drawable and returns this wrapper, so the wrapped drawable's callback
	 * keeps pointing here.
	 */
	@Override
	public Drawable mutate() {
		wrappedDrawable.mutate();
		return this;
	}
	
	@Override
	protected boolean onLevelChange(int level) {
		// Drawable.setLevel calls this only after the wrapper's own level has changed; the wrapped
		// drawable's result is passed back and decides whether a redraw is requested.
		return wrappedDrawable.setLevel(level);
	}
	
	@Override
	public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
		// scheduleSelf passes the runnable to the wrapper's callback with the wrapper as the
		// source, so the host sees only the wrapper.
		scheduleSelf(what, when);
	}
	
	@Override
	public void setAlpha(int alpha) {
		wrappedDrawable.setAlpha(alpha);
	}
	
	@Override
	public void setAutoMirrored(boolean mirrored) {
		wrappedDrawable.setAutoMirrored(mirrored);
	}
	
	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		// super stores the bounds first, so getBounds on the wrapper matches; then the wrapped
		// drawable is sized to the same rectangle.
		super.setBounds(left, top, right, bottom);
		wrappedDrawable.setBounds(left, top, right, bottom);
	}
	
	@Override
	public void setChangingConfigurations(int configs) {
		wrappedDrawable.setChangingConfigurations(configs);
	}
	
	@Override
	public void setColorFilter(@Nullable ColorFilter colorFilter) {
		wrappedDrawable.setColorFilter(colorFilter);
	}
	
	@Override
	public void setDither(boolean dither) {
		wrappedDrawable.setDither(dither);
	}
	
	@Override
	public void setFilterBitmap(boolean filter) {
		wrappedDrawable.setFilterBitmap(filter);
	}
	
	@TargetApi(21)
	@Override
	public void setHotspot(float x, float y) {
		wrappedDrawable.setHotspot(x, y);
	}
	
	@TargetApi(21)
	@Override
	public void setHotspotBounds(int left, int top, int right, int bottom) {
		wrappedDrawable.setHotspotBounds(left, top, right, bottom);
	}
	
	@Override
	public boolean setState(@NonNull int[] stateSet) {
		// The wrapper's own state storage is bypassed; getState also reads from the wrapped
		// drawable, so both calls agree.
		return wrappedDrawable.setState(stateSet);
	}
	
	@Override
	public void setTint(int tintColor) {
		wrappedDrawable.setTint(tintColor);
	}
	
	@Override
	public void setTintList(@Nullable ColorStateList tint) {
		wrappedDrawable.setTintList(tint);
	}
	
	@Override
	public void setTintMode(@Nullable PorterDuff.Mode tintMode) {
		wrappedDrawable.setTintMode(tintMode);
	}
	
	@Override
	public boolean setVisible(boolean visible, boolean restart) {
		return wrappedDrawable.setVisible(visible, restart);
	}
	
	@Override
	public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
		// Mirrors scheduleDrawable: the runnable is removed through the wrapper's callback,
		// matching how it was scheduled.
		unscheduleSelf(what);
	}
	
	@Override
	public void setColorFilter(int color, PorterDuff.Mode mode) {
		wrappedDrawable.setColorFilter(color, mode);
	}
	
	@Override
	public void setBounds(@NonNull Rect bounds) {
		// Same order as the four-int setBounds: wrapper bounds first, then the wrapped drawable.
		super.setBounds(bounds);
		wrappedDrawable.setBounds(bounds);
	}
	
}
