// Library code that the minifier merged into TransportRequest.java, moved here verbatim; kept out of the build.
package app.notification2;

import jobs.ImageDownloadTask;
import callbacks.CallbackHolder;
import types.KotlinType;
import types.TypeUtils;
import errors.TransactionException;
import app.helpers.CommonHelpers;
import descriptors.CallableBase;
import descriptors.CallableDescriptor;
import descriptors.ClassDescriptor;
import descriptors.Classifier;
import descriptors.ClassifierDescriptor;
import descriptors.DeclarationDescriptor;
import search.StringUtils;
import search.ViewState;
import properties.BackingField;
import properties.PropertyBase;
import properties.TypeHolder;
import properties.ValueHolder;
import properties.ValueTypeHolder;
import annotations.AnnotationTypeQualifierResolver;
import annotations.AnnotationUtils;
import annotations.ConstantValue;
import annotations.EnumEntryValue;
import annotations.ListUpdate;
import annotations.MarkerAnnotation;
import annotations.ParameterKind;
import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Choreographer;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.a0_2;
import androidx.lifecycle.y_2;
import com.google.android.gms.internal.consent_sdk.B_2;
import com.google.android.gms.internal.consent_sdk.C_2;
import com.google.android.gms.internal.consent_sdk.G_2;
import com.google.android.gms.internal.consent_sdk.H_2;
import com.google.android.gms.internal.consent_sdk.J2_2;
import com.google.android.gms.internal.consent_sdk.p3_2;
import com.google.android.gms.internal.consent_sdk.r3;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import enhancement.AnnotationResult;
import enhancement.AnnotationValue;
import enhancement.ClassInfo;
import enhancement.Mode;
import enhancement.NullabilityKind;
import enhancement.SignatureRegistry;
import enhancement.TypeEnhancer;
import enhancement.ValueParameter;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposables;
import io.realm.E_2;
import io.realm.P_2;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.A_2;
import app.realm.observe.ObjectChange;
import app.realm.observe.ObservableChangeListener;
import app.realm.observe.RealmRxOptions;
import app.realm.observe.ReferenceCounter;
import names.FqName;
import saveable.Identifier;
import stream.AbstractStream;
import stream.LazyAnnotation;
import stream.Marker;
import stream.MethodDescriptor;
import stream.NullDefault;
import stream.StreamBuilder;
import stream.StringDefault;
import stream.ValueWrapper;
import resolution.StickerHolder;
import routing.RouterInstaller;
import declarations.AnnotatedDeclaration;
import support.EnhancementResult;
import support.NotificationChannelHelper;
import selectors.ParameterTypeSelector;
import evaluation.ConstantUtils;
import values.ConstantBase;
import values.EnumValue;
import values.StringValue;
import model.AnnotationDescriptor;
import model.Annotations;
import lookup.LookupLocation;
import reporting.NullabilitySettings;
import reporting.NumberWithRadix;
import reporting.ReportLevel;
import builtins.BuiltIns;
import builtins.PrimitiveNames;
import javamodel.JavaAnnotationDescriptor;
import markers.Markers;
import pairs.Pair2;
import app.notification.NotificationParams;
import fcm.ImageDownload;
import fcm.NotificationUtils;
import tasks.PendingResult;
import tasks.TaskSource;
import compat.NotificationBuilder;
import compat.PictureStyle;
import compat.TextStyle;
import viewhost.FragmentPageAdapter;
import awaiting.Awaiter;
import ticks.FrameTicker;
import frames.Holder;
import events.EventSink;
import events.EventSource;
import scheduling.Scheduler;
import cleanup.CleanupAction;
import constants.DefaultConstant;
import functions.TypeSelector;
import collections.CollectionUtils;
import collections.ListUtils;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import util.Checks;
import com.google.android.gms.internal.consent_sdk.q3_2;
import io.reactivex.ObservableOnSubscribe;
import loading.Loader;
import inputcontent.ClipDescription2;

final class TransportRequestMerged implements Loader, ClipDescription2, q3_2, com.google.gson.internal.ObjectConstructor, ObservableOnSubscribe {

    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Argument order is rotated: the first argument goes to tertiary, the second to primary and
     * the third to secondary. Callers must pass values in that order.
     */
    public TransportRequestMerged(Object obj, Object obj2, Object obj3) {
        this.primary = obj2;
        this.secondary = obj3;
        this.tertiary = obj;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        try {
            // primary holds the allocator, secondary the class to instantiate, and tertiary the
            // type, which is used only in the error message. Every failure is rethrown as a
            // RuntimeException that keeps the cause.
            return ((com.google.gson.internal.UnsafeAllocator) this.primary).newInstance((Class) this.secondary);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + ((Type) this.tertiary) + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }

    @Override
    public final ClipDescription getClipDescription() {
        return (ClipDescription) this.secondary;
    }

    @Override
    public final Object resolveNull() {
        return null;
    }

    @Override // com.google.android.gms.internal.consent_sdk.q3_2
    public final Object c() {
        com.google.android.gms.internal.consent_sdk.b dependency = (com.google.android.gms.internal.consent_sdk.b) ((p3_2) this.primary).c();
        Application application = (Application) ((J2_2) this.secondary).z;
        G_2 defaults = H_2.b;
        r3.N(defaults);
        B_2 options = (B_2) ((p3_2) this.tertiary).c();
        // A new instance is constructed on every call. Nothing is cached in this object.
        return new C_2(application, defaults, options, false);
    }

    @Override
    public final Uri getUri() {
        return (Uri) this.primary;
    }

    @Override
    public final void release() {
    }

    @Override
    public final Uri getFallbackUri() {
        return (Uri) this.tertiary;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        RealmModel realmModel = (A_2) this.primary;
        // A model that is no longer valid produces no emission and no listener. The emitter is
        // left without a disposable in that case.
        if (!RealmObject.isValid(realmModel)) {
            return;
        }
        E_2 realm = E_2.K((P_2) this.secondary);
        RealmRxOptions options = (RealmRxOptions) this.tertiary;
        ((ReferenceCounter) options.objectRefCounts.get()).retain(realmModel);
        ObservableChangeListener listener = new ObservableChangeListener(this, observableEmitter, 0);
        RealmObject.addChangeListener(realmModel, listener);
        // Teardown is attached before the first value is pushed, so disposal at any point after
        // this line reaches the listener.
        observableEmitter.setDisposable(Disposables.a(new CleanupAction(8, this, realm, listener, false)));
        // The first emission carries the current state with a null change set. With
        // freezeOnDelivery, a frozen copy is sent instead of the live object.
        observableEmitter.onNext(new ObjectChange(options.freezeOnDelivery ? RealmObject.freeze(realmModel) : realmModel, null));
    }

    /**
     * Returns a new list with the same size and order as the input. Members that are not
     * StreamBuilder pass through unchanged, as do those with kind code 2 that have exactly one
     * overridden descriptor. Every other member may be replaced by an enhanced copy.
     */
    public final ArrayList annotateParameters(StickerHolder context, Collection collection) {
        Checks.checkParameter(context, "c");
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            DeclarationDescriptor member = (DeclarationDescriptor) it.next();
            if (member instanceof StreamBuilder) {
                StreamBuilder javaMember = (StreamBuilder) member;
                if (javaMember.getKindCode() != 2 || javaMember.getOriginal().getOverriddenDescriptors().size() != 1) {
                    // Per-member context: the caller's context with the member's own annotations
                    // layered on top.
                    StickerHolder memberContext = RouterInstaller.plusAnnotations(context, ((AnnotatedDeclaration) member).getAnnotations());
                    DeclarationDescriptor annotationOwner = member;
                    if (member instanceof AbstractStream) {
                        PropertyBase property = (AbstractStream) member;
                        ValueHolder backing = property.field;
                        // A null field gives null, which is not equal to FALSE, so the member
                        // stays the annotation owner. Only a present, non-inline backing field
                        // takes over as owner for parameters and return type.
                        if (Checks.areEqual(backing == null ? null : Boolean.valueOf(backing.isInline), Boolean.FALSE)) {
                            BackingField backingField = property.field;
                            Checks.checkNotNull(backingField);
                            annotationOwner = backingField;
                        }
                    }
                    ClassifierDescriptor receiver = javaMember.getReceiverType();
                    ParameterKind valueParameterKind = ParameterKind.VALUE_PARAMETER;
                    EnhancementResult receiverResult;
                    // Receiver enhancement runs only when the member has a receiver type. The
                    // extension receiver is read from the annotation owner, and only when that
                    // owner is a CallableBase.
                    if (receiver != null) {
                        CallableDescriptor callable = (CallableBase) (!(annotationOwner instanceof CallableBase) ? null : annotationOwner);
                        ValueTypeHolder extensionReceiver = callable == null ? null : (ValueTypeHolder) callable.getExtensionReceiver();
                        Mode receiverMode = Mode.RECEIVER_TYPE;
                        receiverResult = createAnnotationContext((StreamBuilder) member, extensionReceiver, false, extensionReceiver == null ? memberContext : RouterInstaller.plusAnnotations(memberContext, ((AnnotatedDeclaration) extensionReceiver).getAnnotations()), valueParameterKind, receiverMode).enhance(null);
                    } else {
                        receiverResult = null;
                    }
                    MethodDescriptor method = member instanceof MethodDescriptor ? (MethodDescriptor) member : null;
                    String signature;
                    ClassInfo classInfo;
                    // Predefined signature info applies only to methods. A null signature or one
                    // missing from the registry leaves classInfo null, and every enhancement below
                    // then gets null info.
                    if (method != null && (signature = w_2.v((ClassDescriptor) method.getContainingDeclaration(), h1_2.g(method, 3))) != null) {
                        classInfo = (ClassInfo) SignatureRegistry.entries.get(signature);
                    } else {
                        classInfo = null;
                    }
                    if (classInfo != null) {
                        classInfo.parameterInfos.size();
                        javaMember.getValueParameters().size();
                    }
                    // Parameters come from the annotation owner, not from javaMember. For a
                    // property with a backing field, these are the field's parameters.
                    List list = annotationOwner.getValueParameters();
                    Checks.checkExpression(list, "annotationOwnerForMember.valueParameters");
                    Iterable iterable2 = (Iterable) list;
                    ArrayList<ValueParameter> parameterResults = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable2));
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        ValueTypeHolder parameter = (ValueTypeHolder) it2.next();
                        ParameterTypeSelector parameterSelector = new ParameterTypeSelector(parameter, 8);
                        TypeEnhancer enhancer = createAnnotationContext((StreamBuilder) member, parameter, false, parameter == null ? memberContext : RouterInstaller.plusAnnotations(memberContext, ((AnnotatedDeclaration) parameter).getAnnotations()), valueParameterKind, parameterSelector);
                        // Looked up by the parameter's index; getOrNull gives null for an index
                        // past the end of the list instead of throwing.
                        AnnotationValue parameterInfo = classInfo == null ? null : (AnnotationValue) ListUtils.getOrNull(parameter.index, classInfo.parameterInfos);
                        EnhancementResult parameterResult = enhancer.enhance(parameterInfo);
                        KotlinType enhancedType = (KotlinType) parameterResult.type;
                        boolean changed = parameterResult.changed;
                        KotlinType type;
                        // Default-value checks below use the enhanced type only when enhancement
                        // changed it; otherwise they use the declared type.
                        if (changed) {
                            type = enhancedType;
                        } else {
                            type = ((TypeHolder) parameter).getType();
                            Checks.checkExpression(type, "p.type");
                        }
                        Checks.checkExpression(parameter, "p");
                        AnnotatedDeclaration declaration = (AnnotatedDeclaration) parameter;
                        Annotations annotations = declaration.getAnnotations();
                        FqName defaultValueName = AnnotationUtils.DEFAULT_VALUE_FQ_NAME;
                        Checks.checkExpression(defaultValueName, "DEFAULT_VALUE_FQ_NAME");
                        AnnotationDescriptor defaultValueAnnotation = annotations.findAnnotation(defaultValueName);
                        StringValue stringValue;
                        ConstantBase argument;
                        // Only a string first argument counts as an explicit default value. Any
                        // other argument type is treated as absent, and the null-default
                        // annotation is checked next.
                        if (defaultValueAnnotation != null && (argument = ConstantUtils.firstArgument(defaultValueAnnotation)) != null) {
                            if (!(argument instanceof StringValue)) {
                                argument = null;
                            }
                            stringValue = (StringValue) argument;
                        } else {
                            stringValue = null;
                        }
                        NullDefault nullDefault = NullDefault.INSTANCE;
                        String defaultText;
                        CommonHelpers defaultValue;
                        // A string default takes precedence over a null-default annotation on the
                        // same parameter.
                        if (stringValue != null && (defaultText = (String) stringValue.value) != null) {
                            defaultValue = new StringDefault(defaultText);
                        } else {
                            Annotations parameterAnnotations = declaration.getAnnotations();
                            FqName defaultNullName = AnnotationUtils.DEFAULT_NULL_FQ_NAME;
                            Checks.checkExpression(defaultNullName, "DEFAULT_NULL_FQ_NAME");
                            defaultValue = parameterAnnotations.hasAnnotation(defaultNullName) ? nullDefault : null;
                        }
                        boolean declaresDefault;
                        if (defaultValue instanceof StringDefault) {
                            String text = ((StringDefault) defaultValue).value;
                            DefaultConstant constant;
                            Classifier classifier = type.getConstructor().getDeclaration();
                            ClassDescriptor classDescriptor;
                            // For a kind-3 classifier the text names a member classifier. A
                            // default exists only when that lookup finds a kind-4 class
                            // descriptor; anything else gives no constant.
                            if (classifier instanceof ClassDescriptor && (classDescriptor = (ClassDescriptor) classifier).getKind() == 3) {
                                Classifier entry = classDescriptor.getMemberScope().getClassifier(Identifier.of(text), LookupLocation.FROM_BACKEND);
                                if (entry instanceof ClassDescriptor && ((ClassDescriptor) entry).getKind() == 4) {
                                    constant = new EnumEntryValue();
                                } else {
                                    constant = null;
                                }
                            } else {
                                KotlinType nonNullType = TypeUtils.withNullability(type, false);
                                NumberWithRadix number;
                                // Radix prefixes are case-insensitive: "0x1F" becomes digits "1F"
                                // in radix 16, which is 31, and "0b101" becomes "101" in radix 2,
                                // which is 5. Any other text is parsed in radix 10. Boolean, char,
                                // float, double and string types ignore this and read the raw
                                // text.
                                if (!StringUtils.startsWith(text, "0x") && !StringUtils.startsWith(text, "0X")) {
                                    if (!StringUtils.startsWith(text, "0b") && !StringUtils.startsWith(text, "0B")) {
                                        number = new NumberWithRadix(text, 10);
                                    } else {
                                        String digits = text.substring(2);
                                        Checks.checkExpression(digits, "(this as java.lang.String).substring(startIndex)");
                                        number = new NumberWithRadix(digits, 2);
                                    }
                                } else {
                                    String digits = text.substring(2);
                                    Checks.checkExpression(digits, "(this as java.lang.String).substring(startIndex)");
                                    number = new NumberWithRadix(digits, 16);
                                }
                                // Any value that does not fit the parameter's type leaves no default constant
                                Object value;
                                try {
                                    Identifier builtInsName = BuiltIns.NAME;
                                    if (BuiltIns.isType(nonNullType, PrimitiveNames.BOOLEAN)) {
                                        // parseBoolean never fails, so any text other than "true"
                                        // in any case becomes false, and that still counts as a
                                        // default.
                                        value = Boolean.parseBoolean(text);
                                    } else if (BuiltIns.isType(nonNullType, PrimitiveNames.CHAR)) {
                                        // A char default exists only when the text is exactly one
                                        // character.
                                        value = text.length() == 1 ? Character.valueOf(text.charAt(0)) : null;
                                    } else {
                                        boolean isByte = BuiltIns.isType(nonNullType, PrimitiveNames.BYTE);
                                        String digits = number.digits;
                                        int radix = number.radix;
                                        if (isByte) {
                                            Integer parsed = StringUtils.toIntOrNull(digits, radix);
                                            // The result must fit a byte: "0x7F" gives 127 and is
                                            // kept, while "0xFF" gives 255 and yields no default.
                                            value = parsed != null && parsed >= -128 && parsed <= 127 ? Byte.valueOf((byte) parsed.intValue()) : null;
                                        } else if (BuiltIns.isType(nonNullType, PrimitiveNames.SHORT)) {
                                            Integer parsed = StringUtils.toIntOrNull(digits, radix);
                                            // Same range rule for short: -32768 to 32767
                                            // inclusive.
                                            value = parsed != null && parsed >= -32768 && parsed <= 32767 ? Short.valueOf((short) parsed.intValue()) : null;
                                        } else if (BuiltIns.isType(nonNullType, PrimitiveNames.INT)) {
                                            value = StringUtils.toIntOrNull(digits, radix);
                                        } else if (BuiltIns.isType(nonNullType, PrimitiveNames.LONG)) {
                                            value = StringUtils.toLongOrNull(digits, radix);
                                        } else if (BuiltIns.matchesConstructor(nonNullType, PrimitiveNames.FLOAT) && !nonNullType.isMarkedNullable()) {
                                            value = ViewState.isNumber(text) ? Float.valueOf(Float.parseFloat(text)) : null;
                                        } else if (BuiltIns.matchesConstructor(nonNullType, PrimitiveNames.DOUBLE) && !nonNullType.isMarkedNullable()) {
                                            value = ViewState.isNumber(text) ? Double.valueOf(Double.parseDouble(text)) : null;
                                        } else if (BuiltIns.isString(nonNullType)) {
                                            value = text;
                                        } else {
                                            value = null;
                                        }
                                    }
                                } catch (IllegalArgumentException e) {
                                    value = null;
                                }
                                constant = value != null ? new ConstantValue(value) : null;
                            }
                            declaresDefault = constant != null;
                        } else if (Checks.areEqual(defaultValue, nullDefault)) {
                            // A null default counts only when the parameter's type accepts null.
                            declaresDefault = TypeUtils.acceptsNull(type);
                        } else {
                            if (defaultValue != null) {
                                // Any other default kind is not expected here and aborts the whole
                                // pass.
                                throw new TransactionException();
                            }
                            // Without either annotation, the parameter keeps its own declared
                            // default.
                            declaresDefault = parameter.declaresDefaultValue();
                        }
                        // A default survives only on parameters that override nothing. An
                        // overriding parameter always ends up without one.
                        boolean hasDefault = declaresDefault && ((ArrayList) parameter.getOverriddenDescriptors()).isEmpty();
                        // The parameter counts as changed when its type changed or its default
                        // status differs from the declaration. For example, a declared default
                        // that is dropped because the parameter overrides marks it changed.
                        boolean parameterChanged = changed || hasDefault != parameter.declaresDefaultValue();
                        boolean flagged = parameterResult.flagged;
                        // The stored type is always the enhancer's result, even when changed is
                        // false.
                        parameterResults.add(new ValueParameter(enhancedType, hasDefault, parameterChanged, flagged));
                    }
                    PropertyBase propertyBase = (PropertyBase) (!(member instanceof PropertyBase) ? null : member);
                    Boolean isField = propertyBase == null ? null : Boolean.valueOf(RouterInstaller.isFieldDeclaration(propertyBase));
                    Boolean bool = Boolean.TRUE;
                    // Properties recognised as field declarations are enhanced as FIELD;
                    // everything else, including non-properties, uses METHOD_RETURN_TYPE.
                    ParameterKind returnKind = Checks.areEqual(isField, bool) ? ParameterKind.FIELD : ParameterKind.METHOD_RETURN_TYPE;
                    Mode returnMode = Mode.RETURN_TYPE;
                    EnhancementResult returnResult = createAnnotationContext((StreamBuilder) member, annotationOwner, true, memberContext, returnKind, returnMode).enhance(classInfo == null ? null : classInfo.returnInfo);
                    // A marker is needed if the receiver, the return type or any parameter result
                    // is flagged.
                    boolean needsMarker = Checks.areEqual(receiverResult == null ? null : Boolean.valueOf(receiverResult.flagged), bool) || returnResult.flagged;
                    if (!needsMarker) {
                        for (ValueParameter result : parameterResults) {
                            if (result.flagged) {
                                needsMarker = true;
                                break;
                            }
                        }
                    }
                    boolean anyChanged = Checks.areEqual(receiverResult == null ? null : Boolean.valueOf(receiverResult.changed), Boolean.TRUE) || returnResult.changed;
                    if (!anyChanged) {
                        for (ValueParameter result : parameterResults) {
                            if (result.changed) {
                                anyChanged = true;
                                break;
                            }
                        }
                    }
                    // The member is rebuilt only when something changed or a marker is needed;
                    // otherwise the original object is added unchanged.
                    if (anyChanged || needsMarker) {
                        Pair2 marker = null;
                        if (needsMarker) {
                            Marker defaultMarker = Markers.DEFAULT;
                            Checks.checkParameter(member, "target");
                            MarkerAnnotation markerAnnotation = new MarkerAnnotation();
                            // The marker pair exists only when flagged; transform receives null
                            // otherwise.
                            marker = new Pair2(defaultMarker, markerAnnotation);
                        }
                        KotlinType receiverType = receiverResult == null ? null : (KotlinType) receiverResult.type;
                        ArrayList wrappers = new ArrayList(CollectionUtils.sizeOrDefault(parameterResults));
                        for (ValueParameter result : parameterResults) {
                            wrappers.add(new ValueWrapper((KotlinType) result.type, result.hasDefault));
                        }
                        member = javaMember.transform(receiverType, wrappers, (KotlinType) returnResult.type, marker);
                    }
                }
            }
            arrayList.add(member);
        }
        return arrayList;
    }

    /**
     * Checks the annotation itself first. If that gives nothing, the annotation is resolved to a
     * qualifier through the resolver in primary, and the qualifier is checked under the
     * qualifier's report level.
     */
    public final AnnotationResult findAnnotationState(AnnotationDescriptor annotationDescriptor, boolean forceWarning) {
        Checks.checkParameter(annotationDescriptor, "annotationDescriptor");
        AnnotationResult result = resolveNullability(annotationDescriptor, forceWarning);
        if (result != null) {
            return result;
        }
        AnnotationTypeQualifierResolver annotationTypeQualifierResolver = (AnnotationTypeQualifierResolver) this.primary;
        AnnotationDescriptor qualifier = annotationTypeQualifierResolver.resolveTypeQualifier(annotationDescriptor);
        if (qualifier == null) {
            return null;
        }
        ReportLevel reportLevel = annotationTypeQualifierResolver.resolveReportLevel(annotationDescriptor);
        // With no level on the annotation, the settings default applies.
        if (reportLevel == null) {
            reportLevel = annotationTypeQualifierResolver.settings.defaultLevel;
        }
        // An ignored level suppresses the qualifier path completely, even if the qualifier would
        // resolve.
        if (reportLevel == ReportLevel.IGNORE) {
            return null;
        }
        AnnotationResult qualifierResult = resolveNullability(qualifier, forceWarning);
        if (qualifierResult != null) {
            // The result becomes warning-only exactly when the level is WARN; any other
            // non-ignored level clears the flag.
            return AnnotationResult.copy(qualifierResult, reportLevel == ReportLevel.WARN);
        }
        return null;
    }

    /**
     * The configured names win over the built-in name lists, but only while the configured report
     * level is not IGNORE. Their warning flag comes from that level, not from the annotation.
     */
    public final AnnotationResult resolveNullability(AnnotationDescriptor annotation, boolean forceWarning) {
        FqName fqName = annotation.getFqName();
        if (fqName == null) {
            return null;
        }
        boolean configuredWarning = false;
        // For the built-in lists, warning mode applies only to Java annotations that are warn-only
        // or called with forceWarning. Other annotation kinds get strict results, except for the
        // two forced names below.
        boolean warning = (annotation instanceof JavaAnnotationDescriptor) && (((JavaAnnotationDescriptor) annotation).warnOnly || forceWarning);
        ReportLevel reportLevel = ((NullabilitySettings) this.secondary).reportLevel;
        NullabilityKind forceFlexibility = NullabilityKind.FORCE_FLEXIBILITY;
        NullabilityKind nullable = NullabilityKind.NULLABLE;
        AnnotationResult result;
        if (reportLevel != ReportLevel.IGNORE) {
            if (reportLevel == ReportLevel.WARN) {
                configuredWarning = true;
            }
            if (fqName.equals(ListUpdate.CONFIGURED_NULLABLE)) {
                result = new AnnotationResult(nullable, configuredWarning);
            } else if (fqName.equals(ListUpdate.CONFIGURED_UNKNOWN)) {
                result = new AnnotationResult(forceFlexibility, configuredWarning);
            } else {
                result = null;
            }
        } else {
            result = null;
        }
        if (result == null) {
            if (ListUpdate.NULLABLE_NAMES.contains(fqName)) {
                result = new AnnotationResult(nullable, warning);
            } else {
                boolean isNotNull = ListUpdate.NOT_NULL_NAMES.contains(fqName);
                NullabilityKind notNull = NullabilityKind.NOT_NULL;
                if (isNotNull) {
                    result = new AnnotationResult(notNull, warning);
                } else if (fqName.equals(ListUpdate.NONNULL_WHEN)) {
                    ConstantBase argument = ConstantUtils.firstArgument(annotation);
                    EnumValue enumValue = argument instanceof EnumValue ? (EnumValue) argument : null;
                    // A missing or non-enum argument means not-null. An enum entry name outside
                    // the four below gives no result at all.
                    if (enumValue == null) {
                        result = new AnnotationResult(notNull, warning);
                    } else {
                        switch (enumValue.entry.asString()) {
                            case "MAYBE":
                            case "NEVER":
                                result = new AnnotationResult(nullable, warning);
                                break;
                            case "UNKNOWN":
                                result = new AnnotationResult(forceFlexibility, warning);
                                break;
                            case "ALWAYS":
                                result = new AnnotationResult(notNull, warning);
                                break;
                            default:
                                result = null;
                                break;
                        }
                    }
                } else if (fqName.equals(ListUpdate.EXTRA_NULLABLE)) {
                    result = new AnnotationResult(nullable, warning);
                } else if (fqName.equals(ListUpdate.EXTRA_NOT_NULL)) {
                    result = new AnnotationResult(notNull, warning);
                } else if (fqName.equals(ListUpdate.FORCED_NOT_NULL)) {
                    // These two names are always warning-only, whatever the annotation kind or the
                    // forceWarning argument.
                    result = new AnnotationResult(notNull, true);
                } else if (fqName.equals(ListUpdate.FORCED_NULLABLE)) {
                    result = new AnnotationResult(nullable, true);
                } else {
                    result = null;
                }
            }
            if (result == null) {
                return null;
            }
        }
        // A lazily resolved annotation marked as warning downgrades any strict result, including
        // one from the configured names.
        if (!result.forWarning && annotation instanceof LazyAnnotation && ((LazyAnnotation) annotation).isWarning()) {
            return AnnotationResult.copy(result, true);
        }
        return result;
    }

    public final boolean showNotification() {
        // With the no-UI flag set, nothing is built and the method still returns true.
        if (!((NotificationParams) this.tertiary).getBoolean("gcm.n.noui")) {
            Context service = (FirebaseMessagingService) this.secondary;
            // On a locked device the foreground check is skipped, so the notification is always
            // shown.
            if (!((KeyguardManager) service.getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
                int myPid = android.os.Process.myPid();
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) service.getSystemService("activity")).getRunningAppProcesses();
                // Only this process's entry is inspected. The loop stops at the first entry with a
                // matching pid, and importance 100 there means false is returned without building
                // anything.
                if (runningAppProcesses != null) {
                    for (ActivityManager.RunningAppProcessInfo next : runningAppProcesses) {
                        if (next.pid == myPid) {
                            if (next.importance == 100) {
                                return false;
                            }
                            break;
                        }
                    }
                }
            }
            String imageUrl = ((NotificationParams) this.tertiary).getString("gcm.n.image");
            ImageDownload download = null;
            // A malformed URL is logged and the notification continues without an image.
            if (!TextUtils.isEmpty(imageUrl)) {
                try {
                    download = new ImageDownload(new URL(imageUrl));
                } catch (MalformedURLException e) {
                    Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + imageUrl);
                }
            }
            // The download is started before the channel and builder work, so the two overlap. Its
            // result is awaited near the end for at most 5 seconds.
            if (download != null) {
                ExecutorService executor = (ExecutorService) this.primary;
                TaskSource taskSource = new TaskSource();
                download.future = executor.submit(new ImageDownloadTask(17, download, taskSource));
                download.task = taskSource.task;
            }
            FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService) this.secondary;
            NotificationParams params = (NotificationParams) this.tertiary;
            AtomicInteger atomicInteger = NotificationUtils.REQUEST_CODES;
            PackageManager packageManager = firebaseMessagingService.getPackageManager();
            String packageName = firebaseMessagingService.getPackageName();
            Bundle bundle = null;
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
                if (applicationInfo != null) {
                    bundle = applicationInfo.metaData;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
            }
            // An empty bundle lets every later manifest lookup fall back to its default value
            // instead of needing a null check.
            if (bundle == null) {
                bundle = Bundle.EMPTY;
            }
            String channelId = params.getString("gcm.n.android_channel_id");
            resolveChannel:
            {
                // A channel is used only when both the device SDK and the app's target SDK are 26
                // or higher. A failed target lookup counts as 0 and gives a null channel. Order of
                // preference: the requested channel if it exists, then the manifest default if it
                // exists, then the fallback channel.
                if (Build.VERSION.SDK_INT >= 26) {
                    int targetSdkVersion;
                    try {
                        targetSdkVersion = firebaseMessagingService.getPackageManager().getApplicationInfo(firebaseMessagingService.getPackageName(), 0).targetSdkVersion;
                    } catch (PackageManager.NameNotFoundException e) {
                        targetSdkVersion = 0;
                    }
                    if (targetSdkVersion >= 26) {
                        NotificationManager notificationManager = firebaseMessagingService.getSystemService(NotificationManager.class);
                        if (!TextUtils.isEmpty(channelId)) {
                            if (notificationManager.getNotificationChannel(channelId) != null) {
                                break resolveChannel;
                            }
                            Log.w("FirebaseMessaging", "Notification Channel requested (" + channelId + ") has not been created by the app. Manifest configuration, or default, value will be used.");
                        }
                        channelId = bundle.getString("com.google.firebase.messaging.default_notification_channel_id");
                        if (!TextUtils.isEmpty(channelId)) {
                            if (notificationManager.getNotificationChannel(channelId) != null) {
                                break resolveChannel;
                            }
                            Log.w("FirebaseMessaging", "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.");
                        } else {
                            Log.w("FirebaseMessaging", "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.");
                        }
                        // The fallback channel is created only if missing. Its label is the app's
                        // string resource, or "Misc" when that resource is absent.
                        if (NotificationChannelHelper.findFallbackChannel(notificationManager) == null) {
                            int identifier = firebaseMessagingService.getResources().getIdentifier("fcm_fallback_notification_channel_label", "string", firebaseMessagingService.getPackageName());
                            String label;
                            if (identifier == 0) {
                                Log.e("FirebaseMessaging", "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");
                                label = "Misc";
                            } else {
                                label = firebaseMessagingService.getString(identifier);
                            }
                            notificationManager.createNotificationChannel(NotificationChannelHelper.createFallbackChannel(label));
                        }
                        channelId = "fcm_fallback_notification_channel";
                        break resolveChannel;
                    }
                }
                // Reached only when the SDK or the target SDK is below 26.
                channelId = null;
            }
            String packageName2 = firebaseMessagingService.getPackageName();
            Resources resources = firebaseMessagingService.getResources();
            PackageManager packageManager2 = firebaseMessagingService.getPackageManager();
            NotificationBuilder builder = new NotificationBuilder(firebaseMessagingService, channelId);
            String title = params.getLocalizedString(resources, packageName2, "gcm.n.title");
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            String body = params.getLocalizedString(resources, packageName2, "gcm.n.body");
            if (!TextUtils.isEmpty(body)) {
                builder.setText(body);
                // The big-text style is set only for a non-empty body. A downloaded image later
                // replaces it with the picture style.
                TextStyle textStyle = new TextStyle(3);
                textStyle.text = NotificationBuilder.limitCharSequence(body);
                builder.setStyle(textStyle);
            }
            String iconName = params.getString("gcm.n.icon");
            int icon;
            findIcon:
            {
                // Icon order: the named drawable, then the named mipmap, then the manifest
                // default, then the app icon, then the system default icon. Each candidate must
                // pass isValidIcon.
                if (!TextUtils.isEmpty(iconName)) {
                    icon = resources.getIdentifier(iconName, "drawable", packageName2);
                    if (icon != 0 && NotificationUtils.isValidIcon(resources, icon)) {
                        break findIcon;
                    }
                    icon = resources.getIdentifier(iconName, "mipmap", packageName2);
                    if (icon != 0 && NotificationUtils.isValidIcon(resources, icon)) {
                        break findIcon;
                    }
                    Log.w("FirebaseMessaging", "Icon resource " + iconName + " not found. Notification will use default icon.");
                }
                icon = bundle.getInt("com.google.firebase.messaging.default_notification_icon", 0);
                // If the app info lookup fails, the invalid manifest value is kept and the next
                // check replaces it with the system icon.
                if (icon == 0 || !NotificationUtils.isValidIcon(resources, icon)) {
                    try {
                        icon = packageManager2.getApplicationInfo(packageName2, 0).icon;
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
                    }
                }
                if (icon == 0 || !NotificationUtils.isValidIcon(resources, icon)) {
                    icon = android.R.drawable.sym_def_app_icon;
                }
            }
            builder.notification.icon = icon;
            // sound2 is preferred over sound when both are present.
            String sound = params.getString("gcm.n.sound2");
            if (TextUtils.isEmpty(sound)) {
                sound = params.getString("gcm.n.sound");
            }
            Uri uri = null;
            if (!TextUtils.isEmpty(sound)) {
                if (!"default".equals(sound) && resources.getIdentifier(sound, "raw", packageName2) != 0) {
                    uri = Uri.parse("android.resource://" + packageName2 + "/raw/" + sound);
                } else {
                    uri = RingtoneManager.getDefaultUri(2);
                }
            }
            if (uri != null) {
                builder.setSound(uri);
            }
            String clickAction = params.getString("gcm.n.click_action");
            Intent intent = null;
            // Intent order: click action, then the Android-specific link, then the generic link,
            // then the app's launch intent. Explicit intents are limited to this package. With no
            // launch intent the notification has no content intent.
            if (!TextUtils.isEmpty(clickAction)) {
                Intent actionIntent = new Intent(clickAction);
                actionIntent.setPackage(packageName2);
                actionIntent.setFlags(268435456);
                intent = actionIntent;
            } else {
                String link = params.getString("gcm.n.link_android");
                if (TextUtils.isEmpty(link)) {
                    link = params.getString("gcm.n.link");
                }
                Uri parse = !TextUtils.isEmpty(link) ? Uri.parse(link) : null;
                if (parse != null) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setPackage(packageName2);
                    intent.setData(parse);
                } else {
                    Intent launchIntentForPackage = packageManager2.getLaunchIntentForPackage(packageName2);
                    if (launchIntentForPackage == null) {
                        Log.w("FirebaseMessaging", "No activity found to launch app");
                    }
                    intent = launchIntentForPackage;
                }
            }
            AtomicInteger atomicInteger2 = NotificationUtils.REQUEST_CODES;
            PendingIntent pendingIntent = null;
            if (intent != null) {
                intent.addFlags(67108864);
                // Extras are copied without keys starting with google.c., gcm.n. or
                // gcm.notification. The loop walks the original's keys and removes from the copy,
                // so the set being iterated is never modified.
                Bundle bundle2 = new Bundle((Bundle) params.target);
                for (String key : ((Bundle) params.target).keySet()) {
                    if (key.startsWith("google.c.") || key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                        bundle2.remove(key);
                    }
                }
                intent.putExtras(bundle2);
                if (params.getBoolean("google.c.a.e")) {
                    intent.putExtra("gcm.n.analytics_data", params.getAnalyticsData());
                }
                // Each PendingIntent takes a fresh request code from the shared counter. This
                // keeps it from matching, and so replacing, one created earlier for another
                // notification.
                pendingIntent = PendingIntent.getActivity(firebaseMessagingService, atomicInteger2.incrementAndGet(), intent, 1140850688);
            }
            builder.contentIntent = pendingIntent;
            PendingIntent pendingIntent2 = null;
            // A dismiss broadcast is attached only when analytics are enabled. It wraps the
            // dismiss intent for the instance ID receiver.
            if (params.getBoolean("google.c.a.e")) {
                Intent putExtras = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.getAnalyticsData());
                pendingIntent2 = PendingIntent.getBroadcast(firebaseMessagingService, atomicInteger2.incrementAndGet(), new Intent("com.google.firebase.MESSAGING_EVENT").setComponent(new ComponentName(firebaseMessagingService, "com.google.firebase.iid.FirebaseInstanceIdReceiver")).putExtra("wrapped_intent", putExtras), 1140850688);
            }
            if (pendingIntent2 != null) {
                builder.notification.deleteIntent = pendingIntent2;
            }
            String colorText = params.getString("gcm.n.color");
            Integer num;
            findColor:
            {
                // Color order: the explicit color string, then the manifest color resource. An
                // unparsable string, a missing resource or no entry at all leaves the builder's
                // color unset.
                if (!TextUtils.isEmpty(colorText)) {
                    try {
                        num = Integer.valueOf(Color.parseColor(colorText));
                        break findColor;
                    } catch (IllegalArgumentException e) {
                        Log.w("FirebaseMessaging", "Color is invalid: " + colorText + ". Notification will use default color.");
                    }
                }
                int colorRes = bundle.getInt("com.google.firebase.messaging.default_notification_color", 0);
                if (colorRes != 0) {
                    try {
                        num = Integer.valueOf(firebaseMessagingService.getColor(colorRes));
                    } catch (Resources.NotFoundException e) {
                        Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.");
                        num = null;
                    }
                } else {
                    num = null;
                }
            }
            if (num != null) {
                builder.color = num.intValue();
            }
            // Notifications auto-cancel unless the sticky flag is set.
            builder.setAutoCancel(!params.getBoolean("gcm.n.sticky"));
            builder.localOnly = params.getBoolean("gcm.n.local_only");
            String ticker = params.getString("gcm.n.ticker");
            if (ticker != null) {
                builder.notification.tickerText = NotificationBuilder.limitCharSequence(ticker);
            }
            Integer priority = params.getInteger("gcm.n.notification_priority");
            // Accepted only from -2 to 2; for example, 3 is logged and dropped, and the builder
            // keeps its default priority.
            if (priority != null && (priority.intValue() < -2 || priority.intValue() > 2)) {
                Log.w("FirebaseMessaging", "notificationPriority is invalid " + priority + ". Skipping setting notificationPriority.");
                priority = null;
            }
            if (priority != null) {
                builder.priority = priority.intValue();
            }
            Integer visibility = params.getInteger("gcm.n.visibility");
            // Accepted only from -1 to 1; anything else is logged and ignored.
            if (visibility != null && (visibility.intValue() < -1 || visibility.intValue() > 1)) {
                Log.w("NotificationParams", "visibility is invalid: " + visibility + ". Skipping setting visibility.");
                visibility = null;
            }
            if (visibility != null) {
                builder.visibility = visibility.intValue();
            }
            Integer count = params.getInteger("gcm.n.notification_count");
            // Negative counts are dropped; 0 is accepted and set.
            if (count != null && count.intValue() < 0) {
                Log.w("FirebaseMessaging", "notificationCount is invalid: " + count + ". Skipping setting notificationCount.");
                count = null;
            }
            if (count != null) {
                builder.number = count.intValue();
            }
            Long eventTime = params.getEventTime();
            if (eventTime != null) {
                builder.showWhen = true;
                builder.notification.when = eventTime.longValue();
            }
            long[] vibrateTimings = params.getVibrateTimings();
            if (vibrateTimings != null) {
                builder.notification.vibrate = vibrateTimings;
            }
            int[] lightSettings = params.getLightSettings();
            if (lightSettings != null) {
                // The light settings array is read as exactly three values.
                builder.setLights(lightSettings[0], lightSettings[1], lightSettings[2]);
            }
            // Bits: default sound 1, default vibration 2, default lights 4; all three together
            // give 7.
            int defaults = params.getBoolean("gcm.n.default_sound") ? 1 : 0;
            if (params.getBoolean("gcm.n.default_vibrate_timings")) {
                defaults |= 2;
            }
            if (params.getBoolean("gcm.n.default_light_settings")) {
                defaults |= 4;
            }
            Notification notification = builder.notification;
            notification.defaults = defaults;
            // When default lights are requested, bit 1 is also set in the notification flags.
            if ((defaults & 4) != 0) {
                notification.flags |= 1;
            }
            String tag = params.getString("gcm.n.tag");
            // Without a tag, an uptime-based tag such as "FCM-Notification:123456" keeps each
            // notification separate. A repeated explicit tag replaces the earlier notification,
            // because the ID is always 0.
            String notificationTag = TextUtils.isEmpty(tag) ? "FCM-Notification:" + SystemClock.uptimeMillis() : tag;
            if (download != null) {
                try {
                    PendingResult task = download.task;
                    Checks.requireNotNull(task);
                    // Waits at most 5 seconds. On success the bitmap becomes the large icon and is
                    // also shown in the picture style, with the large icon hidden in the expanded
                    // view.
                    Bitmap bitmap = (Bitmap) Awaiter.await(task, 5L, TimeUnit.SECONDS);
                    builder.setLargeIcon(bitmap);
                    PictureStyle pictureStyle = new PictureStyle(3);
                    IconCompat iconCompat;
                    if (bitmap == null) {
                        iconCompat = null;
                    } else {
                        iconCompat = new IconCompat(1);
                        iconCompat.b_2 = bitmap;
                    }
                    pictureStyle.picture = iconCompat;
                    pictureStyle.largeIcon = null;
                    pictureStyle.hideLargeIcon = true;
                    builder.setStyle(pictureStyle);
                } catch (ExecutionException e) {
                    // A failed download keeps the text-only notification; the download is not
                    // closed on this path.
                    Log.w("FirebaseMessaging", "Failed to download image: " + e.getCause());
                } catch (InterruptedException e) {
                    Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
                    download.close();
                    // The interrupt flag is restored so callers up the stack still see the
                    // interruption.
                    Thread.currentThread().interrupt();
                } catch (TimeoutException e) {
                    Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
                    download.close();
                }
            }
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Showing notification");
            }
            ((NotificationManager) ((FirebaseMessagingService) this.secondary).getSystemService("notification")).notify(notificationTag, 0, builder.build());
        }
        return true;
    }

    public final void onFragmentViewCreated(a0_2 fragmentManager, androidx.fragment.app.C_2 fragment, View view) {
        // Acts only for the fragment held in primary. This callback unregisters itself on the
        // first matching view, then attaches the view to the container.
        if (fragment == ((androidx.fragment.app.C_2) this.primary)) {
            CallbackHolder callbackHolder = fragmentManager.l;
            // Removal is done under the list's lock, and only the first entry whose callback is
            // this object is removed.
            synchronized ((CopyOnWriteArrayList) callbackHolder.callbacks) {
                int size = ((CopyOnWriteArrayList) callbackHolder.callbacks).size();
                for (int i = 0; i < size; i++) {
                    if (((androidx.fragment.app.N_2) ((CopyOnWriteArrayList) callbackHolder.callbacks).get(i)).a == this) {
                        ((CopyOnWriteArrayList) callbackHolder.callbacks).remove(i);
                        break;
                    }
                }
            }
            FrameLayout container = (FrameLayout) this.secondary;
            FragmentPageAdapter.attachViewToLayout(view, container);
        }
    }

    public final TypeEnhancer createAnnotationContext(StreamBuilder member, CallableDescriptor owner, boolean forReturnType, StickerHolder context, ParameterKind kind, TypeSelector selector) {
        // The same selector is applied to the member and to each overridden descriptor, so the
        // types passed on line up by role. The context adds the annotations of the member's
        // selected type.
        KotlinType type = (KotlinType) selector.select(member);
        Collection collection = member.getOverriddenDescriptors();
        Checks.checkExpression(collection, "this.overriddenDescriptors");
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            DeclarationDescriptor overridden = (DeclarationDescriptor) it.next();
            Checks.checkExpression(overridden, "it");
            arrayList.add((KotlinType) selector.select(overridden));
        }
        return new TypeEnhancer(this, owner, type, arrayList, forReturnType, RouterInstaller.plusAnnotations(context, ((KotlinType) selector.select(member)).getAnnotations()), kind);
    }

    @Override
    public final Object run() {
        Request request = (Request) this.tertiary;
        Context context = request.context;
        boolean enabled = request.options.isEnabled();
        RequestOptions options = request.options;
        String name = options.name;
        String primaryValue = (String) this.primary;
        int version = options.version;
        // primary is passed as a string and secondary as a byte array; the fixed 1 is passed
        // through unchanged.
        return RequestExecutor.execute(context, primaryValue, (byte[]) this.secondary, 1, enabled, name, version);
    }

    public final void observeLifecycle(androidx.lifecycle.p_2 event) {
        androidx.fragment.app.i_2 pending = (androidx.fragment.app.i_2) this.tertiary;
        // A dispatch still stored from the previous call is run synchronously first, so events are
        // handled in arrival order.
        if (pending != null) {
            pending.run();
        }
        androidx.fragment.app.i_2 dispatch = new androidx.fragment.app.i_2((y_2) this.primary, event);
        // The new dispatch is remembered so the next call can flush it, and it is posted at the
        // front of the handler's queue.
        this.tertiary = dispatch;
        ((Handler) this.secondary).postAtFrontOfQueue(dispatch);
    }

    /**
     * Argument order is rotated: the first argument goes to secondary, the second to tertiary and
     * the third to primary.
     */
    public TransportRequestMerged(Object obj, Object obj2, Object obj3, byte b) {
        this.secondary = obj;
        this.tertiary = obj2;
        this.primary = obj3;
    }

    public TransportRequestMerged(Holder holder) {
        this.primary = holder;
        // Choreographer.getInstance requires the calling thread to have a Looper, so this
        // constructor must run on such a thread.
        this.secondary = Choreographer.getInstance();
        this.tertiary = new FrameTicker(this);
    }

    /**
     * The source goes to tertiary, the scheduler to secondary and the sink to primary.
     */
    public TransportRequestMerged(EventSource source, Scheduler scheduler, EventSink sink) {
        this.tertiary = source;
        this.secondary = scheduler;
        this.primary = sink;
    }

    /**
     * All three slots stay null until assigned.
     */
    public TransportRequestMerged() {
    }
}
