/*
 * Defines the consent message types and the enums their int fields map to. ConsentRequest is the
 * root: it nests ConsentSettings, Template, Notice and RetryPolicy values, and it holds five lists
 * of Link, ConsentRule, MediaKt.OptionFlag, MoonFraction.Record and ConsentRecord. ConsentSettings
 * in turn holds lists of ConsentDecision, ConsentPair and ConsentLabel. Every message class builds
 * one DEFAULT_INSTANCE in its static block and registers it with the base class, creates its
 * PARSER lazily, and keeps a bitField0_ whose bits back the has-methods. Builders start from the
 * default instance, and the builder writers call setPopupCallback() before a private setter of the
 * message. Getters return the default instance for a null nested message and the UNSPECIFIED
 * constant for an unknown enum number.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

import app.ui.ProfileFeatureSettingsCreator;
import app.ui.ProfileWizard;
import app.ui.Question;
import app.ui.getHighestSinceMidnight;
import app.ui.getRiseAt;
import app.ui.getSkipText;

// Lite message classes for consent data; each overridden dispatch method answers the message runtime's requests by index.
public final class ConsentProto {
  /**
   * Message with header_ and text_ strings and no getters; ConsentRecord keeps a list of them and
   * ConsentRequest holds one in message_.
   */
  public static final class Notice extends ProfileFeatureSettingsCreator<Notice, Notice.Builder> {
    /**
     * Set once in the static block. Case 4 of the dispatch returns it, and every Builder
     * constructor passes it to the base builder.
     */
    private static final Notice DEFAULT_INSTANCE;
    /**
     * Created on first request in case 5. It is volatile, so a thread that reads it as non-null
     * also sees a fully constructed parser.
     */
    private static volatile getHighestSinceMidnight<Notice> PARSER;
    private int bitField0_;
    private String header_ = "";
    private String text_ = "";

    @Override
    protected final Object AudioAttributesCompatParcelizer(int i, Object obj, Object obj2) {
      switch (getRiseAt.IconCompatParcelizer[i - 1]) {
        case 1:
          // Returns a fresh empty Notice on each call, a different object from DEFAULT_INSTANCE.
          return new Notice();
        case 2:
          // The Builder constructor seeds the new builder with DEFAULT_INSTANCE.
          return new Builder();
        case 3:
          // This array and the string go with DEFAULT_INSTANCE to the base class's static
          // RemoteActionCompatParcelizer, and its result is returned. The array length differs per
          // class: three here, five for Template and ConsentRule.
          Object[] objArr = {"", "", ""};
          return ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", objArr);
        case 4:
          return DEFAULT_INSTANCE;
        case 5:
          // The first read of the volatile field happens outside the lock, so once the parser
          // exists, later calls return it without synchronizing.
          getHighestSinceMidnight<Notice> parser = PARSER;
          if (parser == null) {
          synchronized (Notice.class) {
            // Re-reads under the class lock. Two threads that both saw null arrive here in turn
            // and only the first creates a parser; without this re-check the second would replace
            // it.
            parser = PARSER;
            if (parser == null) {
            parser = new ProfileFeatureSettingsCreator.IconCompatParcelizer<>(DEFAULT_INSTANCE);
            // Assigned only after construction finishes, and the volatile write makes the finished
            // object visible to readers that skip the lock.
            PARSER = parser;
            }
            }
          }
          return parser;
        case 6:
          // A fixed byte 1 that does not depend on any field value.
          return (byte) 1;
        case 7:
          return null;
        default:
          // Reached by any table entry other than 1 through 7.
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Private, so outside ConsentProto instances come only from the dispatch method, the static
     * block or the builders.
     */
    private Notice() {
    }

    static {
      // DEFAULT_INSTANCE is assigned before the object goes to the base class's read method, so
      // the final field is already non-null when that call runs.
      Notice defaultInstance = new Notice();
      DEFAULT_INSTANCE = defaultInstance;
      ProfileFeatureSettingsCreator.read(Notice.class, defaultInstance);
    }

    /**
     * Defines only a private constructor that passes DEFAULT_INSTANCE to the base builder; Notice
     * has no setters to forward.
     */
    public static final class Builder extends ProfileFeatureSettingsCreator.write<Notice, Builder> {
      private Builder() {
        super(Notice.DEFAULT_INSTANCE);
      }
    }
  }

  /**
   * Message pairing url_ and label_ strings, read through getUrl and getLabel; ConsentRequest
   * keeps a list of them in links_.
   */
  public static final class Link extends ProfileFeatureSettingsCreator<Link, Link.Builder> {
    private static final Link DEFAULT_INSTANCE;
    private static volatile getHighestSinceMidnight<Link> PARSER;
    private int bitField0_;
    private String url_ = "";
    private String label_ = "";

    @Override
    protected final Object AudioAttributesCompatParcelizer(int i, Object obj, Object obj2) {
      switch (getRiseAt.IconCompatParcelizer[i - 1]) {
        case 1:
          return new Link();
        case 2:
          return new Builder();
        case 3:
          Object[] objArr = {"", "", ""};
          return ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", objArr);
        case 4:
          return DEFAULT_INSTANCE;
        case 5:
          getHighestSinceMidnight<Link> parser = PARSER;
          if (parser == null) {
          synchronized (Link.class) {
            parser = PARSER;
            if (parser == null) {
            parser = new ProfileFeatureSettingsCreator.IconCompatParcelizer<>(DEFAULT_INSTANCE);
            PARSER = parser;
            }
            }
          }
          return parser;
        case 6:
          return (byte) 1;
        case 7:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    private Link() {
    }

    static {
      // Same order as in Notice: build the instance, assign the final field, then register it with
      // the base class.
      Link defaultInstance = new Link();
      DEFAULT_INSTANCE = defaultInstance;
      ProfileFeatureSettingsCreator.read(Link.class, defaultInstance);
    }

    /**
     * Returns the empty string from the field initializer, not null, when url_ was never set.
     */
    public final String getUrl() {
      return this.url_;
    }

    public static final class Builder extends ProfileFeatureSettingsCreator.write<Link, Builder> {
      private Builder() {
        super(Link.DEFAULT_INSTANCE);
      }
    }

    /**
     * Like getUrl, returns an empty string rather than null when unset.
     */
    public final String getLabel() {
      return this.label_;
    }
  }

  /**
   * Message with an int version_ and title_, body_ and footer_ strings; ConsentRequest.getDetails
   * returns one.
   */
  public static final class Template extends ProfileFeatureSettingsCreator<Template, Template.Builder> {
    private static final Template DEFAULT_INSTANCE;
    private static volatile getHighestSinceMidnight<Template> PARSER;
    private int bitField0_;
    private int version_;
    private String title_ = "";
    private String body_ = "";
    private String footer_ = "";

    @Override
    protected final Object AudioAttributesCompatParcelizer(int i, Object obj, Object obj2) {
      // Same dispatch scheme as Notice, with a five-entry array in case 3.
      switch (getRiseAt.IconCompatParcelizer[i - 1]) {
        case 1:
          return new Template();
        case 2:
          return new Builder();
        case 3:
          Object[] objArr = {"", "", "", "", ""};
          return ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", objArr);
        case 4:
          return DEFAULT_INSTANCE;
        case 5:
          getHighestSinceMidnight<Template> parser = PARSER;
          if (parser == null) {
          synchronized (Template.class) {
            parser = PARSER;
            if (parser == null) {
            parser = new ProfileFeatureSettingsCreator.IconCompatParcelizer<>(DEFAULT_INSTANCE);
            PARSER = parser;
            }
            }
          }
          return parser;
        case 6:
          return (byte) 1;
        case 7:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    private Template() {
    }

    static {
      Template defaultInstance = new Template();
      DEFAULT_INSTANCE = defaultInstance;
      ProfileFeatureSettingsCreator.read(Template.class, defaultInstance);
    }

    /**
     * ConsentRequest.getDetails returns this when details_ is null, so that getter never yields
     * null.
     */
    public static Template getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public final String getTitle() {
      return this.title_;
    }

    public final String getBody() {
      return this.body_;
    }

    public static final class Builder extends ProfileFeatureSettingsCreator.write<Template, Builder> {
      private Builder() {
        super(Template.DEFAULT_INSTANCE);
      }
    }

    /**
     * An int that defaults to 0, unlike ConsentRecord.getVersion, which returns a String.
     */
    public final int getVersion() {
      return this.version_;
    }
  }

  /**
   * Message for one consent option: label_, allowed_, required_ and priority_. ConsentRequest
   * keeps a list of these in options_ and replaces entries by index through setOptions.
   */
  public static final class ConsentRule extends ProfileFeatureSettingsCreator<ConsentRule, ConsentRule.Builder> {
    private static final ConsentRule DEFAULT_INSTANCE;
    private static volatile getHighestSinceMidnight<ConsentRule> PARSER;
    /**
     * Within this class only setLabel writes it, setting bit 1. hasRequired, hasAllowed and
     * hasPriority test bits 2, 4 and 8.
     */
    private int bitField0_;
    private boolean allowed_;
    private String label_ = "";
    private boolean required_;
    private int priority_;

    @Override
    protected final Object AudioAttributesCompatParcelizer(int i, Object obj, Object obj2) {
      // Same dispatch scheme as Notice, with a five-entry array in case 3.
      switch (getRiseAt.IconCompatParcelizer[i - 1]) {
        case 1:
          return new ConsentRule();
        case 2:
          return new Builder();
        case 3:
          Object[] objArr = {"", "", "", "", ""};
          return ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", objArr);
        case 4:
          return DEFAULT_INSTANCE;
        case 5:
          getHighestSinceMidnight<ConsentRule> parser = PARSER;
          if (parser == null) {
          synchronized (ConsentRule.class) {
            parser = PARSER;
            if (parser == null) {
            parser = new ProfileFeatureSettingsCreator.IconCompatParcelizer<>(DEFAULT_INSTANCE);
            PARSER = parser;
            }
            }
          }
          return parser;
        case 6:
          return (byte) 1;
        case 7:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    private ConsentRule() {
    }

    static {
      ConsentRule defaultInstance = new ConsentRule();
      DEFAULT_INSTANCE = defaultInstance;
      ProfileFeatureSettingsCreator.read(ConsentRule.class, defaultInstance);
    }

    /**
     * Returns the raw int, 0 by default. Bit 8 of bitField0_, read through hasPriority, is kept
     * separately from the value.
     */
    public final int getPriority() {
      return this.priority_;
    }

    public final String getLabel() {
      return this.label_;
    }

    /**
     * value.getClass() dereferences value, so a null label throws NullPointerException before
     * bitField0_ or label_ change. An empty string is accepted and still sets bit 1, so presence
     * and emptiness stay separate.
     */
    private void setLabel(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.label_ = value;
    }

    public final boolean isRequired() {
      return this.required_;
    }

    public final boolean isAllowed() {
      return this.allowed_;
    }

    /**
     * Tests bit 2. isRequired returns false both when the value is unset and when it is false, and
     * this bit tells those apart.
     */
    public final boolean hasRequired() {
      return (this.bitField0_ & 2) != 0;
    }

    /**
     * Tests bit 4, separate from the value returned by isAllowed.
     */
    public final boolean hasAllowed() {
      return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasPriority() {
      return (this.bitField0_ & 8) != 0;
    }

    /**
     * Read methods forward to the message held in AudioAttributesCompatParcelizer_3. setLabel is
     * the only writer and returns this, so calls can chain.
     */
    public static final class Builder extends ProfileFeatureSettingsCreator.write<ConsentRule, Builder> {
      public final int getPriority() {
        return ((ConsentRule) AudioAttributesCompatParcelizer_3).getPriority();
      }

      public final Builder setLabel(String value) {
        // Runs before the message is changed, the same order the writers of ConsentRequest.Builder
        // use; new setters here should keep it first.
        setPopupCallback();
        ((ConsentRule) AudioAttributesCompatParcelizer_3).setLabel(value);
        return this;
      }

      public final String getLabel() {
        return ((ConsentRule) AudioAttributesCompatParcelizer_3).getLabel();
      }

      private Builder() {
        super(ConsentRule.DEFAULT_INSTANCE);
      }

      public final boolean isRequired() {
        return ((ConsentRule) AudioAttributesCompatParcelizer_3).isRequired();
      }

      public final boolean isAllowed() {
        return ((ConsentRule) AudioAttributesCompatParcelizer_3).isAllowed();
      }

      public final boolean hasRequired() {
        return ((ConsentRule) AudioAttributesCompatParcelizer_3).hasRequired();
      }

      public final boolean hasAllowed() {
        return ((ConsentRule) AudioAttributesCompatParcelizer_3).hasAllowed();
      }

      public final boolean hasPriority() {
        return ((ConsentRule) AudioAttributesCompatParcelizer_3).hasPriority();
      }
    }
  }

  /**
   * Message holding a consented_ flag and four lists: decisions_ and legacyDecisions_ of
   * ConsentDecision, pairs_ of ConsentPair and labels_ of ConsentLabel. ConsentRequest.getState
   * returns one.
   */
  public static final class ConsentSettings extends ProfileFeatureSettingsCreator<ConsentSettings, ConsentSettings.Builder> {
    private static final ConsentSettings DEFAULT_INSTANCE;
    private static volatile getHighestSinceMidnight<ConsentSettings> PARSER;
    private int bitField0_;
    private boolean consented_;
    /**
     * Each list field starts from the base class's setDropDownBackgroundResource() value, the same
     * call ConsentRequest.clearOptionFlags uses to reset a list.
     */
    private Question<ConsentDecision> decisions_ = ProfileFeatureSettingsCreator.setDropDownBackgroundResource();
    private Question<ConsentPair> pairs_ = ProfileFeatureSettingsCreator.setDropDownBackgroundResource();
    private Question<ConsentLabel> labels_ = ProfileFeatureSettingsCreator.setDropDownBackgroundResource();
    private Question<ConsentDecision> legacyDecisions_ = ProfileFeatureSettingsCreator.setDropDownBackgroundResource();

    @Override
    protected final Object AudioAttributesCompatParcelizer(int i, Object obj, Object obj2) {
      switch (getRiseAt.IconCompatParcelizer[i - 1]) {
        case 1:
          return new ConsentSettings();
        case 2:
          return new Builder();
        case 3:
          // The element classes of the list fields appear here; ConsentDecision is listed twice,
          // since two list fields hold that type.
          Object[] objArr = {"", "", ConsentDecision.class, "", ConsentPair.class, "", ConsentLabel.class, "", "", ConsentDecision.class};
          return ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", objArr);
        case 4:
          return DEFAULT_INSTANCE;
        case 5:
          getHighestSinceMidnight<ConsentSettings> parser = PARSER;
          if (parser == null) {
          synchronized (ConsentSettings.class) {
            parser = PARSER;
            if (parser == null) {
            parser = new ProfileFeatureSettingsCreator.IconCompatParcelizer<>(DEFAULT_INSTANCE);
            PARSER = parser;
            }
            }
          }
          return parser;
        case 6:
          return (byte) 1;
        case 7:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    private ConsentSettings() {
    }

    static {
      ConsentSettings defaultInstance = new ConsentSettings();
      DEFAULT_INSTANCE = defaultInstance;
      ProfileFeatureSettingsCreator.read(ConsentSettings.class, defaultInstance);
    }

    /**
     * ConsentRequest.getState falls back to this when state_ is null.
     */
    public static ConsentSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Returns the field itself, without the unmodifiable wrapper that ConsentRequest.Builder puts
     * on its list getters.
     */
    public final List<ConsentLabel> getLabels() {
      return this.labels_;
    }

    public final List<ConsentDecision> getDecisions() {
      return this.decisions_;
    }

    public final List<ConsentPair> getPairs() {
      return this.pairs_;
    }

    public final List<ConsentDecision> getLegacyDecisions() {
      return this.legacyDecisions_;
    }

    public final boolean isConsented() {
      return this.consented_;
    }

    /**
     * Tests bit 1. isConsented returns false both when unset and when set to false, and this bit
     * tells those apart.
     */
    public final boolean hasConsented() {
      return (this.bitField0_ & 1) != 0;
    }

    /**
     * Consent kinds, each carrying its own number from 0 to 4, which zza() returns. ConsentPair
     * and ConsentDecision store that number as an int and turn it back into a constant through
     * forNumber.
     */
    public enum ConsentType implements ProfileWizard {
      CONSENT_TYPE_UNSPECIFIED(0),
      AD_STORAGE(1),
      ANALYTICS_STORAGE(2),
      AD_USER_DATA(3),
      AD_PERSONALIZATION(4),
      ;

      /**
       * Fixed per constant and independent of ordinal(), so reordering the constants does not
       * change the numbers already stored in messages.
       */
      private final int number;

      private ConsentType(int i) {
        this.number = i;
      }

      @Override
      public final int zza() {
        return this.number;
      }

      /**
       * Maps a stored number back to a constant and returns null for anything outside 0 to 4. For
       * example, 5 or -1 yields null, which the getters in ConsentPair and ConsentDecision turn
       * into CONSENT_TYPE_UNSPECIFIED.
       */
      public static ConsentType forNumber(int i) {
        if (i == 0) return CONSENT_TYPE_UNSPECIFIED;
        if (i == 1) return AD_STORAGE;
        if (i == 2) return ANALYTICS_STORAGE;
        if (i == 3) return AD_USER_DATA;
        // Here i is not 0 to 3: a 4 falls through to AD_PERSONALIZATION, and every other value
        // returns null.
        if (i != 4) return null;
        return AD_PERSONALIZATION;
      }

      /**
       * Returns Moon.VERIFIER, which ConsentPair and ConsentDecision place in their dispatch
       * arrays.
       */
      public static getSkipText getDescriptor() {
        return Moon.VERIFIER;
      }

      @Override
      public final String toString() {
        // The text includes the identity hash, which can differ from run to run for the same
        // constant, so the string is unfit for parsing or comparison; use zza() or name().
        return "" + ConsentType.class.getName() + "" + Integer.toHexString(System.identityHashCode(this)) + "" + this.number + "" + name() + "";
      }
    }

    /**
     * Same shape as ConsentType, for decision outcomes numbered 0 to 2; ConsentDecision.getStatus
     * converts status_ through forNumber.
     */
    public enum ConsentStatus implements ProfileWizard {
      CONSENT_STATUS_UNSPECIFIED(0),
      GRANTED(1),
      DENIED(2),
      ;

      private final int number;

      private ConsentStatus(int i) {
        this.number = i;
      }

      @Override
      public final int zza() {
        return this.number;
      }

      /**
       * Returns null for any number other than 0, 1 or 2. For example, 3 yields null, which
       * getStatus reports as CONSENT_STATUS_UNSPECIFIED.
       */
      public static ConsentStatus forNumber(int i) {
        if (i == 0) return CONSENT_STATUS_UNSPECIFIED;
        if (i == 1) return GRANTED;
        if (i != 2) return null;
        return DENIED;
      }

      /**
       * Returns ConsentStatusVerifier.VERIFIER, which ConsentDecision lists after the ConsentType
       * descriptor in its dispatch array.
       */
      public static getSkipText getDescriptor() {
        return ConsentStatusVerifier.VERIFIER;
      }

      @Override
      public final String toString() {
        return "" + ConsentStatus.class.getName() + "" + Integer.toHexString(System.identityHashCode(this)) + "" + this.number + "" + name() + "";
      }
    }

    public static final class Builder extends ProfileFeatureSettingsCreator.write<ConsentSettings, Builder> {
      private Builder() {
        super(ConsentSettings.DEFAULT_INSTANCE);
      }
    }

    /**
     * Nested message holding two ConsentType numbers as raw ints in firstType_ and secondType_;
     * ConsentSettings keeps a list of them in pairs_.
     */
    public static final class ConsentPair extends ProfileFeatureSettingsCreator<ConsentPair, ConsentPair.Builder> {
      private static final ConsentPair DEFAULT_INSTANCE;
      private static volatile getHighestSinceMidnight<ConsentPair> PARSER;
      private int bitField0_;
      private int firstType_;
      private int secondType_;

      @Override
      protected final Object AudioAttributesCompatParcelizer(int i, Object obj, Object obj2) {
        switch (getRiseAt.IconCompatParcelizer[i - 1]) {
          case 1:
            return new ConsentPair();
          case 2:
            return new Builder();
          case 3:
            // ConsentType.getDescriptor() appears twice, matching the two int fields that hold
            // ConsentType numbers.
            Object[] objArr = {"", "", ConsentType.getDescriptor(), "", ConsentType.getDescriptor()};
            return ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", objArr);
          case 4:
            return DEFAULT_INSTANCE;
          case 5:
            getHighestSinceMidnight<ConsentPair> parser = PARSER;
            if (parser == null) {
            synchronized (ConsentPair.class) {
              parser = PARSER;
              if (parser == null) {
              parser = new ProfileFeatureSettingsCreator.IconCompatParcelizer<>(DEFAULT_INSTANCE);
              PARSER = parser;
              }
              }
            }
            return parser;
          case 6:
            return (byte) 1;
          case 7:
            return null;
          default:
            throw new UnsupportedOperationException();
        }
      }

      private ConsentPair() {
      }

      static {
        ConsentPair defaultInstance = new ConsentPair();
        DEFAULT_INSTANCE = defaultInstance;
        ProfileFeatureSettingsCreator.read(ConsentPair.class, defaultInstance);
      }

      /**
       * A stored 3 gives AD_USER_DATA. An unknown value such as 9 makes forNumber return null, and
       * this returns CONSENT_TYPE_UNSPECIFIED, so callers never see null.
       */
      public final ConsentType getSecondType() {
        ConsentType consentType = ConsentType.forNumber(this.secondType_);
        return consentType == null ? ConsentType.CONSENT_TYPE_UNSPECIFIED : consentType;
      }

      /**
       * Applies the same fallback as getSecondType to firstType_.
       */
      public final ConsentType getFirstType() {
        ConsentType consentType = ConsentType.forNumber(this.firstType_);
        return consentType == null ? ConsentType.CONSENT_TYPE_UNSPECIFIED : consentType;
      }

      public static final class Builder extends ProfileFeatureSettingsCreator.write<ConsentPair, Builder> {
        private Builder() {
          super(ConsentPair.DEFAULT_INSTANCE);
        }
      }
    }

    /**
     * Nested message linking one ConsentType to one ConsentStatus, both stored as ints;
     * ConsentSettings holds these in decisions_ and legacyDecisions_.
     */
    public static final class ConsentDecision extends ProfileFeatureSettingsCreator<ConsentDecision, ConsentDecision.Builder> {
      private static final ConsentDecision DEFAULT_INSTANCE;
      private static volatile getHighestSinceMidnight<ConsentDecision> PARSER;
      private int bitField0_;
      private int status_;
      private int type_;

      @Override
      protected final Object AudioAttributesCompatParcelizer(int i, Object obj, Object obj2) {
        switch (getRiseAt.IconCompatParcelizer[i - 1]) {
          case 1:
            return new ConsentDecision();
          case 2:
            return new Builder();
          case 3:
            // Carries both enum descriptors: ConsentType first, then ConsentStatus.
            Object[] objArr = {"", "", ConsentType.getDescriptor(), "", ConsentStatus.getDescriptor()};
            return ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", objArr);
          case 4:
            return DEFAULT_INSTANCE;
          case 5:
            getHighestSinceMidnight<ConsentDecision> parser = PARSER;
            if (parser == null) {
            synchronized (ConsentDecision.class) {
              parser = PARSER;
              if (parser == null) {
              parser = new ProfileFeatureSettingsCreator.IconCompatParcelizer<>(DEFAULT_INSTANCE);
              PARSER = parser;
              }
              }
            }
            return parser;
          case 6:
            return (byte) 1;
          case 7:
            return null;
          default:
            throw new UnsupportedOperationException();
        }
      }

      private ConsentDecision() {
      }

      static {
        ConsentDecision defaultInstance = new ConsentDecision();
        DEFAULT_INSTANCE = defaultInstance;
        ProfileFeatureSettingsCreator.read(ConsentDecision.class, defaultInstance);
      }

      /**
       * A status_ of 1 gives GRANTED and 2 gives DENIED. A 0, or any unknown number such as 5,
       * gives CONSENT_STATUS_UNSPECIFIED.
       */
      public final ConsentStatus getStatus() {
        ConsentStatus consentStatus = ConsentStatus.forNumber(this.status_);
        return consentStatus == null ? ConsentStatus.CONSENT_STATUS_UNSPECIFIED : consentStatus;
      }

      /**
       * Same null-to-UNSPECIFIED fallback as ConsentPair's getters, applied to type_.
       */
      public final ConsentType getType() {
        ConsentType consentType = ConsentType.forNumber(this.type_);
        return consentType == null ? ConsentType.CONSENT_TYPE_UNSPECIFIED : consentType;
      }

      public static final class Builder extends ProfileFeatureSettingsCreator.write<ConsentDecision, Builder> {
        private Builder() {
          super(ConsentDecision.DEFAULT_INSTANCE);
        }
      }
    }

    /**
     * Nested message with title_ and summary_ strings; only the title has a getter.
     */
    public static final class ConsentLabel extends ProfileFeatureSettingsCreator<ConsentLabel, ConsentLabel.Builder> {
      private static final ConsentLabel DEFAULT_INSTANCE;
      private static volatile getHighestSinceMidnight<ConsentLabel> PARSER;
      private int bitField0_;
      private String title_ = "";
      private String summary_ = "";

      @Override
      protected final Object AudioAttributesCompatParcelizer(int i, Object obj, Object obj2) {
        switch (getRiseAt.IconCompatParcelizer[i - 1]) {
          case 1:
            return new ConsentLabel();
          case 2:
            return new Builder();
          case 3:
            Object[] objArr = {"", "", ""};
            return ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", objArr);
          case 4:
            return DEFAULT_INSTANCE;
          case 5:
            getHighestSinceMidnight<ConsentLabel> parser = PARSER;
            if (parser == null) {
            synchronized (ConsentLabel.class) {
              parser = PARSER;
              if (parser == null) {
              parser = new ProfileFeatureSettingsCreator.IconCompatParcelizer<>(DEFAULT_INSTANCE);
              PARSER = parser;
              }
              }
            }
            return parser;
          case 6:
            return (byte) 1;
          case 7:
            return null;
          default:
            throw new UnsupportedOperationException();
        }
      }

      private ConsentLabel() {
      }

      static {
        ConsentLabel defaultInstance = new ConsentLabel();
        DEFAULT_INSTANCE = defaultInstance;
        ProfileFeatureSettingsCreator.read(ConsentLabel.class, defaultInstance);
      }

      public final String getTitle() {
        return this.title_;
      }

      public static final class Builder extends ProfileFeatureSettingsCreator.write<ConsentLabel, Builder> {
        private Builder() {
          super(ConsentLabel.DEFAULT_INSTANCE);
        }
      }
    }
  }

  /**
   * Message holding an enabled_ flag, a version_ string and a list of Notice messages in labels_;
   * ConsentRequest collects these in infos_.
   */
  public static final class ConsentRecord extends ProfileFeatureSettingsCreator<ConsentRecord, ConsentRecord.Builder> {
    private static final ConsentRecord DEFAULT_INSTANCE;
    private static volatile getHighestSinceMidnight<ConsentRecord> PARSER;
    private int bitField0_;
    private boolean enabled_;
    private String version_ = "";
    /**
     * Its elements are Notice messages, matching the Notice.class entry in this class's dispatch
     * array.
     */
    private Question<Notice> labels_ = ProfileFeatureSettingsCreator.setDropDownBackgroundResource();

    @Override
    protected final Object AudioAttributesCompatParcelizer(int i, Object obj, Object obj2) {
      switch (getRiseAt.IconCompatParcelizer[i - 1]) {
        case 1:
          return new ConsentRecord();
        case 2:
          return new Builder();
        case 3:
          Object[] objArr = {"", "", "", Notice.class, ""};
          return ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", objArr);
        case 4:
          return DEFAULT_INSTANCE;
        case 5:
          getHighestSinceMidnight<ConsentRecord> parser = PARSER;
          if (parser == null) {
          synchronized (ConsentRecord.class) {
            parser = PARSER;
            if (parser == null) {
            parser = new ProfileFeatureSettingsCreator.IconCompatParcelizer<>(DEFAULT_INSTANCE);
            PARSER = parser;
            }
            }
          }
          return parser;
        case 6:
          return (byte) 1;
        case 7:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    private ConsentRecord() {
    }

    static {
      ConsentRecord defaultInstance = new ConsentRecord();
      DEFAULT_INSTANCE = defaultInstance;
      ProfileFeatureSettingsCreator.read(ConsentRecord.class, defaultInstance);
    }

    /**
     * A String that is empty by default, unlike Template's int version.
     */
    public final String getVersion() {
      return this.version_;
    }

    public static final class Builder extends ProfileFeatureSettingsCreator.write<ConsentRecord, Builder> {
      private Builder() {
        super(ConsentRecord.DEFAULT_INSTANCE);
      }
    }
  }

  /**
   * Root message. It holds scalar fields (requestId_, locale_, source_, tag_, timestamp_,
   * version_, active_), nested messages (details_, message_, state_, timing_) and five lists. The
   * getters for nested messages return the target class's default instance when the field is null.
   */
  public static final class ConsentRequest extends ProfileFeatureSettingsCreator<ConsentRequest, ConsentRequest.Builder> {
    private static final ConsentRequest DEFAULT_INSTANCE;
    private static volatile getHighestSinceMidnight<ConsentRequest> PARSER;
    private boolean active_;
    private int bitField0_;
    /**
     * Null until set; getDetails substitutes Template.getDefaultInstance().
     */
    private Template details_;
    private Question<ConsentRecord> infos_ = ProfileFeatureSettingsCreator.setDropDownBackgroundResource();
    private Question<Link> links_ = ProfileFeatureSettingsCreator.setDropDownBackgroundResource();
    private String locale_ = "";
    private Notice message_;
    private Question<ConsentRule> options_ = ProfileFeatureSettingsCreator.setDropDownBackgroundResource();
    private Question<MediaKt.OptionFlag> optionFlags_ = ProfileFeatureSettingsCreator.setDropDownBackgroundResource();
    private Question<MoonFraction.Record> records_ = ProfileFeatureSettingsCreator.setDropDownBackgroundResource();
    private String requestId_ = "";
    private String source_ = "";
    private ConsentSettings state_;
    private String tag_ = "";
    private long timestamp_;
    private RetryPolicy timing_;
    private int version_;

    @Override
    protected final Object AudioAttributesCompatParcelizer(int i, Object obj, Object obj2) {
      switch (getRiseAt.IconCompatParcelizer[i - 1]) {
        case 1:
          return new ConsentRequest();
        case 2:
          return new Builder();
        case 3:
          // The five class entries are the element types of the five list fields.
          Object[] objArr = {"", "", "", "", "", Link.class, "", ConsentRule.class, "", MediaKt.OptionFlag.class, "", "", "", MoonFraction.Record.class, "", ConsentRecord.class, "", "", "", "", "", ""};
          return ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", objArr);
        case 4:
          return DEFAULT_INSTANCE;
        case 5:
          getHighestSinceMidnight<ConsentRequest> parser = PARSER;
          if (parser == null) {
          synchronized (ConsentRequest.class) {
            parser = PARSER;
            if (parser == null) {
            parser = new ProfileFeatureSettingsCreator.IconCompatParcelizer<>(DEFAULT_INSTANCE);
            PARSER = parser;
            }
            }
          }
          return parser;
        case 6:
          return (byte) 1;
        case 7:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    private ConsentRequest() {
    }

    static {
      ConsentRequest defaultInstance = new ConsentRequest();
      DEFAULT_INSTANCE = defaultInstance;
      ProfileFeatureSettingsCreator.read(ConsentRequest.class, defaultInstance);
    }

    /**
     * Reads the size of the list directly without copying it.
     */
    public final int getRecordsCount() {
      return this.records_.size();
    }

    public final int getOptionsCount() {
      return this.options_.size();
    }

    public final long getTimestamp() {
      return this.timestamp_;
    }

    /**
     * Never null: a missing state_ yields ConsentSettings.getDefaultInstance(). hasState, which
     * tests bit 0x80, tells an absent state from one equal to the default.
     */
    public final ConsentSettings getState() {
      ConsentSettings consentSettings = this.state_;
      return consentSettings == null ? ConsentSettings.getDefaultInstance() : consentSettings;
    }

    /**
     * The index must lie in 0 to getOptionsCount() - 1; the bounds check is left to the list's
     * get.
     */
    public final ConsentRule getOptions(int i) {
      return this.options_.get(i);
    }

    /**
     * Returns DEFAULT_INSTANCE.setEmojiCompatEnabled() cast to Builder; a result of another type
     * would throw ClassCastException. The Builder constructor is private, so code outside
     * ConsentProto gets builders here.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.setEmojiCompatEnabled();
    }

    public static ConsentRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Never null. hasDetails, which tests bit 0x200, tells a missing Template from a default one.
     */
    public final Template getDetails() {
      Template template = this.details_;
      return template == null ? Template.getDefaultInstance() : template;
    }

    /**
     * Empty by default. hasRequestId tests bit 2 to tell an unset id from an empty one.
     */
    public final String getRequestId() {
      return this.requestId_;
    }

    public final String getTag() {
      return this.tag_;
    }

    /**
     * Returns the field itself. ConsentRequest.Builder.getOptionFlagsList wraps it unmodifiable
     * instead.
     */
    public final List<MediaKt.OptionFlag> getOptionFlagsList() {
      return this.optionFlags_;
    }

    public final List<ConsentRecord> getInfosList() {
      return this.infos_;
    }

    public final List<MoonFraction.Record> getRecordsList() {
      return this.records_;
    }

    public final List<Link> getLinksList() {
      return this.links_;
    }

    /**
     * Replaces the list object rather than clearing it in place, so a list returned earlier by
     * getOptionFlagsList still holds the old elements.
     */
    private void clearOptionFlags() {
      this.optionFlags_ = ProfileFeatureSettingsCreator.setDropDownBackgroundResource();
    }

    /**
     * rule.getClass() rejects a null rule with NullPointerException before the list is touched.
     * set replaces an existing entry and never grows the list, so i must already be a valid index.
     */
    private void setOptions(int i, ConsentRule rule) {
      rule.getClass();
      Question<ConsentRule> immutableList = this.options_;
      // Copy the list before the first write if it is still shared.
      if (!immutableList.read()) {
        // The field is reassigned before set runs, so the write lands in this message's own list.
        this.options_ = ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(immutableList);
      }
      this.options_.set(i, rule);
    }

    /**
     * Read methods forward to the message in AudioAttributesCompatParcelizer_3. Each writer calls
     * setPopupCallback() first, then a private method of that message, and returns this so calls
     * can chain.
     */
    public static final class Builder extends ProfileFeatureSettingsCreator.write<ConsentRequest, Builder> {
      public final int getOptionsCount() {
        return ((ConsentRequest) AudioAttributesCompatParcelizer_3).getOptionsCount();
      }

      public final ConsentRule getOptions(int i) {
        return ((ConsentRequest) AudioAttributesCompatParcelizer_3).getOptions(i);
      }

      public final Builder clearOptionFlags() {
        setPopupCallback();
        ((ConsentRequest) AudioAttributesCompatParcelizer_3).clearOptionFlags();
        return this;
      }

      /**
       * Stores the result of builder.setView(), not the builder itself. The cast through the base
       * type lets that result be treated as a ConsentRule.
       */
      public final Builder setOptions(int i, ConsentRule.Builder builder) {
        setPopupCallback();
        ((ConsentRequest) AudioAttributesCompatParcelizer_3).setOptions(i, (ConsentRule) (ProfileFeatureSettingsCreator) builder.setView());
        return this;
      }

      public final String getTag() {
        return ((ConsentRequest) AudioAttributesCompatParcelizer_3).getTag();
      }

      /**
       * Collections.unmodifiableList stops callers from editing the message's list through the
       * builder. The wrapper reads through to the list object current when it was made, so after
       * clearOptionFlags it keeps showing the old list.
       */
      public final List<MediaKt.OptionFlag> getOptionFlagsList() {
        return Collections.unmodifiableList(((ConsentRequest) AudioAttributesCompatParcelizer_3).getOptionFlagsList());
      }

      /**
       * Wrapped the same way, so callers see infos_ read-only.
       */
      public final List<ConsentRecord> getInfosList() {
        return Collections.unmodifiableList(((ConsentRequest) AudioAttributesCompatParcelizer_3).getInfosList());
      }

      private Builder() {
        super(ConsentRequest.DEFAULT_INSTANCE);
      }
    }

    public final boolean isActive() {
      return this.active_;
    }

    /**
     * Tests bit 0x80 (128) of bitField0_.
     */
    public final boolean hasState() {
      return (this.bitField0_ & 0x80) != 0;
    }

    public final boolean hasRequestId() {
      return (this.bitField0_ & 2) != 0;
    }

    /**
     * Tests bit 0x200 (512); getDetails still returns a Template when this is false.
     */
    public final boolean hasDetails() {
      return (this.bitField0_ & 0x200) != 0;
    }

    /**
     * Tests bit 1; getTimestamp returns 0 when this is false.
     */
    public final boolean hasTimestamp() {
      return (this.bitField0_ & 1) != 0;
    }
  }

  /**
   * Message of three int intervals; ConsentRequest holds one in timing_.
   */
  public static final class RetryPolicy extends ProfileFeatureSettingsCreator<RetryPolicy, RetryPolicy.Builder> {
    private static final RetryPolicy DEFAULT_INSTANCE;
    private static volatile getHighestSinceMidnight<RetryPolicy> PARSER;
    private int bitField0_;
    /**
     * Non-zero defaults of 14, 11 and 60. Every new RetryPolicy, including DEFAULT_INSTANCE and
     * one made by case 1 of the dispatch, starts with these values rather than 0.
     */
    private int primaryInterval_ = 14;
    private int secondaryInterval_ = 11;
    private int tertiaryInterval_ = 60;

    @Override
    protected final Object AudioAttributesCompatParcelizer(int i, Object obj, Object obj2) {
      // Same dispatch scheme as Notice, with a four-entry array in case 3.
      switch (getRiseAt.IconCompatParcelizer[i - 1]) {
        case 1:
          return new RetryPolicy();
        case 2:
          return new Builder();
        case 3:
          Object[] objArr = {"", "", "", ""};
          return ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", objArr);
        case 4:
          return DEFAULT_INSTANCE;
        case 5:
          getHighestSinceMidnight<RetryPolicy> parser = PARSER;
          if (parser == null) {
          synchronized (RetryPolicy.class) {
            parser = PARSER;
            if (parser == null) {
            parser = new ProfileFeatureSettingsCreator.IconCompatParcelizer<>(DEFAULT_INSTANCE);
            PARSER = parser;
            }
            }
          }
          return parser;
        case 6:
          return (byte) 1;
        case 7:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    private RetryPolicy() {
    }

    static {
      // The instance built here has already run the field initializers, so DEFAULT_INSTANCE
      // carries 14, 11 and 60.
      RetryPolicy defaultInstance = new RetryPolicy();
      DEFAULT_INSTANCE = defaultInstance;
      ProfileFeatureSettingsCreator.read(RetryPolicy.class, defaultInstance);
    }

    public static final class Builder extends ProfileFeatureSettingsCreator.write<RetryPolicy, Builder> {
      /**
       * Seeds the builder with DEFAULT_INSTANCE, so a RetryPolicy built from it starts from those
       * same non-zero intervals.
       */
      private Builder() {
        super(RetryPolicy.DEFAULT_INSTANCE);
      }
    }
  }
}
