/*
 * Defines four message types that form a tree. Document holds one Header and a list of paragraph
 * Elements; Header holds Items; Item holds a title and its own Elements; Element carries weight,
 * kind, enabled flag, name and label, plus nested child Elements. Each type registers a shared
 * default instance in its static initializer, and that instance seeds both its Builder and its
 * lazily built parser. The framework asks for instances, builders, field info and parsers through
 * dynamicMethod, whose operation number is first remapped through DynamicMethods.INDEX.
 */
package app.ui;

import java.util.List;

public final class DocumentProtos {
    /**
     * A node of the document tree; presence of name, label and kind is tracked by bits in
     * bitField, and children can nest further Elements to any depth.
     */
    public static final class Element extends ProtoMessage<Element, Element.Builder> {
        /**
         * The shared empty Element that builders start from and that the parser uses as its
         * prototype; the static block registers it so the base class can find it by class.
         */
        private static final Element DEFAULT_INSTANCE = new Element();
        /**
         * Built lazily in operation 5 of dynamicMethod; volatile so the double-checked lock
         * publishes a fully constructed parser to other threads.
         */
        private static volatile MessageParser<Element> PARSER = null;
        /**
         * Presence flags: bit 4 marks kind, bit 8 name and bit 16 label, as read by hasKind,
         * hasName and hasLabel.
         */
        private int bitField;
        private double weight;
        /**
         * Raw code kept as stored, so a code with no Kind constant is not lost; getKind converts
         * it on each read.
         */
        private int kindCode;
        private boolean enabled;
        private ProtoList<Element> children = ProtoMessage.emptyProtoList();
        private String name = "";
        private String label = "";

        static {
            ProtoMessage.registerDefaultInstance(Element.class, DEFAULT_INSTANCE);
        }

        /**
         * Each constant has a fixed code from 0 to 4; getValidator's verifier is passed into the
         * message info in dynamicMethod.
         */
        public enum Kind implements CodedEnum {
            UNKNOWN(0),
            STRING(1),
            NUMBER(2),
            BOOLEAN(3),
            STATEMENT(4);

            private final int code;

            public static CodeVerifier getValidator() {
                return KindVerifier.INSTANCE;
            }

            /**
             * Returns null for any code outside 0 to 4, e.g. fromCode(7) gives null, so callers
             * such as getKind must handle it.
             */
            public static Kind fromCode(int code) {
                if (code == 0) {
                    return UNKNOWN;
                }
                if (code == 1) {
                    return STRING;
                }
                if (code == 2) {
                    return NUMBER;
                }
                if (code == 3) {
                    return BOOLEAN;
                }
                if (code != 4) {
                    return null;
                }
                return STATEMENT;
            }

            private Kind(int value) {
                this.code = value;
            }

            @Override
            public final int getCode() {
                return this.code;
            }

            @Override
            public final String toString() {
                // Includes the identity hash in hex, so the text for the same constant can differ
                // between runs.
                return "" + Kind.class.getName() + "" + Integer.toHexString(System.identityHashCode(this)) + ""
                        + this.code + "" + name() + "";
            }
        }

        private Element() {
        }

        public final double getWeight() {
            return this.weight;
        }

        /**
         * Tells an explicitly set name apart from the initial value, which getName alone cannot
         * do.
         */
        public final boolean hasName() {
            return (this.bitField & 8) != 0;
        }

        public final String getName() {
            return this.name;
        }

        public final boolean hasLabel() {
            return (this.bitField & 16) != 0;
        }

        public final String getLabel() {
            return this.label;
        }

        public final boolean hasKind() {
            return (this.bitField & 4) != 0;
        }

        /**
         * Never returns null: a stored code of 9, for which fromCode gives null, reads as UNKNOWN,
         * the same as a real 0; use hasKind to test presence.
         */
        public final Kind getKind() {
            Kind kind = Kind.fromCode(this.kindCode);
            return kind == null ? Kind.UNKNOWN : kind;
        }

        /**
         * Hands out the field's list object itself rather than a new list.
         */
        public final List<Element> getChildren() {
            return this.children;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        // The operation index is translated through DynamicMethods before dispatch.
        @Override
        protected final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
            // The incoming operation number is one-based and mapped through DynamicMethods.INDEX,
            // so 0 or a number past the table's length throws ArrayIndexOutOfBoundsException
            // before the switch is reached.
            switch (DynamicMethods.INDEX[methodToInvoke - 1]) {
                case 1:
                    return new Element();
                case 2:
                    return new Builder();
                case 3:
                    // Passes Kind's validator and Element.class to the framework alongside the
                    // field descriptions.
                    return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Kind.getValidator(), "", Element.class, "", "", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // The first unlocked read skips locking once the parser exists; the second
                    // read inside the lock stops two threads that both saw null from each creating
                    // a parser.
                    MessageParser<Element> parser = PARSER;
                    if (parser == null) {
                        synchronized (Element.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    // Operation 6 answers with the byte 1 and operation 7 with null, whatever the
                    // arguments.
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * The private constructor starts every builder from DEFAULT_INSTANCE; new builders are
         * handed out by operation 2 of dynamicMethod.
         */
        public static final class Builder extends ProtoMessage.Builder<Element, Element.Builder> {
            private Builder() {
                super(Element.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * A titled group of Elements, held in Header's items list.
     */
    public static final class Item extends ProtoMessage<Item, Item.Builder> {
        private static final Item DEFAULT_INSTANCE = new Item();
        private static volatile MessageParser<Item> PARSER = null;
        private int bitField;
        private ProtoList<Element> elements = ProtoMessage.emptyProtoList();
        private String title = "";

        static {
            ProtoMessage.registerDefaultInstance(Item.class, DEFAULT_INSTANCE);
        }

        private Item() {
        }

        public final String getTitle() {
            return this.title;
        }

        public final List<Element> getElements() {
            return this.elements;
        }

        @Override
        protected final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
            // Same one-based remapping through DynamicMethods.INDEX as in Element.
            switch (DynamicMethods.INDEX[methodToInvoke - 1]) {
                case 1:
                    return new Item();
                case 2:
                    return new Builder();
                case 3:
                    // Element.class is the only class named here, matching the one message-typed
                    // list field.
                    return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Element.class});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    MessageParser<Item> parser = PARSER;
                    if (parser == null) {
                        synchronized (Item.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends ProtoMessage.Builder<Item, Item.Builder> {
            private Builder() {
                super(Item.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Root of the tree, combining an optional Header with a list of paragraph Elements.
     */
    public static final class Document extends ProtoMessage<Document, Document.Builder> {
        private static final Document DEFAULT_INSTANCE = new Document();
        private static volatile MessageParser<Document> PARSER = null;
        private int bitField;
        private ProtoList<Element> paragraphs = ProtoMessage.emptyProtoList();
        /**
         * Stays null when no header is set; getHeader hides that from callers.
         */
        private Header header;

        static {
            ProtoMessage.registerDefaultInstance(Document.class, DEFAULT_INSTANCE);
        }

        private Document() {
        }

        /**
         * Never returns null: an unset header reads as Header's shared default instance, so
         * getHeader().getItemsCount() can be called without a null check.
         */
        public final Header getHeader() {
            Header header = this.header;
            return header == null ? Header.getDefaultInstance() : header;
        }

        public final List<Element> getParagraphsList() {
            return this.paragraphs;
        }

        @Override
        protected final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
            switch (DynamicMethods.INDEX[methodToInvoke - 1]) {
                case 1:
                    return new Document();
                case 2:
                    return new Builder();
                case 3:
                    return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Element.class, ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Same double-checked lazy creation as in Element.
                    MessageParser<Document> parser = PARSER;
                    if (parser == null) {
                        synchronized (Document.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends ProtoMessage.Builder<Document, Document.Builder> {
            private Builder() {
                super(Document.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * The only type here that exposes its default instance publicly, which Document.getHeader
     * relies on.
     */
    public static final class Header extends ProtoMessage<Header, Header.Builder> {
        private static final Header DEFAULT_INSTANCE = new Header();
        private static volatile MessageParser<Header> PARSER = null;
        private ProtoList<Item> items = ProtoMessage.emptyProtoList();

        static {
            ProtoMessage.registerDefaultInstance(Header.class, DEFAULT_INSTANCE);
        }

        private Header() {
        }

        public final List<Item> getItems() {
            return this.items;
        }

        /**
         * Equals getItems().size().
         */
        public final int getItemsCount() {
            return this.items.size();
        }

        /**
         * Returns the one shared instance, so every Document without a header yields this same
         * object.
         */
        public static Header getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
            switch (DynamicMethods.INDEX[methodToInvoke - 1]) {
                case 1:
                    return new Header();
                case 2:
                    return new Builder();
                case 3:
                    return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Item.class});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    MessageParser<Header> parser = PARSER;
                    if (parser == null) {
                        synchronized (Header.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends ProtoMessage.Builder<Header, Header.Builder> {
            private Builder() {
                super(Header.DEFAULT_INSTANCE);
            }
        }
    }
}
