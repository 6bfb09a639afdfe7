/*
 * Immutable value describing one session event: two session ids, an index, a timestamp, a data
 * collection status, and an installation id and token. The constructor hands each reference
 * argument to GH.IconCompatParcelizer before storing anything. The equals, hashCode and toString
 * methods each walk the seven fields in declaration order.
 */
package app.ui;

import app.ui.GH;

public final class SessionInfo2 {
   final String sessionId;
   final String firstSessionId;
   final int sessionIndex;
   final long eventTimestampUs;
   final DataCollectionStatus dataCollectionStatus;
   final String firebaseInstallationId;
   final String firebaseAuthenticationToken;

   public SessionInfo2(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus, String firebaseInstallationId, String firebaseAuthenticationToken) {
      // Each call takes the argument and an empty string. All five calls run before the first
      // assignment, so if any of them throws, construction stops with no field set. The primitives
      // sessionIndex and eventTimestampUs skip this step.
      GH.IconCompatParcelizer(sessionId, "");
      GH.IconCompatParcelizer(firstSessionId, "");
      GH.IconCompatParcelizer(dataCollectionStatus, "");
      GH.IconCompatParcelizer(firebaseInstallationId, "");
      GH.IconCompatParcelizer(firebaseAuthenticationToken, "");
      this.sessionId = sessionId;
      this.firstSessionId = firstSessionId;
      this.sessionIndex = sessionIndex;
      this.eventTimestampUs = eventTimestampUs;
      this.dataCollectionStatus = dataCollectionStatus;
      this.firebaseInstallationId = firebaseInstallationId;
      this.firebaseAuthenticationToken = firebaseAuthenticationToken;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionInfo2)) {
         return false;
      } else {
         SessionInfo2 that = (SessionInfo2)other;
         if (!GH.read((Object)this.sessionId, (Object)that.sessionId)) {
            return false;
         } else if (!GH.read((Object)this.firstSessionId, (Object)that.firstSessionId)) {
            return false;
         } else if (this.sessionIndex != that.sessionIndex) {
            return false;
         } else if (this.eventTimestampUs != that.eventTimestampUs) {
            return false;
         } else if (!GH.read(this.dataCollectionStatus, that.dataCollectionStatus)) {
            return false;
         } else if (!GH.read((Object)this.firebaseInstallationId, (Object)that.firebaseInstallationId)) {
            return false;
         } else {
            return GH.read((Object)this.firebaseAuthenticationToken, (Object)that.firebaseAuthenticationToken);
         }
      }
   }

   @Override
   public int hashCode() {
      // Unlike SessionConfigs, every reference field is dereferenced here with no null branch, so
      // each must be non-null or this throws NullPointerException. Long.hashCode XORs the high and
      // low 32 bits, so an eventTimestampUs of 1L << 32 contributes 1.
      return (((((this.sessionId.hashCode() * 31 + this.firstSessionId.hashCode()) * 31 + Integer.hashCode(this.sessionIndex)) * 31 + Long.hashCode(this.eventTimestampUs)) * 31 + this.dataCollectionStatus.hashCode()) * 31 + this.firebaseInstallationId.hashCode()) * 31 + this.firebaseAuthenticationToken.hashCode();
   }

   @Override
   public String toString() {
      return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ')';
   }
}
