package com.milelia.magicair.anlibLibrary.event;

import androidx.fragment.app.Fragment;

import com.milelia.magicair.anlibLibrary.AnLibHandler;
import com.milelia.magicair.anlibLibrary.common.Checks;

import java.util.Collections;

/**
 * <p>使用 {@link androidx.fragment.app.Fragment}，
 * 动作可将数据返回给 {@link androidx.fragment.app.Fragment} 父组件或 {@link androidx.fragment.app.Fragment} 使用的 Activity。
 * Action can return data to the {@link androidx.fragment.app.Fragment} parent component or
 * the Activity used by the {@link androidx.fragment.app.Fragment}.</p>
 * <p>目标需实现 {@link OnFragmentEventListener}。
 * The target has to implement {@link OnFragmentEventListener}.</p>
 */
public class FragmentDispatcherController extends AbsFragmentDispatcherController<OnFragmentEventListener> {

	public FragmentDispatcherController(Fragment source) {
		super(source);
	}

	private void deliverToListener(Object target, Event data) {
		((OnFragmentEventListener) target).onFragmentEvent(getSource(), data);
	}

	/**
	 * Runs at once on the main thread, otherwise posts to the UI thread; listeners always run
	 * there.
	 */
	@Override
	public void dispatchToTarget(Object target, Event data) {
		if (Checks.isMainThread()) {
			((OnFragmentEventListener) target).onFragmentEvent(getSource(), data);
			return;
		}
		AnLibHandler.runOnUiThread(() -> deliverToListener(target, data));
	}

	/**
	 * Uses the single target from findTarget only if it implements OnFragmentEventListener.
	 * Otherwise the list is empty and nothing is delivered.
	 */
	@Override
	public Iterable<OnFragmentEventListener> getTargets(Event data) {
		OnFragmentEventListener listener = Checks.as(findTarget(), OnFragmentEventListener.class);
		return listener == null
				? Collections.emptyList()
				: Collections.singletonList(listener);
	}

	@Override
	public Event configureEvent(Event data) {
		return data;
	}
}
