/*
 * Orders byte arrays by length, shortest first, and throws ClassCastException for other types.
 */
package com.milavex.sdk.core;

import java.util.Comparator;

class ByteArrayLengthComparator implements Comparator
{
	@Override
	public int compare(Object x, Object y)
	{
		byte[] a = (byte[]) x;
		byte[] b = (byte[]) y;
		return a.length - b.length;
	}
}
