/*
 * Unchecked error the injectors throw when a required value is missing or a value cannot be saved.
 */
package com.milelia.magicair.anlibLibrary.inject;

public class InjectException extends RuntimeException
{
	public InjectException(String message)
	{
		super(message);
	}

	public InjectException(Throwable cause)
	{
		super(cause);
	}
}
