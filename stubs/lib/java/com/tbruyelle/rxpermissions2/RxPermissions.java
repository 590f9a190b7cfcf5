// Stand-in for RxPermissions: asks for permissions through the activity and emits the grant state.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public class RxPermissions
{
	private static final AtomicInteger NEXT_KEY = new AtomicInteger();
	private final FragmentActivity activity;

	public RxPermissions(@NonNull FragmentActivity activity)
	{
		this.activity = activity;
	}

	public boolean isGranted(String permission)
	{
		return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
	}

	/** Emits once: true when every permission is granted. */
	public Observable<Boolean> request(final String... permissions)
	{
		return requestEach(permissions).all(p -> p.granted).toObservable();
	}

	/** Emits one Permission per requested permission, asking the user only for those not yet granted. */
	public Observable<Permission> requestEach(final String... permissions)
	{
		return Observable.create(emitter -> {
			final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
			ActivityResultLauncher<String[]> l = activity.getActivityResultRegistry().register(
					"RxPermissions#" + NEXT_KEY.getAndIncrement(),
					new ActivityResultContracts.RequestMultiplePermissions(),
					result -> {
						launcher[0].unregister();
						for (String permission : permissions)
						{
							emitter.onNext(new Permission(permission, isGranted(permission)));
						}
						emitter.onComplete();
					});
			launcher[0] = l;
			l.launch(permissions);
		});
	}
}
