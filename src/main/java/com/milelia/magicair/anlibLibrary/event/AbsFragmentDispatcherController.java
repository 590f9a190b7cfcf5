package com.milelia.magicair.anlibLibrary.event;

import androidx.fragment.app.Fragment;

import com.milelia.magicair.anlibLibrary.common.Checks;

/**
 * <p>使用 {@link androidx.fragment.app.Fragment}，
 * 动作可将数据返回给 {@link androidx.fragment.app.Fragment} 父组件或 {@link androidx.fragment.app.Fragment} 使用的 Activity。
 * Action can return data to the {@link androidx.fragment.app.Fragment} parent component or
 * the Activity used by the {@link androidx.fragment.app.Fragment}.</p>
 * <pre>{@code
 *      // 注 Notes：
 *      // 未设置目标时，返回父组件的 Fragment，没有则返回 Activity。
 *      // Without a target, the parent Fragment is used, otherwise the Activity.
 *
 *      // 在父组件的 Fragment 的子 FragmentManager 中按 id 或 tag 查找目标
 *      // Look up the target by id or tag in the child FragmentManager of the parent Fragments
 *      controller.setTargetFragmentId(ID);
 *      controller.setTargetFragmentTag(TAG);
 * }</pre>
 */
public abstract class AbsFragmentDispatcherController<T> implements EventDispatcher.EventDispatcherClient {

	private final Fragment source;
	/**
	 * Holds an Integer id, a String tag, or null when no target is set. The last setter called
	 * wins.
	 */
	private Object target;

	public AbsFragmentDispatcherController(Fragment source) {
		this.source = Checks.requireNotNull(source);
	}

	/**
	 * Climbs from the source's parent upward and searches each ancestor's child FragmentManager.
	 * The source's own manager is never searched. Returns null when no ancestor holds the id.
	 */
	private static Object findParentFragmentById(Fragment source, int id) {
		while (source.getParentFragment() != null) {
			source = source.getParentFragment();
			Fragment target = source.getChildFragmentManager().findFragmentById(id);
			if (target != null) {
				return target;
			}
		}
		return null;
	}

	private static Object findParentFragmentByTag(Fragment source, String tag) {
		while (source.getParentFragment() != null) {
			source = source.getParentFragment();
			Fragment target = source.getChildFragmentManager().findFragmentByTag(tag);
			if (target != null) {
				return target;
			}
		}
		return null;
	}

	/**
	 * With no target, returns the parent fragment, or the activity when there is no parent; that
	 * can be null once detached. Otherwise searches the ancestors by tag or id.
	 */
	protected Object findTarget() {
		Object target = this.target;
		// Tri-state: null means no target, true means tag, false means id.
		Boolean useTag = target == null ? null : target instanceof String;
		if (useTag == null) {
			Fragment parent = source.getParentFragment();
			return parent != null
					? parent
					: source.getActivity();
		}
		return useTag
				? findParentFragmentByTag(source, (String) this.target)
				: findParentFragmentById(source, (Integer) this.target);
	}

	public Fragment getSource() {
		return source;
	}

	public Integer getTargetFragmentId() {
		return Checks.as(target, Integer.class);
	}

	public String getTargetFragmentTag() {
		return Checks.as(target, String.class);
	}

	public void setTargetFragmentId(int targetFragmentId) {
		target = targetFragmentId;
	}

	public void setTargetFragmentTag(String targetFragmentTag) {
		target = targetFragmentTag;
	}
}
