/*
 * Defines a tree of rule messages on the ProfileFeatureSettingsCreator base: a Rule holds lists of
 * Selector and Clause, a Clause holds a Comparison and a list of Term, a Term holds a Comparison
 * and a StringFilter, a Selector holds one Term, and a StringFilter holds a list of strings. Each
 * class builds a static default instance in its static block, creates a parser lazily, and answers
 * numbered requests from the base class in one dispatch method. Each Builder starts from the
 * default instance and forwards reads and writes to the instance it holds. Getters for nested
 * messages and enums fall back to defaults instead of returning null.
 */
package app.ui;

import java.util.List;

import app.ui.ProfileFeatureSettingsCreator;
import app.ui.ProfileWizard;
import app.ui.Question;
import app.ui.getHighestSinceMidnight;
import app.ui.getSkipText;

/**
 * Holds the message classes as static nested types and has no members of its own, so all state
 * lives in the nested classes.
 */
public final class MediaKt {

    /**
     * Top-level message with an int mode, two flags, and the lists selectors_ and clauses_;
     * through its Builder only single list elements can be replaced.
     */
    public static final class Rule extends ProfileFeatureSettingsCreator<Rule, Rule.Builder> {
        /**
         * Created in the static block; every Builder constructor and the parser are seeded from
         * it, so it must be assigned before either is used.
         */
        private static final Rule DEFAULT_INSTANCE;
        /**
         * Created on first request in the dispatch method; volatile so the double-checked locking
         * there hands other threads a fully built parser.
         */
        private static volatile getHighestSinceMidnight<Rule> PARSER;
        /**
         * Presence bits for Rule; bit 1 marks mode as set and is what hasMode reads.
         */
        private int bitField0_;
        private int mode_;
        private boolean negated_;
        private boolean strict_;
        /**
         * Starts as the list setDropDownBackgroundResource returns; setSelectors may swap it for a
         * replacement list before writing.
         */
        private Question<Selector> selectors_ = ProfileFeatureSettingsCreator.setDropDownBackgroundResource();
        private Question<Clause> clauses_ = ProfileFeatureSettingsCreator.setDropDownBackgroundResource();

        /**
         * Private, so instances are made only inside MediaKt; the shown code makes them in the
         * dispatch method and the static block.
         */
        private Rule() {
        }

        /**
         * Mutating wrapper around the Rule held in AudioAttributesCompatParcelizer_3; getters read
         * that instance directly and setters go through the Rule's private setters.
         */
        public static final class Builder extends ProfileFeatureSettingsCreator.write<Rule, Builder> {
            private Builder() {
                // Passes the shared default to the base constructor, which is why DEFAULT_INSTANCE
                // must exist before any Builder is created.
                super(Rule.DEFAULT_INSTANCE);
            }

            public final int getClausesCount() {
                return ((Rule) this.AudioAttributesCompatParcelizer_3).getClausesCount();
            }

            public final int getSelectorsCount() {
                return ((Rule) this.AudioAttributesCompatParcelizer_3).getSelectorsCount();
            }

            /**
             * Calls setView on the given Clause.Builder, casts the result to Clause and stores it
             * at index, replacing the element there; a null builder throws NullPointerException at
             * the setView call.
             */
            public final Builder setClauses(int index, Clause.Builder builder) {
                // Every setter in these builders calls setPopupCallback before touching the held
                // instance; keep that order when adding setters.
                setPopupCallback();
                ((Rule) this.AudioAttributesCompatParcelizer_3).setClauses(index, (Clause) builder.setView());
                return this;
            }

            /**
             * Same path as setClauses: the Selector.Builder is turned into a Selector by setView,
             * then written at index through Rule.setSelectors.
             */
            public final Builder setSelectors(int index, Selector.Builder builder) {
                setPopupCallback();
                ((Rule) this.AudioAttributesCompatParcelizer_3).setSelectors(index, (Selector) builder.setView());
                return this;
            }

            /**
             * Reads from the held instance, so it reflects writes already made through this
             * builder.
             */
            public final Clause getClauses(int index) {
                return ((Rule) this.AudioAttributesCompatParcelizer_3).getClauses(index);
            }

            public final Selector getSelectors(int index) {
                return ((Rule) this.AudioAttributesCompatParcelizer_3).getSelectors(index);
            }
        }

        /**
         * Returns 0 when mode was never set; use hasMode to tell an unset mode from a stored 0.
         */
        public final int getMode() {
            return this.mode_;
        }

        /**
         * Counts the current list, which setClauses may have replaced since it was last read.
         */
        public final int getClausesCount() {
            return this.clauses_.size();
        }

        public final int getSelectorsCount() {
            return this.selectors_.size();
        }

        /**
         * Valid indexes run from 0 to getClausesCount() - 1, as for List.get.
         */
        public final Clause getClauses(int index) {
            return this.clauses_.get(index);
        }

        public final Selector getSelectors(int index) {
            return this.selectors_.get(index);
        }

        // Serves the message runtime: new instance, builder, schema, default instance, parser, initialized flag.
        @Override
        protected final Object AudioAttributesCompatParcelizer(int i, Object obj, Object obj2) {
            // Looks up the request through MethodSwitchMap.CASES at i - 1, so requests are
            // numbered from 1; i = 0 reads index -1 and throws ArrayIndexOutOfBoundsException
            // before any case runs.
            switch (MethodSwitchMap.CASES[i - 1]) {
                case 1:
                    return new Rule();
                case 2:
                    return new Builder();
                case 3:
                    // Among the entries, Selector.class and Clause.class give the element types of
                    // selectors_ and clauses_.
                    return ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Selector.class, "", Clause.class, "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Reads the volatile field once into a local so the usual path, after the
                    // first call, takes no lock.
                    getHighestSinceMidnight<Rule> parser = PARSER;
                    if (parser == null) {
                        // Locks on the class and checks again, so threads racing here still create
                        // and publish a single parser.
                        synchronized (Rule.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // The parser is built around DEFAULT_INSTANCE.
                                parser = new ProfileFeatureSettingsCreator.IconCompatParcelizer<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    // Answers 1 for this request whatever the arguments are.
                    return (byte) 1;
                case 7:
                    // Request 7 returns null and changes nothing.
                    return null;
                default:
                    // Any other mapped case is refused with UnsupportedOperationException.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Returns the field itself, not a copy; once setClauses has replaced the field, a list
         * fetched earlier is no longer the one this Rule holds.
         */
        public final List<Clause> getClausesList() {
            return this.clauses_;
        }

        public final List<Selector> getSelectorsList() {
            return this.selectors_;
        }

        /**
         * The getClass call throws NullPointerException for a null clause before the list is
         * touched.
         */
        private final void setClauses(int index, Clause clause) {
            clause.getClass();
            // When the list's read() returns false, the field is first replaced by what
            // RemoteActionCompatParcelizer returns for it, and the set lands on that replacement.
            if (!this.clauses_.read()) {
                this.clauses_ = ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(this.clauses_);
            }
            this.clauses_.set(index, clause);
        }

        private final void setSelectors(int index, Selector selector) {
            selector.getClass();
            if (!this.selectors_.read()) {
                this.selectors_ = ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(this.selectors_);
            }
            this.selectors_.set(index, selector);
        }

        public final boolean hasMode() {
            return (this.bitField0_ & 1) != 0;
        }

        static {
            // Builds the default instance and registers it with ProfileFeatureSettingsCreator.read
            // under Rule.class; class loading runs this before any Builder or parser can use
            // DEFAULT_INSTANCE.
            Rule iConfAudio = new Rule();
            DEFAULT_INSTANCE = iConfAudio;
            ProfileFeatureSettingsCreator.read(Rule.class, iConfAudio);
        }
    }

    /**
     * Message with a kind code, several flags, an optional Comparison, a string value and a list
     * of Term; its Builder can change only the value and single terms.
     */
    public static final class Clause extends ProfileFeatureSettingsCreator<Clause, Clause.Builder> {
        private static final Clause DEFAULT_INSTANCE;
        private static volatile getHighestSinceMidnight<Clause> PARSER;
        /**
         * Presence bits for Clause: 1 kind, 2 value, 8 comparison, 64 enabled.
         */
        private int bitField0_;
        private int kind_;
        private boolean negated_;
        private boolean optional_;
        /**
         * Stays null until set; getComparison substitutes Comparison's default instance.
         */
        private Comparison comparison_;
        private boolean enabled_;
        /**
         * Starts empty; setValue stores a new value and sets presence bit 2.
         */
        private String value_ = "";
        /**
         * Replaced by setTerms, as for Rule's lists, when read() returns false.
         */
        private Question<Term> terms_ = ProfileFeatureSettingsCreator.setDropDownBackgroundResource();
        private boolean caseSensitive_;

        private Clause() {
        }

        public static final class Builder extends ProfileFeatureSettingsCreator.write<Clause, Builder> {
            private Builder() {
                super(Clause.DEFAULT_INSTANCE);
            }

            public final int getTermsCount() {
                return ((Clause) this.AudioAttributesCompatParcelizer_3).getTermsCount();
            }

            /**
             * A null value throws NullPointerException inside Clause.setValue, after
             * setPopupCallback has already run.
             */
            public final Builder setValue(String value) {
                setPopupCallback();
                ((Clause) this.AudioAttributesCompatParcelizer_3).setValue(value);
                return this;
            }

            /**
             * Replaces the term at index in the held Clause; the list may be swapped first, as
             * Clause.setTerms shows.
             */
            public final Builder setTerms(int index, Term term) {
                setPopupCallback();
                ((Clause) this.AudioAttributesCompatParcelizer_3).setTerms(index, term);
                return this;
            }

            public final Term getTerms(int index) {
                return ((Clause) this.AudioAttributesCompatParcelizer_3).getTerms(index);
            }

            /**
             * Returns the held instance's current value, including one set through this builder.
             */
            public final String getValue() {
                return ((Clause) this.AudioAttributesCompatParcelizer_3).getValue();
            }
        }

        public final int getTermsCount() {
            return this.terms_.size();
        }

        public final int getKind() {
            return this.kind_;
        }

        /**
         * Asks the default instance for a builder through setEmojiCompatEnabled and casts the
         * result to Clause.Builder.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.setEmojiCompatEnabled();
        }

        public final Term getTerms(int index) {
            return this.terms_.get(index);
        }

        /**
         * Never returns null: an unset comparison_ reads as Comparison.getDefaultInstance(), so
         * only hasComparison tells an unset field from a default one.
         */
        public final Comparison getComparison() {
            Comparison comparison = this.comparison_;
            return comparison == null ? Comparison.getDefaultInstance() : comparison;
        }

        // Serves the message runtime: new instance, builder, schema, default instance, parser, initialized flag.
        @Override
        protected final Object AudioAttributesCompatParcelizer(int i, Object obj, Object obj2) {
            // Same request table and cases as in Rule, applied to Clause.
            switch (MethodSwitchMap.CASES[i - 1]) {
                case 1:
                    return new Clause();
                case 2:
                    return new Builder();
                case 3:
                    // Among the entries, Term.class gives the element type of terms_.
                    return ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", Term.class, "", "", "", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Same double-checked creation as Rule's parser, locked on Clause.class.
                    getHighestSinceMidnight<Clause> parser = PARSER;
                    if (parser == null) {
                        synchronized (Clause.class) {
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

        public final String getValue() {
            return this.value_;
        }

        /**
         * Returns the live terms_ field, so it is not the current list after setTerms has replaced
         * it.
         */
        public final List<Term> getTermsList() {
            return this.terms_;
        }

        /**
         * Example: setValue("abc") on an instance whose bitField0_ is 0 leaves it at 2 and stores
         * the string; a null value throws at getClass before either change.
         */
        private final void setValue(String value) {
            value.getClass();
            this.bitField0_ |= 2;
            this.value_ = value;
        }

        private final void setTerms(int index, Term term) {
            // Null check first, so a null term leaves the list unchanged.
            term.getClass();
            // The list is replaced before the write whenever read() returns false.
            if (!this.terms_.read()) {
                this.terms_ = ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(this.terms_);
            }
            this.terms_.set(index, term);
        }

        public final boolean getNegated() {
            return this.negated_;
        }

        public final boolean getCaseSensitive() {
            return this.caseSensitive_;
        }

        public final boolean getOptional() {
            return this.optional_;
        }

        /**
         * Reads bit 8, which marks comparison_ as present.
         */
        public final boolean hasComparison() {
            return (this.bitField0_ & 8) != 0;
        }

        /**
         * Reads bit 1 of bitField0_, the kind presence bit.
         */
        public final boolean hasKind() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Reads bit 64 of bitField0_, the enabled presence bit.
         */
        public final boolean hasEnabled() {
            return (this.bitField0_ & 64) != 0;
        }

        static {
            // Builds and registers Clause's default instance the same way as Rule's static block.
            Clause defaultInstance = new Clause();
            DEFAULT_INSTANCE = defaultInstance;
            ProfileFeatureSettingsCreator.read(Clause.class, defaultInstance);
        }
    }

    /**
     * Message with a field name, a negated flag and an optional Comparison and StringFilter; only
     * the field name can be set through its Builder.
     */
    public static final class Term extends ProfileFeatureSettingsCreator<Term, Term.Builder> {
        private static final Term DEFAULT_INSTANCE;
        private static volatile getHighestSinceMidnight<Term> PARSER;
        /**
         * Presence bits for Term: 1 negated, 2 stringFilter, 4 comparison, 8 field.
         */
        private int bitField0_;
        private Comparison comparison_;
        private StringFilter stringFilter_;
        private boolean negated_;
        /**
         * Starts empty; setField stores a new name and sets bit 8.
         */
        private String field_ = "";

        private Term() {
        }

        public static final class Builder extends ProfileFeatureSettingsCreator.write<Term, Builder> {
            private Builder() {
                super(Term.DEFAULT_INSTANCE);
            }

            /**
             * A null field throws NullPointerException inside Term.setField, after
             * setPopupCallback.
             */
            public final Builder setField(String field) {
                setPopupCallback();
                ((Term) this.AudioAttributesCompatParcelizer_3).setField(field);
                return this;
            }
        }

        /**
         * Returns the shared default, which Selector.getTerm returns when its term_ is unset.
         */
        public static Term getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Unset comparison_ reads as Comparison's default, never null.
         */
        public final Comparison getComparison() {
            Comparison comparison = this.comparison_;
            return comparison == null ? Comparison.getDefaultInstance() : comparison;
        }

        /**
         * Unset stringFilter_ reads as StringFilter.getDefaultInstance(); hasStringFilter tells
         * the cases apart.
         */
        public final StringFilter getStringFilter() {
            StringFilter stringFilter = this.stringFilter_;
            return stringFilter == null ? StringFilter.getDefaultInstance() : stringFilter;
        }

        // Serves the message runtime: new instance, builder, schema, default instance, parser, initialized flag.
        @Override
        protected final Object AudioAttributesCompatParcelizer(int i, Object obj, Object obj2) {
            switch (MethodSwitchMap.CASES[i - 1]) {
                case 1:
                    return new Term();
                case 2:
                    return new Builder();
                case 3:
                    // Unlike Rule and Clause, no class object appears here; Term has no list
                    // fields.
                    return ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Same double-checked parser creation, locked on Term.class.
                    getHighestSinceMidnight<Term> parser = PARSER;
                    if (parser == null) {
                        synchronized (Term.class) {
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

        public final String getField() {
            return this.field_;
        }

        /**
         * Example: on an instance with bitField0_ 0, setField("x") leaves it at 8, so hasField
         * becomes true and the other has methods stay false.
         */
        private final void setField(String field) {
            field.getClass();
            this.bitField0_ |= 8;
            this.field_ = field;
        }

        public final boolean getNegated() {
            return this.negated_;
        }

        public final boolean hasComparison() {
            return (this.bitField0_ & 4) != 0;
        }

        public final boolean hasStringFilter() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * Reads bit 8, the same bit setField sets.
         */
        public final boolean hasField() {
            return (this.bitField0_ & 8) != 0;
        }

        public final boolean hasNegated() {
            return (this.bitField0_ & 1) != 0;
        }

        static {
            // Builds and registers Term's default instance, which getDefaultInstance returns.
            Term defaultInstance = new Term();
            DEFAULT_INSTANCE = defaultInstance;
            ProfileFeatureSettingsCreator.read(Term.class, defaultInstance);
        }
    }

    /**
     * Message with a comparison type code, a negated flag and the strings value, lowerBound and
     * upperBound, each tracked by a presence bit.
     */
    public static final class Comparison extends ProfileFeatureSettingsCreator<Comparison, Comparison.Builder> {
        private static final Comparison DEFAULT_INSTANCE;
        private static volatile getHighestSinceMidnight<Comparison> PARSER;
        /**
         * Presence bits for Comparison: 1 typeCode, 2 value, 4 lowerBound, 8 negated, 16
         * upperBound.
         */
        private int bitField0_;
        /**
         * Kept as a raw int; getType turns it into a ComparisonType.
         */
        private int typeCode_;
        private boolean negated_;
        private String value_ = "";
        private String lowerBound_ = "";
        private String upperBound_ = "";

        /**
         * Numbers are given by constructor argument, not taken from ordinal(), and zza exposes
         * them.
         */
        public enum ComparisonType implements ProfileWizard {
            UNKNOWN_COMPARISON_TYPE(0),
            LESS_THAN(1),
            GREATER_THAN(2),
            EQUAL(3),
            BETWEEN(4);

            private final int number;

            @Override
            public final int zza() {
                // Returns the number passed to the constructor, e.g. 4 for BETWEEN.
                return this.number;
            }

            ComparisonType(int index) {
                this.number = index;
            }

            /**
             * Example: 4 gives BETWEEN and 0 gives UNKNOWN_COMPARISON_TYPE, while 5 or -1 pass
             * every check and return null, so callers must handle null.
             */
            public static ComparisonType forNumber(int number) {
                if (number == 0) {
                    return UNKNOWN_COMPARISON_TYPE;
                }
                if (number != 1) {
                    if (number != 2) {
                        if (number != 3) {
                            if (number != 4) {
                                return null;
                            }
                            return BETWEEN;
                        }
                        return EQUAL;
                    }
                    return GREATER_THAN;
                }
                return LESS_THAN;
            }

            /**
             * Supplies ComparisonTypeVerifier.INSTANCE, which the dispatch method passes in its
             * schema array.
             */
            public static getSkipText internalGetValueMap() {
                return ComparisonTypeVerifier.INSTANCE;
            }

            @Override
            public String toString() {
                // Text is the class name, the identity hash in hex, the number and the name, e.g.
                // ending " number=1 name=LESS_THAN"; it is not the bare constant name, so do not
                // parse it back with valueOf.
                return "" + ComparisonType.class.getName() + "" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.number + " name=" + name() + "";
            }
        }

        private Comparison() {
        }

        public static final class Builder extends ProfileFeatureSettingsCreator.write<Comparison, Builder> {
            private Builder() {
                super(Comparison.DEFAULT_INSTANCE);
            }
        }

        /**
         * Example: typeCode_ 2 gives GREATER_THAN; typeCode_ 9 makes forNumber return null, so
         * UNKNOWN_COMPARISON_TYPE comes back and callers never see null.
         */
        public final ComparisonType getType() {
            ComparisonType iConfAudioComparisonTypeForNumber = ComparisonType.forNumber(this.typeCode_);
            return iConfAudioComparisonTypeForNumber == null ? ComparisonType.UNKNOWN_COMPARISON_TYPE : iConfAudioComparisonTypeForNumber;
        }

        public static Comparison getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Serves the message runtime: new instance, builder, schema, default instance, parser, initialized flag.
        @Override
        protected final Object AudioAttributesCompatParcelizer(int i, Object obj, Object obj2) {
            switch (MethodSwitchMap.CASES[i - 1]) {
                case 1:
                    return new Comparison();
                case 2:
                    return new Builder();
                case 3:
                    // ComparisonType's value map is passed among the entries; Comparison has no
                    // list fields, so no class object is listed.
                    return ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", new Object[]{"", "", ComparisonType.internalGetValueMap(), "", "", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Same double-checked parser creation, locked on Comparison.class.
                    getHighestSinceMidnight<Comparison> parser = PARSER;
                    if (parser == null) {
                        synchronized (Comparison.class) {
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

        public final String getValue() {
            return this.value_;
        }

        public final String getUpperBound() {
            return this.upperBound_;
        }

        public final String getLowerBound() {
            return this.lowerBound_;
        }

        public final boolean getNegated() {
            return this.negated_;
        }

        public final boolean hasTypeCode() {
            return (this.bitField0_ & 1) != 0;
        }

        public final boolean hasLowerBound() {
            return (this.bitField0_ & 4) != 0;
        }

        public final boolean hasValue() {
            return (this.bitField0_ & 2) != 0;
        }

        public final boolean hasUpperBound() {
            // Reads bit 16, the highest presence bit Comparison checks.
            return (this.bitField0_ & 16) != 0;
        }

        public final boolean hasNegated() {
            return (this.bitField0_ & 8) != 0;
        }

        static {
            // Builds and registers Comparison's default instance, which the getters of Clause and
            // Term fall back to.
            Comparison iConfAudioAudioComparison = new Comparison();
            DEFAULT_INSTANCE = iConfAudioAudioComparison;
            ProfileFeatureSettingsCreator.read(Comparison.class, iConfAudioAudioComparison);
        }
    }

    /**
     * Message with a name, a mode, three flags and an optional Term; only the name can be set
     * through its Builder.
     */
    public static final class Selector extends ProfileFeatureSettingsCreator<Selector, Selector.Builder> {
        private static final Selector DEFAULT_INSTANCE;
        private static volatile getHighestSinceMidnight<Selector> PARSER;
        /**
         * Stays null until set; getTerm substitutes Term's default instance.
         */
        private Term term_;
        /**
         * Presence bits for Selector: 1 mode, 2 name, 32 term.
         */
        private int bitField0_;
        private int mode_;
        private boolean ignoreCase_;
        private String name_ = "";
        private boolean negated_;
        private boolean strict_;

        private Selector() {
        }

        public static final class Builder extends ProfileFeatureSettingsCreator.write<Selector, Builder> {
            private Builder() {
                super(Selector.DEFAULT_INSTANCE);
            }

            /**
             * A null name throws NullPointerException inside Selector.setName, after
             * setPopupCallback.
             */
            public final Builder setName(String name) {
                setPopupCallback();
                ((Selector) this.AudioAttributesCompatParcelizer_3).setName(name);
                return this;
            }
        }

        public final int getMode() {
            return this.mode_;
        }

        /**
         * Never returns null; hasTerm tells an unset term from a default one.
         */
        public final Term getTerm() {
            Term term = this.term_;
            return term == null ? Term.getDefaultInstance() : term;
        }

        /**
         * Gets a builder from the default instance's setEmojiCompatEnabled, as Clause.newBuilder
         * does.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.setEmojiCompatEnabled();
        }

        // Serves the message runtime: new instance, builder, schema, default instance, parser, initialized flag.
        @Override
        protected final Object AudioAttributesCompatParcelizer(int i, Object obj, Object obj2) {
            switch (MethodSwitchMap.CASES[i - 1]) {
                case 1:
                    return new Selector();
                case 2:
                    return new Builder();
                case 3:
                    return ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Same double-checked parser creation, locked on Selector.class.
                    getHighestSinceMidnight<Selector> parser = PARSER;
                    if (parser == null) {
                        synchronized (Selector.class) {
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

        public final String getName() {
            return this.name_;
        }

        /**
         * Example: setName("a") on an instance with bitField0_ 0 leaves it at 2, which no has
         * method here reads.
         */
        private final void setName(String name) {
            name.getClass();
            this.bitField0_ |= 2;
            this.name_ = name;
        }

        public final boolean getIgnoreCase() {
            return this.ignoreCase_;
        }

        public final boolean getNegated() {
            return this.negated_;
        }

        public final boolean getStrict() {
            return this.strict_;
        }

        public final boolean hasMode() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Reads bit 32, which marks term_ as present.
         */
        public final boolean hasTerm() {
            return (this.bitField0_ & 32) != 0;
        }

        static {
            // Builds and registers Selector's default instance.
            Selector iConfSelector = new Selector();
            DEFAULT_INSTANCE = iConfSelector;
            ProfileFeatureSettingsCreator.read(Selector.class, iConfSelector);
        }
    }

    /**
     * Message with a match type code, a pattern, an ignore-case flag and a list of string values;
     * its Builder has no setters.
     */
    public static final class StringFilter extends ProfileFeatureSettingsCreator<StringFilter, StringFilter.Builder> {
        private static final StringFilter DEFAULT_INSTANCE;
        private static volatile getHighestSinceMidnight<StringFilter> PARSER;
        /**
         * Presence bits for StringFilter: 1 matchType, 2 pattern, 4 ignoreCase.
         */
        private int bitField0_;
        /**
         * Raw int; getMatchType maps it to MatchType.
         */
        private int matchType_;
        private boolean ignoreCase_;
        private String pattern_ = "";
        /**
         * List of strings sized by getValuesCount and returned live by getValuesList.
         */
        private Question<String> values_ = ProfileFeatureSettingsCreator.setDropDownBackgroundResource();

        private StringFilter() {
        }

        public static final class Builder extends ProfileFeatureSettingsCreator.write<StringFilter, Builder> {
            private Builder() {
                super(StringFilter.DEFAULT_INSTANCE);
            }
        }

        public final int getValuesCount() {
            return this.values_.size();
        }

        /**
         * Example: matchType_ 6 gives IN_LIST; matchType_ 9 makes forNumber return null, so
         * UNKNOWN_MATCH_TYPE is returned instead.
         */
        public final MatchType getMatchType() {
            MatchType iConfStringFilterMatchTypeForNumber = MatchType.forNumber(this.matchType_);
            return iConfStringFilterMatchTypeForNumber == null ? MatchType.UNKNOWN_MATCH_TYPE : iConfStringFilterMatchTypeForNumber;
        }

        public static StringFilter getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Serves the message runtime: new instance, builder, schema, default instance, parser, initialized flag.
        @Override
        protected final Object AudioAttributesCompatParcelizer(int i, Object obj, Object obj2) {
            switch (MethodSwitchMap.CASES[i - 1]) {
                case 1:
                    return new StringFilter();
                case 2:
                    return new Builder();
                case 3:
                    // MatchType's value map is passed among the entries, as Comparison does with
                    // its enum.
                    return ProfileFeatureSettingsCreator.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", new Object[]{"", "", MatchType.internalGetValueMap(), "", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Same double-checked parser creation, locked on StringFilter.class.
                    getHighestSinceMidnight<StringFilter> parser = PARSER;
                    if (parser == null) {
                        synchronized (StringFilter.class) {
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

        public final String getPattern() {
            return this.pattern_;
        }

        public final boolean getIgnoreCase() {
            return this.ignoreCase_;
        }

        /**
         * Returns the field itself, not a copy.
         */
        public final List<String> getValuesList() {
            return this.values_;
        }

        public final boolean hasIgnoreCase() {
            return (this.bitField0_ & 4) != 0;
        }

        public final boolean hasPattern() {
            return (this.bitField0_ & 2) != 0;
        }

        public final boolean hasMatchType() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Numbers come from constructor arguments, as in ComparisonType, and zza exposes them.
         */
        public enum MatchType implements ProfileWizard {
            UNKNOWN_MATCH_TYPE(0),
            REGEXP(1),
            BEGINS_WITH(2),
            ENDS_WITH(3),
            PARTIAL(4),
            EXACT(5),
            IN_LIST(6);

            private final int number;

            @Override
            public final int zza() {
                return this.number;
            }

            MatchType(int index) {
                this.number = index;
            }

            /**
             * Cases 0 to 6 map to constants; anything else, e.g. 7 or -1, returns null, which
             * getMatchType replaces with UNKNOWN_MATCH_TYPE.
             */
            public static MatchType forNumber(int number) {
                switch (number) {
                    case 0:
                        return UNKNOWN_MATCH_TYPE;
                    case 1:
                        return REGEXP;
                    case 2:
                        return BEGINS_WITH;
                    case 3:
                        return ENDS_WITH;
                    case 4:
                        return PARTIAL;
                    case 5:
                        return EXACT;
                    case 6:
                        return IN_LIST;
                    default:
                        return null;
                }
            }

            /**
             * Supplies MatchTypeVerifier.INSTANCE for the schema array in the dispatch method.
             */
            public static getSkipText internalGetValueMap() {
                return MatchTypeVerifier.INSTANCE;
            }

            @Override
            public String toString() {
                // Same debug layout as ComparisonType.toString, e.g. ending " number=6
                // name=IN_LIST".
                return "" + MatchType.class.getName() + "" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.number + " name=" + name() + "";
            }
        }

        static {
            // Builds and registers StringFilter's default instance, which Term.getStringFilter
            // falls back to.
            StringFilter iConfStringFilter = new StringFilter();
            DEFAULT_INSTANCE = iConfStringFilter;
            ProfileFeatureSettingsCreator.read(StringFilter.class, iConfStringFilter);
        }
    }
}
