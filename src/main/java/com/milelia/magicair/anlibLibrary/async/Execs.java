/*
 * Two process-wide executors: NET is a cached pool that grows threads on demand, and DISK runs
 * tasks one at a time in submission order.
 */
package com.milelia.magicair.anlibLibrary.async;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared executors: NET for network work, DISK (one thread) for storage work.
 */
public final class Execs
{
	public static final Executor NET = Executors.newCachedThreadPool();
	public static final Executor DISK = Executors.newSingleThreadExecutor();

	private Execs()
	{
	}
}
