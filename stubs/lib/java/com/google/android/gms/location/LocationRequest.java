// Stand-in for Play services location (needs Google Play services, absent here): how often and how precisely locations are wanted.
package com.google.android.gms.location;

public final class LocationRequest
{
	public static final int PRIORITY_HIGH_ACCURACY = 100;
	public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

	private long interval = 60 * 60 * 1000;
	private long fastestInterval = 10 * 60 * 1000;
	private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

	public static LocationRequest create()
	{
		return new LocationRequest();
	}

	public long getInterval()
	{
		return interval;
	}

	/**
	 * Takes any value and leaves the fastest interval alone; Play services rejects a negative
	 * interval.
	 */
	public LocationRequest setInterval(long millis)
	{
		interval = millis;
		return this;
	}

	public long getFastestInterval()
	{
		return fastestInterval;
	}

	public LocationRequest setFastestInterval(long millis)
	{
		fastestInterval = millis;
		return this;
	}

	public int getPriority()
	{
		return priority;
	}

	public LocationRequest setPriority(int priority)
	{
		this.priority = priority;
		return this;
	}
}
