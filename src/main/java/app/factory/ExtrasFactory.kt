/*
 * Hands out one value per call of get(), picked by the integer id fixed at construction, so each
 * instance always yields the same kind of value. Most ids ask the upstream provider for a view
 * model. Some read an activity reached through the upstream provider's b field, either a field of
 * it or an extra from its launch intent. Id 12 builds a ThreadsInteractor from both providers. No
 * result is cached, so every get() call goes back to the providers.
 */
package app.factory

import com.jalrifen.formessenger.messages.featuresea.gallerysea.GalleryActivitySea
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity
import com.jalrifen.formessenger.messages.featuresea.networksea.model.StickerModelSea
import com.jalrifen.formessenger.messages.featuresea.networksea.model.ThemeModelSea
import com.jalrifen.formessenger.messages.featuresea.notificationprefs.NotificationPrefsActivitySea
import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.sticker.DetailStickerActivitySea
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea
import com.jalrifen.formessenger.messages.featuresea.storesea.emoji.NorleVexActivitySea

import app.threads.ThreadsInteractor
import app.threads.ThreadsRepository
import app.threads.ThreadsRepositoryFactory

import app.actions2.ActionsViewModel
import app.actions2.ActionsViewModelFactory

import app.activities.ActivityModule
import app.bindings.ViewModelBindings
import app.actions2.ComposeViewModel
import app.data.DataSource
import compose.ComposeModule as NorleVexModule
import app.gallery.GalleryViewModel
import app.gallery.GalleryViewModelFactory
import app.actions2.ComposeStateFactory as ComposeViewModelFactory
import mainscreen.MainViewModel
import app.main.MainViewModelFactory
import app.notificationprefs.NotificationPrefsViewModel
import app.notifications.NotificationPrefsViewModelFactory
import app.plus.PlusViewModel
import app.plus.PlusViewModelFactory
import shared.SharedModule as NotificationPrefsModule
import reply.ReplyViewModel as MessageViewModel
import reply.ReplyViewModelFactory as MessageViewModelFactory
import app.settings.SettingsViewModel
import app.settings.SettingsViewModelFactory
import sticker.StickerModule as DetailStickerModule
import app.norlevex.NorleVexViewModel
import ui.stickerdetail.StickerDetailViewModel as DetailStickerViewModel
import torbezo.TorbeZoViewModel
import detail.TorbeZoModule

/**
 * Provider that builds the dependency selected by [id] from a module (or source provider)
 * and one upstream provider. The bare casts of [module] check that it is present and of
 * the expected module type before the value is handed out.
 */
class ExtrasFactory(
    val module: Any?,
    val dependency: javax.inject.Provider<*>,
    val id: Int
) : javax.inject.Provider<Any> {

    /**
     * The return type is Any, so Boolean and Long results come back boxed. In each branch the
     * dependency is resolved before the module cast, so the upstream get() has already run when a
     * wrong or null module makes that cast throw.
     */
    override fun get(): Any = when (id) {
        0 -> {
            val viewModel = (dependency as ContactsViewModelFactory).get() as ContactsViewModel
            module as ViewModelBindings
            viewModel
        }
        1 -> {
            // The same GalleryViewModelFactory type is also cast for id 16, where its result is
            // cast to TorbeZoViewModel instead.
            val viewModel = (dependency as GalleryViewModelFactory).get() as GalleryViewModel
            module as ActivityModule
            viewModel
        }
        2 -> {
            val activity = (dependency as Ca.a_2<*>).b as GalleryActivitySea
            module as ActivityModule
            // Returns the activity's partId field itself, not a view model.
            activity.partId
        }
        3 -> {
            val viewModel = (dependency as MainViewModelFactory).get() as MainViewModel
            module as ActivityModule
            viewModel
        }
        4 -> {
            val activity = (dependency as Ca.a_2<*>).b as MainActivity
            module as ActivityModule
            // Two cases give false: an intent with no extras Bundle, handled by the elvis, and a
            // Bundle without the "isPremium" key, where getBoolean returns false by default.
            activity.intent.extras?.getBoolean("isPremium") ?: false
        }
        5 -> {
            val viewModel = (dependency as NotificationPrefsViewModelFactory).get() as NotificationPrefsViewModel
            module as NotificationPrefsModule
            viewModel
        }
        6 -> {
            val viewModel = (dependency as SettingsViewModelFactory).get() as SettingsViewModel
            module as NotificationPrefsModule
            viewModel
        }
        7 -> {
            val activity = (dependency as Ca.a_2<*>).b as NotificationPrefsActivitySea
            module as NotificationPrefsModule
            // A value of 0L does not tell apart an intent without extras from one whose Bundle
            // lacks "threadId", because getLong returns 0L for a missing key.
            activity.intent.extras?.getLong("threadId") ?: 0L
        }
        8 -> {
            val viewModel = (dependency as ComposeViewModelFactory).get() as ComposeViewModel
            module as ViewModelBindings
            viewModel
        }
        9 -> {
            val viewModel = (dependency as PlusViewModelFactory).get() as PlusViewModel
            module as ActivityModule
            viewModel
        }
        10 -> {
            val viewModel = (dependency as MessageViewModelFactory).get() as MessageViewModel
            module as ActivityModule
            viewModel
        }
        11 -> {
            val activity = (dependency as Ca.a_2<*>).b as SamReplyActivitySea
            module as ActivityModule
            // Same read as id 7, but on the reply activity, so it also returns 0L when the thread
            // id is missing.
            activity.intent.extras?.getLong("threadId") ?: 0L
        }
        // The only branch that builds a new object: a fresh ThreadsInteractor on each call. Here
        // module is called as a provider for the DataSource, not cast to a module class.
        12 -> ThreadsInteractor(
            (module as jc.a_2<*>).get() as DataSource,
            (dependency as ThreadsRepositoryFactory).get() as ThreadsRepository
        )
        13 -> {
            val viewModel = (dependency as PlusViewModelFactory).get() as DetailStickerViewModel
            module as DetailStickerModule
            viewModel
        }
        14 -> {
            val activity = (dependency as Ca.a_2<*>).b as DetailStickerActivitySea
            module as DetailStickerModule
            // getSerializableExtra returns null when the extra is absent, and casting null to the
            // non-null StickerModelSea throws. So the activity must be started with
            // "sticker_model_detail" set.
            activity.intent.getSerializableExtra("sticker_model_detail") as StickerModelSea
        }
        15 -> {
            val viewModel = (dependency as ActionsViewModelFactory).get() as ActionsViewModel
            module as NorleVexModule
            viewModel
        }
        16 -> {
            val viewModel = (dependency as GalleryViewModelFactory).get() as TorbeZoViewModel
            module as TorbeZoModule
            viewModel
        }
        17 -> {
            val activity = (dependency as Ca.a_2<*>).b as TorbeZoActivitySea
            module as TorbeZoModule
            // Needs "theme_model_detail" in the intent for the same reason as id 14.
            activity.intent.getSerializableExtra("theme_model_detail") as ThemeModelSea
        }
        18 -> {
            val viewModel = (dependency as PlusViewModelFactory).get() as NorleVexViewModel
            module as NorleVexModule
            viewModel
        }
        else -> {
            // Every id outside 0..18, including negative ones, lands here, so an unknown id fails
            // only at the cast to NorleVexActivitySea.
            val activity = (dependency as Ca.a_2<*>).b as NorleVexActivitySea
            module as NorleVexModule
            // When the intent has no "key_tag_emoji" string, the value falls back to "top".
            activity.intent.getStringExtra("key_tag_emoji") ?: "top"
        }
    }
}
