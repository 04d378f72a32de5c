/*
 * Adds a group of lifecycle components to the base activity and forwards start, resume, pause,
 * stop and destroy to the group, each after the activity's own callback. beforeInit is a hook that
 * runs after initArguments and before initView.
 */
package com.pelvelor.sdk.activity;

import android.os.Bundle;
import android.view.View;

import unnamed.LifecycleComponent;
import unnamed.LifecycleGroup;

public abstract class PanelActivity extends InitActivity
{
	public LifecycleGroup moduleManager = new LifecycleGroup();

	@Override
	public void initArguments(Bundle savedInstanceState)
	{
		super.initArguments(savedInstanceState);
		// beforeInit runs inside initArguments, so it comes before initView.
		beforeInit();
	}

	public void addModules(LifecycleComponent ... modules)
	{
		moduleManager.addComponents(modules);
	}

	public LifecycleComponent getModule(int id)
	{
		return moduleManager.getComponent(id);
	}

	public View getViewById(int id)
	{
		return moduleManager.findViewById(id);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		moduleManager.destroy();
		// From here on moduleManager is null, so addModules, getModule and getViewById cannot be
		// used after onDestroy.
		moduleManager = null;
	}

	@Override
	public void onPause()
	{
		super.onPause();
		moduleManager.pause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		moduleManager.resume();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		moduleManager.start();
	}

	@Override
	public void onStop()
	{
		super.onStop();
		moduleManager.stop();
	}

	public void beforeInit()
	{

	}

}
