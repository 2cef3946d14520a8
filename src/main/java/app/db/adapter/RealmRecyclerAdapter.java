package app.db.adapter;

import app.data.Capabilities;
import app.flow.RequirementMessages;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f_2;

import io.realm.OrderedRealmCollection;
import io.realm.V_2;
import io.realm.d0;
import io.realm.e_2;

/**
 * Adapter over a live result set. With autoUpdate on, it keeps CollectionChangeHandler registered
 * on the current results while it has data.
 */
public abstract class RealmRecyclerAdapter extends f_2
{
	public RealmRecyclerAdapter()
	{
		results = null;
		autoUpdate = true;
		listener = new CollectionChangeHandler(this);
		notifyOnChange = true;
	}
	
	public d0 results;
	public final boolean autoUpdate;
	public final CollectionChangeHandler listener;
	public final boolean notifyOnChange;
	
	
	
	@Override
	public final int a()
	{
		// Reports zero items when results is null or hasData() is false.
		return hasData() ? results.size() : 0;
	}
	
	@Override
	public void f(RecyclerView recyclerView)
	{
		// The listener is added here and removed in i, both only when autoUpdate is on and data is
		// available.
		if(autoUpdate && hasData())
		{
			addListener(results);
		}
	}
	
	@Override
	public void i(RecyclerView recyclerView)
	{
		if(autoUpdate && hasData())
		{
			removeListener(results);
		}
	}
	
	
	
	
	public final void addListener(d0 result)
	{
		if(result == null)
		{
			throw new IllegalArgumentException("RealmCollection not supported: " + result.getClass());
		}
		if(listener == null)
		{
			throw new IllegalArgumentException("Listener should not be null");
		}
		e_2 realm = result.y;
		realm.c();
		((Capabilities)realm.C.capabilities).checkThread("Listeners cannot be used on current thread.");
		result.A.a(result, listener);
	}
	
	public final OrderedRealmCollection getResults()
	{
		return results;
	}
	
	public V_2 getItem(int pos)
	{
		if(pos < 0) throw new IllegalArgumentException(RequirementMessages.format("Only indexes >= 0 are allowed. Input was: ", pos));
		// Negative positions throw, while positions past the end return null.
		if(results != null && pos >= results.size()) return null;
		return hasData() ? (V_2)results.get(pos) : null;
	}
	
	public final boolean hasData()
	{
		return results != null && results.A.i();
	}
	
	public final void removeListener(d0 result)
	{
		if(result == null)
		{
			throw new IllegalArgumentException("RealmCollection not supported: " + result.getClass());
		}
		result.d(listener);
		result.A.k(result, listener);
	}
	
	public void setResults(d0 result)
	{
		if(autoUpdate)
		{
			// The old listener is removed before the new one is added, so the adapter never
			// listens to two result sets.
			if(hasData())
			{
				removeListener(results);
			}
			if(result != null)
			{
				addListener(result);
			}
		}
		results = result;
		d();
	}
}
