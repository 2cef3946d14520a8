/*
 * Feeds a RecyclerView with one chat-bubble preview per style entry. setData swaps in the list and
 * redraws every row. Each bind applies the entry's style and dims locked entries. A click
 * publishes an entry on selection, cleared of its lock when isEnabled is true at click time.
 */
package bubblestyle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.commonsea.widget.BubbleChatViewSea;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import styles.BubbleStyleItem;

/**
 * The bubble settings screen's style grid: one chat preview per style. A tap sends the entry to
 * selection; once the screen sets isEnabled (premium bought) every entry goes out unlocked.
 */
public final class BubbleStyleAdapter extends RecyclerView.Adapter<BubbleStyleAdapter.Holder> {

    public final Context context;
    /** The entries picked by a tap. */
    public final Subject<Object> selection = PublishSubject.create();
    /** Whether locked styles may be used too. */
    public boolean isEnabled;
    /**
     * Starts as an empty list, so getItemCount is 0 until setData is called.
     */
    private List<BubbleStyleItem> data = new ArrayList<>();

    public BubbleStyleAdapter(Context context) {
        this.context = context;
    }

    public List<BubbleStyleItem> getData() {
        return data;
    }

    public void setData(List<BubbleStyleItem> data) {
        // The caller's list is kept by reference, not copied, so later changes to it show up only
        // at the next redraw.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is built in code instead of inflated: full width, height fitted to its content.
        BubbleChatViewSea view = new BubbleChatViewSea(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BubbleStyleItem item = data.get(position);
        BubbleChatViewSea view = (BubbleChatViewSea) holder.itemView;
        view.setStyleChatView(item.style);
        // A row is half transparent only when its entry is locked and isEnabled is false. For
        // example, locked=true with isEnabled=false gives 0.5, and the same entry with
        // isEnabled=true gives 1.
        view.setAlpha(item.locked && !isEnabled ? 0.5f : 1f);
        // isEnabled is read when the click happens, not at bind time, so changing it without a
        // redraw changes what clicks emit while the alpha stays stale. When it is true, the
        // emitted entry is a new one with locked=false.
        view.setOnClickListener(v -> selection.onNext(isEnabled ? new BubbleStyleItem(item.kind, item.style, false) : item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
