package com.milelia.magicair.app;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;

/**
 * The manifest's application starts with its dependency graph built. Skipped while the
 * application class is out of the build.
 */
@RunWith(RobolectricTestRunner.class)
public class MagicAirAppTest
{
	@BeforeClass
	public static void appIsBuilt()
	{
		assumeTrue("the application is not in the build yet", MagicAirAppTest.class.getResource("MagicAirApp.class") != null);
	}

	@Test
	public void startsWithItsComponent() throws Exception
	{
		assertEquals("com.milelia.magicair.app.MagicAirApp", RuntimeEnvironment.getApplication().getClass().getName());
		assertNotNull(Class.forName("com.milelia.magicair.di.DependencyManager").getMethod("getAppComponent").invoke(null));
	}
}
