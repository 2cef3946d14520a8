package app.conversation;

import androidx.compose.runtime.MutableState;

import app.theme.ThemeColors;
import app.ui.ComposeNavigator;
import app.viewhost.BaseFragment;

import io.reactivex.subjects.PublishSubject;

/**
 * The conversation details screen as its Compose content and click helpers see it
 * (ConversationFragment is the one implementation). The fields name the screen's states and
 * streams under the helpers' names; ConversationFragment points each at its own object.
 */
public abstract class DetailsController extends BaseFragment {
    /** Names typed into the rename dialog (ConversationFragment.nameEvents). */
    public PublishSubject nameChanges;
    /** The name shown in the rename dialog; null while it is closed (ConversationFragment.selectedRecipient). */
    public MutableState nameState;
    /** Whether the delete confirmation is shown (ConversationFragment.loading). */
    public MutableState confirmVisible;
    /** The same state under the name the action click handler uses. */
    public MutableState deleteDialogVisible;
    /** Confirmations of the delete dialog (ConversationFragment.actionEvents). */
    public PublishSubject confirmClicks;
    /** The pending bulk action's dialog content; null when none (ConversationFragment.selectedTheme). */
    public MutableState pendingState;
    /** The running work of a pending action, cancelled when the user cancels it; null when none. */
    public io.reactivex.disposables.Disposable pendingTask;
    /** The screen navigator. */
    public ComposeNavigator navigator;
    /** The theme colors. */
    public ThemeColors colors;
    /** The binding of the details list, whose second slot is the RecyclerView (ConversationFragment.binding). */
    public app.holder.FontRequestWorker screenState;
    /** The block / unblock dialog (ConversationFragment.preferences). */
    public app.blocking.BlockingDialog blockingDialogSea;

    /** The list of recipients, settings and media. */
    public abstract DetailsAdapter getAdapter();
}
