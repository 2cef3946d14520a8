/*
 * Base RecyclerView adapter over Realm query results that keeps the list in step with the
 * database. While autoUpdate is true, which the constructor always makes it, a
 * CollectionChangeHandler is registered on the current results so that Realm changes become item
 * notifications. Item count and item lookups treat null or invalidated results as empty.
 */
package app.db.adapter;

import app.flow.RequirementMessages;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmModel;
import io.realm.RealmResults;

public abstract class RealmRecyclerAdapter extends RecyclerView.Adapter
{
	public RealmRecyclerAdapter()
	{
		results = null;
		autoUpdate = true;
		listener = new CollectionChangeHandler(this);
		notifyOnChange = true;
	}
	
	public RealmResults results;
	public final boolean autoUpdate;
	public final CollectionChangeHandler listener;
	public final boolean notifyOnChange;
	
	
	
	@Override
	public final int getItemCount()
	{
		// Zero when the results are null or no longer valid, so results from a closed Realm show
		// as an empty list.
		return hasData() ? results.size() : 0;
	}
	
	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView)
	{
		if(autoUpdate && hasData())
		{
			addListener(results);
		}
	}
	
	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView)
	{
		if(autoUpdate && hasData())
		{
			removeListener(results);
		}
	}
	
	
	
	
	public final void addListener(RealmResults result)
	{
		if(result == null)
		{
			throw new IllegalArgumentException("RealmCollection not supported: " + result.getClass());
		}
		if(listener == null)
		{
			throw new IllegalArgumentException("Listener should not be null");
		}
		result.addChangeListener(listener);
	}
	
	public final OrderedRealmCollection getResults()
	{
		return results;
	}
	
	public RealmModel getItem(int pos)
	{
		if(pos < 0) throw new IllegalArgumentException(RequirementMessages.format("Only indexes >= 0 are allowed. Input was: ", pos));
		// A position past the end returns null instead of throwing; with three results, position 3
		// gives null.
		if(results != null && pos >= results.size()) return null;
		return hasData() ? (RealmModel)results.get(pos) : null;
	}
	
	public final boolean hasData()
	{
		return results != null && results.isValid();
	}
	
	public final void removeListener(RealmResults result)
	{
		if(result == null)
		{
			throw new IllegalArgumentException("RealmCollection not supported: " + result.getClass());
		}
		result.removeChangeListener(listener);
	}
	
	public void setResults(RealmResults result)
	{
		if(autoUpdate)
		{
			// The old results lose the listener before the new ones gain it, and
			// notifyDataSetChanged then redraws everything.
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
		notifyDataSetChanged();
	}
}
