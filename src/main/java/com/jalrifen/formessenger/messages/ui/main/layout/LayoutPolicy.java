/*
 * Shows a first-run policy panel whose title, body and button text depend on saved preferences and
 * on whether the app is the default SMS app. The constructor inflates the layout into this view,
 * fills in the text, and gives the begin and privacy text views a PolicyClickListener, tagged 0
 * and 1, that also holds this view. updatePolicyText can be called again later to refresh the text
 * for the current state. All child views are fetched through findCachedView.
 */
package com.jalrifen.formessenger.messages.ui.main.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sms.main.common.ViewIds;
import app.sms.main.common.prefs.PrefsHelper;
import app.sms.main.common.utils.DefaultSmsUtils;
import app.sms.main.common.utils.presenter.ActivityPresenter;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.views.MessengerTextView;

import java.util.HashMap;

import unnamed.PolicyClickListener;

@SuppressLint("ViewConstructor")
public final class LayoutPolicy extends RelativeLayout {
    /**
     * Listener supplied by the caller; it is kept public so code outside this class, such as the
     * click listeners that receive this view, can reach it.
     */
    public PolicyListener listener;
    public View layoutView;
    /**
     * Value of "key_load_data_success" read once in the constructor; updatePolicyText does not
     * refresh it.
     */
    public boolean dataLoaded;

    public interface PolicyListener {
        void onStart();
        void onContinue();
        void onFinish();
        void onPrivacyPolicy();
    }

    public LayoutPolicy(Context context, PolicyListener onListenerPolicy) {
        super(context);
        this.listener = onListenerPolicy;
        // Inflating with this as the root attaches the layout's views as children, so findViewById
        // on this view finds them; this must happen before updatePolicyText.
        layoutView = LayoutInflater.from(getContext()).inflate(R.layout.layout_policy_first, this);
        dataLoaded = PrefsHelper.INSTANCE.getBoolean("key_load_data_success", false);
        updatePolicyText();
        ((MessengerTextView)findCachedView(ViewIds.txt_begin_policy)).setOnClickListener(new PolicyClickListener(0,this));

        ((MessengerTextView)findCachedView(ViewIds.txt_privacy_policy)).setOnClickListener(new PolicyClickListener(1,this));
    }

    /**
     * Picks one of three states: terms not yet accepted, default SMS app with setup unfinished, or
     * terms accepted but not the default app. Each state sets its own text.
     */
    public final void updatePolicyText() {
        boolean isAcceptTerm = PrefsHelper.INSTANCE.getBoolean("check_box_term_accept", false);
        if(!isAcceptTerm){
            TextView txtTitlePolicy = (MessengerTextView)findCachedView(ViewIds.txt_title_policy);
            Context context = getContext();
            txtTitlePolicy.setText(context.getResources().getString(R.string.term_service_permission));

            TextView txtBodyPolicy = (MessengerTextView)findCachedView(ViewIds.txt_body_policy);
            Context context2 = getContext();
            txtBodyPolicy.setText(context2.getResources().getString(R.string.body_term));

            TextView txtBeginPolicy = (MessengerTextView)findCachedView(ViewIds.txt_begin_policy);
            Context context3 = getContext();
            txtBeginPolicy.setText(context3.getResources().getString(R.string.ok));
        } else if(DefaultSmsUtils.isDefaultSmsApp(getContext())) {
            if (!ActivityPresenter.isSetupComplete(getContext())) {
                TextView txtTitlePolicy = (MessengerTextView)findCachedView(ViewIds.txt_title_policy);
                Context context4 = getContext();
                txtTitlePolicy.setText(context4.getResources().getString(R.string.almost_done));

                TextView txtBodyPolicy = (MessengerTextView)findCachedView(ViewIds.txt_body_policy);
                Context context5 = getContext();
                txtBodyPolicy.setText(context5.getResources().getString(R.string.finish_default));
            }
        } else {
            TextView txtTitlePolicy = (MessengerTextView)findCachedView(ViewIds.txt_title_policy);
            Context context7 = getContext();
            txtTitlePolicy.setText(context7.getResources().getString(R.string.use_default_app));

            TextView txtBodyPolicy = (MessengerTextView)findCachedView(ViewIds.txt_body_policy);
            Context context8 = getContext();
            txtBodyPolicy.setText(context8.getResources().getString(R.string.default_body));

            TextView txtBeginPolicy = (MessengerTextView)findCachedView(ViewIds.txt_begin_policy);
            Context context9 = getContext();
            txtBeginPolicy.setText(context9.getResources().getString(R.string.ok));
        }
    }

    /**
     * Raw map from boxed view id to View, created on first lookup; a null result is also stored
     * under its id.
     */
    public HashMap viewCache;

    // Looks a view up once by id and keeps it; a missing view is looked up again next time
    public View findCachedView(int id) {
        if(viewCache == null) viewCache = new HashMap();
        View view = (View) viewCache.get(id);
        if(view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }


}
