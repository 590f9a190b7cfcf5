/*
 * Carries the mounted and child-lock switches for a Danfoss device. Both fields are marked
 * @Expose, so a Gson instance set to handle only exposed fields still writes them.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceDanfossSettingsRequest {

	@Expose
	@SerializedName("mounted")
	private boolean mounted;

	@Expose
	@SerializedName("child_lock")
	private boolean childLock;

	public DeviceDanfossSettingsRequest(boolean mounted, boolean childLock) {
		this.mounted = mounted;
		this.childLock = childLock;
	}

	public boolean isChildLock() {
    return childLock;
  }

  public boolean isMounted() {
    return mounted;
  }

	public void setChildLock(boolean childLock) {
    this.childLock = childLock;
  }

  public void setMounted(boolean mounted) {
    this.mounted = mounted;
  }
}
