package app.db.adapter;

import app.data.changes.ChangeBuffer;

import io.realm.internal.OsCollectionChangeSet;
import io.realm.v_2;
import io.realm.w_2;
import io.realm.x_2;

public final class CollectionChangeHandler implements x_2
{
	public final RealmRecyclerAdapter owner;
	
	public CollectionChangeHandler(RealmRecyclerAdapter owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void a(Object collection, ChangeBuffer changeSet)
	{
		// A change set of size 1 skips all range handling and only calls owner.d().
		if(changeSet.size == 1)
		{
			owner.d();
			return;
		}
		
		w_2 changes = (OsCollectionChangeSet)changeSet.items;
		
		// Order of deletions over insertions is important for animations on the target RecyclerView.
		v_2[] deletionChanges = changes.a();
		// Deletions are returned from lower to higher. Delete higher first
		// but everyone else must be lower first
		for(int i = deletionChanges.length - 1; i >= 0; --i)
		{
			v_2 range = deletionChanges[i];
			owner.getClass();
			owner.a.f(range.a, range.b);
		}
		
		// Insertions are applied after all deletions, lowest first, so their indexes refer to the
		// list after removal.
		v_2[] insertionChanges = changes.b();
		for(v_2 range : insertionChanges)
		{
			owner.getClass();
			owner.a.e(range.a, range.b);
		}
		
		// Change ranges are forwarded only when notifyOnChange is set.
		if(owner.notifyOnChange)
		{
			for(v_2 range : changes.c())
			{
				owner.a.d(range.a, range.b);
			}
		}
	}
}
