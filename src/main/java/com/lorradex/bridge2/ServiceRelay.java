package com.lorradex.bridge2;

import android.content.Context;
import android.util.SparseArray;

import java.util.function.Function;

import com.lorradex.tf.Version2;

/**
 * Bridges ServiceApi calls through a SparseArray-based Function: slot 0 holds the
 * call code, the following slots hold its arguments.
 */
@Version2(value = { 0, 1, 1071, 134 })
public class ServiceRelay
		implements ServiceApi, Function<SparseArray<Object>, Object>
{
	// Set only by the ServiceApi constructor; apply() calls it, so apply() on an instance built
	// from a Function throws NullPointerException.
	public volatile ServiceApi service;

	// Set only by the Function constructor; start() forwards through it, so start() on an instance
	// built from a ServiceApi throws NullPointerException.
	public volatile Function<SparseArray<Object>, Object> function;

	public ServiceRelay(ServiceApi service)
	{
		this.service = service; }

	public ServiceRelay(Function<SparseArray<Object>, Object> function) { this.function = function; }

	// Code 1 must match case 1 in apply(). Record and callback are wrapped in relays so the
	// receiving side can rebuild them from a Function; null is passed through unwrapped.
	@Override
	public void start(Context context, Record record, ServiceApi.Callback callback)
	{
		SparseArray array = new SparseArray();
		array.put(0, Integer.valueOf(1));
		array.put(1, context);
		array.put(2, record != null ? new RecordRelay(record) : record);
		array.put(3, callback != null ? new PageLoaderProxy(callback) : callback);
		this.function.apply(array);
	}

	@Override
	public Object apply(SparseArray<Object> array) {
		switch (((Integer)array.get(0)).intValue())
		{
			// Slots 2 and 3 arrive as Functions, the relays built in start(), and are wrapped back
			// into typed proxies; null stays null.
			case 1:
				Object context = array.get(1);
				Object record = array.get(2);
				Object callback = array.get(3);
				if (record != null) {
					record = new RecordRelay((Function)record);
				}
				if (callback != null) {
					callback = new PageLoaderProxy((Function)callback);
				}
				this.service.start((Context)context, (Record)record, (ServiceApi.Callback)callback);
				break;
		}
		// Any unknown code is ignored and yields null, as does code 1.
		return null;
	}
}
