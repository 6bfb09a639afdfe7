/*
 * Immutable holder of five optional session settings: an enabled flag, a sampling rate, a restart
 * timeout, a cache duration and a cache update time. Every field is a boxed type, so any of them
 * may be null, and equals, hashCode and toString all accept nulls.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {
   /**
    * These fields are package-private and final, so same-package code reads them directly without
    * getters, and nothing can change them after construction.
    */
   final Boolean sessionEnabled;
   final Double sessionSamplingRate;
   final Integer sessionRestartTimeout;
   final Integer cacheDuration;
   final Long cacheUpdatedTime;

   public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
      this.sessionEnabled = sessionEnabled;
      this.sessionSamplingRate = sessionSamplingRate;
      this.sessionRestartTimeout = sessionRestartTimeout;
      this.cacheDuration = cacheDuration;
      this.cacheUpdatedTime = cacheUpdatedTime;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionConfigs)) {
         return false;
      } else {
         SessionConfigs that = (SessionConfigs)other;
         // Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal, so
         // partly filled configs still compare field by field.
         if (!Intrinsics.areEqual(this.sessionEnabled, that.sessionEnabled)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sessionSamplingRate, that.sessionSamplingRate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sessionRestartTimeout, that.sessionRestartTimeout)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cacheDuration, that.cacheDuration)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cacheUpdatedTime, that.cacheUpdatedTime);
         }
      }
   }

   @Override
   public int hashCode() {
      // A null field contributes 0, so an instance with all five fields null hashes to 0.
      int enabledHash = this.sessionEnabled == null ? 0 : this.sessionEnabled.hashCode();
      int samplingRateHash = this.sessionSamplingRate == null ? 0 : this.sessionSamplingRate.hashCode();
      int restartTimeoutHash = this.sessionRestartTimeout == null ? 0 : this.sessionRestartTimeout.hashCode();
      int cacheDurationHash = this.cacheDuration == null ? 0 : this.cacheDuration.hashCode();
      Long updatedTime = this.cacheUpdatedTime;
      // The fields are folded in declaration order with multiplier 31, the same order equals
      // checks them in; int overflow simply wraps around.
      return (((enabledHash * 31 + samplingRateHash) * 31 + restartTimeoutHash) * 31 + cacheDurationHash) * 31 + (updatedTime != null ? updatedTime.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
   }
}
