/*
 * Reflection helper used in two steps: collectFields records matching fields with their data, then
 * processFields feeds each pair to the processor; the lists persist between calls.
 */
package com.milelia.magicair.anlibLibrary.inject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the fields of a target, across its class hierarchy, that a checker accepts, and hands
 * them with their data to a processor.
 */
public class FieldCollector<T>
{
	private final FieldsChecker<T> checker;
	private final FieldsProcessor<T> processor;
	private final List<Field> fields = new ArrayList<>();
	private final List<T> data = new ArrayList<>();

	public FieldCollector(FieldsChecker<T> checker, FieldsProcessor<T> processor)
	{
		this.checker = checker;
		this.processor = processor;
	}

	public void collectFields(Object target)
	{
		// Each collect replaces the previous results; calling processFields without a new collect
		// handles the old fields again.
		fields.clear();
		data.clear();
		// Walks from the runtime class up to Object, subclass fields first; a class refused by
		// checkClass skips only its own fields.
		for(Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass())
		{
			if(!checker.checkClass(cls))
				continue;
			for(Field field : cls.getDeclaredFields())
			{
				T value = checker.checkField(field);
				if(value != null)
				{
					// Lets processField read and write private fields.
					field.setAccessible(true);
					fields.add(field);
					data.add(value);
				}
			}
		}
	}

	/**
	 * Nothing is processed when preProcessFields reports false; otherwise postProcessFields always
	 * follows.
	 */
	public void processFields()
	{
		if(!processor.preProcessFields())
			return;
		try
		{
			// fields and data are filled together, so index i pairs a field with its data.
			for(int i = 0; i < fields.size(); i++)
				processor.processField(fields.get(i), data.get(i));
		}
		finally
		{
			// An exception from processField still propagates after this runs.
			processor.postProcessFields();
		}
	}

	public interface FieldsChecker<T>
	{
		boolean checkClass(Class<?> cls);

		/** Data for the field, or null when the field is not handled */
		T checkField(Field field);
	}

	public interface FieldsProcessor<T>
	{
		boolean preProcessFields();

		void processField(Field field, T data);

		void postProcessFields();
	}
}
