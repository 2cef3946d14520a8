// Code merged into R/ActionDispatcher.java, kept out of the build: lambda bodies for kinds 0-4, which no file of the tree constructs (its only caller, app/mytheme/MyThemeDataSource, uses kind 5, the default).
// Kind 0 draws over a Compose text field's selection (FieldState; likely Compose text internals, with DrawScope.drawRect, whose JVM name Java can't spell); kinds 1-3 are the app's message-status updates; kind 4 the app's chip text view (Compose Color channels, hyphenated JVM names).
// Lines moved verbatim from ActionDispatcher.java.
package R;

            /**
             * The meaning of value differs by kind: it is handed to the draw call in kind 0, it is
             * an id in kinds 1 to 3, and it is a packed colour in kind 4.
             */
            case 0:
                {
                    // Kind 0 expects o to be an E0.d_2 and target to be a FieldState; any other
                    // type throws ClassCastException.
                    E0.d_2 scope = (E0.d_2) o;
                    FieldState state = (FieldState) target;
                    // Drawing happens only while the selection or the highlight is shown;
                    // otherwise the scope is left untouched.
                    if ((Boolean) state.selectionShown.getValue() || (Boolean) state.highlightShown.getValue()) {
                        E0.d_2.o(scope, this.value, 0L, 0L, 0, 126);
                    }
                    // Kind 0 returns kc.q_2.a whether or not anything was drawn.
                    return kc.q_2.a;
                }
            /**
             * Kind 1 treats value as a message id. target must be a MessageActionHandler, whose
             * repository supplies the Context for the content resolver.
             */
            case 1:
                {
                    long messageId = this.value;
                    app.data2.MessageRepository repository =
                            (app.data2.MessageRepository) ((app.threads.MessageActionHandler) target).repository;
                    io.realm.E_2 realm = io.realm.E_2.J();
                    try {
                        realm.t();
                        RealmQuery query = realm.N(na.Message.class);
                        query.g("id", messageId);
                        na.Message message = (na.Message) query.k();
                        // An id with no matching message does nothing. Otherwise the local record
                        // and the content provider row are both updated: status 0, current send
                        // time, marked read.
                        if (message != null) {
                            // The Realm change is made before the provider update, so if it
                            // throws, the provider row is left as it was.
                            realm.I(new app.data2.MessageTransaction(message, 0));
                            ContentValues values = new ContentValues();
                            values.put("status", Integer.valueOf(0));
                            values.put("date_sent", Long.valueOf(System.currentTimeMillis()));
                            values.put("read", Boolean.TRUE);
                            // With null selection and null arguments, the update applies only to
                            // the row named by the message's content URI.
                            repository.context.getContentResolver().update(message.contentUri(), values, null, null);
                        }
                    } catch (Throwable e) {
                        // A failure is rethrown unchanged, and the finally block hands the realm
                        // and the error to p8.b.f on the way out.
                        try {
                            throw e;
                        } finally {
                            p8.b.f(realm, e);
                        }
                    }
                    realm.close();
                    return kc.q_2.a;
                }
            /**
             * Kind 2 treats value as a thread id, not a message id.
             */
            case 2:
                {
                    io.realm.E_2 realm = io.realm.E_2.J();
                    RealmQuery query = realm.N(na.Message.class);
                    query.g("threadId", this.value);
                    // Selects the unseen messages of the thread in value and updates them all in
                    // one transaction.
                    query.f("seen", Boolean.FALSE);
                    // When the thread has no unseen messages, the result is empty and still goes
                    // to the transaction.
                    io.realm.d0 results = query.i();
                    realm.I(new app.data2.ResultsTransaction(results, 8));
                    realm.close();
                    return kc.q_2.a;
                }
            /**
             * Kind 3 treats value as a message id, as kind 1 does. Unlike kind 1, it changes only
             * the type column of the provider row, leaving status, sent date and read flag as they
             * were.
             */
            case 3:
                {
                    long messageId = this.value;
                    app.data2.MessageRepository repository =
                            (app.data2.MessageRepository) ((app.threads.MessageActionHandler) target).repository;
                    io.realm.E_2 realm = io.realm.E_2.J();
                    try {
                        realm.t();
                        RealmQuery query = realm.N(na.Message.class);
                        query.g("id", messageId);
                        na.Message message = (na.Message) query.k();
                        if (message != null) {
                            // Same flow as kind 1, but it writes type 2 to the provider row.
                            realm.I(new app.data2.MessageTransaction(message, 2));
                            ContentValues values = new ContentValues();
                            values.put("type", Integer.valueOf(2));
                            repository.context.getContentResolver().update(message.contentUri(), values, null, null);
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            p8.b.f(realm, e);
                        }
                    }
                    realm.close();
                    return kc.q_2.a;
                }
            /**
             * Kind 4 expects target to be a ChipBinding and returns the chip's text view
             * recoloured from value.
             */
            case 4:
                {
                    E8.ChipBinding binding = (E8.ChipBinding) target;
                    // The parent is checked before any cast. A view with no parent, or with a
                    // parent that is not a ViewGroup, leaves group null, and removal is skipped.
                    ViewParent parent = ((LiteTextView) binding.chipText).getParent();
                    ViewGroup group;
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    } else {
                        group = null;
                    }
                    LiteTextView textView = (LiteTextView) binding.chipText;
                    if (group != null) {
                        // The text view is detached from any current parent before it is returned,
                        // so the caller can attach it elsewhere.
                        group.removeView(textView);
                    }
                    long unspecified = C0.t.g;
                    long color = this.value;
                    int argb;
                    // An unspecified color gives -1, which is opaque white as an ARGB int.
                    // Otherwise each channel float from 0 to 1 is scaled by 255, e.g. 0.5 gives
                    // 127.
                    if (!C0.t.d(color, unspecified)) {
                        float first = C0.t.e(color);
                        float scale = 255;
                        // Each int cast truncates toward zero, so 1.0 gives 255 and 0.999 gives
                        // 254.
                        argb = Color.argb((int) (first * scale), (int) (C0.t.i(color) * scale),
                                (int) (C0.t.h(color) * scale), (int) (C0.t.f(color) * scale));
                    } else {
                        argb = -1;
                    }
                    // The colour is set on every run of this kind, even when the view already
                    // shows it.
                    textView.setTextColor(argb);
                    // Unlike the other kinds, this one returns the view itself instead of
                    // kc.q_2.a, so a caller must handle the result according to kind.
                    return textView;
                }
