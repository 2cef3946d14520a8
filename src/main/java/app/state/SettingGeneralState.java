/*
 * Holds an immutable snapshot of general settings values with value equality, hashing and a
 * readable string. copy builds a new snapshot in which each bit of an int mask decides, field by
 * field, whether the old value is kept or the passed one used; copy$default forwards to it
 * unchanged. equals and hashCode cover the same fourteen fields, and hashCode and toString both
 * also include two constant false slots that have no field.
 */
package app.state;

import helpers.ComposerUtils;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SettingGeneralState {
   /**
    * String fields are compared and hashed by calling methods on them, so they are expected to be
    * non-null; copy checks this only for signature.
    */
   public final String nightModeSummary;
   public final boolean notificationsEnabled;
   public final String sendDelaySummary;
   public final int sendDelayId;
   public final boolean deliveryEnabled;
   public final String signature;
   public final boolean stripUnicodeEnabled;
   public final boolean mobileOnly;
   public final boolean upgraded;
   public final boolean upgradedSubs;
   public final int autoDelete;
   public final boolean longAsMms;
   public final String maxMmsSizeSummary;
   public final int maxMmsSizeId;

   public SettingGeneralState(
      String nightModeSummary,
      boolean notificationsEnabled,
      String sendDelaySummary,
      int sendDelayId,
      boolean deliveryEnabled,
      String signature,
      boolean stripUnicodeEnabled,
      boolean mobileOnly,
      boolean upgraded,
      boolean upgradedSubs,
      int autoDelete,
      boolean longAsMms,
      String maxMmsSizeSummary,
      int maxMmsSizeId
   ) {
      this.nightModeSummary = nightModeSummary;
      this.notificationsEnabled = notificationsEnabled;
      this.sendDelaySummary = sendDelaySummary;
      this.sendDelayId = sendDelayId;
      this.deliveryEnabled = deliveryEnabled;
      this.signature = signature;
      this.stripUnicodeEnabled = stripUnicodeEnabled;
      this.mobileOnly = mobileOnly;
      this.upgraded = upgraded;
      this.upgradedSubs = upgradedSubs;
      this.autoDelete = autoDelete;
      this.longAsMms = longAsMms;
      this.maxMmsSizeSummary = maxMmsSizeSummary;
      this.maxMmsSizeId = maxMmsSizeId;
   }

   /**
    * A set mask bit keeps the field from state and a clear bit takes the argument. Bits run in
    * field order from 4 (notificationsEnabled) to 0x8000 (maxMmsSizeId), with signature on 64 and
    * 128 skipped. Example: mask 0xFFFB clears only bit 4, so the result equals state except that
    * notificationsEnabled comes from the argument.
    */
   public static SettingGeneralState copy(
      SettingGeneralState state,
      boolean notificationsEnabled,
      String sendDelaySummary,
      int sendDelayId,
      boolean deliveryEnabled,
      String signature,
      boolean stripUnicodeEnabled,
      boolean mobileOnly,
      boolean upgraded,
      boolean upgradedSubs,
      int autoDelete,
      boolean longAsMms,
      String maxMmsSizeSummary,
      int maxMmsSizeId,
      int mask
   ) {
      // nightModeSummary has no parameter and no bit, so it is always carried over from state.
      String nightModeSummary = state.nightModeSummary;
      boolean notificationsEnabled2 = state.notificationsEnabled;
      String sendDelaySummary2 = state.sendDelaySummary;
      int sendDelayId2 = state.sendDelayId;
      boolean deliveryEnabled2 = state.deliveryEnabled;
      String signature2 = state.signature;
      boolean stripUnicodeEnabled2 = state.stripUnicodeEnabled;
      boolean mobileOnly2 = state.mobileOnly;
      boolean upgraded2 = state.upgraded;
      boolean upgradedSubs2 = state.upgradedSubs;
      int autoDelete2 = state.autoDelete;
      boolean longAsMms2 = state.longAsMms;
      String maxMmsSizeSummary2 = state.maxMmsSizeSummary;
      int maxMmsSizeId2 = state.maxMmsSizeId;
      // The null check runs on the resolved value: a null signature argument passes when bit 64 is
      // set but throws when it is clear, and a null signature in state throws when bit 64 is set.
      String resolvedSignature = (mask & 64) != 0 ? signature2 : signature;
      Intrinsics.checkNotNullParameter(resolvedSignature, "signature");
      return new SettingGeneralState(
         nightModeSummary,
         (mask & 4) != 0 ? notificationsEnabled2 : notificationsEnabled,
         (mask & 8) != 0 ? sendDelaySummary2 : sendDelaySummary,
         (mask & 16) != 0 ? sendDelayId2 : sendDelayId,
         (mask & 32) != 0 ? deliveryEnabled2 : deliveryEnabled,
         resolvedSignature,
         (mask & 0x100) != 0 ? stripUnicodeEnabled2 : stripUnicodeEnabled,
         (mask & 0x200) != 0 ? mobileOnly2 : mobileOnly,
         (mask & 0x400) != 0 ? upgraded2 : upgraded,
         (mask & 0x800) != 0 ? upgradedSubs2 : upgradedSubs,
         (mask & 0x1000) != 0 ? autoDelete2 : autoDelete,
         (mask & 0x2000) != 0 ? longAsMms2 : longAsMms,
         (mask & 0x4000) != 0 ? maxMmsSizeSummary2 : maxMmsSizeSummary,
         (mask & 0x8000) != 0 ? maxMmsSizeId2 : maxMmsSizeId
      );
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SettingGeneralState)) {
         return false;
      }
      SettingGeneralState state = (SettingGeneralState) other;
      // Strings are compared with equals and primitives with ==, field for field; the class is
      // final, so instanceof admits no subclass.
      return this.nightModeSummary.equals(state.nightModeSummary)
         && this.notificationsEnabled == state.notificationsEnabled
         && this.sendDelaySummary.equals(state.sendDelaySummary)
         && this.sendDelayId == state.sendDelayId
         && this.deliveryEnabled == state.deliveryEnabled
         && this.signature.equals(state.signature)
         && this.stripUnicodeEnabled == state.stripUnicodeEnabled
         && this.mobileOnly == state.mobileOnly
         && this.upgraded == state.upgraded
         && this.upgradedSubs == state.upgradedSubs
         && this.autoDelete == state.autoDelete
         && this.longAsMms == state.longAsMms
         && this.maxMmsSizeSummary.equals(state.maxMmsSizeSummary)
         && this.maxMmsSizeId == state.maxMmsSizeId;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order through the ComposerUtils and HashUtils helpers with
      // multiplier 31, starting from nightModeSummary's hash; swapping two steps changes the
      // result.
      int h1 = this.nightModeSummary.hashCode();
      // The constant false mixed in before notificationsEnabled fills the slot that toString
      // prints as black=false; because it is constant, equal states still hash equal.
      int h2 = ComposerUtils.mixBoolean(ComposerUtils.mixBoolean(h1 * 31, 31, false), 31, this.notificationsEnabled);
      int h3 = HashUtils.mixString(this.sendDelaySummary, h2, 31);
      int h4 = ComposerUtils.mixInt(this.sendDelayId, h3, 31);
      int h5 = ComposerUtils.mixBoolean(h4, 31, this.deliveryEnabled);
      int h6 = HashUtils.mixString(this.signature, h5, 31);
      // Fills the slot that toString prints as splitSmsEnabled=false, between signature and
      // stripUnicodeEnabled.
      h6 = ComposerUtils.mixBoolean(h6, 31, false);
      h6 = ComposerUtils.mixBoolean(h6, 31, this.stripUnicodeEnabled);
      h6 = ComposerUtils.mixBoolean(h6, 31, this.mobileOnly);
      h6 = ComposerUtils.mixBoolean(h6, 31, this.upgraded);
      h6 = ComposerUtils.mixBoolean(h6, 31, this.upgradedSubs);
      h6 = ComposerUtils.mixInt(this.autoDelete, h6, 31);
      h6 = ComposerUtils.mixBoolean(h6, 31, this.longAsMms);
      h6 = HashUtils.mixString(this.maxMmsSizeSummary, h6, 31);
      // The last field is added rather than mixed, so this final step multiplies nothing by 31.
      return Integer.hashCode(this.maxMmsSizeId) + h6;
   }

   @Override
   public final String toString() {
      // Output starts with the label SettingGeneralStateSea and prints black and splitSmsEnabled
      // as literal false, so it follows neither the class name nor the field list exactly.
      StringBuilder sb = new StringBuilder("SettingGeneralStateSea(nightModeSummary=");
      sb.append(this.nightModeSummary);
      sb.append(", black=false, notificationsEnabled=");
      sb.append(this.notificationsEnabled);
      sb.append(", sendDelaySummary=");
      sb.append(this.sendDelaySummary);
      sb.append(", sendDelayId=");
      sb.append(this.sendDelayId);
      sb.append(", deliveryEnabled=");
      sb.append(this.deliveryEnabled);
      sb.append(", signature=");
      sb.append(this.signature);
      sb.append(", splitSmsEnabled=false, stripUnicodeEnabled=");
      sb.append(this.stripUnicodeEnabled);
      sb.append(", mobileOnly=");
      sb.append(this.mobileOnly);
      sb.append(", upgraded=");
      sb.append(this.upgraded);
      sb.append(", upgradedSubs=");
      sb.append(this.upgradedSubs);
      sb.append(", autoDelete=");
      sb.append(this.autoDelete);
      sb.append(", longAsMms=");
      sb.append(this.longAsMms);
      sb.append(", maxMmsSizeSummary=");
      sb.append(this.maxMmsSizeSummary);
      sb.append(", maxMmsSizeId=");
      // The last field and the closing parenthesis go through ComposerUtils.appendClosing, whose
      // result is returned as the string.
      return ComposerUtils.appendClosing(sb, this.maxMmsSizeId, ')');
   }

   /** The name the reducers call {@link #copy} by. */
   public static SettingGeneralState copy$default(SettingGeneralState state, boolean notificationsEnabled, String sendDelaySummary, int sendDelayId, boolean deliveryEnabled, String signature, boolean stripUnicodeEnabled, boolean mobileOnly, boolean upgraded, boolean upgradedSubs, int autoDelete, boolean longAsMms, String maxMmsSizeSummary, int maxMmsSizeId, int mask) {
      // Passes the mask through as given, so callers get copy's keep-on-set-bit rule unchanged.
      return copy(state, notificationsEnabled, sendDelaySummary, sendDelayId, deliveryEnabled, signature, stripUnicodeEnabled, mobileOnly, upgraded, upgradedSubs, autoDelete, longAsMms, maxMmsSizeSummary, maxMmsSizeId, mask);
   }
}
