package app.util;

import app.ui.helpers.LoadMoreScrollListener;
import androidx.recyclerview.widget.RecyclerView;


public abstract class GeometryUtils
{

	public static final void autoScrollToStart(final RecyclerView.Adapter adapter, final RecyclerView recyclerView) {
		adapter.registerAdapterDataObserver(new LoadMoreScrollListener(adapter, recyclerView));
	}

}
