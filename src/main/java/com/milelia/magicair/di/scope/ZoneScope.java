/*
 * Custom Dagger scope used by ZoneModule's manager binding, once per component.
 */
package com.milelia.magicair.di.scope;

import javax.inject.Scope;

@Scope
public @interface ZoneScope {
}
