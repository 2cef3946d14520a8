/*
 * InsertEmojiTask implements many single-method callback interfaces, and the kind, source and
 * payload given at construction decide what each entry point does. The entry points cover
 * event-store deletes and batch loads, media analytics (format capture, session bookkeeping, error
 * classification, track, network and playback-state reports), video and text track-info lists,
 * emoji and sticker tabs, Realm writes, content-observer removal, messaging task continuations and
 * an ad revenue log. The object keeps only those three values, and each branch casts source and
 * payload to the types it expects. If kind does not match the objects passed, the call fails with
 * ClassCastException. Shared state lives in the objects passed in: invoke(Any?) stores pending
 * formats on a MediaMetricsListener, and the two-argument invoke reports and clears them later.
 */
package app.ads

import admob.AdRevenueValue

import analytics.AnalyticsCollector
import analytics.EventTime
import analytics.MediaMetricsListener
import analytics.MetricsEvents
import analytics.SessionDescriptor

import audio.AudioInitException
import audio.AudioWriteException

import codec.DecoderInitException
import codec.DecodingException

import collect.ImmutableItemList
import collect.ImmutableLists

import collection.KeyedStore

import compat.MediaMetricsCompat

import config.FetchHandler

import datasource.ContentTypeException
import datasource.FileDataSourceException
import datasource.HttpDataSourceException
import datasource.ResponseCodeException
import datasource.UdpDataSourceException

import drm.DrmSessionException
import drm.KeysExpiredException
import drm.MissingSchemeDataException

import emoji.EmojiCategory

import emojicategories.ActivitiesCategory
import emojicategories.AnimalsAndNatureCategory
import emojicategories.FlagsCategory
import emojicategories.FoodAndDrinkCategory
import emojicategories.ObjectsCategory
import emojicategories.SmileysAndPeopleCategory
import emojicategories.SymbolsCategory
import emojicategories.TravelAndPlacesCategory

import eventstore.EventMetadata
import eventstore.PersistedEvent
import eventstore.SqliteEventStore
import eventstore.StoreFunction

import executors.InlineExecutor

import mappers.ResultMapper

import media.DrmInitData
import media.ErrorInfo
import media.EventFlags
import media.Format
import media.MediaConstants
import media.ParserException
import media.TrackGroup
import media.TrackGroupInfo

import mediasource.MediaLoadData

import messaging.MessagingRequests

import metrics.DropReason

import model.BlockedNumber
import model.Contact
import model.Conversation
import model.Message
import model.Recipient
import model.ScheduledMessage

import observer.ContentChangeObserver

import pager.TabConfigurator

import platform.PlatformVersion

import player.ExoPlaybackException
import player.ExoPlayerImpl

import priorities.Priority

import revenue.PaidEventCallback

import synchronization.CriticalSection

import tasks.Task
import tasks.TaskCompleteListener
import tasks.TaskContinuation

import trackselection.SelectorParameters
import trackselection.TextTrackInfo
import trackselection.TrackInfoFactory
import trackselection.VideoTrackInfo

import transport.TransportContext

import uploader.EventUploader

import util.IterationFinishedEvent
import util.ListenerEvent
import util.NetworkTypeObserver
import util.Util

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.media.DeniedByServerException
import android.media.MediaCodec
import android.media.MediaDrm
import android.media.MediaDrmResetException
import android.media.NotProvisionedException
import android.media.metrics.PlaybackMetrics
import android.os.SystemClock
import android.system.ErrnoException
import android.system.OsConstants
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.ads.la_2
import com.google.android.gms.internal.measurement.o1_2
import com.google.firebase.messaging.EnhancedIntentService
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVBottomViewpagerViewSeaSea
import com.jalrifen.formessenger.messages.featuresea.stickersea.data.StickerCategory

import io.reactivex.functions.Action
import io.realm.Realm
import io.realm.RealmResults as d0

import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID

/** Shared callback object; [kind] selects what each entry point does with [source] and [payload]. */
class InsertEmojiTask(val kind : Int , val source : Any?, val payload : Any?) : PaidEventCallback , ListenerEvent ,IterationFinishedEvent ,TabConfigurator, TrackInfoFactory , Realm.Transaction, Action, TaskContinuation, TaskCompleteListener, CriticalSection, StoreFunction {

    /**
     * Builds a kind-0 instance with adsManager as source and adView as payload, which is the shape
     * onPaidEvent expects when it casts payload to AdView.
     */
    constructor(adsManager: AdsManager, adUnitId: String, placement: String, adView: AdView) : this(0, adsManager, adView)

    /**
     * Kind 12 deletes stored events by id. Every other kind treats payload as a map of
     * dropped-event counts and records each entry. Both branches return null.
     */
    override fun execute(): Any? {
        when(kind)
        {
            12 -> {
                val eventStore = (source as EventUploader).eventStore as SqliteEventStore
                val v = payload as Iterable<*>
                // An empty id collection skips the DELETE entirely, so no statement is compiled
                // for it.
                if (v.iterator().hasNext()) {
                    // SqliteEventStore.toIdList turns the ids into the parenthesised list that
                    // follows "in", and the statement runs on the store's own database.
                    val query = "DELETE FROM events WHERE _id in " + SqliteEventStore.toIdList(v)
                    eventStore.getDb().compileStatement(query).execute()
                }
                return null
            }

            else -> {
                val z = source as EventUploader
                // Keys are cast to String and values to Int, so the map must hold log-source names
                // mapped to counts. Each count is widened to Long and recorded under the same
                // DropReason.
                val v = payload as HashMap<*, *>
                for ((key, value) in v) {
                    val iter = value as Int
                    val time = iter.toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    (z.metricsStore as SqliteEventStore).recordLogEventDropped(time, reason, key as String)
                }
                return null
            }
        }

    }


    /**
     * Runs inside a database transaction supplied as o1. It collects up to loadBatchSize events
     * for the payload TransportContext, first at the context's own priority and then at the
     * remaining priorities in Priority.values() order. It then attaches each event's rows from
     * event_metadata, and the returned list keeps the load order.
     */
    override fun apply(o1: Any?): Any? {
        val db: SQLiteDatabase = o1 as SQLiteDatabase
        val store = source as SqliteEventStore
        val config = store.config
        val batchSize = config.loadBatchSize
        val transportContext = payload as TransportContext
        val events : ArrayList<PersistedEvent> = store.loadEvents(db, transportContext, batchSize)
        for (priority in Priority.values()) {
            if (priority == transportContext.priority) // Already read these
                continue
            // The limit shrinks as events accumulate. With loadBatchSize 100 and 40 events at the
            // context's own priority, the next priority is asked for 60. Once the list reaches
            // 100, the loop stops before querying further priorities.
            val remaining = config.loadBatchSize - events.size
            if (remaining <= 0) break
           events.addAll(store.loadEvents(db, transportContext.withPriority(priority), remaining))
        }
        val map: HashMap<Long , MutableSet<EventMetadata>> = HashMap()
        // Builds the WHERE clause from the loaded ids. Ids 3, 7 and 9 give "event_id IN (3,7,9)",
        // with commas only between entries.
        val sb = java.lang.StringBuilder("event_id IN (")
        for (i in events.indices) {
            sb.append(events[i].id)
            if (i < events.size - 1) sb.append(',')
        }
        sb.append(')')
     // The column order here fixes the cursor indexes read below: id at 0, name at 1, value at 2.
     val cur = db.query("event_metadata",
            arrayOf("event_id", "name", "value"), sb.toString() ,null ,null,null,null)
        try {
            while (cur.moveToNext()) {
                val id: Long = cur.getLong(0)
                // Groups metadata rows by event id, creating a set the first time an id is seen.
                var set : MutableSet<EventMetadata>? = map[id]
                if (set == null) {
                    set = HashSet()
                    map[id] = set
                }
                set.add(EventMetadata(cur.getString(1), cur.getString(2)))
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            cur.close()
        }

        // Add MetaData to events
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val persisted: PersistedEvent = iterator.next()
            // Events with no metadata rows are left untouched in the list.
            if (!map.containsKey(persisted.id)) continue
            val builder = persisted.event.toBuilder()
            val id = persisted.id
            // The map lookup cannot be null here, because containsKey was checked just above.
            for (metadata in map[id]!!) {
                builder.addMetadata(metadata.name, metadata.value)
            }
            val meta = builder.build()
            val updated = PersistedEvent(id, persisted.transportContext, meta)
            // Replaces the element in place through the list iterator, so the order of events is
            // kept while their contents are rebuilt with metadata.
            iterator.set(updated)
        }
        return events

    }

    /**
     * Records the format of a completed load as pending on the listener, tied to the session for
     * the event's media period. The two-argument invoke later reports and clears it.
     */
    override fun invoke(o1: Any?) {
        val eventListener = o1 as MediaMetricsListener
        val eventTime = source as EventTime
        val mediaPeriodId = eventTime.mediaPeriodId
        // Events without a media period have no session to attach, so nothing is recorded.
        if (mediaPeriodId == null) {
            return
        }
        val loadData = payload as MediaLoadData
        val format = loadData.trackFormat as Format
        val timeline = eventTime.timeline
        val eventInfo = la_2(
            10, format, eventListener.sessionManager.getSessionForMediaPeriodId(timeline, mediaPeriodId)
        )
       // Track types 0 and 2 both set the pending video slot, 1 sets audio and 3 sets text. Any
       // other type is dropped after eventInfo is built.
       when(loadData.trackType)
       {
           0, 2 -> eventListener.pendingVideoFormat = eventInfo

           1 -> eventListener.pendingAudioFormat = eventInfo

           3 -> eventListener.pendingTextFormat = eventInfo
       }

    }

    /**
     * Logs the reported amount for the banner before touching the AdView's response info.
     */
    override fun onPaidEvent(value: AdRevenueValue) {
        Log.d("BrightbayAdmob","OnPaidEvent banner:" + value.amount)
        (payload as AdView).responseInfo.a()
    }

    /**
     * Sets up tab icons for the pager. Kind 3 draws sticker category icons with Glide, and every
     * other kind maps emoji categories to fixed drawables. Position 0 always shows the keyboard
     * icon.
     */
    override fun onConfigureTab(tab: com.google.android.material.tabs.b, position: Int) {
        when (kind) {
            3 -> {
                val view = source as HVBottomViewpagerViewSeaSea
                val categories = payload as ArrayList<*>
                if (position == 0) {
                    tab.c(R.drawable.ic_tab_bar_keyboard)
                } else {
                    try {
                        val contentView = LayoutInflater.from(view.context)
                            .inflate(R.layout.ky_sticker_drawer_gif_icon_laout, null) as ImageView
                        // The sticker list is indexed by the tab position itself.
                        val category = categories[position] as StickerCategory
                        // Glide loads the category icon from its path at 100 by 100 into a freshly
                        // inflated ImageView, which then becomes the tab's view.
                        Glide.with(view.context).load(category.icon.path).override(100, 100)
                            .into(contentView)
                        tab.b(contentView)
                    } catch (e: Exception) {
                        // Any failure while inflating, casting or loading is printed and
                        // swallowed, so the tab is left without a custom view.
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                if (position == 0) {
                    tab.c(R.drawable.ic_tab_bar_keyboard)
                } else {
                    // Position 0 is taken by the keyboard tab, so emoji categories are shifted by
                    // one: position 3 reads source[2].
                    val emojiCategory = (source as ArrayList<*>)[position - 1] as EmojiCategory
                    // Each known category subclass has its own drawable id. An unrecognised
                    // category throws IllegalStateException rather than showing a blank tab.
                    val icon = when (emojiCategory) {
                        is SmileysAndPeopleCategory -> 2131230940
                        is AnimalsAndNatureCategory -> 2131230936
                        is FoodAndDrinkCategory -> 2131230938
                        is ActivitiesCategory -> 2131230935
                        is TravelAndPlacesCategory -> 2131230942
                        is ObjectsCategory -> 2131230939
                        is SymbolsCategory -> 2131230941
                        is FlagsCategory -> 2131230937
                        else -> throw IllegalStateException("Unknown $emojiCategory")
                    }
                    tab.c(icon)
                }
            }
        }
    }


    /**
     * Handles one batch of analytics events for a player. First it updates playback sessions for
     * each flagged event. Then it reports, in order: timeline metrics, DRM type, audio underruns,
     * any pending player error, track changes, network type and the derived playback state.
     * Finally it ends all sessions when flag 1028 is set. Every report uses a single timestamp
     * taken after session handling.
     */
    override fun invoke(player: Any?, events: EventFlags) {
        val collector = source as AnalyticsCollector
        val contentPlayer = payload as ExoPlayerImpl
        val analyticsListener : MediaMetricsListener = player as MediaMetricsListener
        val allEventTimes = collector.eventTimes
        // Copies the collector's event time for each flagged event into a local array sized to the
        // flag count, so the loops below read a stable snapshot.
        val eventTimes =
            SparseArray<EventTime>(events.flags.size())
        for (i in 0 until events.flags.size()) {
            val event = events.flagAt(i)
            val eventTime = allEventTimes.get(event) as EventTime
            eventTimes.append(event, eventTime)
        }
        // With no flags there is nothing to process, so nothing is reported, not even the network
        // or playback state.
        if (events.flags.size() == 0) return
        for (i in 0 until events.flags.size()) {
            val event = events.flagAt(i)
            val eventTime : EventTime = eventTimes.get(event)!!
            // Event 0 moves sessions to a new timeline. The update happens under the session
            // manager's lock, so session changes from other threads cannot interleave.
            if (event == 0) {
                val sessionManager = analyticsListener.sessionManager
                synchronized(sessionManager) {
                    // Throws if no listener is set, before any session is touched.
                    sessionManager.listener!!
                    val previousTimeline = sessionManager.currentTimeline
                    sessionManager.currentTimeline = eventTime.timeline
                    val iterator = sessionManager.sessions.values.iterator()
                    while (iterator.hasNext()) {
                        val activeSession = iterator.next() as SessionDescriptor
                        // A session survives only if it resolves onto the new timeline and has not
                        // finished at this event time. Every other session is removed.
                        if (activeSession.tryResolvingToNewTimeline(
                                previousTimeline,
                                sessionManager.currentTimeline
                            ) && !activeSession.isFinishedAtEventTime(eventTime)
                        ) {
                            continue
                        }
                        iterator.remove()
                        // Only active sessions get a finished callback. If the removed session was
                        // the current one, it is cleared first so the current id never points at a
                        // dropped session.
                        if (activeSession.isActive) {
                            if (activeSession.sessionId == sessionManager.currentSessionId) {
                                sessionManager.clearCurrentSession(activeSession)
                            }
                            sessionManager.listener.onSessionFinished(eventTime, activeSession.sessionId)
                        }
                    }
                    // Runs after pruning, so the current session is chosen only from sessions that
                    // survived.
                    sessionManager.updateCurrentSession(eventTime)
                }

            } else if (event == 11) {
                val sessionManager = analyticsListener.sessionManager
                val reason = analyticsListener.discontinuityReason
                synchronized(sessionManager) {
                    sessionManager.listener!!
                    val isAutomaticTransition = reason == 0
                    val iterator = sessionManager.sessions.values.iterator()
                    while (iterator.hasNext()) {
                        val session = iterator.next() as SessionDescriptor
                        if (session.isFinishedAtEventTime(eventTime)) {
                            iterator.remove()
                            if (session.isActive) {
                                val isCurrentSession = session.sessionId == sessionManager.currentSessionId
                                if (isAutomaticTransition && isCurrentSession) {
                                    val isCreated = session.isCreated
                                }
                                if (isCurrentSession) {
                                    sessionManager.clearCurrentSession(session)
                                }
                                sessionManager.listener.onSessionFinished(eventTime, session.sessionId)
                            }
                        }
                    }
                    sessionManager.updateCurrentSession(eventTime)
                }
            } else {
                // All other events only let the session manager create or update sessions for this
                // event time.
                analyticsListener.sessionManager.updateSessions(eventTime)
            }
        }
        // One timestamp serves every report below, so all durations since startTimeMs in a batch
        // agree.
        val elapsedRealtimeNow: Long = SystemClock.elapsedRealtime()
        if (events.flags.get(0)) {
            // The flag check above guarantees an event time was copied for event 0.
            val eventTime : EventTime = eventTimes.get(0)!!
            if (analyticsListener.metricsBuilder != null) {
                analyticsListener.maybeUpdateTimelineMetrics(eventTime.timeline, eventTime.mediaPeriodId)
            }
        }
        // For flag 2, scans the current track groups for the first selected track whose format
        // carries DRM init data. The labelled break ends both loops at the first match.
        if (events.flags.get(2) && analyticsListener.metricsBuilder != null) {
            var drmInitData : DrmInitData? = null
            val groupIterator = contentPlayer.getCurrentTracks().groups.listIterator(0)
            search@ while (groupIterator.hasNext()) {
                val period = groupIterator.next() as TrackGroupInfo
                for (j in 0 until period.length) {
                    if (period.trackSelected[j]) {
                        drmInitData = period.mediaTrackGroup.formats[j].drmInitData
                        if (drmInitData != null) {
                            break@search
                        }
                    }
                }
            }
            if (drmInitData != null) {
                val playbackMetricsBuilder : PlaybackMetrics.Builder =
                    analyticsListener.metricsBuilder as PlaybackMetrics.Builder
                // Defaults to 1 when no scheme matches. Otherwise the first scheme, in schemeDatas
                // order, that matches sets the type: Widevine gives 3, PlayReady 2 and ClearKey 6.
                var drmType = 1
                for (schemeIndex in 0 until drmInitData.schemeDataCount) {
                    val uuid : UUID = drmInitData.schemeDatas[schemeIndex].uuid
                    if (uuid == MediaConstants.WIDEVINE_UUID) {
                        drmType = 3
                        break
                    } else if (uuid == MediaConstants.PLAYREADY_UUID) {
                        drmType = 2
                        break
                    } else if (uuid == MediaConstants.CLEARKEY_UUID) {
                        drmType = 6
                        break
                    }
                }
                MediaMetricsCompat.setDrmType(playbackMetricsBuilder, drmType)
            }
        }
        if (events.flags.get(1011)) {
            // Each batch that carries flag 1011 adds exactly one underrun, however many occurred.
            analyticsListener.audioUnderruns++
        }
        // Turns the pending player error into an error code and sub-code, reports it and clears
        // it. For example, a ResponseCodeException with response code 404 gives (5, 404). An
        // HttpDataSourceException whose inner cause is UnknownHostException, on a network type
        // other than 1, gives (6, 0).
        val e = analyticsListener.pendingPlayerError
        if (e != null) {
            val isManifestError = analyticsListener.ioErrorType == 4
            val errorCode = e.errorCode
            val exception: ErrorInfo
            // Error code 1001 skips cause inspection and maps straight to 20.
            if (errorCode != 1001) {
                var isRendererError = false
                var rendererFormatSupport = 0
                if (e is ExoPlaybackException) {
                    isRendererError = e.type == 1
                    rendererFormatSupport = e.rendererFormatSupport
                }
                // A non-1001 error is expected to carry a cause; a null cause throws here.
                val cause : Throwable = e.cause!!
                if (cause is IOException) {
                    if (cause is ResponseCodeException) {
                        exception = ErrorInfo(5, cause.responseCode)
                    } else if (cause is ContentTypeException || cause is ParserException) {
                        exception = ErrorInfo(if (isManifestError) 10 else 11, 0)
                    } else if (cause is HttpDataSourceException || cause is UdpDataSourceException) {
                        // When the network observer reports type 1, any HTTP or UDP data-source
                        // error maps to 3. Otherwise the inner cause decides: unknown host gives
                        // 6, timeout gives 7, an HttpDataSourceException of type 1 gives 4, and
                        // anything else gives 8.
                        if (NetworkTypeObserver.getInstance(analyticsListener.context).getNetworkType() != 1) {
                            val innerCause = cause.cause
                            exception = if (innerCause is UnknownHostException) {
                                ErrorInfo(6, 0)
                            } else if (innerCause is SocketTimeoutException) {
                                ErrorInfo(7, 0)
                            } else if (cause is HttpDataSourceException && cause.type == 1) {
                                ErrorInfo(4, 0)
                            } else {
                                ErrorInfo(8, 0)
                            }
                        } else {
                            exception = ErrorInfo(3, 0)
                        }
                    } else if (errorCode == 1002) {
                        exception = ErrorInfo(21, 0)
                    } else if (cause is DrmSessionException) {
                        val drmCause : Throwable = cause.cause!!
                        val sdkInt = Util.SDK_INT
                        // MediaDrmStateException needs API 21 and MediaDrmResetException needs API
                        // 23. On older versions these causes fall through to the later checks,
                        // ending at 30.
                        exception = if (sdkInt >= 21 && drmCause is MediaDrm.MediaDrmStateException) {
                            val subErrorCode = Util.parseErrorCode(drmCause.diagnosticInfo)
                            // The category parsed from the diagnostic info selects the code: 6002
                            // gives 24, 6003 gives 28, 6004 gives 25, 6005 gives 26, and any other
                            // gives 27. The parsed sub-code is kept as the sub-error.
                            val drmErrorCode = when (Util.getErrorCategory(subErrorCode)) {
                                6002 -> 24
                                6003 -> 28
                                6004 -> 25
                                6005 -> 26
                                else -> 27
                            }
                            ErrorInfo(drmErrorCode, subErrorCode)
                        } else if (sdkInt >= 23 && drmCause is MediaDrmResetException) {
                            ErrorInfo(27, 0)
                        } else if (drmCause is NotProvisionedException) {
                            ErrorInfo(24, 0)
                        } else if (drmCause is DeniedByServerException) {
                            ErrorInfo(29, 0)
                        } else if (drmCause is KeysExpiredException) {
                            ErrorInfo(23, 0)
                        } else if (drmCause is MissingSchemeDataException) {
                            ErrorInfo(28, 0)
                        } else {
                            ErrorInfo(30, 0)
                        }
                    } else if (cause is FileDataSourceException && cause.cause is FileNotFoundException) {
                        val notFoundCause : Throwable = cause.cause!!
                        val rootCause = notFoundCause.cause
                        exception =
                            if (Util.SDK_INT >= 21
                                && rootCause is ErrnoException && rootCause.errno == OsConstants.EACCES
                            ) ErrorInfo(32, 0) else ErrorInfo(31, 0)
                    } else {
                        exception = ErrorInfo(9, 0)
                    }
                } else if (isRendererError && (rendererFormatSupport == 0 || rendererFormatSupport == 1)) {
                    exception = ErrorInfo(35, 0)
                } else if (isRendererError && rendererFormatSupport == 3) {
                    exception = ErrorInfo(15, 0)
                } else if (isRendererError && rendererFormatSupport == 2) {
                    exception = ErrorInfo(23, 0)
                } else if (cause is DecoderInitException) {
                    exception = ErrorInfo(13, Util.parseErrorCode(cause.diagnosticInfo))
                } else if (cause is DecodingException) {
                    exception = ErrorInfo(14, cause.errorCode)
                } else if (cause is OutOfMemoryError) {
                    exception = ErrorInfo(14, 0)
                } else if (cause is AudioInitException) {
                    exception = ErrorInfo(17, cause.errorCode)
                } else if (cause is AudioWriteException) {
                    exception = ErrorInfo(18, cause.errorCode)
                } else if (cause is MediaCodec.CryptoException) {
                    val cryptoErrorCode = cause.errorCode
                    // Crypto errors use the same category table as DRM state errors, with the
                    // crypto error code as the sub-error.
                    val drmErrorCode = when (Util.getErrorCategory(cryptoErrorCode)) {
                        6002 -> 24
                        6003 -> 28
                        6004 -> 25
                        6005 -> 26
                        else -> 27
                    }
                    exception = ErrorInfo(drmErrorCode, cryptoErrorCode)
                } else {
                    exception = ErrorInfo(22, 0)
                }
            } else {
                exception = ErrorInfo(20, 0)
            }
            analyticsListener.playbackSession.reportPlaybackErrorEvent(MetricsEvents.newPlaybackErrorEventBuilder().setTimeSinceCreatedMillis(
                (elapsedRealtimeNow - analyticsListener.startTimeMs)).setErrorCode(exception.errorCode)
                .setSubErrorCode(exception.subErrorCode).setException(e).build())
            // Marks the session as having reported events and clears the pending error, so each
            // error is reported only once.
            analyticsListener.reportedEventsForCurrentSession = true
            analyticsListener.pendingPlayerError = null
        }
        // When tracks change, a type that is no longer selected has its current format cleared and
        // a null track change reported. Report types are 1 for video, 0 for audio and 2 for text.
        if (events.flags.get(2)) {
            val tracks = contentPlayer.getCurrentTracks()
            val videoRendererActive = tracks.isTypeSelected(2)
            val audioRendererActive = tracks.isTypeSelected(1)
            val textRendererActive = tracks.isTypeSelected(3)
            // If no video, audio or text track is selected at all, the current formats are left as
            // they are.
            if (videoRendererActive || audioRendererActive || textRendererActive) {
                if (!videoRendererActive && !Util.areEqual(
                        analyticsListener.currentVideoFormat,
                        null
                    )
                ) {
                    analyticsListener.currentVideoFormat = null
                    analyticsListener.reportTrackChange(1, elapsedRealtimeNow, null)
                }
                if (!audioRendererActive && !Util.areEqual(analyticsListener.currentAudioFormat, null)) {
                    analyticsListener.currentAudioFormat = null
                    analyticsListener.reportTrackChange(0, elapsedRealtimeNow, null)
                }
                if (!textRendererActive && !Util.areEqual(
                        analyticsListener.currentTextFormat,
                        null
                    )
                ) {
                    analyticsListener.currentTextFormat = null
                    analyticsListener.reportTrackChange(2, elapsedRealtimeNow, null)
                }
            }
        }
        // A pending video format is reported only once its height is known. With height -1 it
        // stays pending for a later batch.
        if (analyticsListener.canReportPendingFormatUpdate(analyticsListener.pendingVideoFormat)) {
            val activeFormat  : Format = analyticsListener.pendingVideoFormat.z as Format
            if (activeFormat.height != -1) {
                if (!Util.areEqual(
                        analyticsListener.currentVideoFormat,
                        activeFormat
                    )
                ) {
                    analyticsListener.currentVideoFormat = activeFormat
                    analyticsListener.reportTrackChange(1, elapsedRealtimeNow, activeFormat)
                }
                // Cleared whether or not the format changed, so an unchanged format is not
                // reported again.
                analyticsListener.pendingVideoFormat = null
            }
        }
        // Audio and text formats have no size requirement and are reported as soon as the listener
        // allows it.
        if (analyticsListener.canReportPendingFormatUpdate(analyticsListener.pendingAudioFormat)) {
            val audioFormat : Format = analyticsListener.pendingAudioFormat.z as Format
            if (!Util.areEqual(
                    analyticsListener.currentAudioFormat,
                    audioFormat
                )
            ) {
                analyticsListener.currentAudioFormat = audioFormat
                analyticsListener.reportTrackChange(0, elapsedRealtimeNow, audioFormat)
            }
            analyticsListener.pendingAudioFormat = null
        }
        if (analyticsListener.canReportPendingFormatUpdate(analyticsListener.pendingTextFormat)) {
            val format  : Format = analyticsListener.pendingTextFormat.z as Format
            if (!Util.areEqual(
                    analyticsListener.currentTextFormat,
                    format
                )
            ) {
                analyticsListener.currentTextFormat = format
                analyticsListener.reportTrackChange(2, elapsedRealtimeNow, format)
            }
            analyticsListener.pendingTextFormat = null
        }
        // Maps the observer's network type to the reported code, for example 1 to 9 and 10 to 7.
        // Types not listed, such as 6 or 8, become 1.
        val networkType: Int
        when (NetworkTypeObserver.getInstance(analyticsListener.context).getNetworkType()) {
            0 -> networkType = 0
            1 -> networkType = 9
            2 -> networkType = 2
            3 -> networkType = 4
            4 -> networkType = 5
            5 -> networkType = 6
            7 -> networkType = 3
            9 -> networkType = 8
            10 -> networkType = 7
            else -> networkType = 1
        }
        // A network event is sent only when the mapped type differs from the last one reported.
        if (networkType != analyticsListener.currentNetworkType) {
            analyticsListener.currentNetworkType = networkType
            analyticsListener.playbackSession.reportNetworkEvent(MetricsEvents.newNetworkEventBuilder()
                .setNetworkType(networkType).setTimeSinceCreatedMillis(
                    elapsedRealtimeNow - analyticsListener.startTimeMs).build())
        }
        // Seeking is treated as over once the player leaves state 2.
        if (contentPlayer.getPlaybackState() != 2) {
            analyticsListener.isSeeking = false
        }
        contentPlayer.verifyApplicationThread()
        // A fatal error is cleared whenever the player holds no error. It is set only in a batch
        // carrying flag 10; otherwise the previous value stands.
        if (contentPlayer.playbackInfo.playbackError == null) {
            analyticsListener.hasFatalError = false
        } else if (events.flags.get(10)) {
            analyticsListener.hasFatalError = true
        }
        // Seeking outranks a fatal error, which outranks the player state. For example, player
        // state 3 with playWhenReady true and no suppression gives 3, with playWhenReady false
        // gives 4, and with suppression gives 9.
        val playerState = contentPlayer.getPlaybackState()
        val state: Int
        if (analyticsListener.isSeeking) {
            state = 5
        } else if (analyticsListener.hasFatalError) {
            state = 13
        } else if (playerState == 4) {
            state = 11
        } else if (playerState == 2) {
            val currentState : Int = analyticsListener.currentPlaybackState
            // In player state 2, a session that was at 0, 2 or 12 stays at 2. Otherwise the state
            // depends on playWhenReady and suppression (7, 10 or 6).
            state = if (currentState == 0 || currentState == 2 || currentState == 12) {
                2
            } else if (!contentPlayer.getPlayWhenReady()) {
                7
            } else {
                contentPlayer.verifyApplicationThread()
                if (contentPlayer.playbackInfo.playbackSuppressionReason != 0) 10 else 6
            }
        } else if (playerState == 3) {
            state = if (!contentPlayer.getPlayWhenReady()) {
                4
            } else {
                contentPlayer.verifyApplicationThread()
                if (contentPlayer.playbackInfo.playbackSuppressionReason != 0) 9 else 3
            }
        } else if (playerState == 1 && analyticsListener.currentPlaybackState != 0) {
            state = 12
        } else {
            state = analyticsListener.currentPlaybackState
        }
        // A state event is sent only on change, and that change also counts as reported activity
        // for the session.
        if (analyticsListener.currentPlaybackState != state) {
            analyticsListener.currentPlaybackState = state
            analyticsListener.reportedEventsForCurrentSession = true
            analyticsListener.playbackSession.reportPlaybackStateEvent(MediaMetricsCompat.newPlaybackStateEventBuilder()
                .setState(analyticsListener.currentPlaybackState).setTimeSinceCreatedMillis(
                    elapsedRealtimeNow - analyticsListener.startTimeMs).build())
        }
        // Flag 1028 ends every session: the current one is cleared first, then each session is
        // removed, and active ones get a finished callback when a listener exists.
        if (events.flags.get(1028)) {
            val sessionManager = analyticsListener.sessionManager
            val eventTime : EventTime = eventTimes.get(1028)!!
            synchronized(sessionManager) {
                val currentSessionId : String? = sessionManager.currentSessionId
                if (currentSessionId != null) {
                    val currentSession = sessionManager.sessions.get(currentSessionId) as SessionDescriptor
                    sessionManager.clearCurrentSession(currentSession)
                }
                val iterator = sessionManager.sessions.values.iterator()
                while (iterator.hasNext()) {
                    val session = iterator.next() as SessionDescriptor
                    iterator.remove()
                    if (session.isActive) {
                        val listener = sessionManager.listener
                        if (listener != null) {
                            listener.onSessionFinished(eventTime, session.sessionId)
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds one track-info entry per track in the group. Kind 5 makes VideoTrackInfo entries,
     * each marked with whether its pixel count fits a limit derived from the viewport. Other kinds
     * make TextTrackInfo entries, with payload as the String argument. arr[j] gives each track's
     * value passed into its info.
     */
    override fun create(i: Int, trackGroups: TrackGroup, arr: IntArray): ImmutableItemList {
        when(kind){
            5 ->{
                // The payload array is indexed by the renderer index i.
                val sessionId : Int = (payload as IntArray)[i]
                val parameters = source as SelectorParameters
                val maxVideoWidth = parameters.viewportWidth
                // Despite its name, this ends up holding the smallest pixel count among formats
                // that nearly fill the viewport. It stays Int.MAX_VALUE when none qualify or the
                // viewport is unbounded.
                var minViewportWidth = Int.MAX_VALUE
                // An unbounded viewport width or height skips the search, so every track passes
                // the limit check below.
                if (maxVideoWidth != Int.MAX_VALUE) {
                    val maxVideoHeight = parameters.viewportHeight
                    if (maxVideoHeight != Int.MAX_VALUE) {
                        for (j in 0 until trackGroups.length) {
                            val format : Format = trackGroups.formats[j]
                            val formatWidth : Int = format.width
                            if (formatWidth > 0) {
                                val formatHeight : Int = format.height
                                if (formatHeight > 0) {
                                    val viewportWidth : Int
                                    val viewportHeight : Int
                                    // Swap the viewport when the orientation may change and differs from the video's.
                                    if (parameters.viewportOrientationMayChange
                                        && (formatWidth > formatHeight) != (maxVideoWidth > maxVideoHeight)
                                    ) {
                                        viewportWidth = maxVideoHeight
                                        viewportHeight = maxVideoWidth
                                    } else {
                                        viewportWidth = maxVideoWidth
                                        viewportHeight = maxVideoHeight
                                    }
                                    // Fits the video into the viewport while keeping its aspect
                                    // ratio. A 1440 by 1080 video on a 1920 by 1080 viewport gives
                                    // 1,555,200 against 2,073,600, so the fitted size is 1440 by
                                    // 1080.
                                    val f_water : Int = formatWidth * viewportHeight
                                    val ds_water : Int = formatHeight * viewportWidth
                                    val maxDataRate : Point = if (f_water >= ds_water) {
                                        Point(viewportWidth, Util.ceilDivide(ds_water, formatWidth))
                                    } else {
                                        Point(Util.ceilDivide(f_water, formatHeight), viewportHeight)
                                    }

                                    val maxDataRate2 : Int = format.width
                                    val qualImp : Int = maxDataRate2 * formatHeight
                                    // A format qualifies when both sides reach 98 percent of the
                                    // fitted size (1920 by 1080 needs at least 1881 by 1058).
                                    // Among qualifying formats, the smallest pixel count wins.
                                    if (maxDataRate2 >= (maxDataRate.x * 0.98f).toInt()
                                        && formatHeight >= (maxDataRate.y * 0.98f).toInt()
                                        && qualImp < minViewportWidth
                                    ) {
                                        minViewportWidth = qualImp
                                    }
                                }
                            }
                        }
                    }
                }

                val builder = ImmutableLists.builder()
                for (j in 0 until trackGroups.length) {
                    val format : Format = trackGroups.formats[j]
                    val formatWidth : Int = format.width
                    // Stays -1 when either dimension is unknown, and such a track fails the limit
                    // whenever a limit exists.
                    var maxPixels : Int = -1
                    if (formatWidth != -1) {
                        val formatHeight = format.height
                        if (formatHeight != -1) {
                            maxPixels = formatWidth * formatHeight
                        }
                    }
                    // Without a limit every track passes. With a limit, only tracks of known size
                    // whose pixel count is at or below it pass.
                    val isWithinMaxConstraints : Boolean = minViewportWidth == Int.MAX_VALUE
                            || maxPixels != -1 && maxPixels <= minViewportWidth
                    val windowType = arr[j]
                    val trackInfo = VideoTrackInfo(
                        i,
                        trackGroups,
                        j,
                        parameters,
                        windowType,
                        sessionId,
                        isWithinMaxConstraints
                    )
                    builder.add(trackInfo )
                }
                return builder.build()
            }
            else ->{
                val builder = ImmutableLists.builder()
                for (j in 0 until trackGroups.length) {
                    val windowType = arr[j]
                    builder.add(
                        TextTrackInfo(
                            i, trackGroups, j, source as SelectorParameters
                          , windowType , payload as String)
                    )
                }
                return builder.build()
            }
        }
    }



    /**
     * The realm argument is not used; each kind works on the Realm or objects held in source and
     * payload.
     */
    override fun execute(realm: Realm) {
        when(kind) {
            7 -> {
                val data = source as Realm
                val message = payload as Message
                data.M(message)
            }
            14 ->{
                val schedules = (source as Realm).where(ScheduledMessage::class.java)
                val arr = payload as LongArray
                // Passes the ScheduledMessage query, the field name "id" and the payload's
                // LongArray of ids.
                o1_2.i(schedules, "id", arr)
                schedules.i().g()
            }
            15 -> {
                // Source may be null, and the draft is written only when the conversation exists
                // and is still valid.
                val document = source as Conversation?
                if (document != null) {
                    val isLoaded = if (document.isValid()) document else null
                    if (isLoaded != null) {
                        val docId = payload as String
                        isLoaded.draft = docId
                    }
                }
            }
            16 ->{
                val completed = source  as d0
                completed.g()
                val failed = payload as d0
                failed.g()
            }
            17 -> {
                // Links the payload Message as the conversation's last message.
                val result = source as Conversation
                val storedDoc = payload as Message
                result.lastMessage = storedDoc
            }
            18 ->{
                val data = source as Realm
                val doc = payload as Contact
                data.E(doc)
            }
            19 -> {
                (source as Realm).M(payload as Recipient)
            }
            20 ->{
              val data = payload as BlockedNumber
              (source as Realm).E(data)
            }
            else -> {
                (source as Realm).E(payload as ThemeEntity)
            }
        }
    }

    /**
     * Unregisters the payload observer from the source Context's content resolver.
     */
    override fun run() {
        (source as Context).contentResolver.unregisterContentObserver(payload as ContentChangeObserver)
    }

    /**
     * Task continuations. Kind 10 may resend an intent, kind 11 drops a pending request, and other
     * kinds start a config fetch.
     */
    override fun then(t_ : Task): Any? {
        return when(kind) {
            10 -> {
                // Only on Oreo or later, and only when the task's Int result is 402, the payload
                // intent is sent to the service again. The follow-up is mapped by ResultMapper(26)
                // on an inline executor. In every other case the original task is returned
                // unchanged.
                if (PlatformVersion.isAtLeastOreo() && (t_.getResult() as Int) == 402) {
                    MessagingRequests.sendToService((source as Context), payload as Intent)
                        .continueWith(InlineExecutor(0), ResultMapper(26))
                } else t_
            }
            11 ->{
                val requests = source as MessagingRequests
                val t_payload = (payload as String)
                // Removes the payload key from pendingRequests while holding the MessagingRequests
                // lock, then passes the task through.
                synchronized(requests) {
                    (requests.pendingRequests as KeyedStore).remove(t_payload)
                    t_
                }
            }
            else ->{
                // Calls fetchIfCacheExpired with the task, 0L and the payload map.
                val map_data = payload as HashMap<*, *>
                (source as FetchHandler).fetchIfCacheExpired(t_, 0L, map_data)
            }
        }
    }

    /**
     * Hands the payload Intent to the source service once the task completes, whatever its result.
     */
    override fun onComplete(p_: Task) {
        (source as EnhancedIntentService).a(payload as Intent)

    }
}
