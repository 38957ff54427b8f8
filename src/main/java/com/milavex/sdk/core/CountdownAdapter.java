/*
 * Passes CountDownTimer callbacks on to a PausableCountDown, storing the remaining time on each
 * tick and dropping both ticks and the finish callback while the owner is paused.
 */
package com.milavex.sdk.core;

import android.os.CountDownTimer;

class CountdownAdapter extends CountDownTimer
{
	CountdownAdapter(PausableCountDown owner, long millisInFuture, long countDownInterval)
	{
		super(millisInFuture, countDownInterval);
		this.owner = owner;
	}

	@Override
	public void onFinish()
	{
		if (!owner.paused && owner.listener != null)
		{
			owner.listener.onFinish();
		}
	}

	@Override
	public void onTick(long millisUntilFinished)
	{
		if (!owner.paused)
		{
			owner.duration = millisUntilFinished;
			if (owner.listener != null)
			{
				owner.listener.onTick(owner.duration);
			}
		}
	}

	final PausableCountDown owner;
}
