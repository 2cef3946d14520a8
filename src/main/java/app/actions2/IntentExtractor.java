/*
 * Supplies values read from the Intent of the activity held by activityHolder. As a dagger
 * Factory, get() uses kind to pick one extraction: recipients from the data URI, a "query" extra,
 * the "isScheduled" flag, shared attachments, draft text or a "threadId". Every branch casts the
 * held activity to ComposeActivitySeaSea and reads its current intent. Absent extras give defaults
 * (an empty list, "", false or 0). Any exception, including checked I/O errors from content
 * streams, leaves get() unwrapped.
 */
package app.actions2;

import app.activity.ActivityHolder;

import model.Attachment;

import app.attachments.Attachments;



import kotlin.collections.EmptyList;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.media3.IntentSource;

import app.mime.MimeTypes;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class IntentExtractor implements Factory {

    /**
     * Branch selector for get(): 0 recipients, 1 query, 2 isScheduled, 3 attachments, 4 draft
     * text, and any other value the thread id.
     */
    public final int kind;
    public final IntentSource intentSource;
    public final ActivityHolder activityHolder;

    public IntentExtractor(IntentSource intentSource, ActivityHolder activityHolder, int kind) {
        this.kind = kind;
        this.intentSource = intentSource;
        this.activityHolder = activityHolder;
    }

    @Override
    public final Object get() {
        try {
            switch (kind) {
                case 0:
                    {
                        Activity activity = (ComposeActivitySeaSea) this.activityHolder.activity;
                        Intent intent = activity.getIntent();
                        String data;
                        Object recipients;
                        if (intent != null && (data = intent.getDataString()) != null) {
                            // Example: data "sms:a,,b;?x=1" gives "a,,b;?x=1" after ':' and
                            // "a,,b;" before '?'. Splitting on ',' or ';' gives ["a", "", "b",
                            // ""], and the filter below keeps ["a", "b"]. With no ':' or '?',
                            // substringAfter and substringBefore fall back to the whole string.
                            String afterScheme = StringsKt.substringAfter(data, ':', data);
                            Iterable parts = (Iterable) StringsKt.split(StringsKt.substringBefore(afterScheme, "?", afterScheme),
                                    new String[]{",", ";"}, false, 0);
                            ArrayList list = new ArrayList<>();
                            recipients = list;
                            for (Object part : parts) {
                                if (((String) part).length() > 0) {
                                    list.add(part);
                                }
                            }
                        } else {
                            recipients = EmptyList.INSTANCE;
                        }
                        // A null intent or missing data string yields the shared empty list.
                        return (List) recipients;
                    }
                case 1:
                    {
                        Activity activity = (ComposeActivitySeaSea) this.activityHolder.activity;
                        BaseBundle extras = activity.getIntent().getExtras();
                        if (extras != null) {
                            String query = extras.getString("query");
                            if (query != null) {
                                return query;
                            }
                        }
                        // Both missing extras and a missing "query" key yield the empty string.
                        return "";
                    }
                case 2:
                    {
                        Activity activity = (ComposeActivitySeaSea) this.activityHolder.activity;
                        BaseBundle extras = activity.getIntent().getExtras();
                        // Bundle.getBoolean returns false when the key is absent, matching the
                        // no-extras default.
                        return extras != null ? extras.getBoolean("isScheduled") : false;
                    }
                case 3:
                    {
                        ComposeActivitySeaSea activity = (ComposeActivitySeaSea) this.activityHolder.activity;
                        ArrayList uris = new ArrayList<>();
                        // A single Uri and an ArrayList of Uris are both read under EXTRA_STREAM,
                        // and whichever is present is collected into one list.
                        Uri stream = (Uri) activity.getIntent().getParcelableExtra("android.intent.extra.STREAM");
                        if (stream != null) {
                            uris.add(stream);
                        }
                        ArrayList streams = activity.getIntent()
                                .getParcelableArrayListExtra("android.intent.extra.STREAM");
                        if (streams != null) {
                            uris.addAll(streams);
                        }
                        ArrayList attachments = new ArrayList<>();
                        for (Uri uri : (ArrayList<Uri>) uris) {
                            String type = activity.getContentResolver().getType(uri);
                            // Image-like types come from MimeTypes.isAttachable; any other URI is
                            // kept only if it is a vCard.
                            boolean attachable = MimeTypes.isAttachable(type);
                            Attachment attachment = null;
                            if (attachable) {
                                attachment = new Attachment.Image(uri, null, 6);
                            } else if ("text/x-vCard".equalsIgnoreCase(type)) {
                                InputStream input = activity.getContentResolver().openInputStream(uri);
                                String vCard;
                                if (input != null) {
                                    Charset charset = Charset.forName("utf-8");
                                    Reader reader = new InputStreamReader(input, charset);
                                    StringWriter writer = new StringWriter();
                                    // Reads the whole stream as UTF-8 in 8192-char chunks; read
                                    // returns -1 at end of stream, which ends the loop.
                                    char[] buffer = new char[8192];
                                    for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                                        writer.write(buffer, 0, read);
                                    }
                                    vCard = writer.toString();
                                } else {
                                    // A null stream leaves vCard null, so no Contact is added for
                                    // this URI.
                                    vCard = null;
                                }
                                if (vCard != null) {
                                    attachment = new Attachment.Contact(vCard);
                                }
                            }
                            if (attachment != null) {
                                attachments.add(attachment);
                            }
                        }
                        return new Attachments(attachments);
                    }
                case 4:
                    {
                        Activity activity = (ComposeActivitySeaSea) this.activityHolder.activity;
                        String subject = activity.getIntent().getStringExtra("android.intent.extra.SUBJECT");
                        String body = "";
                        if (subject == null) {
                            subject = "";
                        }
                        // A non-empty subject gets a trailing newline: subject "Hi" and body
                        // "there" give "Hi\nthere", while an empty subject adds nothing.
                        StringBuilder builder = new StringBuilder(!subject.equals("") ? subject.concat("\n") : subject);
                        BaseBundle extras = activity.getIntent().getExtras();
                        String text;
                        // Body precedence: EXTRA_TEXT, then the "sms_body" extra, then a "body"
                        // query in the data URI, else "".
                        if (extras == null || (text = extras.getString("android.intent.extra.TEXT")) == null) {
                            BaseBundle extras1 = activity.getIntent().getExtras();
                            String bodyFromData = null;
                            if (extras1 != null) {
                                text = extras1.getString("sms_body");
                            } else {
                                text = null;
                            }
                            if (text == null) {
                                Intent intent = activity.getIntent();
                                if (intent != null) {
                                    String data = intent.getDataString();
                                    if (data != null) {
                                        // Example: data "sms:x?body=Hello%20you" gives query
                                        // "body=Hello%20you", value "Hello%20you" after '=', and
                                        // decoded text "Hello you". Only a query that begins with
                                        // "body" (case-sensitive) is used.
                                        String query = StringsKt.substringAfter(data, '?', data);
                                        if (!StringsKt.startsWith(query, "body", false)) {
                                            query = null;
                                        }
                                        if (query != null) {
                                            bodyFromData = Uri.decode(StringsKt.substringAfter(query, '=', query));
                                        }
                                    }
                                }
                                if (bodyFromData != null) {
                                    body = bodyFromData;
                                }
                            } else {
                                body = text;
                            }
                        } else {
                            body = text;
                        }
                        String result = builder.append(body).toString();
                        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
                        return result;
                    }
                default:
                    {
                        Activity activity = (ComposeActivitySeaSea) this.activityHolder.activity;
                        BaseBundle extras = activity.getIntent().getExtras();
                        // Bundle.getLong returns 0 when "threadId" is absent, the same default as
                        // when there are no extras.
                        return extras != null ? extras.getLong("threadId") : 0L;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from reading shared content without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...) and is never produced.
        throw (T) thrown;
    }
}
