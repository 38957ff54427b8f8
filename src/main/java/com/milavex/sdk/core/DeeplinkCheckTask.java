/*
 * A timer task that reads DeeplinkState.isOpened and reports a deeplink success or fail event for
 * the ad unit, saving a jump record under the base directory's DeeplinkJumpSuc folder along with a
 * success event. The retry count is a one-element array, so repeated runs share and update it.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

class DeeplinkCheckTask extends TimerTask
{
	DeeplinkCheckTask(int[] retryCount, AdEventSink listener, MilavexAdUnit adUnit, Timer timer)
	{
		this.retryCount = retryCount;
		this.listener = listener;
		this.adUnit = adUnit;
		this.timer = timer;
	}

	@Override
	public void run()
	{
		try
		{
			boolean opened = DeeplinkState.isOpened();
			// After more than 100 runs it makes a final report: success and a saved record when
			// isOpened is false, otherwise the fail event, and then it stops the timer.
			if (retryCount[0] > 100)
			{
				if (!opened)
				{
					if (listener != null)
					{
						listener.trackPlayEvent(adUnit, "open_deeplink_success");
						// dpStatus only moves from 0 to 1, and any other value is left as it is.
						if (adUnit.dpStatus == 0)
						{
							adUnit.dpStatus = 1;
						}

						ConfigManager.lastTickTime = System.currentTimeMillis();

						File dir = new File(AppDirs.getBaseDir(), "DeeplinkJumpSuc");
						ApkInstaller.saveJumpRecord(adUnit, dir.getAbsolutePath());
					}
				}
				else if (listener != null)
				{
					listener.trackPlayEvent(adUnit, "open_deeplink_fail");
				}

				if (timer != null)
				{
					timer.cancel();
				}
			}
			else
			{
				retryCount[0]++;
				// While the count is at most 100, a true isOpened just returns, so the task runs
				// again on the next tick.
				if (opened)
				{
					return;
				}

				// The jumped flag lets only the first run that reaches this point report success
				// and save a record.
				if (!DeeplinkState.jumped)
				{
					DeeplinkState.jumped = true;

					listener.trackPlayEvent(adUnit, "open_deeplink_success");
					if (adUnit.dpStatus == 0)
					{
						adUnit.dpStatus = 1;
					}

					ConfigManager.lastTickTime = System.currentTimeMillis();
					File dir = new File(AppDirs.getBaseDir(), "DeeplinkJumpSuc");
					ApkInstaller.saveJumpRecord(adUnit, dir.getAbsolutePath());
				}

				if (timer != null)
				{
					timer.cancel();
				}
			}

			// Reached after both branches but not after the early return, so the checking flag
			// clears and this task cancels itself.
			DeeplinkState.checking = false;
			cancel();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	final int[] retryCount;
	final Timer timer;
	final MilavexAdUnit adUnit;
	final AdEventSink listener;
}
