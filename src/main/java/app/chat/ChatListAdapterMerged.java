// Modes 5 (phone number picker) and 6 (toggle settings list) of the app's ChatListAdapter, which no
// app file builds (no caller uses their constructors); moved here verbatim, kept out of the build.
package app.chat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.internal.ads.la_2;
import com.google.android.gms.internal.ads.xb_2;
import com.jalrifen.formessenger.messages.commonsea.widget.RadioPreferenceViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;
import model.PhoneNumber;
import kotlin.NoWhenBranchMatchedException;
import events.SelectionChanged;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import items.ToggleItem;
import java.util.Iterator;
import app.conversation.ItemClickListener;
import pa.AnalyticsTracker;
import recipients.PreferenceHolder;
import settings.SettingClickListener;
import settings.SettingHolder;
import app.theme.ThemeColors;
import app.theme.ThemeCompose;
import kotlin.collections.CollectionsKt;
import base.BaseAdapter;

/** ChatListAdapter, modes 5 and 6. */
abstract class ChatListAdapterMerged extends BaseAdapter {
  /**
   * Fixed by the constructor to 5 or 6 and switched on by every method; it is separate from the
   * view type RecyclerView passes to onCreateViewHolder.
   */
  public final int viewType;
  /**
   * Holds a BehaviorSubject of selection events in mode 5 and ThemeColors in mode 6; each method
   * casts it by mode, so it must match the constructor used.
   */
  public final Object colors;
  /**
   * In mode 5 the selected phone number id, null for none; in mode 6 a PublishSubject, which must
   * never be read as an id.
   */
  public Object selection;
  /**
   * The Context in mode 5, used to format the default number's summary.
   */
  public Object host;

  /**
   * The selection field stays null here, so no radio is checked until selectFirst or selectItem
   * runs.
   */
  public ChatListAdapterMerged(Context context) {
    super();
    this.viewType = 5;
    this.host = context;
    this.colors = BehaviorSubject.create();
  }

  /**
   * Mode 6 keeps the tracker in the host field. The default bind branch reads each toggle's stored
   * state from it, so host must not be replaced with a RecyclerView in this mode.
   */
  public ChatListAdapterMerged(ThemeColors colors, Context context, AnalyticsTracker prefs) {
    super();
    this.viewType = 6;
    this.host = prefs;
    this.colors = colors;
    this.selection = PublishSubject.create();
  }

  /**
   * Only mode 5 acts. It prefers the first number marked default and otherwise takes the first
   * entry. With an empty list the id stays null, so the previous selection is cleared and no row
   * is checked.
   */
  public void selectFirst() {
    switch (this.viewType) {
      case 5: {
        // The scan runs in list order, so when several numbers are marked default the first of
        // them wins.
        Iterator iterator = ((Iterable) this.data).iterator();
        PhoneNumber defaultNumber = null;
        while (iterator.hasNext()) {
          PhoneNumber number = (PhoneNumber) iterator.next();
          if (number.isDefault()) {
            defaultNumber = number;
            break;
          }
        }
        // Example: for numbers with ids 4 and 9 and neither default, id 4 is selected; if id 9
        // were default it would be chosen instead.
        Long id = null;
        if (defaultNumber != null) {
          id = defaultNumber.realmGet$id();
        } else {
          PhoneNumber first = (PhoneNumber) CollectionsKt.firstOrNull(this.data);
          if (first != null) {
            id = first.realmGet$id();
          }
        }
        this.selectItem(id);
        return;
      }
      default:
        return;
    }
  }

  /**
   * Unchecks the old row and checks the new one: the first pass finds the row matching the
   * previous id and refreshes it, and the second pass does the same for the new id. A null id
   * matches no row, so only the old row is refreshed.
   */
  public void selectItem(Long item) {
    // Each pass is a linear scan for the index of the row whose id equals the stored selection,
    // ending with -1 when no row matches.
    Iterator iterator = this.data.iterator();
    int oldIndex = 0;
    while (true) {
      if (!iterator.hasNext()) {
        oldIndex = -1;
        break;
      }
      long objectId = ((PhoneNumber) iterator.next()).realmGet$id();
      // The id is reread from the field at every step; during this first pass it still holds the
      // previous selection.
      Long selectedId = (Long) this.selection;
      if (selectedId != null && objectId == selectedId.longValue()) {
        break;
      }
      oldIndex++;
    }
    if (oldIndex != -1) {
      // notifyItemChanged only schedules a rebind; by the time onBindViewHolder runs for this row
      // the field holds the new id, so the row draws unchecked.
      this.notifyItemChanged(oldIndex);
    }

    // The stored id must change between the two passes. If it were set earlier, both passes would
    // find the new row and the old radio would stay checked.
    this.selection = item;
    // Example: choosing id 9 while id 4 is stored, pass one refreshes index 0, the field becomes
    // 9, and pass two refreshes index 1.
    iterator = this.data.iterator();
    int newIndex = 0;
    while (true) {
      if (!iterator.hasNext()) {
        newIndex = -1;
        break;
      }
      long objectId = ((PhoneNumber) iterator.next()).realmGet$id();
      Long selectedId = (Long) this.selection;
      if (selectedId != null && objectId == selectedId.longValue()) {
        break;
      }
      newIndex++;
    }
    if (newIndex != -1) {
      this.notifyItemChanged(newIndex);
    }

    // The event is sent on every call, even when the id is unchanged or null, so subscribers see
    // each selection attempt.
    SelectionChanged event = new SelectionChanged(item);
    ((BehaviorSubject) this.colors).onNext(event);
  }

  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (this.viewType) {
      case 5: {
        // Mode 5 rows are PhoneNumbers, and the holder must be the PreferenceHolder that
        // onCreateViewHolder builds in this mode.
        PhoneNumber number = (PhoneNumber) this.data.get(position);
        la_2 binding = ((PreferenceHolder) holder).binding;
        CompoundButton radioButton = ((RadioPreferenceViewSea) binding.A).getBinding().radioButton;
        long objectId = number.realmGet$id();
        // A row is checked only when its id equals the stored selection. A null selection checks
        // nothing.
        Long selectedId = (Long) this.selection;
        radioButton.setChecked(selectedId != null && objectId == selectedId.longValue());
        RadioPreferenceViewSea radio = (RadioPreferenceViewSea) binding.A;
        radio.getBinding().titleView.setText(number.getAddress());
        TextView summaryView = radio.getBinding().summaryView;
        boolean isDefault = number.isDefault();
        String summary;
        // Default numbers get a formatted summary that wraps their type. Other numbers show the
        // raw type.
        if (isDefault) {
          Object[] args = {number.getType()};
          // host is cast to Context here, which only the mode 5 constructor stores in it.
          summary = ((Context) this.host).getString(2131951831, args);
        } else {
          if (isDefault) {
            throw new NoWhenBranchMatchedException();
          }
          summary = number.getType();
        }
        summaryView.setText(summary);
        return;
      }
      default: {
        // Any mode other than 5 lands here and treats data as ToggleItems and the holder as a
        // SettingHolder.
        ToggleItem item = (ToggleItem) this.data.get(position);
        xb_2 binding = ((SettingHolder) holder).binding;
        ((SeaTextView) binding.B).setText(item.getTitle());
        int page = item.getId();
        // Reads the stored enabled state on every bind and writes it onto the item, so the icon
        // reflects the preference and not the item's earlier value.
        Object enabled = AnalyticsTracker.preferenceFor((AnalyticsTracker) this.host, page).get();
        item.enabled = (Boolean) enabled;
        g_2.X((ImageView) binding.A, false);
        ImageView toggleIcon = (ImageView) binding.z;
        g_2.X(toggleIcon, true);
        if (item.enabled) {
          toggleIcon.setImageResource(2131231087);
        } else {
          toggleIcon.setImageResource(2131231085);
        }
        return;
      }
    }
  }

  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (this.viewType) {
      case 5: {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558690, parent, false);
        PreferenceHolder holder = new PreferenceHolder(view);
        g_2.z(((RadioPreferenceViewSea) holder.binding.A).getBinding().radioButton, view);
        // The listener is set once per holder and is given the holder and the adapter, not a
        // position fixed at creation.
        view.setOnClickListener(new ItemClickListener(27, this, holder));
        return holder;
      }
      default: {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558562, parent, false);
        SettingHolder holder = new SettingHolder(view);
        xb_2 binding = holder.binding;
        SeaTextView titleView = (SeaTextView) binding.B;
        // Colours are applied only when a holder is made, not on bind, so a row keeps them until
        // it is recreated.
        ThemeColors colors = (ThemeColors) this.colors;
        titleView.setTextColor(colors.getPrimaryTextColor(null));
        ColorStateList tint = ColorStateList.valueOf(colors.getTertiaryColor(null));
        ImageView toggleIcon = (ImageView) binding.z;
        toggleIcon.setImageTintList(tint);
        View rootview = (View) binding.C;
        // Builds a fresh theme wrapper just to get the background color, because in this mode the
        // selection field holds a subject.
        g_2.P(new ThemeCompose(colors, null).getBackgroundColor(), rootview);
        view.setOnClickListener(new SettingClickListener(holder, this, 0));
        // The row and the toggle icon get separate listeners, told apart by the last argument.
        toggleIcon.setOnClickListener(new SettingClickListener(holder, this, 1));
        return holder;
      }
    }
  }

  public boolean areItemsTheSame(Object oldItem, Object newItem) {
    switch (this.viewType) {
      // Toggles count as the same row when their enabled flags match. Content equality is then
      // decided by id.
      case 6: {
        ToggleItem old = (ToggleItem) oldItem;
        ToggleItem anew = (ToggleItem) newItem;
        return old.enabled == anew.enabled;
      }
    }
    // Mode 5 falls back to the base adapter's comparison.
    return super.areItemsTheSame(oldItem, newItem);
  }

  public boolean areContentsTheSame(Object oldItem, Object newItem) {
    switch (this.viewType) {
      case 6: {
        ToggleItem old = (ToggleItem) oldItem;
        ToggleItem anew = (ToggleItem) newItem;
        return old.getId() == anew.getId();
      }
    }
    // Mode 5 falls back to the base adapter's comparison here as well.
    return super.areContentsTheSame(oldItem, newItem);
  }

}
