package app.db.adapter;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;

public final class CollectionChangeHandler implements OrderedRealmCollectionChangeListener
{
	public final RealmRecyclerAdapter owner;
	
	public CollectionChangeHandler(RealmRecyclerAdapter owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onChange(Object collection, OrderedCollectionChangeSet changeSet)
	{
		// A change set of size 1 skips all range handling and only calls owner.d().
		if(changeSet.getState() == OrderedCollectionChangeSet.State.INITIAL)
		{
			owner.notifyDataSetChanged();
			return;
		}
		
		OrderedCollectionChangeSet changes = changeSet;
		
		// Order of deletions over insertions is important for animations on the target RecyclerView.
		OrderedCollectionChangeSet.Range[] deletionChanges = changes.getDeletionRanges();
		// Deletions are returned from lower to higher. Delete higher first
		// but everyone else must be lower first
		for(int i = deletionChanges.length - 1; i >= 0; --i)
		{
			OrderedCollectionChangeSet.Range range = deletionChanges[i];
			owner.getClass();
			owner.notifyItemRangeRemoved(range.startIndex, range.length);
		}
		
		// Insertions are applied after all deletions, lowest first, so their indexes refer to the
		// list after removal.
		OrderedCollectionChangeSet.Range[] insertionChanges = changes.getInsertionRanges();
		for(OrderedCollectionChangeSet.Range range : insertionChanges)
		{
			owner.getClass();
			owner.notifyItemRangeInserted(range.startIndex, range.length);
		}
		
		// Change ranges are forwarded only when notifyOnChange is set.
		if(owner.notifyOnChange)
		{
			for(OrderedCollectionChangeSet.Range range : changes.getChangeRanges())
			{
				owner.notifyItemRangeChanged(range.startIndex, range.length);
			}
		}
	}
}
