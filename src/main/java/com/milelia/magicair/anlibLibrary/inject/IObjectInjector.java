/*
 * Lets a plain object be filled or cleared whenever its owner chooses, with no lifecycle hooks.
 * InjectorWrapper forwards both calls unchanged to an IInjector, such as the ViewInjector built by
 * ViewInjector.forObject.
 */
package com.milelia.magicair.anlibLibrary.inject;

import com.milelia.magicair.anlibLibrary.inject.injectors.IInjector;

public interface IObjectInjector
{
	void inject();

	void deinject();

	class InjectorWrapper implements IObjectInjector
	{
		private final IInjector<?> injector;

		public InjectorWrapper(IInjector<?> injector)
		{
			this.injector = injector;
		}

		@Override
		public void inject()
		{
			injector.inject();
		}

		@Override
		public void deinject()
		{
			injector.deinject();
		}
	}
}
