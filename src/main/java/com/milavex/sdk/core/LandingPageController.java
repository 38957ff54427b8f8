/*
 * Shows an ad's landing page in a web view under a white title bar with a back button, inside the
 * hosting ad activity. The constructor resolves the ad unit and prefers one found in the cache by
 * the uuid in the saved bundle; with no unit at all it broadcasts a failure and closes the
 * activity. show and stop both build the views and then load the page, broadcasting a page-show
 * action. release sends one matching dismiss broadcast and drops the back button and web view.
 */
package com.milavex.sdk.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milavex.sdk.base.activity.AdActivity;
import com.milavex.sdk.base.models.MilavexAdUnit;

public class LandingPageController extends ViewController
{
	LandingWebView webView;
	TextView titleText;
	MilavexAdUnit adUnit;
	private ImageView backButton;
	private RelativeLayout titleBar;
	/**
	 * Together with pageShown, this makes release send the dismiss broadcast at most once, and
	 * only after a page load.
	 */
	private boolean dismissSent = false;
	private boolean pageShown = false;

	private void setupViews()
	{
		// The web view is created only once. If creating it throws, the error is logged and the
		// hosting activity's c() is called, and a null webView skips the layout step below.
		if (webView == null)
		{
			try
			{
				webView = new LandingWebView(getActivity());
				webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
				webView.setAdUnit(adUnit);
				webView.setWebChromeClient(new LandingChromeClient(this));
			}
			catch (Throwable e)
			{
				Logger2.error("create land page webview error: ", e);
				((AdActivity) listener).c();
			}
		}

		// Only a web view with no parent is placed, so a repeat call while it is attached adds
		// nothing to the layout.
		if (webView != null && webView.getParent() == null)
		{
			LinearLayout.LayoutParams webParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			LinearLayout webLayout = new LinearLayout(getActivity());
			webLayout.setOrientation(LinearLayout.VERTICAL);
			if (titleBar == null)
			{
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				params.addRule(RelativeLayout.CENTER_IN_PARENT);
				int size = ScreenUtils2.dpToPx(20);
				RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(size, size);
				buttonParams.addRule(RelativeLayout.CENTER_VERTICAL);
				buttonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				// The back button is 20dp square, with left and top margins of half that, 10dp.
				buttonParams.setMargins(size / 2, size / 2, 0, 0);
				backButton = new ImageView(context);
				backButton.setImageBitmap(IconType.BACK.getBitmap());
				backButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
				backButton.setClickable(true);
				backButton.setId(IdGenerator.nextId());
				backButton.setOnClickListener(new ActivityCloseListener(this));
				titleBar = new RelativeLayout(context);
				titleBar.setLayoutParams(params);
				titleBar.setBackgroundColor(Color.WHITE);
				titleBar.addView(backButton, buttonParams);
				titleText = new TextView(context);
				titleText.setTextColor(Color.BLACK);
				titleText.setTextSize(18);
				// The title text starts hidden, and this method never shows it.
				titleText.setVisibility(View.GONE);
				RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				titleBar.addView(titleText, textParams);
			}
			// The title bar gets a fixed 48dp height in the vertical layout, which replaces the
			// match-parent params set on it above, and the web view takes the rest.
			webLayout.addView(titleBar, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils2.dpToPx(48)));
			webLayout.addView(webView, webParams);
			((AdActivity) listener).setContentView(webLayout);
			webView.setDownloadListener(new DownloadStartListener(this));
		}
	}

	/**
	 * Needs the web view from setupViews, since each branch below loads into it.
	 */
	private void loadLandingPage()
	{
		String url = adUnit.getLandingPage();
		MacroCommon macro = adUnit.getMacroCommon();
		String expandedUrl = macro.replaceMacros(url);

		UnitExt unitExt = adUnit.unitExt;
		// The URL is the unitExt landing URL when unitExt exists and dpStatus is 4. Otherwise it
		// is getLandUrl when that is non-empty, and otherwise the landing page with its macros
		// replaced.
		if (unitExt != null && adUnit.dpStatus == 4)
		{
			webView.loadUrl(unitExt.landingUrl);
		}
		else if (TextUtils.isEmpty(adUnit.getLandUrl()))
		{
			webView.loadUrl(expandedUrl);
		}
		else
		{
			webView.loadUrl(adUnit.getLandUrl());
		}

		// pageShown is set even when there is no placement id, so release will still take the
		// dismiss path and log the warning.
		pageShown = true;
		if (placementId != null)
		{
			AdRewardTracker.broadcastAction(placementId, "action.land.page.show");
		}
		else
		{
			Logger2.warn("Tried to broadcast a video event without a broadcast identifier to send to.");
		}

	}

	@Override
	public void release()
	{
		if (pageShown && !dismissSent)
		{
			dismissSent = true;

			if (placementId != null)
			{
				AdRewardTracker.broadcastAction(placementId, "action.land.page.dismiss");
			}
			else
			{
				Logger2.warn("Tried to broadcast a video event without a broadcast identifier to send to.");
			}
		}

		if (backButton != null)
		{
			backButton.setOnClickListener(null);
			backButton = null;
		}

		// The web view is destroyed and the reference cleared before super.release runs.
		if (webView != null)
		{
			webView.destroy();
			webView = null;
		}

		super.release();
	}

	public LandingPageController(Activity activity, MilavexAdUnit adUnit, Bundle bundle, String placement, ActivityCallback listener)
	{
		super(activity, placement, listener);
		this.adUnit = adUnit;
		// A cached unit that matches the uuid stored in the bundle replaces the unit passed in;
		// when the lookup finds nothing, the passed unit stays.
		if (bundle != null)
		{
			MilavexAdUnit storedUnit = AdUnitCache.getByUuid(bundle.getString("key_adunit_uuid"));
			if (storedUnit != null)
			{
				this.adUnit = storedUnit;
			}
		}

		// With an ad unit the window is made fullscreen. Without one, a show failure is broadcast
		// and the activity is closed through c().
		if (this.adUnit != null)
		{
			getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		else
		{
			broadcastEvent("action.land.page.show.fail");
			((AdActivity) getListener()).c();
		}

	}

	@Override
	public void start()
	{
	}

	@Override
	public void stop()
	{
		setupViews();
		loadLandingPage();
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	public void show()
	{
		setupViews();
		loadLandingPage();
	}
}
