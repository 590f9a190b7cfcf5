/*
 * Gives create-location wizard steps one accessor for the configuration object held by their
 * hosting screen.
 */
package com.milelia.magicair.ui.activities;

import com.milelia.magicair.ui.fragments.wizards.createlocation.CreateLocationConfig;

/**
 * A wizard host that holds the location being created, read by the create-location steps.
 */
public interface LocationConfigurator {
    CreateLocationConfig getCreateLocationConfig();
}
