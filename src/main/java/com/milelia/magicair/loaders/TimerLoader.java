/*
 * Counts down in one-second steps on the loader's background work, publishing the remaining
 * seconds as progress. The loop keeps going until the loader is abandoned or reset, and then
 * reports OK.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;

import java.util.concurrent.TimeUnit;

public class TimerLoader extends ForceNetworkLoader {

  private int secondsLeft;

  public TimerLoader(Context context, int secondsLeft) {
    super(context);
    this.secondsLeft = secondsLeft;
  }

  @Override public MagicAirApiException handleErrorResponse(ApiException e) {
    return null;
  }

  @Override public LoaderResult loadingFromNetwork() {
    // Zero does not stop the loop; only abandon or reset does, so published values go below zero
    // if it keeps running.
    while (!isAbandoned() && !isReset()) {
      tick();
    }
    return LoaderResult.OK;
  }

  /**
   * Publishes, then sleeps, then decrements: starting at 3 gives progress 3, 2, 1, 0 and so on.
   * The catch swallows any Throwable, so an interrupted sleep skips that decrement and the loop
   * simply re-checks its exit conditions.
   */
  private void tick() {
    try {
      publishProgress(new LoaderResult(secondsLeft));
      TimeUnit.SECONDS.sleep(1);
      secondsLeft--;
    } catch (Throwable e) {}
  }
}
