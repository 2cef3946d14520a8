/*
 * A SparseArray of Parcelable values that writes its size, then an int array of keys, then a
 * Parcelable array of values in index order. It rebuilds itself by reading the same three items in
 * the same order.
 */
package app.animation4;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import parcel.ParcelCreator;

public final class ParcelableSparseArray extends android.util.SparseArray implements Parcelable
{
	public static final Parcelable.Creator<ParcelableSparseArray> CREATOR = new ParcelCreator(3);
	
	public ParcelableSparseArray()
	{
	}
	
	public ParcelableSparseArray(Parcel parcel, ClassLoader classLoader)
	{
		int size = parcel.readInt();
		int[] keys = new int[size];
		parcel.readIntArray(keys);
		Parcelable[] parcelables = parcel.readParcelableArray(classLoader);
		for(int i = 0; i < size; i++)
		{
			put(keys[i], parcelables[i]);
		}
	}
	
	@Override
	public final int describeContents()
	{
		return 0;
	}
	
	@Override
	public final void writeToParcel(Parcel target, int flags)
	{
		int size = size();
		int[] keys = new int[size];
		Parcelable[] parcelables = new Parcelable[size];
		for(int i = 0; i < size; i++)
		{
			keys[i] = keyAt(i);
			// Any value that is not Parcelable throws ClassCastException here.
			parcelables[i] = (Parcelable)valueAt(i);
		}
		target.writeInt(size);
		target.writeIntArray(keys);
		target.writeParcelableArray(parcelables, flags);
	}
}
