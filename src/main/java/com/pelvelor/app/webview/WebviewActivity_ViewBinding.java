/*
 * Binds the activity's annotated fields to views in the inflated layout and routes taps on the
 * back image to back(). Each lookup fails with the quoted field or method name if the id is
 * missing or the view has the wrong type.
 */
package com.pelvelor.app.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tggggggh.c.gfg.R;

public class WebviewActivity_ViewBinding implements Unbinder
{
	public WebviewActivity_ViewBinding(final WebviewActivity target, View source)
	{
		target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
		target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.pbWebviewProgress = Utils.findRequiredViewAsType(source, R.id.pb_webview_progress, "field 'pbWebviewProgress'", ProgressBar.class);
		View view;
		view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
		// The debouncing listener drops rapid repeat clicks, so back() is not run several times by
		// one burst of taps.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.back();
			}
		});

	}

    @Override
    public void unbind() {
    }
}
