/*
 * Abstract value type exposing eleven String properties and one Integer, with an abstract Builder
 * whose setters each return the Builder so calls chain until build creates the instance. The
 * Integer is boxed, so unlike a primitive int it can be null.
 */
package app.ui;

public abstract class FileCapabilities {

    public static abstract class Builder {
        public abstract Builder setFirstString(String str);

        public abstract Builder setSecondString(String str);

        public abstract Builder setThirdString(String str);

        public abstract Builder setFourthString(String str);

        public abstract Builder setFifthString(String str);

        public abstract Builder setSixthString(String str);

        public abstract Builder setSeventhString(String str);

        public abstract Builder setEighthString(String str);

        public abstract Builder setNinthString(String str);

        /**
         * Setter order differs from accessor order: this setter sits between the ninth and tenth
         * String setters, its accessor between the eighth and ninth.
         */
        public abstract Builder setIntegerValue(Integer num);

        public abstract Builder setTenthString(String str);

        public abstract Builder setEleventhString(String str);

        public abstract FileCapabilities build();
    }

    public abstract String firstString();

    public abstract String secondString();

    public abstract String thirdString();

    public abstract String fourthString();

    public abstract String fifthString();

    public abstract String sixthString();

    public abstract String seventhString();

    public abstract String eighthString();

    public abstract Integer integerValue();

    public abstract String ninthString();

    public abstract String tenthString();

    public abstract String eleventhString();
}
