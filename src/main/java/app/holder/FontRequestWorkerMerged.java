// Library code (media extractors, subtitles, ads mediation, messaging IPC, crash reports and others) and an older injector that the minifier merged into the app's FontRequestWorker; kept out of the build.
package app.holder;

import app.actions.LoadCallback;
import app.anim.FrameInfo;
import app.async.AsyncResult;
import app.async.ResultContinuation;
import app.broadcast.AdUtilities;
import app.flow.state.DispatchTask;
import app.broadcast.SharedHandler;
import app.broadcast.TaskBridge;
import app.ads.AdServices;
import app.captions.TextTrackParser;
import app.captions.TimedCues;
import app.collect.MapFactory;
import app.common.ByteReader;
import app.common.Checks;
import app.common.ColorParser;
import app.common.Platform;
import app.common.Sink;
import app.connect.ConnectionFailureListener;
import app.connection.ServiceConnector;
import app.core.Navigator;
import app.coroutine.SuspendState;
import app.crash.ReportController;
import app.cues.CueTimeline;
import pa.AnalyticsTracker;
import app.di.ActivityComponent;
import app.inject.AppComponent;
import app.draw.DrawValue;
import app.extractor.ContainerExtractor;
import app.extractor.ExtractorSink;
import app.extractor.TrackSink;
import app.factory.InstanceProvider;
import app.flow.ValueCollector;
import app.flowops.DerivedStream;
import app.font.FontExecutor;
import app.font.FontFetchResult;
import app.gms.AdLoadError;
import app.gms.MessengerCompat;
import app.gmscommon.AvailabilityChecker;
import app.gmscommon.ConnectionStatus;
import app.graphics.InsetValues;
import app.init.LazyInitializer;
import app.inject.IndexedProvider;
import app.js.EngineException;
import app.lang.InitMode;
import app.lang.LazyRef;
import app.lang.UnitResult;
import app.loader.ExtensionLoader;
import app.loader.NotificationPrefsModel;
import app.loader.NotificationPrefsModelProvider;
import app.media.MediaParseException;
import app.media.MimeTypeUtil;
import app.media.TrackFormat;
import app.media.TrackFormatBuilder;
import app.members.FieldInjector;
import app.notifyprefs.NotificationPrefsModule;
import app.refs.Counter;
import app.res.FontCallback;
import app.resume.ResumeHandle;
import app.run.FailureNotifier;
import app.service.ServiceManager;
import app.settings.AppSettings;
import app.sticker.StickerDetailModel;
import app.stickers.StickerDetailModule;
import app.store.StoreRepository;
import app.storeui.StickerDetailModelProvider;
import app.streams.StreamAction;
import app.streams.StreamCollector;
import app.streams.ValueStream;
import app.subtitle.CueInfo;
import app.subtitle.CueParser;
import app.subtitle.CueStyle;
import app.subtitle.StyleSheetParser;
import app.subtitle.SubtitleHeader;
import app.tasks.TaskUtils;
import app.text.Encodings;
import app.theme.ThemeManager;
import app.ts.TrackIdGenerator;
import app.ui.ViewModelFactory;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.F9_2;
import com.google.android.gms.internal.ads.G8_2;
import com.google.android.gms.internal.ads.Gt;
import com.google.android.gms.internal.ads.J4_2;
import com.google.android.gms.internal.ads.cc;
import com.google.android.gms.internal.ads.e9_2;
import com.google.android.gms.internal.ads.la_2;
import com.google.android.gms.internal.ads.mc_2;
import com.google.android.gms.internal.ads.n9_2;
import com.google.android.gms.internal.ads.nc;
import com.google.android.gms.internal.consent_sdk.c3;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;
import com.jalrifen.formessenger.messages.featuresea.notificationprefs.NotificationPrefsActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.sticker.DetailStickerActivitySea;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What primary and secondary hold depends on kind and on the constructor used. Each method casts
 * them to its own types, so calling a method on an instance built for another kind throws
 * ClassCastException.
 */
public class FontRequestWorkerMerged implements TextTrackParser, cc,
        ResultContinuation, FieldInjector, ValueStream, ConnectionFailureListener, nc, LoadCallback {

    private int kind;
    private Object primary;
    private Object secondary;


    @Override
    public void a_4() {
        DispatchTask.log("callJs > getEngine: Promise rejected");

        EngineException throwable = new EngineException("Unable to obtain a JavascriptEngine.");
        ((mc_2)primary).b(throwable);
        ((G8_2)secondary).v();
    }

    /**
     * After this call, every method that casts primary or secondary fails with a
     * NullPointerException.
     */
    public void clear() {
        secondary = null;
        primary = null;
    }

    /**
     * Each format gets a freshly generated track id, and the format's own id is used when it has
     * one. The opened output replaces the matching slot in secondary.
     */
    public void buildCaptionTracks(ExtractorSink extractorSink, TrackIdGenerator idGenerator) {
        for (int trackIndex = 0; trackIndex < ((TrackSink[])secondary).length; ++trackIndex) {
            idGenerator.generateNewId();
            idGenerator.checkInitialized();
            TrackSink output = extractorSink.openTrack(idGenerator.trackId, 3);
            TrackFormat format = ((List<TrackFormat>)primary).get(trackIndex);
            String containerMimeType = format.sampleMimeType;
            // Only CEA-608 and CEA-708 caption formats pass this check.
            Checks.require("Invalid closed caption MIME type provided: " + containerMimeType,
                    "application/cea-608".equals(containerMimeType) ||
                    "application/cea-708".equals(containerMimeType));
            String trackId = format.id;
            if (trackId == null) {
                idGenerator.checkInitialized();
                trackId = (String)idGenerator.formatId;
            }
            TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.id = trackId;
            builder.sampleMimeType = MimeTypeUtil.normalize(containerMimeType);
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            output.setFormat(new TrackFormat(builder));
            ((TrackSink[])secondary)[trackIndex] = output;
        }
    }

    @Override
    public void parseSubtitles(byte[] data, int offset, int size, Sink output) {
        ByteReader reader = (ByteReader) primary;
        // The limit is offset + size, so reading stops at the end of this slice rather than the
        // end of the array.
        reader.reset(offset + size, data);
        reader.setPosition(offset);
        ArrayList styles = new ArrayList<>();
        try {
            // A bad header is rethrown unchecked as IllegalArgumentException.
            SubtitleHeader.validateHeader(reader);
        } catch (MediaParseException se) {
            throw new IllegalArgumentException(se);
        }
        // Skip the rest of the header block
        while (!TextUtils.isEmpty(reader.readLine(Encodings.UTF_8))) {
        }
        ArrayList cues = new ArrayList<>();
        while (true) {
            // Classify the next block: 0 = end of input, 1 = note, 2 = style, 3 = cue
            int position = 0;
            int token = -1;
            // This peeks at one line to classify the block, then rewinds to the start of that line
            // on line 210 so the block's handler reads it again.
            while (token == -1) {
                position = reader.position;
                String line = reader.readLine(Encodings.UTF_8);
                if (line == null) {
                    token = 0;
                    continue;
                }
                // Only a line exactly equal to "STYLE" opens a style block. Any line starting with
                // "NOTE" is a comment, and everything else is treated as a cue.
                token = "STYLE".equals(line) ? 2 : (line.startsWith("NOTE") ? 1 : 3);
            }
            reader.setPosition(position);
            if (token == 0) break;
            // A NOTE block is skipped up to and including the next blank line.
            if (token == 1) {
                while (!TextUtils.isEmpty(reader.readLine(Encodings.UTF_8))) {
                }
                continue;
            }
            if (token == 2) {
                // Styles must come before every cue. A STYLE block after any cue rejects the whole
                // input.
                if (!cues.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                // This consumes the "STYLE" line itself, so the style body starts at the next
                // line.
                reader.readLine(Encodings.UTF_8);
                StyleSheetParser cssParser = (StyleSheetParser)secondary;
                StringBuilder styleContent = cssParser.builder;
                styleContent.setLength(0);
                // The body runs from here to just past the blank line that ends the block. The
                // scratch reader is limited to exactly that range.
                int thisLinePosition = reader.position;
                while (!TextUtils.isEmpty(reader.readLine(Encodings.UTF_8))) {
                }
                byte[] data1 = reader.data;
                int nextLinePosition = reader.position;
                ByteReader scratchData = cssParser.buffer;
                scratchData.reset(nextLinePosition, data1);
                scratchData.setPosition(thisLinePosition);
                ArrayList arrayList = new ArrayList();
                while (true) {
                    StyleSheetParser.skipWhitespace(scratchData);
                    // Read the selector of a "::cue" rule
                    String selector;
                    if (scratchData.bytesLeft() >= 5 && "::cue".equals(scratchData.readString(5, Encodings.UTF_8))) {
                        int selectorPosition = scratchData.position;
                        String selectorToken = StyleSheetParser.nextToken(scratchData, styleContent);
                        if (selectorToken != null) {
                            // "::cue {" means the selector is empty. The reader is rewound so the
                            // "{" is read again by the check on line 267.
                            if ("{".equals(selectorToken)) {
                                scratchData.setPosition(selectorPosition);
                                selector = "";
                            } else {
                                // For "(" the raw bytes are scanned up to and including the first
                                // ')'. The read length end - 1 - position stops just before it, so
                                // for "::cue(c.loud)" the selector is "c.loud" and the ')' is left
                                // for the check on line 257.
                                if ("(".equals(selectorToken)) {
                                    int end = scratchData.position;
                                    int limit = scratchData.limit;
                                    boolean closed = false;
                                    while (end < limit && !closed) {
                                        closed = (char) scratchData.data[end++] == ')';
                                    }
                                    selector = scratchData.readString(end - 1 - scratchData.position, Encodings.UTF_8).trim();
                                } else {
                                    selector = null;
                                }
                                if (!")".equals(StyleSheetParser.nextToken(scratchData, styleContent))) {
                                    selector = null;
                                }
                            }
                        } else {
                            selector = null;
                        }
                    } else {
                        selector = null;
                    }
                    // A malformed selector or a missing "{" stops parsing the rest of this STYLE
                    // block. Rules already completed in it are still kept.
                    if (selector == null || !"{".equals(StyleSheetParser.nextToken(scratchData, styleContent))) {
                        break;
                    }
                    CueStyle style = new CueStyle();
                    style.targetId = "";
                    style.targetTag = "";
                    style.targetClasses = Collections.emptySet();
                    style.targetVoice = "";
                    style.fontFamily = null;
                    style.hasFontColor = false;
                    style.hasBackgroundColor = false;
                    // -1 marks each of these properties as unset.
                    style.lineThrough = -1;
                    style.underline = -1;
                    style.bold = -1;
                    style.italic = -1;
                    style.fontSizeUnit = -1;
                    style.rubyPosition = -1;
                    style.combineUpright = false;
                    // An empty selector leaves the id, tag, class and voice targets empty.
                    if (!"".equals(selector)) {
                        // 91 is '['. The voice part is matched against VOICE_PATTERN, and the
                        // selector is cut at '[' whether or not it matched.
                        int voiceStart = selector.indexOf(91);
                        if (voiceStart != -1) {
                            Matcher voiceMatcher = StyleSheetParser.VOICE_PATTERN.matcher(selector.substring(voiceStart));
                            if (voiceMatcher.matches()) {
                                style.targetVoice = voiceMatcher.group(1);
                            }
                            selector = selector.substring(0, voiceStart);
                        }
                        int apiLevel = Platform.apiLevel;
                        // The -1 limit keeps trailing empty strings, so "c." yields classes {""}.
                        String[] classDivision = selector.split("\\.", -1);
                        String tagAndId = classDivision[0];
                        // 35 is '#'. For example, "span#id.loud" gives tag "span", id "id" and
                        // classes {"loud"}.
                        int hashPos = tagAndId.indexOf(35);
                        if (hashPos != -1) {
                            style.targetTag = tagAndId.substring(0, hashPos);
                            style.targetId = tagAndId.substring(hashPos + 1);
                        } else {
                            style.targetTag = tagAndId;
                        }
                        if (classDivision.length > 1) {
                            int classEnd = classDivision.length;
                            Checks.checkArgument(classEnd <= classDivision.length);
                            String[] classes = Arrays.copyOfRange(classDivision, 1, classEnd);
                            style.targetClasses = new HashSet<String>(Arrays.asList(classes));
                        }
                    }
                    boolean endOfStyle = false;
                    String ruleToken = null;
                    while (!endOfStyle) {
                        int rulePosition = scratchData.position;
                        ruleToken = StyleSheetParser.nextToken(scratchData, styleContent);
                        endOfStyle = ruleToken == null || "}".equals(ruleToken);
                        if (endOfStyle) continue;
                        scratchData.setPosition(rulePosition);
                        StyleSheetParser.skipWhitespace(scratchData);
                        String property = StyleSheetParser.readIdentifier(scratchData, styleContent);
                        // A declaration with no name or no ':' is skipped. Scanning resumes after
                        // the tokens already consumed.
                        if ("".equals(property) || !":".equals(StyleSheetParser.nextToken(scratchData, styleContent))) continue;
                        StyleSheetParser.skipWhitespace(scratchData);
                        // Collect the value tokens up to the next ";" or "}"
                        StringBuilder tokenBuilder = new StringBuilder();
                        String value;
                        while (true) {
                            int valuePosition = scratchData.position;
                            String valueToken = StyleSheetParser.nextToken(scratchData, styleContent);
                            if (valueToken == null) {
                                value = null;
                                break;
                            }
                            // The terminating ";" or "}" is pushed back so the separator check on
                            // line 342 reads it again.
                            if ("}".equals(valueToken) || ";".equals(valueToken)) {
                                scratchData.setPosition(valuePosition);
                                value = tokenBuilder.toString();
                                break;
                            }
                            tokenBuilder.append(valueToken);
                        }
                        // A null value means the input ended mid-declaration. An empty value is
                        // ignored.
                        if (value == null || "".equals(value)) continue;
                        int separatorPosition = scratchData.position;
                        String separator = StyleSheetParser.nextToken(scratchData, styleContent);
                        // A ";" is consumed here. A "}" is pushed back so the loop on line 316
                        // sees it and ends the rule. Any other separator drops the whole
                        // declaration.
                        if (!";".equals(separator)) {
                            if (!"}".equals(separator)) continue;
                            scratchData.setPosition(separatorPosition);
                        }
                        if ("color".equals(property)) {
                            style.fontColor = ColorParser.parseCssColor(value, true);
                            style.hasFontColor = true;
                            continue;
                        }
                        if ("background-color".equals(property)) {
                            style.backgroundColor = ColorParser.parseCssColor(value, true);
                            style.hasBackgroundColor = true;
                            continue;
                        }
                        if ("ruby-position".equals(property)) {
                            if ("over".equals(value)) {
                                style.rubyPosition = 1;
                                continue;
                            }
                            if (!"under".equals(value)) continue;
                            style.rubyPosition = 2;
                            continue;
                        }
                        if ("text-combine-upright".equals(property)) {
                            // Only "all" or a value starting with "digits" turns this on. Any
                            // other value turns it off, overwriting an earlier setting.
                            style.combineUpright = "all".equals(value) || value.startsWith("digits");
                            continue;
                        }
                        if ("text-decoration".equals(property)) {
                            if (!"underline".equals(value)) continue;
                            style.underline = 1;
                            continue;
                        }
                        if ("font-family".equals(property)) {
                            style.fontFamily = c3.F(value);
                            continue;
                        }
                        if ("font-weight".equals(property)) {
                            if (!"bold".equals(value)) continue;
                            style.bold = 1;
                            continue;
                        }
                        if ("font-style".equals(property)) {
                            if (!"italic".equals(value)) continue;
                            style.italic = 1;
                            continue;
                        }
                        // font-size is the last property recognised. Any other property name is
                        // ignored.
                        if (!"font-size".equals(property)) continue;
                        String fontSize = c3.F(value);
                        Matcher sizeMatcher = StyleSheetParser.FONT_SIZE_PATTERN.matcher(fontSize);
                        if (!sizeMatcher.matches()) {
                            Checks.logWarning("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                            continue;
                        }
                        // Units map to px=1, em=2 and %=3. Any unit other than these three throws
                        // IllegalStateException, so FONT_SIZE_PATTERN must only let these three
                        // through.
                        switch (sizeMatcher.group(2)) {
                            case "%": {
                                style.fontSizeUnit = 3;
                                break;
                            }
                            case "em": {
                                style.fontSizeUnit = 2;
                                break;
                            }
                            case "px": {
                                style.fontSizeUnit = 1;
                                break;
                            }
                            default: {
                                throw new IllegalStateException();
                            }
                        }
                        style.fontSize = Float.parseFloat(sizeMatcher.group(1));
                    }
                    // A rule is kept only if it closed with "}". If the input ends inside a
                    // declaration block, that rule is dropped.
                    if ("}".equals(ruleToken)) {
                        arrayList.add(style);
                    }
                }
                // Styles accumulate across all STYLE blocks and are passed to every cue parsed
                // later.
                styles.addAll(arrayList);
                continue;
            }
            if (token == 3) {
                Pattern pattern = CueParser.CUE_HEADER_PATTERN;
                Charset charset = Encodings.UTF_8;
                String line = reader.readLine(charset);
                CueInfo cue;
                if (line == null) {
                    cue = null;
                } else {
                    Pattern headerPattern = CueParser.CUE_HEADER_PATTERN;
                    Matcher matcher = headerPattern.matcher(line);
                    // If the first line is the timing line, the cue has no identifier. Otherwise
                    // the first line is taken as the identifier and the next line must be the
                    // timing line.
                    if (matcher.matches()) {
                        cue = CueParser.parseCue(null, matcher, reader, styles);
                    } else {
                        // The first line may be a cue identifier followed by the timing line
                        String timingLine = reader.readLine(charset);
                        if (timingLine != null) {
                            Matcher timingMatcher = headerPattern.matcher(timingLine);
                            if (timingMatcher.matches()) {
                                cue = CueParser.parseCue(line.trim(), timingMatcher, reader, styles);
                            } else {
                                cue = null;
                            }
                        } else {
                            cue = null;
                        }
                    }
                }
                // A block whose timing line does not match is dropped, and the lines read for it
                // are not re-read.
                if (cue != null) {
                    cues.add(cue);
                }
            }
        }
        CueTimeline timeline = new CueTimeline(cues);
        for (int i2 = 0; i2 < timeline.getEventTimeCount(); ++i2) {
            long timeUs = timeline.getEventTime(i2);
            List cuesAtTime = timeline.getCuesAt(timeUs);
            if (cuesAtTime.isEmpty()) continue;
            // The last event time must have no active cues, because there is no following time to
            // measure a duration against.
            if (i2 == timeline.getEventTimeCount() - 1) {
                throw new IllegalStateException();
            }
            // Each output spans the gap to the next event time. For events at 0, 1000000 and
            // 3000000 the durations are 1000000 and 2000000. Gaps of zero or less are skipped.
            long durationUs = timeline.getEventTime(i2 + 1) - timeline.getEventTime(i2);
            if (durationUs <= 0L) continue;
            output.accept(new TimedCues(cuesAtTime, timeUs, durationUs));
        }
    }

    /**
     * After the first ClassNotFoundException the flag stays true, and every later call returns
     * null without asking the loader again. Other loader failures are wrapped and thrown on each
     * call.
     */
    public ContainerExtractor createExtractor(Object... args) {
        Constructor constructor = null;
        AtomicBoolean atomicBoolean = (AtomicBoolean)secondary;
        // Reading and setting the flag happen under the flag's own monitor. The extractor itself
        // is constructed outside the lock.
        synchronized (atomicBoolean) {
            if (!((AtomicBoolean)secondary).get()) {
                try {
                    constructor = ((ExtensionLoader)primary).getConstructor();
                }
                catch (ClassNotFoundException cls) {
                    ((AtomicBoolean)secondary).set(true);
                }
                catch (Exception exception) {
                    throw new RuntimeException("Error instantiating extension", exception);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (ContainerExtractor)constructor.newInstance(args);
        }
        catch (Exception exception) {
            throw new IllegalStateException("Unexpected error creating extractor", exception);
        }
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((LazyRef)secondary).getValue();
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {

        e9_2 listener = (e9_2)primary;
        n9_2 adapter = (n9_2)this.secondary;

        // If a listener call throws RemoteException it is only logged, and the listener calls
        // after it are skipped.
        try {
            String className = adapter.y.getClass().getCanonicalName();
            int errorCode = error.code;
            String message = (String)error.message;
            F9_2.c(className + "failed to load mediation ad: ErrorCode = " + errorCode + ". ErrorMessage = " + message + ". ErrorDomain = " + (String)error.domain);
            listener.j0(error.toInternal());
            listener.X2(message, errorCode);
            listener.u(errorCode);
        }
        catch (RemoteException remoteException) {
            F9_2.f("", remoteException);

        }
    }

    @Override
    public void onConnectionFailed(ConnectionStatus result) {
        // The failure is delivered while holding the connector's lock.
        synchronized (((ServiceConnector)this.secondary).lock) {
            ((J4_2)this.primary).b(new RuntimeException("Connection failed."));
        }
    }

    /**
     * This always reports the action as handled.
     */
    @Override
    public boolean i(String action) {
        SharedHandler sharedHandler = AdUtilities.sharedHandler;
        AdUtilities utilities = AdServices.instance.utilities;
        AdUtilities.deliver((Context) primary, (String) secondary, action);
        return true;
    }

    /**
     * The copy is made once, on the first call. Changes to the source map after that are not
     * visible through the returned map.
     */
    public synchronized Map getUnmodifiableMap() {
        if (this.secondary == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((Map)this.primary));
        }
        return (Map)this.secondary;
    }

    @Override
    public Object collectFlow(StreamCollector flow, ResumeHandle continuation) {
        Object unit2 = ((DerivedStream) primary).collectFlow(
                new ValueCollector(new Counter(0), flow,
                        (StreamAction)secondary, 2),
                continuation);
        // The suspension marker must be returned unchanged so the caller suspends. Any other
        // completion is reported as Unit.
        if (unit2 == SuspendState.COROUTINE_SUSPENDED)
            return unit2;
        return UnitResult.INSTANCE;
    }

    public Object getSource(FrameInfo frameInfo) {
        return ((DrawValue)this.secondary);
    }

    @Override
    public AsyncResult onSettingsLoaded(Object settings) {
        // With null settings, the task completes with null and no cached reports are sent.
        if (((AppSettings) settings) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return TaskUtils.completed(null);
        }
        la_2 controllerHolder = (la_2)((TaskBridge)secondary).delegate;
        // The controller is prepared before the queue is submitted on the given executor. The
        // startup signal is raised last.
        ReportController.prepare((ReportController)controllerHolder.A);
        ((ReportController)controllerHolder.A).reportQueue.submit(null, (ExecutorService) primary);
        ((ReportController)controllerHolder.A).startupSignal.signal(null);
        return TaskUtils.completed(null);
    }

    /**
     * The same FrameInfo instance is overwritten on every call. The result is secondary, whatever
     * the arguments.
     */
    public Object buildParams(float param1, float param2, Object param3, Object param4, float param5, float param6, float param7) {
        FrameInfo p = (FrameInfo) primary;
        p.startFrame = param1;
        p.endFrame = param2;
        p.startValue = param3;
        p.endValue = param4;
        p.linearProgress = param5;
        p.interpolatedProgress = param6;
        p.overallProgress = param7;
        return getSource(p);
    }

    public void dispatchEvent(FontFetchResult event) {

        FontCallback objClass = (FontCallback)primary;
        FontExecutor executor = ((FontExecutor)secondary);

        // Status 0 delivers the typeface. Any other status is passed to the failure notifier. Both
        // run on the executor.
        if (event.status == 0) {
            executor.execute(new Gt(17, objClass, event.typeface));
        } else {
            executor.execute(new FailureNotifier(event.status, 2, objClass));
        }
    }

    /**
     * This sends through primary, or through secondary when the binder was an IMessengerCompat.
     */
    public void sendMessage(int what, Bundle message, Messenger messenger) throws RemoteException {
        Message message1 = Message.obtain();
        message1.what = what;
        message1.arg1 = 1;
        message1.setData(message);
        message1.replyTo = messenger;
        if (primary != null) {
            ((Messenger)primary).send(message1);
            return;
        }
        ((MessengerCompat)secondary).send(message1);
    }

    @Override
    public void injectMembers(Object target) {
        // Kind 5 injects the sticker detail screen. Every other kind is treated as the
        // notification preferences screen.
        switch (kind) {
            case 5: {
                DetailStickerActivitySea activity = (DetailStickerActivitySea)target;
                AppComponent component = (AppComponent) secondary;
                activity.navigator = (Navigator) component.navigatorProvider.get();
                activity.colors = component.colors();
                activity.dateHelper = component.dateHelper();
                activity.preferences = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                activity.themeManager = (ThemeManager) component.themeManagerProvider.get();
                activity.viewModelFactory = new ViewModelFactory(MapFactory.of(StickerDetailModel.class, (IndexedProvider)this.primary));
                activity.serviceManager = (ServiceManager) component.serviceManagerProvider.get();
                activity.storeRepository = (StoreRepository) component.storeRepositoryProvider.get();
                break;
            }
            default: {
                NotificationPrefsActivitySea activity = (NotificationPrefsActivitySea)target;
                AppComponent component = (AppComponent) secondary;
                activity.navigator = (Navigator) component.navigatorProvider.get();
                activity.colors = component.colors();
                activity.dateHelper = component.dateHelper();
                activity.preferences = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                activity.themeManager = (ThemeManager) component.themeManagerProvider.get();
                activity.notificationHelper = component.notificationHelper();
                activity.channelHelper = component.notificationHelper();
                activity.viewModelFactory = new ViewModelFactory(MapFactory.of(NotificationPrefsModel.class, (IndexedProvider)this.primary));
                activity.serviceManager = (ServiceManager) component.serviceManagerProvider.get();
                break;
            }
        }

    }

    @Override
    public String toString() {
        // Kind 23 holds the lower and upper inset bounds.
        switch (kind) {
            case 23: {
                return "Bounds{lower=" + primary + " upper=" + secondary + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * The arguments are stored in swapped order: obj1 goes to secondary and obj2 to primary.
     */
    public FontRequestWorkerMerged(int kind, Object obj1, Object obj2, boolean flag) {
        this.kind = kind;
        this.secondary = obj1;
        this.primary = obj2;
    }

    public FontRequestWorkerMerged(int kind, boolean flag) {
        this.kind = kind;
    }

    public FontRequestWorkerMerged(int kind, String str, ArrayList arrayList, byte[] bArr) {
        this.kind = 26;
        this.primary = arrayList == null ? Collections.emptyList() : Collections.unmodifiableList(arrayList);
        this.secondary = bArr;
    }

    /**
     * Exactly one of primary or secondary is set, depending on the binder's interface. Any other
     * descriptor is logged and rejected with RemoteException.
     */
    public FontRequestWorkerMerged(IBinder iBinder) throws RemoteException {
        this.kind = 14;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            primary = new Messenger(iBinder);
            secondary = null;
            return;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            primary = null;
            secondary = new MessengerCompat(iBinder);
            return;
        }
        String valueOf = String.valueOf(interfaceDescriptor);
        Log.w("MessengerIpcClient", valueOf.length() != 0 ? "Invalid interface descriptor: ".concat(valueOf) : new String("Invalid interface descriptor: "));
        throw new RemoteException();
    }

    public FontRequestWorkerMerged(FrameLayout frameLayout, SeaTextView seaTextView, RecyclerView recyclerView) {
        this.kind = 19;
        this.primary = frameLayout;
        this.secondary = seaTextView;
    }

    public FontRequestWorkerMerged(DrawValue value) {
        kind = 11;
        this.primary = new FrameInfo();
        this.secondary = value;
    }

    /**
     * This allocates one output slot per format, to be filled by buildCaptionTracks.
     */
    public FontRequestWorkerMerged(List formats) {
        kind = 2;
        this.primary = formats;
        this.secondary = (new TrackSink[formats.size()]);
    }

    public FontRequestWorkerMerged(final View listContainer) {
        kind = 0;
        this.primary = listContainer;

        // Lazy loaded components
        this.secondary = TaskUtils.lazyOf(InitMode.NONE, new LazyInitializer(this, 21));
    }

    /**
     * Kinds 7, 11 and 17 have their own setup. Every other kind gets a reader and style parser for
     * parseSubtitles.
     */
    public FontRequestWorkerMerged(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7: {
                primary = (new HashMap<>());
                break;
            }
            case 11: {
                this.primary = new FrameInfo();
                this.secondary = null;
                break;
            }
            case 17: {
                final AvailabilityChecker availability = AvailabilityChecker.instance;
                primary = (new SparseIntArray());
                secondary = availability;
                break;
            }
            default: {
                this.primary = new ByteReader();
                this.secondary = new StyleSheetParser();
                break;
            }
        }
    }

    public FontRequestWorkerMerged(Context context) {
        kind = 10;
        this.primary = context;
    }

    /**
     * The two lists are parallel and the size comes from the first. The second must be at least as
     * long, and a null element fails on unboxing.
     */
    public FontRequestWorkerMerged(ArrayList arrayList, ArrayList arrayList2) {
        kind = 12;
        int size = arrayList.size();
        primary = new int[size];
        secondary = new float[size];
        for (int index = 0; index < size; ++index) {
            ((int[])primary)[index] = (Integer)arrayList.get(index);
            ((float[])secondary)[index] = (Float)arrayList2.get(index);
        }
    }

    /**
     * The two values are placed at positions 0 and 1.
     */
    public FontRequestWorkerMerged(int arg1, int arg2) {
        kind = 12;
        primary = (new int[]{arg1, arg2});
        secondary = (new float[]{0.0f, 1.0f});
    }

    public FontRequestWorkerMerged(WindowInsetsAnimation.Bounds bound2) {
        kind = 23;
        primary = InsetValues.fromPlatform(bound2.getLowerBound());
        secondary = InsetValues.fromPlatform(bound2.getUpperBound());
    }

    /**
     * The three values are placed at evenly spaced positions 0, 0.5 and 1.
     */
    public FontRequestWorkerMerged(int arg1, int arg2, int arg3) {
        kind = 12;
        primary = (new int[]{arg1, arg2, arg3});
        secondary = (new float[]{0.0f, 0.5f, 1.0f});
    }

    public FontRequestWorkerMerged(ExtensionLoader loader) {
        kind = 22;
        primary = loader;
        secondary = new AtomicBoolean(false);
    }

    public FontRequestWorkerMerged(AppComponent component, ActivityComponent activityComponent, byte marker) {
        kind = 6;
        this.secondary = component;
        InstanceProvider activityInstance = InstanceProvider.of((NotificationPrefsActivitySea)activityComponent.activity);
        final NotificationPrefsModule module = (NotificationPrefsModule)activityComponent.module;
        IndexedProvider activityDependency = new IndexedProvider(module, activityInstance, 7);
        NotificationPrefsModelProvider modelProvider = new NotificationPrefsModelProvider(activityDependency,
                component.applicationProvider, component.messageRepositoryProvider,
                component.executorProvider, component.dataRepositoryProvider,
                component.themeManagerProvider);
        // The model provider is wrapped so the view model factory on line 629 can obtain it
        // through primary.
        primary = new IndexedProvider(module, modelProvider, 6);
    }

    public FontRequestWorkerMerged(AppComponent component, ActivityComponent activityComponent) {
        kind = 5;
        this.secondary = component;
        InstanceProvider activityInstance = InstanceProvider.of((DetailStickerActivitySea)activityComponent.activity);
        final StickerDetailModule module = (StickerDetailModule)activityComponent.module;
        IndexedProvider activityDependency = new IndexedProvider(module, activityInstance, 14);
        StickerDetailModelProvider modelProvider = new StickerDetailModelProvider(activityDependency,
                component.stickerRepositoryProvider, component.dataRepositoryProvider,
                component.applicationProvider, component.executorProvider, 1);
        // The model provider is wrapped so the view model factory on line 614 can obtain it
        // through primary.
        primary = new IndexedProvider(module, modelProvider, 13);
    }
}
