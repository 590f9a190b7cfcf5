/*
 * Lets a navigation drawer host open the schedule identified by a GUID string.
 */
package com.milelia.magicair.migratemvp.presentation.view;

public interface NavigationDrawerContainerView {
    void openSchedule(String guid);
}
