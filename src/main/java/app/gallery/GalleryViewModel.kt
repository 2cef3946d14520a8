/*
 * On creation, finds the conversation by going from partId to the part's message, sets the title,
 * and subscribes to the conversation's parts, wrapping each part with its messages as a page. Each
 * state change is a function pushed onto eventSubject that copies the current GalleryState.
 * bindView adds two streams that live as long as the view. Page taps flip navigationVisible, and
 * menu clicks are joined with the latest selected page to share or save that page. The Realm
 * opened in init serves the message lookups here and is closed through disposables.
 */
package app.gallery

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import app.data2.ConversationRepository
import app.data2.MessageRepository
import app.viewhost.RenderPresenter
import app.viewhost.RenderView
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.featuresea.gallerysea.GalleryActivitySea
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.disposables.Disposables
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import io.realm.Realm
import model.ConversationState
import model.Message

/**
 * The gallery's view model: the images and videos of the conversation that holds the part the
 * gallery was opened with, and that conversation's title. A tap on a page shows or hides the
 * toolbar; the menu shares or saves the page shown.
 */
class GalleryViewModel(
    val partId: Long,
    val context: Context,
    val messageRepo: MessageRepository,
    val conversationRepo: ConversationRepository,
) : RenderPresenter(GalleryState()) {

    init {
        val realm = Realm.getDefaultInstance()
        val part = messageRepo.getPart(partId)
        val threadId = part?.let {
            realm.where(Message::class.java).equalTo("contentId", it.getMessageId()).findFirst()?.getThreadId()
        } ?: 0L
        val title = conversationRepo.findThreadById(threadId)?.getTitle()
        // The title is pushed once, before any pages arrive, and later changes to the title are
        // not followed.
        eventSubject.onNext({ state: GalleryState -> state.copy(title = title) })
        // Results that are not yet loaded are filtered out, so the page list is only ever replaced
        // by a loaded list.
        disposables += messageRepo.getPartsForConversation(threadId).asFlowable().filter { it.isLoaded }.subscribe { parts ->
            val pages = parts.map { page ->
                ConversationState(page, realm.where(Message::class.java).equalTo("contentId", page.getMessageId()).findAll().toList())
            }
            // Every loaded emission rebuilds all pages and replaces the whole list in the state;
            // pages are never patched one by one.
            eventSubject.onNext({ state: GalleryState -> state.copy(parts = pages) })
        }
        // The Realm stays open after init because the parts subscription queries it for each page,
        // so closing it is tied to the same disposables as that subscription.
        disposables += Disposables.fromAction { realm.close() }
    }

    /** Besides rendering, follows the taps on the pages and the menu while the screen lives. */
    override fun bindView(view: RenderView<*>) {
        super.bindView(view)
        val activity = view as GalleryActivitySea
        // Both subscriptions here end with the activity's lifecycle through AutoDispose, apart
        // from the view model's own disposables.
        activity.pagerAdapter.clicks
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
            .subscribe { eventSubject.onNext({ state: GalleryState -> state.copy(navigationVisible = !state.navigationVisible) }) }
        val helper = activity.pagerHelperLazy.value
        // withLatestFrom drops menu clicks made before any page has been selected, because there
        // is no page to pair them with yet; menu ids other than share and save are ignored.
        helper.menuItemClicks.withLatestFrom(helper.pageSelects, BiFunction { itemId: Int, page: ConversationState -> itemId to page })
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
            .subscribe { (itemId, page) ->
                when (itemId) {
                    R.id.action_share -> share(activity, page)
                    R.id.action_save -> save(page)
                }
            }
    }

    /** Offers the page's image or video to the apps that take it. */
    private fun share(activity: GalleryActivitySea, page: ConversationState) {
        // When the part has no file, nothing is shared and no feedback is shown.
        val file = messageRepo.getPartFile(page.part.getId()) ?: return
        // The authority is the package name plus ".fileprovider" and must match a FileProvider
        // declared for the app, or getUriForFile fails.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        // The MIME type comes from the part. The read grant lets whichever app the user picks open
        // the content URI without storage permission.
        val intent = Intent(Intent.ACTION_SEND)
            .setType(page.part.getType())
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /** Copies the page's image or video into the phone's pictures or movies. */
    private fun save(page: ConversationState) {
        val file = messageRepo.getPartFile(page.part.getId()) ?: return
        val video = page.part.getType().startsWith("video/")
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, page.part.getName() ?: file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, page.part.getType())
            // RELATIVE_PATH exists only from Android Q, so older versions insert without a target
            // folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, if (video) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES)
            }
        }
        val collection = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // saved is true only when insert returned a URI and openOutputStream returned a stream
        // that the file was copied into; any null along the way gives the failure toast.
        val saved = context.contentResolver.insert(collection, values)?.let { target ->
            context.contentResolver.openOutputStream(target)?.use { output -> file.inputStream().use { it.copyTo(output) } }
        } != null
        Toast.makeText(context, if (saved) "Saved" else "Could not save", Toast.LENGTH_SHORT).show()
    }
}
