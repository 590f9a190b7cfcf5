/*
 * Delivers dialog events to a single listener, looked up for each event: first the owner fragment
 * of an AnLibFragmentDialog, otherwise the dialog's owner Activity. Calls are made straight away
 * on the main thread or posted to the UI thread otherwise.
 */
package com.milelia.magicair.anlibLibrary.event;

import android.app.Dialog;

import com.milelia.magicair.anlibLibrary.AnLibFragmentDialog;
import com.milelia.magicair.anlibLibrary.AnLibHandler;
import com.milelia.magicair.anlibLibrary.common.Checks;

import java.util.Collections;

/**
 * 动作可将数据返回给 {@link AnLibFragmentDialog} 的所属 Fragment，
 * 或 {@link android.app.Dialog} 的所属 Activity。
 * Action can return data to the owner Fragment of an {@link AnLibFragmentDialog}
 * or the owner Activity of the {@link android.app.Dialog}.
 */
public class DialogDispatcherController implements EventDispatcher.EventDispatcherClient {

	private final Dialog dialog;

	public DialogDispatcherController(Dialog dialog) {
		this.dialog = Checks.requireNotNull(dialog);
	}
	
	/**
	 * Casts without a check, so it relies on getTargets returning only listeners.
	 */
	private void deliverToListener(Object target, Event data) {
		((OnDialogEventListener) target).onDialogEvent(dialog, data);
	}

	@Override
	public void dispatchToTarget(Object target, Event data) {
		// On the main thread the listener is called at once; otherwise delivery is posted, so the
		// listener always runs on the UI thread.
		if (Checks.isMainThread()) {
			((OnDialogEventListener) target).onDialogEvent(dialog, data);
			return;
		}
    	AnLibHandler.runOnUiThread(() -> deliverToListener(target, data));
	}

	@Override
	public Iterable<OnDialogEventListener> getTargets(Event data) {
		AnLibFragmentDialog lFragmentDialog = Checks.as(dialog, AnLibFragmentDialog.class);
		OnDialogEventListener listener = Checks.as(lFragmentDialog == null ? null : lFragmentDialog.getOwnerFragment(), OnDialogEventListener.class);
		if (listener == null) {
			listener = Checks.as(dialog.getOwnerActivity(), OnDialogEventListener.class);
		}
		// When neither candidate is found, the empty list means no listener receives the event.
		return listener == null
				? Collections.emptyList()
				: Collections.singletonList(listener);
	}

	@Override
	public Event configureEvent(Event data) {
		return data;
	}
}
