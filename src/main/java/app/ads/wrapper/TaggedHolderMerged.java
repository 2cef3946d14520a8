// Library code (ads SDK, crypto, pointer input, notification building and others) that the minifier merged into the app's TaggedHolder; kept out of the build.
package app.ads.wrapper;

import adutil.BoundTask;
import adutil.DeviceInfo;

import client.ClientFlags;
import client.PaidEventBridge;

import collect.ArrayBag;
import collect.KeyedTable;
import collect.SmallMap;

import crash.ModuleImage;

import deser.Components;

import descriptors.DeserializedClass;
import descriptors.MemberDescriptor;

import dynamite.ModuleVersions;

import events.AdEvent;
import events.AdEventSource;

import app.flow.LambdaDispatcher;
import flow.OwnerLambda;
import flow.PairedLambda;
import app.flow.RequirementMessages;

import helpers.ModuleGraph;

import input.EventFlags;

import layout.DensityScope;

import loader.AnnotationSupport;

import app.ads.model.ResultListener;

import names.ClassKey;

import naming.NameTable;

import notify.ActionSpec;
import notify.Api26Helper;
import notify.Api28Helper;
import notify.Api29Bubbles;
import notify.Api29Helper;
import notify.Api30Bubbles;
import notify.Api31Helper;
import notify.BubbleSpec;
import notify.InputSpec;
import notify.NotificationSpec;
import notify.PersonSpec;

import paid.PaidEventHandler;

import pointer.DispatchState;
import pointer.PointerChange;
import pointer.PointerDispatch;
import pointer.PointerEventData;
import pointer.PointerTarget;

import proto.EnumEntry;

import ranges.IntSpan;

import reflect.ArgumentVisitor;
import reflect.MethodAnnotationVisitor;
import reflect.SignatureKey;

import runtime.AdsServices;

import sizing.CollectionSizing;
import sizing.MapSizing;

import source.SourceRef;

import storage.CachedFunction;
import storage.StoreManager;

import text.MatchGroups;

import theme.ThemeApplier;

import util.Equality;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.core.graphics.drawable.IconCompat;

import com.google.android.gms.internal.ads.B6_2;
import com.google.android.gms.internal.ads.Bo;
import com.google.android.gms.internal.ads.Bu;
import com.google.android.gms.internal.ads.C5_2;
import com.google.android.gms.internal.ads.F9_2;
import com.google.android.gms.internal.ads.Gb;
import com.google.android.gms.internal.ads.Hn;
import com.google.android.gms.internal.ads.Id_2;
import com.google.android.gms.internal.ads.Ja_2;
import com.google.android.gms.internal.ads.Je;
import com.google.android.gms.internal.ads.Jo;
import com.google.android.gms.internal.ads.Ju;
import com.google.android.gms.internal.ads.Kd;
import com.google.android.gms.internal.ads.Kp;
import com.google.android.gms.internal.ads.Le;
import com.google.android.gms.internal.ads.M4_2;
import com.google.android.gms.internal.ads.Md_2;
import com.google.android.gms.internal.ads.Mp;
import com.google.android.gms.internal.ads.Np;
import com.google.android.gms.internal.ads.Nx;
import com.google.android.gms.internal.ads.O4_2;
import com.google.android.gms.internal.ads.O8_2;
import com.google.android.gms.internal.ads.P4_2;
import com.google.android.gms.internal.ads.Pe;
import com.google.android.gms.internal.ads.Pf;
import com.google.android.gms.internal.ads.Q4;
import com.google.android.gms.internal.ads.Q8_2;
import com.google.android.gms.internal.ads.R5_2;
import com.google.android.gms.internal.ads.Rd_2;
import com.google.android.gms.internal.ads.S9_2;
import com.google.android.gms.internal.ads.Sm;
import com.google.android.gms.internal.ads.T5_2;
import com.google.android.gms.internal.ads.U5_2;
import com.google.android.gms.internal.ads.Ul;
import com.google.android.gms.internal.ads.Wl;
import com.google.android.gms.internal.ads.Xv;
import com.google.android.gms.internal.ads.Yv;
import com.google.android.gms.internal.ads.Z5_2;
import com.google.android.gms.internal.ads.Zv;
import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.ap;
import com.google.android.gms.internal.ads.bu;
import com.google.android.gms.internal.ads.dd_2;
import com.google.android.gms.internal.ads.dp;
import com.google.android.gms.internal.ads.eA;
import com.google.android.gms.internal.ads.f5_2;
import com.google.android.gms.internal.ads.fj;
import com.google.android.gms.internal.ads.g5_2;
import com.google.android.gms.internal.ads.hm;
import com.google.android.gms.internal.ads.ic_2;
import com.google.android.gms.internal.ads.il;
import com.google.android.gms.internal.ads.j5_2;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.ads.kA;
import com.google.android.gms.internal.ads.l6_2;
import com.google.android.gms.internal.ads.lc_2;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.nA;
import com.google.android.gms.internal.ads.oD;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.pA;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.r6_2;
import com.google.android.gms.internal.ads.rA;
import com.google.android.gms.internal.ads.ur;
import com.google.android.gms.internal.ads.vo;
import com.google.android.gms.internal.ads.vu;
import com.google.android.gms.internal.ads.xp;
import com.google.android.gms.internal.ads.zl;
import com.google.android.gms.internal.ads.zzchk;
import com.google.android.gms.internal.consent_sdk.c3;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedHolderMerged implements ResultListener, M4_2, ap, MethodAnnotationVisitor {

    public static TaggedHolderMerged instance;

    public int kind;
    public Object owner;
    public Object config;
    public Object cache;
    public Object extras;

    public TaggedHolderMerged(boolean flag) {
        kind = 4;
    }

    /**
     * Both new arrays take their length from Impression.a, so all per-index flags share that size;
     * config keeps the caller's array, which is not copied.
     */
    public TaggedHolderMerged(oD Impression,boolean[] seenImpressionData) {
        kind = 27;
        this.owner = Impression;
        config = seenImpressionData;
        int size = Impression.a;
        cache = new boolean[size];
        extras = new boolean[size];
    }

    /**
     * Created lazily under the class lock, so only one instance is ever built.
     */
    public static synchronized TaggedHolderMerged getInstance() {

        if (instance == null) {
            instance = new TaggedHolderMerged(0);
        }
        return instance;
    }

    public TaggedHolderMerged(Kp creativeType, Mp impressionType, Np impressionOwner, Np mediaEventsOwner) {

        kind = 23;
        this.cache = creativeType;
        this.extras = impressionType;
        this.owner = impressionOwner;
        this.config = mediaEventsOwner;
    }

    /**
     * Validates the owner combinations before building: the impression owner may not be NONE, and
     * neither creative type nor impression type may be DEFINED_BY_JAVASCRIPT when the owner is
     * NATIVE.
     */
    public static TaggedHolderMerged createImpression(
            Kp creativeType,
            Mp impressionType,
            Np impressionOwner,
            Np mediaEventsOwner) {

        if (impressionOwner == Np.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }

        if (creativeType == Kp.DEFINED_BY_JAVASCRIPT && impressionOwner == Np.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as "
                    + "DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }

        if (impressionType == Mp.DEFINED_BY_JAVASCRIPT && impressionOwner == Np.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as "
                    + "DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }

        return new TaggedHolderMerged(creativeType, impressionType, impressionOwner, mediaEventsOwner);
    }

        /**
         * Scope role: cache holds bindings, extras holds names that cannot be reassigned, owner is
         * the enclosing scope (null at the root) and config is the evaluator shared by child
         * scopes.
         */
        public TaggedHolderMerged(TaggedHolderMerged parent, dd_2 mode) {
            kind = 28;
            config = mode;
            cache = new HashMap();
            extras = new HashMap();
            owner = parent;
        }
    public void resetState() {
        config = 12;
    }
    /**
     * The child shares this scope's evaluator and reads through to this scope for unknown names.
     */
    public TaggedHolderMerged withChild() {
        return new TaggedHolderMerged(this, (dd_2) config);
    }

    public com.google.android.gms.internal.measurement.p_2 wrap(com.google.android.gms.internal.measurement.p_2 value) {
        return ((dd_2) config).u(this, value);
    }

       /**
        * Looks up the scope chain from this holder outward; an unknown name throws rather than
        * returning null.
        */
       public com.google.android.gms.internal.measurement.p_2 resolveSymbol(String name) {
        HashMap cacheRef = (HashMap) cache;
        if (cacheRef.containsKey(name)) {
            return (com.google.android.gms.internal.measurement.p_2) cacheRef.get(name);
        }
        TaggedHolderMerged parent = (TaggedHolderMerged) owner;
        if (parent != null) {
            return parent.resolveSymbol(name);
        }
        throw new IllegalArgumentException(RequirementMessages.concat(name, " is not defined"));

    }
       public void putSymbol(String name, com.google.android.gms.internal.measurement.p_2 value) {
        HashMap extrasMap = (HashMap) extras;
        // Unlike defineSymbol, this always writes to this scope and never walks up, so it shadows
        // any ancestor binding.
        if (extrasMap.containsKey(name)) {
            return;
        }
        HashMap cacheMap = (HashMap) cache;
        if (value == null) {
            cacheMap.remove(name);
        } else {
            cacheMap.put(name, value);
        }
    }

       /**
        * Only cache is consulted, so a name held solely in extras reports false here.
        */
       public boolean hasSymbol(String name) {
        HashMap cacheMap = (HashMap) cache;
        if (cacheMap.containsKey(name)) {
            return true;
        }
        TaggedHolderMerged parent = (TaggedHolderMerged) owner;
        if (parent != null) {
            return parent.hasSymbol(name);
        }
        return false;
    }
     public void defineSymbol(String name, com.google.android.gms.internal.measurement.p_2 value) {
        TaggedHolderMerged parent;
        HashMap cacheMap = (HashMap) cache;
        // Writes locally when the name is already local, when there is no parent, or when no
        // ancestor has it; otherwise the write goes to the nearest ancestor that defines it. So
        // assignment updates an existing outer binding instead of shadowing it.
        if (cacheMap.containsKey(name) || (parent = (TaggedHolderMerged) owner) == null || !parent.hasSymbol(name)) {
            // Names present in extras are write-protected; any attempt to set or clear them is
            // ignored without error.
            HashMap extrasMap = (HashMap) extras;
            if (extrasMap.containsKey(name)) {
                return;
            }
            // A null value removes the local binding, which can re-expose an ancestor's binding of
            // the same name.
            if (value == null) {
                cacheMap.remove(name);
            } else {
                cacheMap.put(name, value);
            }
        } else {
            parent.defineSymbol(name, value);
        }
    }

     /**
      * Evaluates each entry in the iteration order of keys and returns the last result; a g_2
      * result stops evaluation early. With no entries the result is p_2.l.
      */
     public com.google.android.gms.internal.measurement.p_2 resolveAll(com.google.android.gms.internal.measurement.e_2 keys) {
        com.google.android.gms.internal.measurement.p_2 result = com.google.android.gms.internal.measurement.p_2.l;
        Iterator it = keys.q();
        while (it.hasNext()) {
            com.google.android.gms.internal.measurement.p_2 value = keys.o(Integer.valueOf(
                    ((Integer) it.next()).intValue()));
            result = ((dd_2) config).u(this, value);
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                break;
            }
        }
        return result;
    }

    /**
     * All three of key size, tag size and hash type must be set before any range check. Key size
     * must be at least 16 bytes. Tag size must be at least 10 bytes and no more than the digest
     * length of the chosen hash, e.g. 32 for SHA256.
     */
    public Zv buildHmac() throws GeneralSecurityException {
        Integer keySizeBytes = (Integer) owner;
        if (keySizeBytes == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        Integer tagSizeBytes = (Integer) config;
        if (tagSizeBytes == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        Xv hashType = (Xv) cache;
        if (hashType == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        if (keySizeBytes.intValue() < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", (Integer) owner));
        }
        int tagSize = tagSizeBytes.intValue();
        if (tagSize < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSizeBytes));
        }
        if (hashType == Xv.b) {
            if (tagSize > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSizeBytes));
            }
        } else if (hashType == Xv.c) {
            if (tagSize > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSizeBytes));
            }
        } else if (hashType == Xv.d) {
            if (tagSize > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSizeBytes));
            }
        } else if (hashType == Xv.e) {
            if (tagSize > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSizeBytes));
            }
        } else if (hashType == Xv.f) {
            if (tagSize > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSizeBytes));
            }
        } else {
            // Reached only for a hash type outside the five handled above.
            throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
        }
        Integer num5 = (Integer) owner;
        Integer num6 = (Integer) config;
        return new Zv(num5, num6, (Yv) extras, (Xv) cache);
    }


    /**
     * Requires key, IV and tag sizes to be set, but only the key size and the variant in extras
     * reach the result.
     */
    public Ju buildAesCtr() throws GeneralSecurityException {
        Integer keySizeBytes = (Integer) owner;
        if (keySizeBytes == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        Integer ivSizeBytes = (Integer) config;
        if (ivSizeBytes == null) {
            throw new GeneralSecurityException("IV size is not set");
        }
        Integer tagSizeBytes = (Integer) cache;
        if (tagSizeBytes == null) {
            throw new GeneralSecurityException("Tag size is not set");
        }
        ivSizeBytes.getClass();
        tagSizeBytes.getClass();
        return new Ju(keySizeBytes, (bu) extras);
    }


    public void resetCapacity() {
        cache = 16;
    }
    public void setCapacity(int bits) {
        config = bits;
    }
    /**
     * In the AES role (kind 25) only 16, 24 or 32 is accepted and a rejected size leaves owner
     * unchanged; every other role stores the value as given.
     */
    public void setKeySize(int keySizeBytes) throws InvalidAlgorithmParameterException {
        switch (this.kind) {
            case 25:
                if (keySizeBytes == 16 || keySizeBytes == 24 || keySizeBytes == 32) {
                    owner = keySizeBytes;
                    return;
                }
                throw new InvalidAlgorithmParameterException(
                        String.format(
                                "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are" + " supported",
                                keySizeBytes));
            default:
                owner = keySizeBytes;
                return;
        }
    }
     /**
      * Checks that the parameters and both keys are present, that each key length equals the size
      * declared in the parameters, and that an ID value in extras is present exactly when the
      * parameters require one.
      */
     public vu buildAead() throws GeneralSecurityException {
        Bu aesCtrHmacAeadParameters = (Bu) owner;
        if (aesCtrHmacAeadParameters == null) {
            throw new GeneralSecurityException("Cannot build without parameters");
        }
        ah aesCtrKey = (ah) config;
        if (aesCtrKey == null) {
            throw new GeneralSecurityException("Cannot build without key material");
        }
        ah hmacKey = (ah) cache;
        if (hmacKey == null) {
            throw new GeneralSecurityException("Cannot build without key material");
        }
        if (((Nx) aesCtrKey.z).a.length != aesCtrHmacAeadParameters.a) {
            throw new GeneralSecurityException("AES key size mismatch");
        }
        if (((Nx) hmacKey.z).a.length != aesCtrHmacAeadParameters.b) {
            throw new GeneralSecurityException("HMAC key size mismatch");
        }
        if (aesCtrHmacAeadParameters.a() && extras == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID " + "requirement");
        }
        if (!((Bu) owner).a() && extras != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID " + "requirement");
        }
        bu variant = ((Bu) owner).e;
        if (variant == bu.F) {
            byte[] array = new byte[0];
            Nx.a(array);
        } else if (variant == bu.E) {
            // Builds a 5-byte output prefix: a marker byte followed by the ID as a big-endian int.
            // For example, ID 1 with marker 0 gives 00 00 00 00 01. The D variant uses marker 1
            // instead. Here extras must be a non-null Integer or unboxing throws.
            byte[] array2 = ByteBuffer.allocate(5).put((byte)0).putInt(((Integer) extras).intValue()).array();
            Nx.a(array2);
        } else if (variant == bu.D) {
            byte[] array3 = ByteBuffer.allocate(5).put((byte)1).putInt(((Integer) extras).intValue()).array();
            Nx.a(array3);
        } else {
            throw new IllegalStateException("Unknown AesCtrHmacAeadParameters.Variant: " + String.valueOf(((Bu) owner).e));
        }
        return new vu(17);
    }
    /**
     * True if this holder's descriptor or any descriptor up the owner chain equals compareTo.
     */
    public boolean matchesDescriptor(MemberDescriptor compareTo) {
        if (!Equality.equal((MemberDescriptor) config, compareTo)) {
            TaggedHolderMerged parent = (TaggedHolderMerged) owner;
            if (parent == null ? true : !parent.matchesDescriptor(compareTo)) {
                return false;
            }
        }
        return true;
    }




    public IntSpan toRange() {
        Matcher matcher = (Matcher) owner;
        return ThemeApplier.span(matcher.start(), matcher.end());
    }

    /**
     * The permission check runs once and the Boolean result is cached in config; the log line
     * repeats on every call while the permission is missing.
     */
    public boolean hasWakeLockPermission(Context context) {
        if (config == null) {
            config = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        if (!(Boolean) config && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) config;
    }

    /**
     * Same cache-once scheme as the wake-lock check, stored in cache instead of config.
     */
    public boolean hasNetworkStatePermission(Context context) {
        if (cache == null) {
            cache = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
        }
        if (!(Boolean) cache && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) cache;
    }


    /**
     * Notification role: config holds the platform builder, extras collects extras, cache keeps
     * the spec and owner its context. Setting calls are gated by SDK level because each setter
     * exists only from that API onward.
     */
    public TaggedHolderMerged(NotificationSpec call) {

        kind = 5;
        new ArrayList<>();
        extras = new Bundle();
        cache = call;
        Context context = call.context;
        owner = context;
        if (Build.VERSION.SDK_INT >= 26) {
            config = Api26Helper.createBuilder(context, call.channelId);
        } else {
            config = new Notification.Builder(call.context);
        }
        Notification notification = call.notification;
        ((Notification.Builder) config).setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & 2) != 0)
                .setOnlyAlertOnce((notification.flags & 8) != 0).setAutoCancel((notification.flags & 16) != 0).setDefaults(notification.defaults).setContentTitle(call.contentTitle).setContentText(call.contentText).setContentInfo(null).setContentIntent(call.contentIntent).setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & 128) != 0).setNumber(call.number).setProgress(0, 0, false);
        Notification.Builder builder = (Notification.Builder) config;
        IconCompat largeIcon = call.largeIcon;
        builder.setLargeIcon(largeIcon == null ? null : largeIcon.toIcon(context));
        ((Notification.Builder) config).setSubText(null).setUsesChronometer(false).setPriority(call.priority);
        for (ActionSpec action : (ArrayList<ActionSpec>) call.actions) {
            // A resource id alone gets turned into an icon and written back into the action, which
            // mutates the caller's spec.
            if (action.icon == null && action.iconResId != 0) {
                action.icon = IconCompat.createWithResource(null, "", action.iconResId);
            }
            IconCompat iconCompat = action.icon;
            Icon icon = iconCompat != null ? iconCompat.toIcon(null) : null;
            PendingIntent actionIntent = action.actionIntent;
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, action.title, actionIntent);
            InputSpec[] inputs = action.remoteInputs;
            if (inputs != null) {
                int length = inputs.length;
                RemoteInput[] remoteInputArr = new RemoteInput[length];
                for (int i = 0; i < inputs.length; i++) {
                    InputSpec input = inputs[i];
                    RemoteInput.Builder inputBuilder = new RemoteInput.Builder(input.resultKey).setLabel(input.label).setChoices(input.choices).setAllowFreeFormInput(input.allowFreeFormInput).addExtras(input.extras);
                    if (Build.VERSION.SDK_INT >= 26) {
                        HashSet dataTypes = input.allowedDataTypes;
                        if (dataTypes != null) {
                            for (String dataType : (HashSet<String>) dataTypes) {
                                Api26Helper.setAllowDataType(inputBuilder, dataType);
                            }
                        }
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        Api29Helper.applyEditChoices(inputBuilder);
                    }
                    remoteInputArr[i] = inputBuilder.build();
                }
                for (int i2 = 0; i2 < length; i2++) {
                    actionBuilder.addRemoteInput(remoteInputArr[i2]);
                }
            }
            // The extras are copied so that the generated-reply, semantic-action and UI flags are
            // not written into the caller's bundle.
            Bundle bundle = action.extras != null ? new Bundle(action.extras) : new Bundle();
            boolean allowGeneratedReplies = action.allowGeneratedReplies;
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            int i3 = Build.VERSION.SDK_INT;
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies);
            int semanticAction = action.semanticAction;
            bundle.putInt("android.support.action.semanticAction", semanticAction);
            if (i3 >= 28) {
                Api28Helper.setSemanticAction(actionBuilder, semanticAction);
            }
            if (i3 >= 29) {
                Api29Helper.applyContextual(actionBuilder);
            }
            if (i3 >= 31) {
                Api31Helper.applyAuthRequired(actionBuilder);
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            actionBuilder.addExtras(bundle);
            Notification.Action build = actionBuilder.build();
            ((Notification.Builder) config).addAction(build);
        }
        if (call.extras != null) {
            ((Bundle) extras).putAll(call.extras);
        }
        int i5 = Build.VERSION.SDK_INT;
        ((Notification.Builder) config).setShowWhen(call.showWhen);
        ((Notification.Builder) config).setLocalOnly(call.localOnly);
        ((Notification.Builder) config).setGroup(null);
        ((Notification.Builder) config).setSortKey(null);
        ((Notification.Builder) config).setGroupSummary(false);
        ((Notification.Builder) config).setCategory(call.category);
        ((Notification.Builder) config).setColor(call.color);
        ((Notification.Builder) config).setVisibility(call.visibility);
        ((Notification.Builder) config).setPublicVersion(null);
        ((Notification.Builder) config).setSound(notification.sound, notification.audioAttributes);
        ArrayList arrayList = call.people;
        ArrayList<PersonSpec> arrayList2 = call.persons;
        // Below API 28 persons cannot be attached as objects, so each one becomes a string: its
        // uri, else "name:" plus its name, else empty. These are merged ahead of the plain people
        // list; ArrayBag is presumably what drops the duplicates.
        if (i5 < 28) {
            ArrayList<String> arrayList3 = null;
            if (arrayList2 != null) {
                arrayList3 = new ArrayList<>(arrayList2.size());
                Iterator<PersonSpec> it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    PersonSpec person = it3.next();
                    String str = person.uri;
                    if (str == null) {
                        str = person.name != null ? "name:" + person.name : "";
                    }
                    arrayList3.add(str);
                }
            }
            if (arrayList3 != null) {
                if (arrayList == null) {
                    arrayList = arrayList3;
                } else {
                    ArrayBag merged = new ArrayBag(arrayList3.size() + arrayList.size());
                    merged.addAll(arrayList3);
                    merged.addAll(arrayList);
                    arrayList = new ArrayList<>(merged);
                }
            }
        }
        if (arrayList != null && !arrayList.isEmpty()) {
            Iterator it4 = arrayList.iterator();
            while (it4.hasNext()) {
                ((Notification.Builder) config).addPerson((String) it4.next());
            }
        }
        ArrayList arrayList4 = call.invisibleActions;
        // Invisible actions are serialised into the "android.car.EXTENSIONS" bundle under keys
        // "0", "1", ... in list order. The spec's extras get the original bundle and this
        // builder's extras get a copy, and both carry the same invisible_actions entry.
        if (arrayList4.size() > 0) {
            if (call.extras == null) {
                call.extras = new Bundle();
            }
            Bundle bundle2 = call.extras.getBundle("android.car.EXTENSIONS");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            Bundle bundle3 = new Bundle(bundle2);
            Bundle bundle4 = new Bundle();
            for (int i6 = 0; i6 < arrayList4.size(); i6++) {
                String num = Integer.toString(i6);
                ActionSpec invisibleAction = (ActionSpec) arrayList4.get(i6);
                Bundle bundle5 = new Bundle();
                if (invisibleAction.icon == null && invisibleAction.iconResId != 0) {
                    invisibleAction.icon = IconCompat.createWithResource(null, "", invisibleAction.iconResId);
                }
                IconCompat iconCompat2 = invisibleAction.icon;
                bundle5.putInt("icon", iconCompat2 != null ? iconCompat2.d() : 0);
                bundle5.putCharSequence("title", invisibleAction.title);
                bundle5.putParcelable("actionIntent", invisibleAction.actionIntent);
                Bundle bundle6 = invisibleAction.extras != null ? new Bundle(invisibleAction.extras) : new Bundle();
                bundle6.putBoolean("android.support.allowGeneratedReplies", invisibleAction.allowGeneratedReplies);
                bundle5.putBundle("extras", bundle6);
                InputSpec[] inputs2 = invisibleAction.remoteInputs;
                if (inputs2 == null) {
                    bundle5.putParcelableArray("remoteInputs", null);
                } else {
                    Bundle[] bundleArr = new Bundle[inputs2.length];
                    for (int i7 = 0; i7 < inputs2.length; i7++) {
                        InputSpec input2 = inputs2[i7];
                        Bundle bundle7 = new Bundle();
                        bundle7.putString("resultKey", input2.resultKey);
                        bundle7.putCharSequence("label", input2.label);
                        bundle7.putCharSequenceArray("choices", input2.choices);
                        bundle7.putBoolean("allowFreeFormInput", input2.allowFreeFormInput);
                        bundle7.putBundle("extras", input2.extras);
                        HashSet set = input2.allowedDataTypes;
                        if (set != null && !set.isEmpty()) {
                            ArrayList<String> arrayList5 = new ArrayList<>(set.size());
                            for (String str2 : (HashSet<String>) set) {
                                arrayList5.add(str2);
                            }
                            bundle7.putStringArrayList("allowedDataTypes", arrayList5);
                        }
                        bundleArr[i7] = bundle7;
                    }
                    bundle5.putParcelableArray("remoteInputs", bundleArr);
                }
                bundle5.putBoolean("showsUserInterface", invisibleAction.showsUserInterface);
                bundle5.putInt("semanticAction", invisibleAction.semanticAction);
                bundle4.putBundle(num, bundle5);
            }
            bundle2.putBundle("invisible_actions", bundle4);
            bundle3.putBundle("invisible_actions", bundle4);
            if (call.extras == null) {
                call.extras = new Bundle();
            }
            call.extras.putBundle("android.car.EXTENSIONS", bundle2);
            ((Bundle) extras).putBundle("android.car.EXTENSIONS", bundle3);
        }
        int i8 = Build.VERSION.SDK_INT;
        ((Notification.Builder) config).setExtras(call.extras);
        ((Notification.Builder) config).setRemoteInputHistory((CharSequence[]) null);
        if (i8 >= 26) {
            Api26Helper.applySettingsText((Notification.Builder) config);
            Api26Helper.applyShortcutId((Notification.Builder) config);
            Api26Helper.applyTimeout((Notification.Builder) config, call.timeoutMs);
            Api26Helper.applyGroupAlertBehavior((Notification.Builder) config);
            Api26Helper.applyBadgeIconType((Notification.Builder) config);
            // With a channel set, per-notification sound, lights and vibration are cleared so the
            // channel's settings apply.
            if (!TextUtils.isEmpty(call.channelId)) {
                ((Notification.Builder) config).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (i8 >= 28) {
            // Here persons must be non-null, since on API 28 and above the list is iterated
            // without a null check.
            Iterator<PersonSpec> it5 = arrayList2.iterator();
            while (it5.hasNext()) {
                Api28Helper.addPerson((Notification.Builder) config, Api28Helper.toPlatformPerson(it5.next()));
            }
        }
        int i9 = Build.VERSION.SDK_INT;
        if (i9 >= 29) {
            Api29Helper.setAllowSystemActions((Notification.Builder) config, call.allowContextualActions);
            Notification.Builder builder3 = (Notification.Builder) config;
            BubbleSpec bubble = call.bubbleMetadata;
            Notification.BubbleMetadata metadata;
            if (bubble != null) {
                if (i9 >= 30) {
                    metadata = Api30Bubbles.toPlatform(bubble);
                } else if (i9 == 29) {
                    metadata = Api29Bubbles.toPlatform(bubble);
                } else {
                    metadata = null;
                }
            } else {
                metadata = null;
            }
            Api29Helper.setBubble(builder3, metadata);
        }
    }

    /**
     * If any change is already consumed the dispatch is finished instead of starting. When still
     * dispatching after the pass, the main pass consumes every change, and passThrough is set to
     * the inverse of target.blocked.
     */
    public void dispatchLayout(PointerEventData pointerId, boolean isMainPass) {
        List list = (List) pointerId.changes;
        int size = list.size();
        for (int i10 = 0; i10 < size; i10++) {
            if (((PointerChange) list.get(i10)).isConsumed()) {
                finishDispatch(pointerId);
                return;
            }
        }
        DensityScope density = (DensityScope) owner;
        if (density == null) {
            throw new IllegalStateException("layoutCoordinates not set");
        }
        long rootPosition = density.toRoot(0L);
        PointerTarget target = (PointerTarget) extras;
        PairedLambda dispatchCallback = new PairedLambda(5, this, target);
        PointerDispatch.dispatch(pointerId, rootPosition, dispatchCallback, false);
        if (((DispatchState) config) == DispatchState.Dispatching) {
            if (isMainPass) {
                List list2 = (List) pointerId.changes;
                int size2 = list2.size();
                for (int i11 = 0; i11 < size2; i11++) {
                    ((PointerChange) list2.get(i11)).consume();
                }
            }
            EventFlags flags = pointerId.motionFlags;
            if (flags != null) {
                flags.passThrough = !target.blocked;
            }
        }
    }
    /**
     * Sends the final dispatch only while in the Dispatching state and always leaves the state at
     * NotDispatching. owner must hold layout coordinates, otherwise this throws.
     */
    public void finishDispatch(PointerEventData pointerId) {
        if (((DispatchState) config) == DispatchState.Dispatching) {
            DensityScope layoutCoordinates = (DensityScope) owner;
            if (layoutCoordinates == null) {
                throw new IllegalStateException("layoutCoordinates not set");
            }
            LambdaDispatcher dLambdaDispatcher = new LambdaDispatcher((PointerTarget) extras, 10);
            PointerDispatch.dispatch(pointerId, layoutCoordinates.toRoot(0L), dLambdaDispatcher, true);
        }
        config = DispatchState.NotDispatching;
    }
    /**
     * Lazily creates a single adapter under the lock of owner. The application context is
     * preferred so that a short-lived context is not retained.
     */
    public O8_2 getOrCreateAdapter(
            Context context, ic_2 adSize, xp adUnitId) {
        O8_2 adapter;
        synchronized ((Object) this.owner) {
            if ((O8_2) this.cache == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                R5_2 flag = U5_2.a;
                this.cache = new O8_2(context, adSize, (String) ClientFlags.current.reader.a(flag), adUnitId);
            }
            adapter = (O8_2) this.cache;
        }
        return adapter;
    }

    /**
     * Same lazy pattern as getOrCreateAdapter, but it uses config as the lock and extras as the
     * slot.
     */
    public O8_2 getOrCreateLoader(
            Context context, ic_2 adSize, xp adUnitId) {
        O8_2 loaderInstance;
        synchronized ((Object) this.config) {
            if ((O8_2) this.extras == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                this.extras = new O8_2(context, adSize, (String) B6_2.a.h(), adUnitId);
            }
            loaderInstance = (O8_2) this.extras;
        }
        return loaderInstance;
    }

    public void setTimestamp(long j) {
        config = j;
    }

    /**
     * Collects every missing required field (base address, size, name) into a single message
     * before throwing; the identifier in extras may stay null.
     */
    public ModuleImage buildModule() {
        String str;
        if (((Long) config) == null) {
            str = " baseAddress";
        } else {
            str = "";
        }
        if (((Long) cache) == null) {
            str = str.concat(" size");
        }
        if (((String) owner) == null) {
            str = RequirementMessages.concat(str, " name");
        }
        if (str.isEmpty()) {
            return new ModuleImage((Long) config, (Long) cache, (String) owner, (String) extras);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public void setName(String name) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.owner = name;
    }

    public void setSize(long size) {
        cache = size;
    }

    public void setIdentifier(String identifier) {
        extras = identifier;
    }

    /**
     * A JSONException stops filling at the failing key; the caller still gets a partial object.
     */
    public static JSONObject buildVersionInfo(Context context) {
        JSONObject object = new JSONObject();
        try {
            object.put("js", ic_2.g().y);
            object.put("mf", r6_2.a.h());
            object.put("cl", "579009612");
            object.put("rapid_rc", "dev");
            object.put("rapid_rollup", "HEAD");
            object.put("admob_module_version", 12451000);
            object.put("dynamite_local_version", 234310600);
            object.put("dynamite_version", ModuleVersions.remoteVersion(context, "com.google.android.gms.ads.dynamite", false));
            object.put("container_version", 12451000);
        } catch (JSONException e) {
            // the entries written so far are still returned
        }
        return object;
    }

    /**
     * Posts a type-3 event for the loaded ad first, then attaches the paid-event listener. A
     * remote failure is only logged, so the event is still delivered.
     */
    @Override
    public void onResult(S9_2 ad) {
        AdEventSource eventSource = (AdEventSource) extras;
        AdEvent event = new AdEvent();
        event.adId = eventSource.adId;
        event.payload = ad;
        event.type = 3;
        eventSource.bus.post(event);
        String adUnit = (String) owner;
        String requestId = (String) cache;
        Context context = (Context) config;
        PaidEventHandler handler = new PaidEventHandler(context, adUnit, requestId, ad);
        try {
            ad.a.q2(new PaidEventBridge(handler));
        } catch (RemoteException e) {
            F9_2.f("Failed to setOnPaidEventListener", e);
        }
    }

    /**
     * Only a non-empty annotation list is recorded against the signature.
     */
    @Override
    public void visitEnd() {
        Collection collection = (ArrayList) config;
        if (!collection.isEmpty()) {
            ((HashMap) ((Z5_2) cache).z).put((SignatureKey) owner, collection);
        }
    }

    @Override
    public void c(j5_2 request) {
        oy templateBuilder = (P4_2) ((k5_2) request.z).v().h();
        templateBuilder.d();
        Q4.x((Q4) templateBuilder.z, (O4_2) config);
        request.d();
        k5_2.D((k5_2) request.z, (Q4) templateBuilder.b());
        oy paramsBuilder = (f5_2) ((k5_2) request.z).w().h();
        paramsBuilder.d();
        g5_2.w((g5_2) paramsBuilder.z, (String) owner);
        C5_2 option = (C5_2) cache;
        paramsBuilder.d();
        g5_2.x((g5_2) paramsBuilder.z, option);
        request.d();
        k5_2.C((k5_2) request.z, (g5_2) paramsBuilder.b());
        request.d();
        k5_2.z((k5_2) request.z, (String) extras);
    }

    @Override
    public ArgumentVisitor visitAnnotation(ClassKey classId, SourceRef sourceRef) {
        return AnnotationSupport.loadFor((AnnotationSupport) ((Z5_2) cache).A, classId, sourceRef, (ArrayList) config);
    }

    @Override
    public Object k_5(Object o) throws Bo, Ul {
        ll handler = (ll) ((zl) owner).c;
        il listener = (il) extras;
        return handler.a((vo) config, (qo) cache, listener);
    }

    /**
     * Creates the list for this signature and index on first use, so later annotations on the same
     * parameter append to it.
     */
    public AnnotationSupport visitParameterAnnotation(int index, ClassKey classId, SourceRef sourceRef) {
        SignatureKey signature = (SignatureKey) owner;
        // parameter annotations are keyed by the member signature plus the parameter index
        SignatureKey indexed = new SignatureKey(signature.value + "@" + index);
        Z5_2 visitorOwner = (Z5_2) extras;
        List list = (List) ((HashMap) visitorOwner.z).get(indexed);
        if (list == null) {
            list = new ArrayList<>();
            ((HashMap) visitorOwner.z).put(indexed, list);
        }
        return AnnotationSupport.loadFor((AnnotationSupport) visitorOwner.A, classId, sourceRef, list);
    }

    public TaggedHolderMerged(int kind, boolean flag) {
        this.kind = kind;
    }

    public TaggedHolderMerged(Context context, Q8_2 settings) {
        kind = 16;
        owner = new Object();
        config = context.getApplicationContext();
        extras = settings;
    }

    /**
     * Each created object is discarded immediately; only cache and extras keep the providers that
     * are built here.
     */
    public TaggedHolderMerged(Rd_2 component, ModuleGraph graph) {
        kind = 18;
        config = component;
        this.owner = graph;
        kA queueProvider = component.q;
        cache = kA.b(new Sm(queueProvider, 2));
        Hn hn = new Hn(graph, 1);
        Hn hn1 = new Hn(graph, 2);
        Hn hn2 = new Hn(graph, 4);
        Id_2 contextProvider = component.c;
        kA executorProvider = component.e;
        new Je(contextProvider, executorProvider, hn, hn1, hn2);
        Hn hn3 = new Hn(graph, 0);
        new Gb(contextProvider, hn3, 29);
        kA extraProvider = component.J;
        new Pe(hn, contextProvider, extraProvider, executorProvider, hn3);
        new Kd(contextProvider, 22);
        new qe(hn3, 23);
        new Md_2(executorProvider, contextProvider, 7);
        Hn hn4 = new Hn(graph, 3);
        new Je(extraProvider, hn4, hn2, hn3, executorProvider, 18);
        new Le((rA) hn3, (rA) extraProvider, (rA) executorProvider, 25);
        Hn hn5 = new Hn(graph, 5);
        kA signalsProvider = kA.b(fj.b);
        kA urlProvider = kA.b(fj.a);
        kA httpProvider = kA.b(fj.c);
        kA preProcessProvider = kA.b(fj.d);
        // Four pipeline stages are registered in a fixed order, and each provider is checked as
        // non-null before it is stored.
        LinkedHashMap map = eA.h(4);
        eA.d(signalsProvider, "provider");
        map.put(dp.GMS_SIGNALS, signalsProvider);
        eA.d(urlProvider, "provider");
        map.put(dp.BUILD_URL, urlProvider);
        eA.d(httpProvider, "provider");
        map.put(dp.HTTP, httpProvider);
        eA.d(preProcessProvider, "provider");
        map.put(dp.PRE_PROCESS, preProcessProvider);
        nA stages = new nA(map);
        kA stageProvider = kA.b(new Le(hn5, component.c, stages));
        List list = Collections.EMPTY_LIST;
        List list1 = new ArrayList<>(1);
        list1.add(stageProvider);
        pA providerSet = new pA(list, list1);
        Pf pf = new Pf(providerSet, 23);
        extras = kA.b(new Jo(component.e, pf, 1));
    }

    public TaggedHolderMerged(Wl source, vo value, qo query, il listener) {
        kind = 21;
        extras = source;
        this.owner = value;
        config = query;
        cache = listener;
    }


    public TaggedHolderMerged(Context context, zzchk primary, zzchk secondary) {
        kind = 17;
        owner = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        cache = primary;
        config = secondary;
        extras = null;
    }

    /**
     * CSI parameter map. Network type is fetched off-thread and blocks until it returns; on any
     * failure both network keys are omitted and the error is reported.
     */
    public TaggedHolderMerged(Context context, String label) {
        kind = 14;
        cache = context;
        extras = label;
        owner = (String) l6_2.a.h();
        Map map = new LinkedHashMap<>();
        config = map;
        map.put("s", "gmob_sdk");
        map.put("v", "3");
        map.put("os", Build.VERSION.RELEASE);
        map.put("api_v", Build.VERSION.SDK);
        AdsServices services = AdsServices.current;
        map.put("device", DeviceInfo.getDeviceName());
        map.put("app",
                context.getApplicationContext() != null ? context.getApplicationContext().getPackageName()
                : context.getPackageName());
        boolean liteSdk = DeviceInfo.isLiteSdk(context);
        map.put("is_lite_sdk", liteSdk ? "1" : "0");
        hm networkInfo = services.networkInfo;
        Future future = lc_2.a.c(new BoundTask(6, networkInfo, context, false));
        try {
            map.put("network_coarse", Integer.toString(((Ja_2) future.get()).j));
            map.put("network_fine", Integer.toString(((Ja_2) future.get()).k));
        } catch (Exception e) {
            AdsServices.current.reporter.report("CsiConfiguration.CsiConfiguration", e);
        }
        R5_2 bstarFlag = U5_2.B9;
        ClientFlags flags = ClientFlags.current;
        if ((Boolean) flags.reader.a(bstarFlag)) {
            Map bstarMap = (LinkedHashMap) config;
            bstarMap.put("is_bstar", DeviceInfo.isBstarEnabled(context) ? "1" : "0");
        }
        R5_2 pluginFlag = U5_2.p8;
        T5_2 flagValues = flags.reader;
        // The plugin entry requires both flags to be on and a non-empty plugin name.
        if ((Boolean) flagValues.a(pluginFlag) && (Boolean) flagValues.a(U5_2.P1)) {
            AdsServices current = AdsServices.current;
            if (!ur.a(current.reporter.pluginName)) {
                ((LinkedHashMap) config).put("plugin", current.reporter.pluginName);
            }
        }
    }

    public TaggedHolderMerged(PointerTarget target) {
        kind = 6;
        extras = target;
        config = DispatchState.Unknown;
    }

    /**
     * Roles 25 and 26 start with every size unset but with a default variant, so the build methods
     * fail until the sizes are supplied.
     */
    public TaggedHolderMerged(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                owner = new SmallMap(0);
                config = new SparseArray<>();
                cache = new KeyedTable(null);
                extras = new SmallMap(0);
                return;
            case 15:
                owner = new Object();
                config = new Object();
                return;
            case 25:
                owner = null;
                config = null;
                cache = null;
                extras = bu.I;
                return;
            case 26:
                owner = null;
                config = null;
                cache = null;
                extras = Yv.e;
                return;
            default:
                owner = null;
                config = null;
                cache = null;
                extras = new ArrayDeque<>();
                return;
        }
    }

    /**
     * extras and cache both refer to the same owner; config collects the annotations until
     * visitEnd is called.
     */
    public TaggedHolderMerged(Z5_2 visitorOwner, SignatureKey signature) {
        kind = 29;
        extras = visitorOwner;
        kind = 29;
        cache = visitorOwner;
        this.owner = signature;
        config = new ArrayList<>();
    }

    public TaggedHolderMerged(DeserializedClass descriptor) {
        kind = 1;
        extras = descriptor;
        List list = descriptor.classProto.enumEntries;
        Iterable iterable = (Iterable) list;
        // The map is sized from the number of enum entries, with a floor of 16, and keyed by each
        // entry's resolved name; a later entry with the same name replaces the earlier one.
        int capacity = MapSizing.capacity(CollectionSizing.sizeOrDefault(iterable));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map map = new LinkedHashMap<>(initialCapacity);
        for (Object entry : iterable) {
            EnumEntry enumEntry = (EnumEntry) entry;
            map.put(c3.r((NameTable) descriptor.deserContext.nameResolver, enumEntry.nameIndex), entry);
        }
        owner = map;
        DeserializedClass current = (DeserializedClass) extras;
        config = ((Components) current.deserContext.components).storage.lazyValue(new PairedLambda(1, this, current));
        StoreManager manager = ((Components) ((DeserializedClass) extras).deserContext.components).storage;
        OwnerLambda entryLookup = new OwnerLambda(this, 2);
        cache = new CachedFunction(manager, entryLookup, 0);
    }

    public TaggedHolderMerged(Matcher matcher, CharSequence sequence) {
        kind = 7;
        this.owner = matcher;
        config = sequence;
        cache = new MatchGroups(this, 0);
    }
}
