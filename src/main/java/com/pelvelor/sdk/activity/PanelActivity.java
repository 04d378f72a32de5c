package com.pelvelor.sdk.activity;

import android.os.Bundle;
import android.view.View;

import unnamed.Module;
import unnamed.ModuleManager;

/**
 * Activity that passes lifecycle events on to its ModuleManager after the superclass runs.
 */
public abstract class PanelActivity extends InitActivity
{
	public ModuleManager moduleManager = new ModuleManager();

	@Override
	public void initArguments(Bundle savedInstanceState)
	{
		super.initArguments(savedInstanceState);
		// beforeInit runs inside initArguments, so it comes before moduleManager.onCreate and
		// before initView.
		beforeInit();
		moduleManager.onCreate(savedInstanceState);
	}

	public void addModules(Module ... modules)
	{
		moduleManager.addModules(modules);
	}

	public Module getModule(int id)
	{
		return moduleManager.getModule(id);
	}

	public View getViewById(int id)
	{
		return moduleManager.findViewById(id);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		moduleManager.onDestroy();
		// After onDestroy the manager is null; any later lifecycle call or addModules throws.
		moduleManager = null;
	}

	@Override
	public void onPause()
	{
		super.onPause();
		moduleManager.onPause();
	}

	@Override
	public void onRestart()
	{
		super.onRestart();
		moduleManager.onRestart();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		moduleManager.onResume();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		moduleManager.onStart();
	}

	@Override
	public void onStop()
	{
		super.onStop();
		moduleManager.onStop();
	}

	public void beforeInit()
	{

	}

}
