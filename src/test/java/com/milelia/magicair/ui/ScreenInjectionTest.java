/*
 * Two Robolectric tests drive real screens. The first starts DeviceListActivity through its static
 * start helper and checks that the two devices put in the intent reach the RecyclerView. The
 * second moves ConnectBsHelpActivity one wizard step on, recreates it, and checks that the step
 * index and the step fragments come back.
 */
package com.milelia.magicair.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.ui.activities.ConnectBsHelpActivity;
import com.milelia.magicair.ui.activities.DeviceListActivity;
import com.milelia.magicair.ui.fragments.wizards.connectbshelp.ConnectToBsWifiHelpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** AnLibActivity's injection on the app's own screens: extras and views, and saved state across the class hierarchy. */
@RunWith(RobolectricTestRunner.class)
public class ScreenInjectionTest {

	@Test
	public void deviceListGetsItsDevicesExtraAndViews() {
		DeviceShortInfo first = new DeviceShortInfo(), second = new DeviceShortInfo();
		first.setName("CO2+");
		second.setName("Base station");
		// A plain, set-up Activity acts as the caller, so the intent built by
		// DeviceListActivity.start can be taken from its shadow instead of being launched.
		Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
		DeviceListActivity.start(caller, Arrays.asList(first, second));
		Intent intent = shadowOf(caller).getNextStartedActivity();
		// Building from the captured intent gives the screen exactly the extras that start put
		// there.
		DeviceListActivity screen = Robolectric.buildActivity(DeviceListActivity.class, intent).setup().get();
		RecyclerView list = screen.findViewById(R.id.activity_device_list_recycler_view_devices);
		assertEquals(View.VISIBLE, list.getVisibility());
		// With two devices, the list must be visible and the empty-list layout gone.
		assertEquals(View.GONE, screen.findViewById(R.id.layout_empty_list_relative_layout_content).getVisibility());
		assertEquals(2, list.getAdapter().getItemCount());
		// Position 1 holds the second device, so that row's name view must contain the second
		// name.
		assertTrue(((TextView) list.getLayoutManager().findViewByPosition(1).findViewById(R.id.item_device_text_view_name)).getText().toString().contains("Base station"));
	}

	@Test
	public void wizardKeepsItsStateFieldsAcrossRecreation() {
		ActivityController<ConnectBsHelpActivity> controller = Robolectric.buildActivity(ConnectBsHelpActivity.class).setup();
		// The indication is set valid before goNext, and the move is then expected to reach step
		// index 1.
		controller.get().setIndicationValid(true);
		controller.get().goNext();
		// recreate saves instance state, destroys the activity and builds a new one from that
		// state, so the assertions below see only what was restored.
		ConnectBsHelpActivity recreated = controller.recreate().get();
		assertEquals(1, recreated.getCurrentWizardStepIndex());
		assertTrue(recreated.getWizardSteps()[1].getFragment() instanceof ConnectToBsWifiHelpFragment);
	}
}
