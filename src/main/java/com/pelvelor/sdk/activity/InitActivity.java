/*
 * Base activity that, on creation, stores itself as activity and context and turns on left-edge
 * swipe-to-go-back. It then calls initArguments, initView, initData, initListeners and afterInit
 * in that fixed order, so subclasses can use views created in initView from initData onward. Both
 * self-references are set to null in onDestroy.
 */
package com.pelvelor.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public abstract class InitActivity extends SwipeBackActivity
{
	public Activity activity;
	public Context context;
	public SwipeBackLayout swipeBackLayout;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		this.context = this;
		this.activity = this;

		// Enable swipe back
		setSwipeBackEnable(true);

		swipeBackLayout = getSwipeBackLayout();

		swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);  //滑动方向
		swipeBackLayout.setEdgeSize(100);  //滑动距离
		initArguments(savedInstanceState);
		initView();
		initData();
		initListeners();
		afterInit();
	}
	public void initArguments(Bundle savedInstanceState)
	{

	}
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		this.context = null;
		this.activity = null;
	}
	public abstract void initView();
	public abstract void initData();
	public abstract void initListeners();
	public void afterInit()
	{

	}
}
