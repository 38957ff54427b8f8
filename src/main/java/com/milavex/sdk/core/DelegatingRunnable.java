/*
 * Defers a call to DispatchTarget.dispatch with a stored target and payload until run is invoked.
 */
package com.milavex.sdk.core;

class DelegatingRunnable implements Runnable
{
	DelegatingRunnable(DispatchTarget target, DispatchPayload payload)
	{
		owner = target;
		job = payload;
	}

	@Override
	public void run()
	{
		DispatchTarget.dispatch(owner, job);
	}

	final DispatchTarget owner;
	final DispatchPayload job;
}
