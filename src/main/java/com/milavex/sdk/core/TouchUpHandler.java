/*
 * On click-up, notifies the presenter's open listener if one is set, then marks the view state as
 * clicked.
 */
package com.milavex.sdk.core;

class TouchUpHandler implements AsyncRunner.OnClickUpListener
{
	@Override
	public void onClickUp()
	{
		if (owner.view.state.openListener != null)
		{
			owner.view.state.openListener.onOpenClick();
		}

		owner.view.state.clicked = true;
	}

	TouchUpHandler(InterstitialPresenter owner)
	{
		this.owner = owner;
	}

	final InterstitialPresenter owner;
}
