/*
 * Qualifier annotation that separates bindings marked with it from unqualified ones.
 */
package com.milelia.magicair.di.qualifier;

import javax.inject.Qualifier;

@Qualifier
public @interface DeviceIdQualifier { }
