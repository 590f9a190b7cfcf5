/*
 * Shows AnLibDialogFragment under a fragment and under an activity, and checks which listener
 * dispatchEvent reaches. Host and Screen only record what they receive.
 */
package com.milelia.magicair.anlibLibrary;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.milelia.magicair.anlibLibrary.event.DialogEvents;
import com.milelia.magicair.anlibLibrary.event.Event;
import com.milelia.magicair.anlibLibrary.event.OnFragmentEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * A dialog's event reaches the fragment that shows it, or else the activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnLibDialogFragmentTest
{
	public static class Host extends Fragment implements OnFragmentEventListener
	{
		Fragment source;
		Event event;

		@Override
		public void onFragmentEvent(Fragment fragment, Event event)
		{
			// Keeps the sender too, so the test can check that the dialog passes itself as the
			// source.
			source = fragment;
			this.event = event;
		}
	}

	public static class Screen extends FragmentActivity implements OnFragmentEventListener
	{
		Event event;

		@Override
		public void onFragmentEvent(Fragment fragment, Event event)
		{
			this.event = event;
		}
	}

	@Test
	public void eventGoesToTheParentFragmentOrTheActivity()
	{
		Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
		Host host = new Host();
		screen.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
		AnLibDialogFragment dialog = new AnLibDialogFragment();
		// Shown through the host's child fragment manager, which makes the host its parent
		// fragment; running the pending transactions attaches the dialog before the event is sent.
		dialog.showAllowingStateLoss(host.getChildFragmentManager(), "dialog");
		host.getChildFragmentManager().executePendingTransactions();

		dialog.dispatchEvent(DialogEvents.POSITIVE, "Kitchen");
		assertSame(dialog, host.source);
		assertSame(DialogEvents.POSITIVE, host.event.getAction());
		assertEquals("Kitchen", host.event.getData());

		AnLibDialogFragment topDialog = new AnLibDialogFragment();
		// Shown straight on the activity, with no parent fragment, so the event must fall through
		// to the activity.
		topDialog.showAllowingStateLoss(screen.getSupportFragmentManager(), "top");
		screen.getSupportFragmentManager().executePendingTransactions();
		// Sent without data, unlike the first event.
		topDialog.dispatchEvent(DialogEvents.NEGATIVE);
		assertSame(DialogEvents.NEGATIVE, screen.event.getAction());
	}
}
