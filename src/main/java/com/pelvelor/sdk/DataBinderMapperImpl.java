/*
 * Maps this module's two data-binding layouts to their generated binding classes and chains to the
 * base adapters mapper through collectDependencies. A layout id is first translated to a small
 * local index, and the view's tag must then match that layout's exact tag string, or an exception
 * is thrown.
 */
package com.pelvelor.sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.RvItemLoadMoreBindingImpl;
import unnamed.RvNoDataItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper
{
	/**
	 * SparseIntArray.get returns 0 for unknown ids, so the local indices start at 1 and a result
	 * of 0 means the layout is not handled here.
	 */
	public static final SparseIntArray layoutIds=new SparseIntArray(2);
	static
	{
		layoutIds.put(R.layout.rv_item_load_more,1);
		layoutIds.put(R.layout.rv_no_data_item,2);
	}
	@Override
	public List<DataBinderMapper> collectDependencies()
	{
		ArrayList<DataBinderMapper> result=new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
	{
		int localizedLayoutId=layoutIds.get(layoutId);
		if(localizedLayoutId>0)
		{
			final Object tag=view.getTag();
			if(tag==null)
			{throw new RuntimeException("view must have a tag");}
			switch(localizedLayoutId)
			{
				case 1:
				{
					if("layout/rv_item_load_more_0".equals(tag))
					{return new RvItemLoadMoreBindingImpl(component,view);}
					throw new IllegalArgumentException("The tag for rv_item_load_more is invalid. Received: "+tag);
				}
				case 2:
				{
					if("layout/rv_no_data_item_0".equals(tag))
					{return new RvNoDataItemBindingImpl(component,view);}
					throw new IllegalArgumentException("The tag for rv_no_data_item is invalid. Received: "+tag);
				}
			}
		}
		// Null tells the caller that this layout belongs to some other mapper.
		return null;
	}
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
	{
		if(views==null||views.length==0)
		{return null;}
		// The multi-root variant only checks that a tag exists; no layout here maps to a
		// multi-view binding, so it returns null unless the tag is missing.
		int localizedLayoutId=layoutIds.get(layoutId);
		if(localizedLayoutId>0)
		{
			final Object tag=views[0].getTag();
			if(tag==null)
			{throw new RuntimeException("view must have a tag");}
		}
		return null;
	}
}
