/*
 * Feeds a RecyclerView with three kinds of ConversationInfo rows: recipients, a settings block and
 * media parts, each with its own view type, holder and layout. onCreateViewHolder wires each
 * holder's clicks once, into the public PublishSubjects or into BadgeCallback, so other code
 * observes the subjects instead of setting listeners. onBindViewHolder then only fills views from
 * the row at that position. getItemViewType, onCreateViewHolder and SpanSizeLookup in this package
 * share the same 0, 1, 2 numbering, and areItemsTheSame decides row identity by subtype and id.
 */
package app.conversation;

import android.content.Context;
import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseAdapter;
import app.viewhost.BaseViewHolder;
import app.bindings.ContactsBinding;
import app.callbacks.ConsumerLambda;
import config.RemoteConfigManager;
import app.notification2.TransportRequest;
import model.Contact;
import model.Recipient;
import pa.AnalyticsTracker;
import model.MmsPart;
import app.ads.wrapper.TaggedHolder;
import app.theme.ThemeColors;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.consent_sdk.i_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.jalrifen.formessenger.messages.commonsea.widget.AvatarViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.SquareImageViewSea;

import io.reactivex.Observable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class DetailsAdapter extends BaseAdapter {
    /**
     * Used as Glide's context when loading media thumbnails.
     */
    public final Context context;
    /**
     * Read in onBindViewHolder for the primaryBadge and secondaryBadge flags.
     */
    public final AnalyticsTracker prefs;
    /**
     * Its isNewBadgeEnabled switch gates both badges whatever the stored prefs hold.
     */
    public final RemoteConfigManager remoteConfig;
    /**
     * These are hot subjects with no replay, so a click that happens before anyone subscribes is
     * lost.
     */
    public final PublishSubject recipientClicks = PublishSubject.create();
    public final PublishSubject mediaClicks = PublishSubject.create();
    /** Long presses on a recipient row (the same subject as mediaClicks, which the long-click listener feeds). */
    public final PublishSubject recipientLongClicks = mediaClicks;
    public final PublishSubject primaryToggleClicks = PublishSubject.create();
    public final PublishSubject secondaryClicks = PublishSubject.create();
    public final PublishSubject toggleClicks = PublishSubject.create();
    public final PublishSubject titleClicks = PublishSubject.create();
    public final PublishSubject actionClicks = PublishSubject.create();
    public final PublishSubject longClicks = PublishSubject.create();
    public final PublishSubject selectionClicks = PublishSubject.create();

    public DetailsAdapter(Context context, ThemeColors colors, AnalyticsTracker prefs, RemoteConfigManager remoteConfigManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
        this.context = context;
        this.prefs = prefs;
        this.remoteConfig = remoteConfigManager;
    }

    @Override
    public final int getItemViewType(int position) {
        // The type is chosen by the row's class: recipient 0, settings 1, media 2. Any other
        // ConversationInfo subtype throws.
        ConversationInfo conversationState = (ConversationInfo) data.get(position);
        if (conversationState instanceof ConversationInfoRecipient) {
            return 0;
        }
        if (conversationState instanceof ConversationInfoSettings) {
            return 1;
        }
        if (conversationState instanceof ConversationInfoMedia) {
            return 2;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean hasContact;
        int i;
        // The holder casts below hold only because onCreateViewHolder built this holder for the
        // type getItemViewType returned at this position.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        ConversationInfo item = (ConversationInfo) data.get(position);
        if (item instanceof ConversationInfoRecipient) {
            Recipient recipient = ((ConversationInfoRecipient) item).value;
            TaggedHolder binding = ((AvatarViewHolder) baseViewHolder).binding;
            ((AvatarViewSea) binding.cache).setRecipient(recipient);
            Contact contact = recipient.getContact();
            // The display name falls back to the raw address. A recipient without a contact, or
            // with a contact whose name is null, shows its address as the name.
            String name = contact != null ? contact.getName() : null;
            if (name == null) {
                name = recipient.getAddress();
            }
            SeaTextView nameView = (SeaTextView) binding.extras;
            nameView.setText(name);
            SeaTextView addressView = (SeaTextView) binding.config;
            addressView.setText(recipient.getAddress());
            // hasContact and noContact always end up opposite, so the address line and the image
            // view are passed to g_2.X with opposite flags for the same recipient.
            boolean noContact = false;
            if (recipient.getContact() != null) {
                hasContact = true;
            } else {
                hasContact = false;
            }
            g_2.X(addressView, hasContact);
            ImageView imageView = (ImageView) binding.owner;
            if (recipient.getContact() == null) {
                noContact = true;
            }
            g_2.X(imageView, noContact);
        } else if (item instanceof ConversationInfoSettings) {
            ContactsBinding binding = ((PreferenceViewHolder) baseViewHolder).binding;
            View view = (PreferenceViewSea) binding.namePref;
            // 0 and 8 are View.VISIBLE and View.GONE, so the name preference appears only for
            // groups. For example, two recipients show it and a single recipient hides it.
            if (((ConversationInfoSettings) item).recipients.size() > 1) {
                i = 0;
            } else {
                i = 8;
            }
            view.setVisibility(i);
            ((PreferenceViewSea) binding.namePref).setSummary(((ConversationInfoSettings) item).name);
            boolean showSecondaryBadge = false;
            // A badge shows only when the remote switch and its own pref are both true. With the
            // switch off, neither badge shows.
            boolean badgesEnabled = this.remoteConfig.isNewBadgeEnabled();
            boolean showPrimaryBadge = badgesEnabled && ((Boolean) this.prefs.primaryBadge.get()).booleanValue();
            ((PreferenceViewSea) binding.primaryPref).setShowBadgeNew(showPrimaryBadge);
            if (badgesEnabled && ((Boolean) this.prefs.secondaryBadge.get()).booleanValue()) {
                showSecondaryBadge = true;
            }
            ((PreferenceViewSea) binding.secondaryPref).setShowBadgeNew(showSecondaryBadge);
            // A blocked conversation disables the secondary and toggle preferences; the enabled
            // state of the other preferences is not touched here.
            boolean enabled = !((ConversationInfoSettings) item).blocked;
            ((PreferenceViewSea) binding.secondaryPref).setEnabled(enabled);
            ((PreferenceViewSea) binding.togglePref).setEnabled(enabled);
            Context itemContext = baseViewHolder.itemView.getContext();
            // The toggle title is one of two string resources chosen by the archived flag. The
            // restrict title below is chosen the same way by blocked.
            boolean toggled = ((ConversationInfoSettings) item).archived;
            if (toggled) {
                i = 2131951993;
            } else if (!toggled) {
                i = 2131951985;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            String string = itemContext.getString(i);
            ((PreferenceViewSea) binding.togglePref).setTitle(string);
            boolean restricted = ((ConversationInfoSettings) item).blocked;
            if (!restricted) {
                i = 2131951986;
            } else if (restricted) {
                i = 2131951994;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            String string2 = itemContext.getString(i);
            ((PreferenceViewSea) binding.restrictPref).setTitle(string2);
        } else if (item instanceof ConversationInfoMedia) {
            MmsPart media = ((ConversationInfoMedia) item).value;
            TransportRequest transportRequest = ((SquareImageViewHolder) baseViewHolder).binding;
            // centerCrop fills the square tile and crops the overflow. The load is tied to the
            // adapter's context, not to the holder's view.
            Glide.with(context).load(media.getUri()).centerCrop().into((SquareImageViewSea) transportRequest.secondary);
            ImageView indicatorView = (ImageView) transportRequest.tertiary;
            // The indicator is VISIBLE only when j1_2.y(media) returns true, otherwise GONE.
            if (!j1_2.y(media)) {
                i = 8;
            } else {
                i = 0;
            }
            indicatorView.setVisibility(i);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Object obj;
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Each branch inflates the layout for its view type with attachToRoot false, because
        // RecyclerView attaches the view itself.
        if (i == 0) {
            View rootView = layoutInflater.inflate(2131558470, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(rootView, "inflate(...)");
            AvatarViewHolder avatarViewHolder = new AvatarViewHolder(rootView);
            // Listeners are set here, once per created holder, and not in onBindViewHolder, so
            // rebinding a recycled holder does not stack extra listeners.
            rootView.setOnClickListener(new ItemClickListener(0, this, avatarViewHolder));
            rootView.setOnLongClickListener(new ItemLongClickListener(0, this, avatarViewHolder));
            obj = avatarViewHolder;
        } else if (i == 1) {
            View rootView2 = layoutInflater.inflate(2131558467, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(rootView2, "inflate(...)");
            PreferenceViewHolder preferenceViewHolder = new PreferenceViewHolder(rootView2);
            ContactsBinding contactsBinding = preferenceViewHolder.binding;
            io.reactivex.functions.Function mapper = io.reactivex.internal.functions.Functions.identity();
            BiPredicate biPredicate = ObjectHelper.equalsPredicate();
            // Each preference's click stream is mapped through identity and subscribed straight
            // into a subject, so one settings click becomes one emission on that subject.
            new ObservableMap(i_2.h((PreferenceViewSea) contactsBinding.namePref), mapper).subscribe(this.primaryToggleClicks);
            // These two preferences are handled by the adapter itself instead of a subject
            Observable primaryPrefClicks = new ObservableMap(i_2.h((PreferenceViewSea) contactsBinding.primaryPref), mapper);
            // BadgeCallback variant 0 for primaryPref and variant 1 for secondaryPref both get the
            // holder and run through ConsumerLambda, not through any public subject.
            primaryPrefClicks.subscribe(new ConsumerLambda(new BadgeCallback(this, preferenceViewHolder, 0), 19));
            Observable secondaryPrefClicks = new ObservableMap(i_2.h((PreferenceViewSea) contactsBinding.secondaryPref), mapper);
            secondaryPrefClicks.subscribe(new ConsumerLambda(new BadgeCallback(this, preferenceViewHolder, 1), 20));
            new ObservableMap(i_2.h((PreferenceViewSea) contactsBinding.togglePref), mapper).subscribe(this.toggleClicks);
            // restrictPref feeds titleClicks and namePref feeds primaryToggleClicks, so
            // subscribers must go by these subject names, not by the preference names.
            new ObservableMap(i_2.h((PreferenceViewSea) contactsBinding.restrictPref), mapper).subscribe(this.titleClicks);
            new ObservableMap(i_2.h((PreferenceViewSea) contactsBinding.actionPref), mapper).subscribe(this.actionClicks);
            obj = preferenceViewHolder;
        } else if (i != 2) {
            throw new IllegalStateException();
        } else {
            View rootView3 = layoutInflater.inflate(2131558469, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(rootView3, "inflate(...)");
            SquareImageViewHolder squareImageViewHolder = new SquareImageViewHolder(rootView3);
            // Media tiles get a click listener (variant 1) but, unlike recipient rows, no
            // long-click listener.
            rootView3.setOnClickListener(new ItemClickListener(1, this, squareImageViewHolder));
            obj = squareImageViewHolder;
        }
        return (RecyclerView.ViewHolder) obj;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Rows match only when both are the same subtype. Recipients and media compare ids, so
        // recipient id 5 and media id 5 are different rows, and any two settings rows count as the
        // same row.
        ConversationInfo conversationState = (ConversationInfo) obj;
        ConversationInfo conversationState2 = (ConversationInfo) obj2;
        Intrinsics.checkNotNullParameter(conversationState, "old");
        Intrinsics.checkNotNullParameter(conversationState2, "new");
        if (conversationState instanceof ConversationInfoRecipient && (conversationState2 instanceof ConversationInfoRecipient)) {
            if (((ConversationInfoRecipient) conversationState).value.realmGet$id() == ((ConversationInfoRecipient) conversationState2).value.realmGet$id()) {
                return true;
            }
        } else if (conversationState instanceof ConversationInfoSettings && (conversationState2 instanceof ConversationInfoSettings)) {
            return true;
        } else {
            if ((conversationState instanceof ConversationInfoMedia) && (conversationState2 instanceof ConversationInfoMedia)) {
                if (((ConversationInfoMedia) conversationState).value.realmGet$id() == ((ConversationInfoMedia) conversationState2).value.realmGet$id()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Shows these rows (recipients, the settings block and media), diffed against the current ones. */
    public final void submitData(java.util.List rows) {
        setData(rows);
    }
}
