/*
 * Runnable that finds run_effect_view inside the window content frame reached from the chat view's
 * root and stores it on the chat view, or stores null when there is no content frame.
 */
package com.jalrifen.formessenger.messages.views;

import android.view.View;

import com.cyriren.messengereffect2020.RunEffectView;
import com.jalrifen.formessenger.messages.R;

public final class ChatView$EffectViewLoader implements Runnable {
	@Override
	public final void run() {
		View rootView = this.chatView.getRootView();
		View content = rootView.findViewById(android.R.id.content);
        this.chatView.runEffectView = content != null? (RunEffectView)content.findViewById(R.id.run_effect_view):null;
	}

	public ChatView$EffectViewLoader(ChatView chatView) {
		this.chatView = chatView;
	}

	public final ChatView chatView;
}
