package com.lorradex.bridge2;

import android.util.SparseArray;

import java.util.function.Function;

import com.lorradex.tf.Version2;

/**
 * Bridges TextApi calls through a SparseArray-based Function: slot 0 holds the
 * call code, slot 1 the optional argument.
 */
@Version2(value = { 0, 1, 1071, 18 })
public class TextRelay
		implements TextApi, Function<SparseArray<Object>, Object>
{
	// Set only by the TextApi constructor; apply() needs it, so apply() on a Function-built
	// instance throws NullPointerException.
	public volatile TextApi target;
	// Set only by the Function constructor; every TextApi method forwards through it and fails
	// with NullPointerException when it is null.
	public volatile Function<SparseArray<Object>, Object> function;

	public TextRelay(TextApi target)
	{
		this.target = target; }

	public TextRelay(Function<SparseArray<Object>, Object> function) { this.function = function; }

	// Each TextApi method sends a fixed code in slot 0, from 1 to 8. The codes must match the
	// cases in apply(), or the call falls through to the null return.
	@Override
	public void dispatch(String text) {
		SparseArray array = new SparseArray();
		array.put(0, Integer.valueOf(1));
		array.put(1, text);
		this.function.apply(array);
	}

	@Override
	public String getTitle() {
		SparseArray array = new SparseArray();
		array.put(0, Integer.valueOf(2));
		return (String)this.function.apply(array);
	}

	@Override
	public String readFooter() {
		SparseArray array = new SparseArray();
		array.put(0, Integer.valueOf(3));
		return (String)this.function.apply(array);
	}

	@Override
	public String readHeader() {
		SparseArray array = new SparseArray();
		array.put(0, Integer.valueOf(4));
		return (String)this.function.apply(array);
	}

	@Override
	public String readLabel() {
		SparseArray array = new SparseArray();
		array.put(0, Integer.valueOf(5));
		return (String)this.function.apply(array);
	}

	@Override
	public void reset() {
		SparseArray array = new SparseArray();
		array.put(0, Integer.valueOf(6));
		this.function.apply(array);
	}

	// A null return unboxes to a NullPointerException, so the receiving side must answer code 7
	// with a Boolean.
	@Override
	public boolean tryProcess(Record record) {
		SparseArray array = new SparseArray();
		array.put(0, Integer.valueOf(7));
		array.put(1, record != null ? new RecordRelay(record) : record);
		return ((Boolean)this.function.apply(array)).booleanValue();
	}

	// The receiving side must answer code 8 with a Long. An Integer would throw
	// ClassCastException, and null a NullPointerException.
	@Override
	public long measureOf(Record record) {
		SparseArray array = new SparseArray();
		array.put(0, Integer.valueOf(8));
		array.put(1, record != null ? new RecordRelay(record) : record);
		return ((Long)this.function.apply(array)).longValue();
	}

	// Slot 0 must hold an Integer, or the cast or unboxing fails. Calls without a result, and
	// unknown codes, return null.
	@Override
	public Object apply(SparseArray<Object> array) {
		Object argument = null;
		switch (((Integer)array.get(0)).intValue())
		{
			case 1:
				argument = array.get(1);

				this.target.dispatch((String)argument);
				break;
			// The Record arrives as the RecordRelay built by the sender, which is a Function. It
			// is wrapped again so the target sees a Record; null stays null.
			case 7:
				argument = array.get(1);

				if (argument != null) { argument = new RecordRelay((Function)argument);
				}
				return Boolean.valueOf(this.target.tryProcess((Record)argument));
			case 2:
				return this.target.getTitle();
			case 3:
				return this.target.readFooter();
			case 4:
				return this.target.readHeader();
			case 5:
				return this.target.readLabel();
			case 6:
				this.target.reset();
				break;
			// Same unwrapping as code 7, with the long result boxed for the return trip.
			case 8:
				argument = array.get(1);

				if (argument != null) { argument = new RecordRelay((Function)argument);
				}
				return Long.valueOf(this.target.measureOf((Record)argument));
		}
		return null;
	}
}
