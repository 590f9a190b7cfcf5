/*
 * With no @Config application, Robolectric creates the manifest's application. The test checks
 * that the static instance is that same object and that the dependency graph exists once startup
 * is done.
 */
package com.milelia.magicair.app;

import com.milelia.magicair.di.DependencyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/**
 * The manifest's application starts with its dependency graph built.
 */
@RunWith(RobolectricTestRunner.class)
public class MagicAirAppTest
{
	@Test
	public void startsWithItsComponent()
	{
		assertSame(RuntimeEnvironment.getApplication(), MagicAirApp.getInstance());
		assertNotNull(DependencyManager.getAppComponent());
	}
}
